// Stand-in for Play services' GoogleSignInAccount: the signed-in account (its id and e-mail) that
// a sign-in callback carries as a Parcelable. No sign-in backend stands behind it.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

public final class GoogleSignInAccount implements Parcelable {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR =
            new Parcelable.Creator<GoogleSignInAccount>() {
                @Override
                public GoogleSignInAccount createFromParcel(Parcel in) {
                    return new GoogleSignInAccount(in.readString(), in.readString());
                }

                @Override
                public GoogleSignInAccount[] newArray(int size) {
                    return new GoogleSignInAccount[size];
                }
            };

    public final String id;
    public final String email;

    public GoogleSignInAccount(String id, String email) {
        this.id = id;
        this.email = email;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Only id and email are parcelled; Play services' version parcels more fields.
        out.writeString(id);
        out.writeString(email);
    }
}
