package com.dalvanix.remind.note;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.dalvanix.greendao.gen.NoteDao;
import com.dalvanix.remind.base.RemindApp;
import com.dalvanix.remind.base.ResourceHelper;
import com.dalvanix.remind.domain.model.Note;

import java.util.List;

/**
 * Loads notes on a background scheduler and hands the result to the view on another scheduler.
 */
public final class NotesPresenter extends ResourceHelper implements LifecycleObserver {

    private final NotesView view;

    /**
     * Method that will be called when the owner receives a onResume event
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {

    }

    /**
     * Method that will be called when the owner receives a onPause event
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {

    }

    /**
     * Method that will be called when the owner receives a onStop event
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void stop() {

    }

    /**
     * Method that will be called when the owner receives a onDestroy event
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {

    }

    /**
     * The returned subscription is dropped, so a load in flight is not cancelled when the view
     * goes away and may still call showNotes.
     */
    @SuppressLint("CheckResult")
    public final void loadNotes() {
        // Reads the DAO from the application's session on every call rather than holding one.
        NoteDao dao = RemindApp.Companion.getDaoSession().getNoteDao();
        Observable.create(new NotesLoader(dao)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<? extends Note>>() {
            public final void accept(List<? extends Note> it) {
                // Gets whatever single list the loader emits; an empty list is sent on as is.
                view.showNotes(it);
            }
        });
    }

    public NotesPresenter(NotesView view) {
        super();
        this.view = view;
    }

    public final NotesView getView() {
        return this.view;
    }
}
