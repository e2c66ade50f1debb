/*
 * Wraps the note DAO as an Observable source: each subscription reads the notes once and emits
 * them as a single onNext on the subscribing thread, without a terminal event.
 */
package com.dalvanix.remind.note;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import com.dalvanix.greendao.gen.NoteDao;
import com.dalvanix.remind.domain.model.Note;

import java.util.List;

/**
 * Emits the stored notes to the subscriber.
 */
final class NotesLoader implements ObservableOnSubscribe<List<Note>> {
    final NoteDao dao;

    NotesLoader(NoteDao dao) {
        this.dao = dao;
    }

    public final void subscribe(ObservableEmitter<List<Note>> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        it.onNext(this.dao.getNotes());
    }
}
