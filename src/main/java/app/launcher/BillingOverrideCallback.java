/*
 * Receives a billing override response over Binder. Transaction code 1 carries one int, which is
 * boxed and used to complete the listener's pending request. On success the request is released
 * and the listener's value, pending and error fields are cleared. Any other code returns false.
 */
package app.launcher;

import android.os.Parcel;

public final class BillingOverrideCallback extends BinderStub {

  public final OverrideListener listener;

  public BillingOverrideCallback(OverrideListener overrideListener) {
    super("com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideServiceCallback", 1);
    this.listener = overrideListener;
  }

  @Override
  public final boolean onTransact(int code, Parcel parcel, Parcel parcel2) {
    boolean superResult = false;
    if (code == 1) {
      int which = parcel.readInt();
      ParcelUtils.enforceNoDataAvail(parcel);
      Integer responseCode = Integer.valueOf(which);
      OverrideListener tmpListener = listener;
      // Set before the pending check, so a response that arrives with no pending request still
      // marks the listener as answered.
      tmpListener.responded = true;
      PendingRequest req = tmpListener.pending;
      if (req != null) {
          Request request = req.request;
          request.getClass();
          // Only when take succeeds are the request released and the fields cleared, so a later
          // callback then finds no pending request.
          if (RequestCache.updater.take(request, (Object) null, responseCode)) {
            RequestCache.release(request);
            tmpListener.value = null;
            tmpListener.pending = null;
            tmpListener.error = null;
          }
      }

      return true;
    }
    return superResult;
  }
}
