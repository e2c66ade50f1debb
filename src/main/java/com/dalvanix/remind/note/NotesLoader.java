package com.dalvanix.remind.note;

import a.a.f_2;
import a.a.g_2;

import kotlin.jvm.internal.Intrinsics;

import com.dalvanix.greendao.gen.NoteDao;

/**
 * Emits the stored notes to the subscriber.
 */
final class NotesLoader implements g_2 {
    final NoteDao dao;

    NotesLoader(NoteDao dao) {
        this.dao = dao;
    }

    /**
     * Sends one onNext with the DAO's current notes and never completes.
     */
    public final void a(f_2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
        it.onNext(this.dao.getNotes());
    }
}
