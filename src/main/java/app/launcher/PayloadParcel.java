/*
 * Carries an opaque byte array across a Parcel. writeToParcel writes it with writeByteArray and
 * CREATOR reads it back with createByteArray, so the two must stay in step.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

/** Bytes the sign-in service sends back with a reply; the app does not look into them. */
public final class PayloadParcel implements Parcelable {
    public static final Parcelable.Creator<PayloadParcel> CREATOR = new Parcelable.Creator<PayloadParcel>() {
        @Override
        public PayloadParcel createFromParcel(Parcel in) {
            // createByteArray returns null when a null array was written, so payload may be null
            // after unparcelling.
            return new PayloadParcel(in.createByteArray());
        }

        @Override
        public PayloadParcel[] newArray(int size) {
            return new PayloadParcel[size];
        }
    };

    public final byte[] payload;

    public PayloadParcel(byte[] payload) {
        this.payload = payload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeByteArray(payload);
    }
}
