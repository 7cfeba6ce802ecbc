package com.ralvidex.finger.domain.interactors;

import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.Params;
import com.ralvidex.finger.core.interactors.InteractorExecutor;
import com.ralvidex.finger.core.interactors.InteractorInterface;
import com.ralvidex.finger.core.interactors.InteractorWrapper;
import com.squareup.otto.Bus;

/**
 * Runs each interactor as a job of the job manager, at the interactor's priority.
 */
public class InteractorExecutorImp implements InteractorExecutor {

    private final JobManager jobManager;

    /**
     * The bus is the one the interactors post their results on; the executor itself posts nothing.
     */
    public InteractorExecutorImp(JobManager jobManager, Bus bus) {
        this.jobManager = jobManager;
    }

    @Override
    public final void execute(InteractorInterface interactorInterface) {
        jobManager.addJobInBackground(new InteractorJob(interactorInterface));
    }

    /**
     * A job that runs one interactor once; it is neither persisted nor run again after a failure.
     */
    private static class InteractorJob extends Job implements InteractorWrapper {

        private final transient InteractorInterface interactor;

        InteractorJob(InteractorInterface interactor) {
            super(new Params(interactor.getPriority().getValue()));
            this.interactor = interactor;
        }

        @Override
        public void onAdded() {

        }

        @Override
        public void onRun() throws Throwable {
            interactor.run();
        }

        @Override
        protected void onCancel() {

        }

        @Override
        protected boolean shouldReRunOnThrowable(Throwable throwable) {
            return false;
        }
    }
}
