// Stand-in for Play services' ResolvableApiException: a failure the user can settle from a system
// prompt (such as turning location on). Nothing here raises it, as Play services are absent.
package com.google.android.gms.common.api;

public class ResolvableApiException extends Exception {
    public ResolvableApiException(String message) {
        super(message);
    }
}
