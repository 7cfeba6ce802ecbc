package com.ralvidex.finger.domain.interactors;

import android.app.Application;

import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.config.Configuration;

/**
 * The application's job queue, on which interactors run off the main thread.
 */
public class FingerJobManager extends JobManager {

    public FingerJobManager(Application application) {
        super(application, new Configuration.Builder(application).build());
    }
}
