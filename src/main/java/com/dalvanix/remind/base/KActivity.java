/*
 * Base activity whose onCreate runs a fixed setup order: set the subclass layout, bind the
 * toolbar, then call initViews and initData. The title and home helpers act only if that toolbar
 * was found, and the home item closes the activity.
 */
package com.dalvanix.remind.base;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.dalvanix.remind.R;

import java.util.HashMap;

/**
 * BaseActivity基类
 */
public abstract class KActivity extends AppCompatActivity {

    /**
     * toolbar
     */
    private Toolbar mToolbar;

    /**
     * Created on first use and filled by findView, mapping each view ID to the view found for it.
     */
    private HashMap<Integer, View> viewCache;

    /** 获取布局ID */
    public abstract int getLayoutId();

    public View findView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A stored null reads as a miss, so an ID the layout lacks is looked up again on every
        // call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }

    /** 初始化Toolbar */
    private void initToolbar() {
        // The layout from getLayoutId must contain a view with this ID for setToolbarTitle and
        // setHomeEnabled to have any effect.
        mToolbar = findViewById(R.id.toolBar);
        setSupportActionBar(mToolbar);
    }

    /** 初始化View */
    public abstract void initViews();

    /** 初始化Data */
    public abstract void initData();

    /** 显示Toolbar标题 */
    public final void setToolbarTitle(String title) {
        if (mToolbar != null) {
            mToolbar.setTitle(title);
        }
    }

    /** 是否显示home navigate button */
    public final void setHomeEnabled(boolean enable) {
        if (mToolbar != null) {
            applyHomeDisplay(enable);
        }
    }

    private void applyHomeDisplay(boolean enable) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(enable);
        }
        ActionBar homeActionBar = getSupportActionBar();
        if (homeActionBar != null) {
            homeActionBar.setDisplayHomeAsUpEnabled(enable);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // The toolbar is bound before initViews so subclasses can call setHomeEnabled or
        // setToolbarTitle from there.
        initToolbar();
        initViews();
        initData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation finishes the activity, but the item still goes to the superclass, and that
        // result is what is returned.
        if (item != null && item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
