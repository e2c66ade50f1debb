package com.dalvanix.remind.add.note;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import com.dalvanix.greendao.gen.NoteDao;
import com.dalvanix.remind.domain.model.Note;

final class SaveNoteOnSubscribe implements ObservableOnSubscribe<Boolean> {
    final NoteDao noteDao;
    final Note note;

    SaveNoteOnSubscribe(NoteDao noteDao, Note note) {
        this.noteDao = noteDao;
        this.note = note;
    }

    /**
     * Emits true only after noteDao.insert has returned, so a success result always follows the
     * insert call.
     */
    @Override
    public final void subscribe(ObservableEmitter<Boolean> it) {
        // Throws before the insert if the emitter is null.
        Intrinsics.checkNotNullParameter(it, "it");


        // If insert throws, true is never emitted and the exception leaves subscribe.
        noteDao.insert(note);
        it.onNext(true);
    }
}
