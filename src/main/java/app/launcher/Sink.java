/*
 * Sink adapts one untyped target object to many callback interfaces, including message dispatch,
 * factory lookup, channel opening, remote calls, result forwarding and view focus. Every method
 * casts the shared target to the type it needs. So only the methods that match the object given to
 * the constructor can run without a ClassCastException. Most methods are one-step delegations, so
 * the order of calls does not matter.
 */
package app.launcher;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.List;

public class Sink implements BooleanAction, PairConsumer, ChannelOpener, Receiver, ResultCallback, ValueProvider, MessageFactory {
    /**
     * Each method reads this field under a different type, so what was passed to the constructor
     * decides which methods are usable.
     */
    public Object target;

    public Sink(Object obj) {
        this.target = obj;
    }

    public void dispatch(int msgType, String msg, List params,
                         boolean showToast, boolean short_len) {
        ResponseTarget inResponse;
        NavigatorType navigatorType = (NavigatorType) this.target;
        // The mapped level chooses a settings field. For levels 2 and 3, showToast is checked
        // first and then short_len picks between the two other targets. Any level not listed falls
        // through to statusTarget.
        switch (LevelSwitchMap.values[FileNames.decrementChecked(msgType)]) {
            case 1:
                inResponse = navigatorType.getSettings().modeLabel;
                break;
            case 2:
                if (showToast) {
                    inResponse = navigatorType.getSettings().saveFlagTarget;
                    break;
                } else if (!short_len) {
                    inResponse = navigatorType.getSettings().logTarget;
                    break;
                } else {
                    inResponse = navigatorType.getSettings().toastTarget;
                    break;
                }
            case 3:
                if (showToast) {
                    inResponse = navigatorType.getSettings().sideLabel;
                    break;
                } else if (!short_len) {
                    inResponse = navigatorType.getSettings().decrementTarget;
                    break;
                } else {
                    inResponse = navigatorType.getSettings().concatTarget;
                    break;
                }
            case 4:
                inResponse = navigatorType.getSettings().overflowTarget;
                break;
            default:
                inResponse = navigatorType.getSettings().statusTarget;
                break;
        }
        // The argument order depends on the count: with two params the message goes last,
        // otherwise it goes first. With no params or more than three, only msg is reported and the
        // params are dropped.
        switch (params.size()) {
            case 1:
                inResponse.report(msg, params.get(0));
                return;
            case 2:
                inResponse.report(params.get(0), params.get(1), msg);
                return;
            case 3:
                inResponse.report(msg, params.get(0), params.get(1), params.get(2));
                return;
            default:
                inResponse.report(msg);
                return;
        }
    }

    @Override
    public Object provideValue() {
        Object value = ((ValueProvider) this.target).provideValue();
        if (value != null) {
            return (ProvidedValue) value;
        }
        // A null from the wrapped provider is turned into this exception instead of being
        // returned.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public boolean supports(Class messageType) {
        // The factories are scanned in array order and the result is true on the first match; an
        // empty array gives false.
        for (MessageFactory messageFactory : (MessageFactory[]) this.target) {
            if (messageFactory.supports(messageType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public FileChannel openChannel() throws IOException {
        final FileChannel channel;
        ParcelFileDescriptor fd = (ParcelFileDescriptor) this.target;
        // getStatSize returns -1 when the descriptor is not a regular file, such as a pipe or
        // socket. In that case the descriptor is closed before throwing, so it is not left open.
        if (fd.getStatSize() != -1) {
            channel = new ParcelFileDescriptor.AutoCloseInputStream(fd).getChannel();
        } else {
            fd.close();
            throw new IllegalArgumentException("Not a file: " + fd);
        }
        return channel;
    }

    public void sendRequest(ResultCallback l) {
        CallbackAdapter req = new CallbackAdapter(27, l);
        CallbackExecutor executor = ExecutorHolder.primary;
        ((Source) this.target).submit(executor, req);
    }

    @Override
    public RawMessageInfo getFactory(Class messageType) {
        // This uses the same first-match order as supports. When no factory matches it throws
        // instead of returning null, so callers can check supports first.
        for (MessageFactory messageFactory : (MessageFactory[]) this.target) {
            if (messageFactory.supports(messageType)) {
                return messageFactory.getFactory(messageType);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(messageType.getName()));
    }

    @Override
    public void handleResult(Source result) {
        // The error is checked before cancellation, so a failed source reports a FailureResult2
        // even if it is also cancelled. A cancelled source calls onComplete(null) instead of
        // onResult.
        Exception exception = result.getError();
        if (exception != null) {
            ((Callback2) this.target).onResult(new FailureResult2(exception));
            return;
        }
        boolean isCancelled = result.cancelled;
        if (isCancelled) {
            ((Callback2) this.target).onComplete(null);
        } else {
            ((Callback2) this.target).onResult(result.getResult());
        }
    }

    @Override
    public void accept(Object obj, Object obj2) {
        ResultHolder holder = (ResultHolder) obj2;
        Session session = (Session) obj;
        RequestData request = (RequestData) this.target;
        RemoteProxyBase proxyBase = (ProxyConnection) session.getConnection();
        ResultStub callback = new ResultStub(holder, 0);
        Parcel data = proxyBase.obtainParcel();
        // The parcel is filled in a fixed order: the encoded request, then the callback binder,
        // then a null string. The receiving side must read it in that same order. The parcel is
        // then sent with transaction code 63.
        ParcelCodec.write(data, request);
        data.writeStrongBinder(callback);
        data.writeString(null);
        proxyBase.send(data, 63);
    }

    @Override
    public void disconnect() {
        RemoteService remoteService = (RemoteService) this.target;
        try {
            RemoteProxyBase remoteProxyBase = (RemoteProxy) remoteService;
            Parcel parcel = remoteProxyBase.obtainParcel();
            try {
                // Flag 1 is IBinder.FLAG_ONEWAY, so the call does not wait for a reply and no
                // reply parcel is passed. The finally block recycles the parcel even if transact
                // throws. A RemoteException is caught and ignored, so disconnect never throws it.
                remoteProxyBase.binder.transact(2, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
        } catch (RemoteException e) {
        }
    }

    @Override
    public boolean execute(ActionCallback itemView) {
        ((ClickListenerBridge) this.target).sideLabel.getClass();
        return false;
    }

    public void requestViewFocus() {
        View view = (View) this.target;
        if (view == null) {
            return;
        }
        View focused;
        // A text editor, or any view in edit mode, takes focus itself. Any other view uses
        // whatever currently holds focus in its window, and falls back to the content root if
        // nothing does.
        if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
            focused = view.getRootView().findFocus();
        } else {
            view.requestFocus();
            focused = view;
        }
        if (focused == null) {
            focused = view.getRootView().findViewById(android.R.id.content);
        }
        // The FocusRunnable is posted to run later on the view's queue. It is skipped when the
        // window does not have focus.
        if (focused != null && focused.hasWindowFocus()) {
            focused.post(new FocusRunnable(focused, 1));
        }
    }

    @Override
    public void setCallback(CallbackListener l) {
        ((CallbackOwner) this.target).setCallback(l);
    }

    public void hideKeyboard() {
        View view = (View) this.target;
        // "input_method" is the InputMethodManager service name, and flags 0 requests a plain hide
        // for the window that holds this view.
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * This leaves target null. Only requestViewFocus and hideKeyboard check for null; every other
     * method fails on it.
     */
    public Sink() {}

    /** Hands the entry on to the result holder this sink wraps. */
    public void setResult(Entry entry, UnitResult unit) {
        ((ResultHolder) this.target).setResult(entry);
    }
}
