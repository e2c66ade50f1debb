/*
 * Routes lifecycle events to the presenter's annotated hooks. The lifecycle library calls
 * callMethods once per event. Each of resume, pause, stop and destroy maps to the presenter method
 * of the same name. Other events, and the on-any pass, return without calling anything.
 */
package com.dalvanix.remind.add.note;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

/**
 * -- 生命周期
 */
public class AddNotesPresenter_LifecycleAdapter implements GeneratedAdapter {

    final AddNotesPresenter presenter;

    AddNotesPresenter_LifecycleAdapter(AddNotesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The presenter has no on-any hook, so that pass does nothing.
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_RESUME) {
            // With a logger present, the hook runs only if approveCall returns true for that name;
            // with none, it always runs.
            if (!hasLogger || logger.approveCall("resume", 1)) {
                presenter.resume();
            }
            return;
        }

        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("pause", 1)) {
                presenter.pause();
            }
            return;
        }

        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("stop", 1)) {
                presenter.stop();
            }
            return;
        }

        // ON_CREATE and ON_START match no branch and fall through without a call.
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("destroy", 1)) {
                presenter.destroy();
            }
            return;
        }
    }
}
