package com.dalvanix.remind.b;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public final class FragmentUtils {
    public static final FragmentUtils INSTANCE = new FragmentUtils();

    private FragmentUtils() {}

    /**
     * 向Activity中添加Fragment
     *
     * @param fragmentManager fragment管理者
     * @param fragment        添加的fragment
     * @param contentId       容器ID
     */
    public final void addFragment(FragmentManager fragmentManager, Fragment fragment, int contentId) {
        // A fragment that the manager restored after a recreate is already added and stays as it is.
        if (fragment.isAdded()) {
            return;
        }
        // Each call opens and commits its own transaction. The commit is asynchronous, so the
        // fragment attaches only when the pending transaction runs on the main thread.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(contentId, fragment);

        transaction.commit();
    }
}
