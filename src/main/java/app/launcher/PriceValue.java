/*
 * Parcelable wrapper around a Bundle read as a price, with a "value" double and a "currency"
 * string. Iterating yields the Bundle's keys, and writing to a Parcel stores a copy of the Bundle
 * as field 2.
 */
package app.launcher;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

public final class PriceValue extends ParcelableBase implements Iterable {

    public static final Parcelable.Creator<PriceValue> CREATOR = new ParcelCreator(10);

    public final Bundle bundle;

    /** Returns a copy of the underlying Bundle. */
    public final Bundle copyBundle() {
        return new Bundle(bundle);
    }

    public final Double getValue() {
        // getDouble returns 0.0 for a missing key, so the boxed result is never null and an absent
        // price reads as 0.0.
        return bundle.getDouble("value");
    }

    public final String getCurrency() {
        return bundle.getString("currency");
    }

    @Override
    public final Iterator iterator() {
        final IteratorAdapter keyIterator = new IteratorAdapter(1);
        keyIterator.source = bundle.keySet().iterator();
        return keyIterator;
    }

    @Override
    public final String toString() {
        return bundle.toString();
    }

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        final int headerStart = ParcelWriter.beginHeader(out, 20293);
        ParcelWriter.writeBundle(out, 2, copyBundle());
        ParcelWriter.finishHeader(out, headerStart);
    }

    public PriceValue(final Bundle bundle) {
        // Keeps the caller's Bundle object itself, so later changes to it appear in every getter.
        this.bundle = bundle;
    }
}
