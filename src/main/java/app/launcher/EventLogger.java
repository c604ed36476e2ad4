package app.launcher;

import android.util.Log;

/**
 * Records analytics events' problems: the measurement parts log through its channels, one per
 * priority. The wellbeing prompts take one too.
 */
public final class EventLogger {
    /**
     * Two channels log at ERROR; warnings and debug output each have a channel of their own.
     */
    public final MeasurementLog textLogger = new MeasurementLog(Log.ERROR);
    public final MeasurementLog exceptionLog = new MeasurementLog(Log.ERROR);
    public final MeasurementLog errorLog = new MeasurementLog(Log.WARN);
    public final MeasurementLog debugLog = new MeasurementLog(Log.DEBUG);
}
