/*
 * Lists stored notes and opens a detail screen for a tapped note. initListeners creates a
 * NotesPresenter for this fragment and registers it on a LifecycleRegistry the fragment owns.
 * initData and each onResume ask the presenter to load notes, and the result comes back through
 * showNotes. showNotes switches between the list and an empty-message text, and refills
 * mNotesData. initListeners must run before initData or onResume, because both read mPresenter.
 */
package com.dalvanix.remind.note;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LifecycleRegistry;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.dalvanix.remind.R;
import com.dalvanix.remind.inject.BindFieldIdDefault;
import com.dalvanix.remind.base.KFragment;
import com.dalvanix.remind.detail.note.NotesDetailActivity;
import com.dalvanix.remind.domain.model.Note;
import com.dalvanix.remind.b.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class NotesFragment extends KFragment implements LifecycleOwner, NotesView {

    /**
     * The adapter gets this list in initViews; it is refilled in place and never replaced, so
     * click positions index the list the adapter was given.
     */
    private ArrayList<Note> mNotesData = new ArrayList<Note>();

    @BindFieldIdDefault(viewId=R.id.lv)
    private ListView mListView;

    @BindFieldIdDefault(viewId=R.id.tv_non_msg)
    private AppCompatTextView mNonText;

    private NotesAdapter mNotesAdapter;

    private NotesPresenter mPresenter;

    private LifecycleRegistry mLifecycleRegistry;

    private HashMap findViewCache;

    @Override public int getLayoutId() {
        return R.layout.fragment_task;
    }

    /**
     * Needs a host activity: a null getActivity() or a null mListView throws a
     * NullPointerException before any listener is set.
     */
    @Override public void initViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = getActivity();
        if (context == null) Intrinsics.throwNpe();
        Intrinsics.checkNotNullExpressionValue(context, "activity!!");

        mNotesAdapter = new NotesAdapter(context, mNotesData);
        ListView listView = this.mListView;
        if (listView == null) Intrinsics.throwNpe();
        NotesAdapter adapter = mNotesAdapter;
        if (adapter == null) Intrinsics.throwUninitializedPropertyAccessException("mNotesAdapter");
        listView.setAdapter(adapter);

        // A tap looks up the note at the clicked position in mNotesData and passes its title and
        // content to the detail screen; position 2 gives the third note of the last non-empty
        // load.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public final void onItemClick(AdapterView parent, View view, int position, long id) {
                FragmentActivity activity = getActivity();
                if (activity == null) Intrinsics.throwNpe();
                NotesDetailActivity.Companion.start(activity, mNotesData.get(position).getTitle(),
                        mNotesData.get(position).getContent());
            }
        });
    }

    /**
     * Despite its name, this shows the given text as a toast and sets no title.
     */
    @Override public void setTitle(String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        ToastUtils.INSTANCE.show(error);
    }

    @Override public void showNotes(List<? extends Note> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // An empty result hides the list but leaves mNotesData and the adapter untouched, so the
        // previous notes stay in memory until a non-empty load replaces them.
        if (data.isEmpty()) {
            AppCompatTextView nonText = this.mNonText;
            if (nonText == null) Intrinsics.throwUninitializedPropertyAccessException("mNonText");
            nonText.setVisibility(View.VISIBLE);
            ListView listView = this.mListView;
            if (listView == null) Intrinsics.throwNpe();
            listView.setVisibility(View.GONE);
        } else {
            AppCompatTextView nonText = this.mNonText;
            if (nonText == null) Intrinsics.throwUninitializedPropertyAccessException("mNonText");
            nonText.setVisibility(View.GONE);
            ListView listView = this.mListView;
            if (listView == null) Intrinsics.throwNpe();
            listView.setVisibility(View.VISIBLE);
            // Clearing before addAll replaces the entries instead of appending, so reloading on
            // every resume doesn't duplicate notes; notifyDataSetChanged then redraws from the
            // refilled list.
            mNotesData.clear();
            mNotesData.addAll(data);
            NotesAdapter adapter = mNotesAdapter;
            if (adapter == null) Intrinsics.throwUninitializedPropertyAccessException("mNotesAdapter");
            adapter.notifyDataSetChanged();
        }
    }

    @Override public void initListeners() {
        mPresenter = new NotesPresenter(this);
        mLifecycleRegistry = new LifecycleRegistry(this);
        LifecycleRegistry lifecycle = mLifecycleRegistry;
        if (lifecycle == null) Intrinsics.throwUninitializedPropertyAccessException("mLifecycleRegistry");
        NotesPresenter presenter = mPresenter;
        if (presenter == null) Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
        lifecycle.addObserver(presenter);
    }

    @Override public void initData() {
        NotesPresenter presenter = mPresenter;
        if (presenter == null) Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
        presenter.loadNotes();
    }

    /**
     * Clears the cached view lookups.
     */
    @Override public void clearViewCache() {
        HashMap cache = this.findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Reloading here makes notes added on another screen appear when the user comes back to this
     * one.
     */
    @Override public void onResume() {
        super.onResume();
        NotesPresenter presenter = mPresenter;
        if (presenter == null) Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
        presenter.loadNotes();
    }

    public static final Factory FACTORY = new Factory(null);

     public static final class Factory {
        private Factory() {

        }

        public final NotesFragment newInstance() {
            return new NotesFragment();
        }

        /**
         * The marker is ignored; this public constructor only delegates to the private one, so
         * FACTORY can be built with a null marker.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
