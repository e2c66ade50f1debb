package com.dalvanix.remind.add.note;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import com.dalvanix.greendao.gen.NoteDao;
import com.dalvanix.remind.R;
import com.dalvanix.remind.base.RemindApp;
import com.dalvanix.remind.base.ResourceHelper;
import com.dalvanix.remind.domain.model.Note;

/**
 * Validates the note form and saves it. saveNote reads the title and content from the view, stops
 * at the first empty one with an error message, and otherwise builds a Note stamped with the
 * current time. It inserts the Note through the app's NoteDao off the main thread. A true result
 * is reported as success and closes the page. The lifecycle hooks are empty and are reached
 * through the generated adapter.
 */
public final class AddNotesPresenter extends ResourceHelper implements LifecycleObserver {
    private final AddNotesView view;

    public AddNotesPresenter(AddNotesView view) {
        Intrinsics.checkNotNullParameter(view, "view");

        this.view = view;
    }

    @SuppressLint({"CheckResult"})
    public final void saveNote() {
        // With canSave false nothing happens and no message is shown.
        if (this.view.canSave()) {

            // The title is checked first, so if both fields are empty only the title error is
            // shown; a title of one space passes, as only zero length is rejected.
            if (!view.getTitleText().isEmpty()) {
                if (!view.getContentText().isEmpty()) {
                    // The session comes from the application-wide companion.
                    NoteDao noteDao = RemindApp.Companion.getDaoSession().getNoteDao();
                    Note note = new Note();
                    note.setTitle(view.getTitleText());
                    note.setContent(view.getContentText());
                    // Milliseconds since the epoch at the moment of saving, not when the form was
                    // opened.
                    note.setCreateTime(System.currentTimeMillis());

                    // Insert on a background scheduler, report the result on the main thread
                    Observable.create(new SaveNoteOnSubscribe(noteDao, note)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public final void accept(Boolean it) {
                                    Intrinsics.checkNotNullExpressionValue(it, "it");
                                    // A false result shows nothing and leaves the page open.
                                    if (it) {
                                        view.setTitle(getString(R.string.save_success));
                                        view.closePage();
                                    }
                                }
                            });
                } else {
                    view.setTitle(getString(R.string.content_null_error));
                }
            } else {
                view.setTitle(getString(R.string.title_null_error));
            }
        }
    }

    /**
     * These hooks do nothing; the adapter calls them on resume, pause, stop and destroy.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void stop() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
    }


}
