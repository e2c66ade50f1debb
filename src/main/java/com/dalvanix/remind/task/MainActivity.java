/*
 * Hosts the main screen: a navigation drawer, a floating button that opens the add-note screen,
 * and a container holding the notes list. initViews looks up the drawer, the navigation view and
 * its header views, and wires their click handlers. initData puts a NotesFragment into the
 * container unless one is already there. The toolbar's home button is used to open the drawer in
 * onOptionsItemSelected. mDrawerLayout, mNavigationView, mHeader and mAboutUs are set only in
 * initViews, so initViews must run before the home button is pressed.
 */
package com.dalvanix.remind.task;

import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.dalvanix.remind.R;
import com.dalvanix.remind.about.AboutUsActivity;
import com.dalvanix.remind.add.note.AddNotesActivity;
import com.dalvanix.remind.b.FragmentUtils;
import com.dalvanix.remind.base.KActivity;
import com.dalvanix.remind.note.NotesFragment;

import java.util.HashMap;

public final class MainActivity extends KActivity {

    private DrawerLayout mDrawerLayout;
    private NavigationView mNavigationView;
    private AppCompatImageView mHeader;
    private AppCompatTextView mAboutUs;
    private Fragment mCurrentFragment;
    /**
     * Created on first use and filled only by findView; it maps each view id to the view found for
     * it.
     */
    private HashMap<Integer, View> viewCache;

    @Override public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Looks up a view by id, caching the result.
     */
    @Override public View findView(int id) {
        // A missing id is stored as null, and because get then returns null, later calls search
        // with findViewById again instead of using the cache.
        if(viewCache == null) {
            viewCache = new HashMap<>();
        }

        View view = viewCache.get(id);
        if(view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }

    @Override public void initViews() {
        View view = findViewById(R.id.drawerLayout);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.drawerLayout)");
        this.mDrawerLayout = (DrawerLayout)view;
        // Showing the up button and then replacing its icon turns the toolbar's home button into
        // the drawer opener that onOptionsItemSelected handles.
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        String title = getResources().getString(R.string.title_task);
        Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.string.title_task)");
        this.setToolbarTitle(title);
        ActionBar homeActionBar = getSupportActionBar();
        if(homeActionBar != null) {
            homeActionBar.setHomeAsUpIndicator(R.drawable.icon_bar_hove);
        }

        view = this.findViewById(R.id.navigationView);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.navigationView)");
        this.mNavigationView = (NavigationView)view;
        NavigationView navigationView = this.mNavigationView;
        if(navigationView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mNavigationView");
        }

        // Uses the first header view; the about image and the about text are both looked up inside
        // it.
        View headerView = navigationView.getHeaderView(0);
        view = headerView.findViewById(R.id.iv_header);
        Intrinsics.checkNotNullExpressionValue(view, "headerView.findViewById (R.id.iv_header)");
        this.mHeader = (AppCompatImageView)view;
        view = headerView.findViewById(R.id.tv_about);
        Intrinsics.checkNotNullExpressionValue(view, "headerView.findViewById(R.id.tv_about)");
        this.mAboutUs = (AppCompatTextView)view;
        NavigationView navView = this.mNavigationView;
        if(navView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mNavigationView");
        }

        // A null tint list keeps the menu icons in their own colors instead of the navigation
        // view's default tint.
        navView.setItemIconTintList(null);
        // The floating button is looked up through findView, so its lookup is cached; a click
        // opens the add-note screen.
        this.findView(R.id.fab).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                AddNotesActivity.Launcher.start(MainActivity.this);
            }
        });

        AppCompatImageView header = this.mHeader;
        if(header == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mHeader");
        }

        // The header image and the about text both open the same about screen.
        header.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                AboutUsActivity.companion.start(MainActivity.this);
            }
        });

        AppCompatTextView aboutUs = this.mAboutUs;
        if(aboutUs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAboutUs");
        }

        aboutUs.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                AboutUsActivity.companion.start(MainActivity.this);
            }
        });
    }

    @Override public void initData() {
        // The fragment manager may already hold a fragment in the container, for example after the
        // activity is recreated, so that fragment is reused instead of stacking a second one.
        Fragment fragment = this.getSupportFragmentManager().findFragmentById(R.id.container);
        mCurrentFragment = fragment;
        if(mCurrentFragment == null) {
            fragment = NotesFragment.FACTORY.newInstance();
            mCurrentFragment = fragment;
        }

        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        Fragment currentFragment = this.mCurrentFragment;
        if(currentFragment == null) {
            Intrinsics.throwNpe();
        }

        // Runs even when the fragment was found already in place; addFragment leaves one that is
        // already added as it is.
        FragmentUtils.INSTANCE.addFragment(fragmentManager, currentFragment, R.id.container);
    }

    /**
     * Any non-null item is reported as handled, including items other than home; only a null item
     * reaches the superclass.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if(item != null) {
            if(item.getItemId() == android.R.id.home) {
                DrawerLayout drawerLayout = this.mDrawerLayout;
                if(drawerLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDrawerLayout");
                }

                // The drawer opens from the leading edge with animation.
                drawerLayout.openDrawer(Gravity.START, true);
            }

            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
