/*
 * Displays a note's title in a text view and its content in an editable field.
 * Companion.newInstance stores both in the arguments bundle, which the fragment manager keeps
 * across recreation. initViews copies them into the views that KFragment injected just before.
 */
package com.dalvanix.remind.detail.note;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.dalvanix.remind.R;
import com.dalvanix.remind.base.KFragment;
import com.dalvanix.remind.inject.BindFieldIdDefault;

import java.util.HashMap;

/**
 * <h1>NotesDetailFragment</h1>
 */
public final class NotesDetailFragment extends KFragment {
    public static final Companion Companion = new Companion();

    /**
     * These argument keys match the intent extra names used by NotesDetailActivity, but they live
     * in the fragment's own bundle.
     */
    public static final String TITLE = "title";
    public static final String CONTENT = "content";

    @BindFieldIdDefault(viewId = R.id.tv_title)
    private AppCompatTextView mTitleTextView;

    @BindFieldIdDefault(viewId = R.id.et_content)
    private AppCompatEditText mContentEditText;

    private String title = "";

    private String content = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_task_detail;
    }

    @Override
    public void initViews(View view) {
        if (getArguments() != null) {
            // The two-argument getString returns the default both for a missing key and for a
            // stored null, so a null title passed in by the activity shows as empty text.
            title = getArguments().getString(TITLE, "");
            content = getArguments().getString(CONTENT, "");
        }

        mTitleTextView.setText(title);
        mContentEditText.setText(content);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {

    }

    public static final class Companion {
        private Companion() {}

        public final NotesDetailFragment newInstance(String title, String content) {
            NotesDetailFragment notesFragment = new NotesDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putString(TITLE, title);
            bundle.putString(CONTENT, content);
            notesFragment.setArguments(bundle);
            return notesFragment;
        }
    }

    private HashMap<Integer, View> viewCache;

    /**
     * Clears only this class's map; the map in KFragment is separate.
     */
    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
