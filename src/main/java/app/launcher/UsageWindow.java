/*
 * Usage record paired with fixed start and end times; lastActiveMillis is the only field that can
 * change afterward and starts at 0.
 */
package app.launcher;

public final class UsageWindow {
    public final UsageRecord bounds;
    public final long endMillis;
    public long lastActiveMillis;
    public final long startMillis;

    public UsageWindow(UsageRecord bounds, long startMillis, long endMillis) {
        this.bounds = bounds;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
