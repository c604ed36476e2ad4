/*
 * Holds one shared UTC time zone, looked up by the GMT ID.
 */
package app.launcher;

import java.util.TimeZone;

public abstract class TimeZones {
    public static final TimeZone UTC = TimeZone.getTimeZone("GMT");
}
