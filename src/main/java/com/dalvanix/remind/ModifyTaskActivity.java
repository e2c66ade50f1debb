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


    private HashMap viewCache2;
    /**
     * Caches each view by id. An id with no view stores null, so that id is searched again on
     * every call.
     */
    @Override
    public View findView(int i) {
        if(viewCache2 == null) {
            viewCache2 = new HashMap();
        }
        View view = (View)viewCache2.get(Integer.valueOf(i));
        if(view == null) {
            view = this.findViewById(i);
            viewCache2.put(Integer.valueOf(i), view);
        }

        return  view;
    }

}
