package app.launcher;

import dralalio.launcher.usage.report.UsageReportUploadWorker;

import java.util.List;
import java.util.UUID;

/**
 * Frame for a suspended call to the worker's static upload routine: the numbered fields hold
 * values across suspension, and label records where execution stopped.
 */
public final class UploadContinuation extends SuspendFrame {
    public long J$0;
    public List L$1;
    public List L$2;
    public Object result;
    public long J$1;
    public Iterable L$4;
    public int I$0;
    public List L$3;
    public UsageReportUploadWorker L$0;
    public long J$2;
    public long J$3;
    public int I$1;
    public int label;
    public UUID L$6;
    public Iterable L$5;
    /**
     * Fixed at construction and handed back on every resume, so the frame always re-enters the
     * same worker.
     */
    public final UsageReportUploadWorker worker;

    public UploadContinuation(UsageReportUploadWorker worker, SuspendFrame continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Keeps the value delivered on resume, where the re-entered upload method can read it.
        this.result = o;
        // Sign bit tells the callee that this call resumes an existing frame
        this.label |= Integer.MIN_VALUE;
        return UsageReportUploadWorker.uploadUsageReport(this.worker, 0L, 0L, 0L, this);
    }
}
