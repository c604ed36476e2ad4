/*
 * Logging contract with an enabled check, single-message logging and varargs LogArg logging.
 */
package app.launcher;

public interface TextLogger {
    boolean isEnabled();
    void log(String msg);
    void logAll(LogArg... args);
}
