package com.ralvidex.finger.domain.bus;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * Bus that accepts posts from any thread (interactors post from job threads) and delivers every
 * event on the main thread, where subscribers update views.
 */
public class AsyncBus extends Bus {

    private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

    public AsyncBus() {
        super(ThreadEnforcer.ANY);
    }

    /**
     * A post from the main thread is delivered at once; a post from any other thread is delivered
     * later on the main thread.
     */
    @Override
    public void post(final Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.post(event);
        } else {
            mainThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    AsyncBus.super.post(event);
                }
            });
        }
    }
}
