/*
 * Callback the notes presenter drives, handing each loaded note list to showNotes.
 */
package com.dalvanix.remind.note;

import com.dalvanix.remind.base.TitleCallback;
import com.dalvanix.remind.domain.model.Note;

import java.util.List;

public interface NotesView extends TitleCallback {

    void showNotes(List<? extends Note> data);
}
