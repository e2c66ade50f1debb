/*
 * Screen that shows the base layout with the home button enabled and loads no data; views found by
 * id are cached on first lookup so later calls for the same id skip findViewById.
 */
package com.dalvanix.remind;

import android.view.View;

import com.dalvanix.remind.base.KActivity;

import java.util.HashMap;

/**
 * Desc: 修改任务 Activity
 */
public final class ModifyTaskActivity extends KActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_base;
    }

    @Override
    public void initViews() {
        setHomeEnabled(true);
    }

    @Override
    public void initData() {

    }


    private HashMap<Integer, View> viewCache;
    @Override
    public View findView(int id) {
        if(viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A null lookup is stored as null, so an id absent from the layout is searched again on
        // every call.
        if(view == null) {
            view = this.findViewById(id);
            viewCache.put(id, view);
        }

        return  view;
    }

}
