/*
 * Two provider kinds, UNKNOWN and ANDROID_FIREBASE. The empty constructor attaches no data to
 * either.
 */
package app.launcher;

public enum ProviderType {
    UNKNOWN,
    ANDROID_FIREBASE;

    ProviderType() {
    }
}
