/*
 * What AddNotesPresenter needs from the form: field text, a save gate, and closing.
 */
package com.dalvanix.remind.add.note;

import com.dalvanix.remind.base.TitleCallback;

public interface AddNotesView extends TitleCallback {
    String getContentText();

    String getTitleText();

    boolean canSave();

    void closePage();
}
