/*
 * Base fragment that inflates the subclass layout, injects annotated view fields, then runs
 * initViews and initListeners in onCreateView. It defers initData to onActivityCreated, which
 * comes after the view exists.
 */
package com.dalvanix.remind.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvanix.remind.inject.FragmentInjector;

import java.util.HashMap;

public abstract class KFragment extends Fragment {

    private HashMap<Integer, View> viewCache;

    /**
     * @return 返回布局资源
     */
    public abstract int getLayoutId();

    public abstract void initViews(View view);

    public abstract void initListeners();

    public abstract void initData();

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false lets the fragment manager attach the root to the container itself.
        View rootView = inflater.inflate(getLayoutId(), container, false);
        // Injection runs first so that bound fields are already set when initViews uses them.
        FragmentInjector.instance.inject(rootView, this);
        initViews(rootView);
        initListeners();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping cached views releases references to the destroyed view hierarchy.
        clearViewCache();
    }
}
