package com.dalvanix.remind.add.note;

import a.a.e_2;
import a.a.g_2;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;

import com.dalvanix.greendao.gen.NoteDao;
import com.dalvanix.remind.R;
import com.dalvanix.remind.base.RemindApp;
import com.dalvanix.remind.base.ResourceHelper;
import com.dalvanix.remind.domain.model.Note;

public final class AddNotesPresenter extends ResourceHelper implements LifecycleObserver {
    private final AddNotesView view;

    public AddNotesPresenter(AddNotesView view) {
        Intrinsics.checkNotNullParameter(view, "view");

        this.view = view;
    }

    /**
     * The title is checked before the content, so with both empty only the title error shows.
     * Nothing is saved unless both are non-empty.
     */
    @SuppressLint({"CheckResult"})
    public final void saveNote() {
        if (this.view.canSave() != false) {

            if (!(view.getTitleText().length() == 0)) {
                if (!(view.getContentText().length() == 0)) {
                    NoteDao noteDao = RemindApp.Companion.getDaoSession().getNoteDao();
                    Note note = new Note();
                    note.setTitle(view.getTitleText());
                    note.setContent(view.getContentText());
                    // The creation time is epoch milliseconds taken at save time, not when the
                    // page opened.
                    note.setCreateTime(System.currentTimeMillis());

                    // Insert on a background scheduler, report the result on the main thread
                    e_2.a((g_2<Boolean>) new AddNotesPresenter$SaveNoteOnSubscribe(noteDao, note)).b(a.a.g.a_2.a()).a(a.a.a.b.a_2.a())
                            .a(new a.a.d.e<Boolean>() {
                                @Override
                                public final void a(Boolean it) {
                                    Intrinsics.checkNotNullExpressionValue(it, "it");
                                    // Only a true result reports success and closes the page.
                                    // Nothing is shown otherwise.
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
     * Empty. Called through AddNotesPresenter_LifecycleAdapter.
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
