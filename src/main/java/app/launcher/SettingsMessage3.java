/*
 * Wraps a LiteMessageBase by passing it straight to ConfigBase.
 */
package app.launcher;

public final class SettingsMessage3 extends ConfigBase {
    public SettingsMessage3(LiteMessageBase data) {
        super(data);
    }
}
