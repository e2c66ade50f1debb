/*
 * Shows one note by hosting a NotesDetailFragment in the container of the base layout.
 * Companion.start passes the title and content as intent extras, and initViews reads them back.
 * initData hands them to a new fragment only when the container does not already hold one.
 */
package com.dalvanix.remind.detail.note;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.dalvanix.remind.R;
import com.dalvanix.remind.base.KActivity;
import com.dalvanix.remind.b.FragmentUtils;

import java.util.HashMap;

/**
 * <h1>NotesDetailActivity</h1>
 */
public final class NotesDetailActivity extends KActivity {
    public static final Companion Companion = new Companion();

    @Override
    public int getLayoutId() {
        return R.layout.activity_base;
    }

    @Override
    public void initViews() {
        setHomeEnabled(true);

        // getStringExtra returns null for a missing extra, which replaces the empty default set at
        // construction.
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
    }

    @Override
    public void initData() {
        // After a recreate the manager has already restored the fragment here, so reusing it
        // avoids a second copy and keeps its saved arguments.
        contentFragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (contentFragment == null) {
            contentFragment = NotesDetailFragment.Companion.newInstance(title, content);
        }
        FragmentUtils.INSTANCE.addFragment(getSupportFragmentManager(), contentFragment, R.id.container);
    }

    private String title = "";

    private String content = "";

    //里面的内容是 Fragment
    private Fragment contentFragment;

    public static final class Companion {
        private Companion() {}

        public final void start(Context context, String title, String content) {
            Intent intent = new Intent(context, NotesDetailActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("content", content);
            context.startActivity(intent);
        }
    }

    private HashMap<Integer, View> viewCache;

    /**
     * Keeps its own cache, separate from the map in KActivity, and follows the same lookup rule.
     */
    @Override
    public View findView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }

}
