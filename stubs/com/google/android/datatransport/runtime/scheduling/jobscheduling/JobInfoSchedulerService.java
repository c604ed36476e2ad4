package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

/**
 * Stand-in for the data transport runtime's job service (not rebuilt; nothing is uploaded): a job
 * it is handed ends at once, so the system is told it is done.
 */
public class JobInfoSchedulerService extends JobService {
    /** Read where a finished job is reported, so the class is loaded first. */
    public static final int Gkr3dSQmoAwEzT5BYj = 0;

    @Override
    public boolean onStartJob(JobParameters params) {
        // The real service returns true and finishes the job later.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
