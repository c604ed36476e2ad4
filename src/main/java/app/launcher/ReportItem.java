/*
 * Carries one reported call as a plain value. Every field is final and set only by the
 * constructor, so an item never changes once built. Nothing is checked: null module or entryPoint,
 * and start and end times in any order, are kept as given.
 */
package app.launcher;

/** One reported call: what was called, how it ended, and when it ran. */
public final class ReportItem {
    public final int methodId;
    public final int statusCode;
    public final int resultCode;
    public final long startTime;
    public final long endTime;
    public final String module;
    public final String entryPoint;
    public final int serviceId;
    public final int detailCode;

    public ReportItem(int methodId, int statusCode, int resultCode, long startTime, long endTime, String module,
            String entryPoint, int serviceId, int detailCode) {
        this.methodId = methodId;
        this.statusCode = statusCode;
        this.resultCode = resultCode;
        this.startTime = startTime;
        this.endTime = endTime;
        this.module = module;
        this.entryPoint = entryPoint;
        this.serviceId = serviceId;
        this.detailCode = detailCode;
    }
}
