/*
 * Routes lifecycle events to the four annotated NotesPresenter methods: resume, pause, stop and
 * destroy. Each event leads to at most one presenter call and then returns, and ON_CREATE and
 * ON_START reach no method.
 */
package com.dalvanix.remind.note;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

/**
 * Dispatches lifecycle events to the annotated methods of {@link NotesPresenter}.
 */
public class NotesPresenter_LifecycleAdapter implements GeneratedAdapter {

    final NotesPresenter presenter;

    NotesPresenter_LifecycleAdapter(NotesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The presenter has no ON_ANY method, so the any-event pass does nothing.
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_RESUME) {
            // Without a logger the call always runs; with one, it runs only if the logger approves
            // that method name, which keeps a method from running twice in one dispatch.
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

        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("destroy", 1)) {
                presenter.destroy();
            }
            return;
        }
    }
}
