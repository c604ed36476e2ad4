package app.launcher;

import android.util.Log;

/**
 * Where Sink.dispatch reports each level: error, warning and info each have a plain target, one
 * for messages that would be shown to the user and one for messages kept short.
 */
public final class LogTargets {
    public final ResponseTarget modeLabel;
    public final ResponseTarget saveFlagTarget;
    public final ResponseTarget logTarget;
    public final ResponseTarget toastTarget;
    public final ResponseTarget sideLabel;
    public final ResponseTarget decrementTarget;
    public final ResponseTarget concatTarget;
    public final ResponseTarget overflowTarget;
    public final ResponseTarget statusTarget;

    /**
     * For tag "X": error goes to "X"; warning and info each to "X", "X.shown" and "X.short"; debug
     * and verbose to "X" only.
     */
    public LogTargets(String tag) {
        modeLabel = new ResponseTarget(Log.ERROR, tag);
        saveFlagTarget = new ResponseTarget(Log.WARN, tag + ".shown");
        logTarget = new ResponseTarget(Log.WARN, tag);
        toastTarget = new ResponseTarget(Log.WARN, tag + ".short");
        sideLabel = new ResponseTarget(Log.INFO, tag + ".shown");
        decrementTarget = new ResponseTarget(Log.INFO, tag);
        concatTarget = new ResponseTarget(Log.INFO, tag + ".short");
        overflowTarget = new ResponseTarget(Log.DEBUG, tag);
        statusTarget = new ResponseTarget(Log.VERBOSE, tag);
    }
}
