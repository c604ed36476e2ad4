package app.launcher;

import android.telephony.TelephonyCallback;

/** A telephony callback the launcher registers and later removes through the same holder. */
public abstract class TelephonyCallbackHolder extends TelephonyCallback {
}
