/*
 * Four auto-start suggestions: battery-optimization exemption, auto-start, both, or neither.
 */
package app.launcher;

public enum AutoStartSuggestion {
    SUGGEST_DISABLE_BATTERY_OPTIMIZATION,
    SUGGEST_ENABLE_AUTO_START,
    SUGGEST_BOTH,
    SUGGEST_NONE;
}
