/*
 * Screen that shows the about layout with the home button enabled and loads no data. Views found
 * by id are cached in a map created on first use. Callers open it through the static companion's
 * start method rather than building the intent themselves.
 */
package com.dalvanix.remind.about;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.dalvanix.remind.R;
import com.dalvanix.remind.base.KActivity;

import java.util.HashMap;

public final class AboutUsActivity extends KActivity {

    public static final Companion companion = new Companion(null);

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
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
        // A miss stores null, so an id with no view is looked up again each time.
        if(view == null) {
            view = this.findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Throws if context is null, then launches this activity with an explicit intent from that
         * context.
         */
        public final void start(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            context.startActivity(new Intent(context, AboutUsActivity.class));
        }

    }
}
