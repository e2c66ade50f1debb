/*
 * Form for writing a note: it binds a date label, an hour label, a title field and a content
 * field, and shows the current date and time. It acts as the AddNotesView for an
 * AddNotesPresenter, which registers as a lifecycle observer on this fragment's own
 * LifecycleRegistry. saveNote hands the work to the presenter, which reads the title and content
 * back through the getters. Messages come back through setTitle, and closePage ends the host
 * activity. initListeners must run before saveNote, or the unset presenter throws.
 */
package com.dalvanix.remind.add.note;

import android.annotation.SuppressLint;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LifecycleRegistry;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.dalvanix.remind.R;
import com.dalvanix.remind.b.DateUtils;
import com.dalvanix.remind.b.ToastUtils;
import com.dalvanix.remind.base.KFragment;
import com.dalvanix.remind.inject.BindFieldIdDefault;

import java.util.Date;
import java.util.HashMap;

public final class AddNotesFragment extends KFragment implements LifecycleOwner, AddNotesView {
    /**
     * FragmentInjector sets fields with this annotation to the view with the given id; a missing
     * id leaves the field null.
     */
    @BindFieldIdDefault(
            viewId = R.id.tv_time
    )
    private AppCompatTextView localTimeView;

    @BindFieldIdDefault(
            viewId = R.id.tv_hour
    )
    private AppCompatTextView hourView;

    @BindFieldIdDefault(
            viewId = R.id.et_title
    )
    private AppCompatEditText titleEditText;
    @BindFieldIdDefault(
            viewId = R.id.et_content
    )
    private AppCompatEditText contentEditText;

    private AddNotesPresenter presenter;
    private LifecycleRegistry lifecycleRegistry;
    public static final Companion companion = new Companion(null);


    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_task;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // initData writes a different date format plus the weekday to the same label, so whichever
        // of the two runs last sets the text.
        this.localTimeView.setText(DateUtils.INSTANCE.formatNow("yyyy-MM-dd"));
    }

    @Override
    public void initListeners() {
        // Both objects are created here and the presenter is added as an observer; until this
        // runs, saveNote throws for the uninitialised presenter.
        this.presenter = new AddNotesPresenter(this);
        this.lifecycleRegistry = new LifecycleRegistry(this);
        LifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
        if(lifecycleRegistry == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLifecycleRegistry");
        }

        AddNotesPresenter presenter = this.presenter;
        if(presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
        }
        lifecycleRegistry.addObserver(presenter);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        this.localTimeView.setText(DateUtils.INSTANCE.formatNow("yyyy.M.dd") + " " + DateUtils.INSTANCE.getWeekDay(new Date(), getContext().getApplicationContext()));

        this.hourView.setText(DateUtils.INSTANCE.getCurrentTime());
    }

    @Override
    public void setTitle(String error) {
        // The text is shown as a toast, not set as a title; the presenter passes both success and
        // error messages here.
        Intrinsics.checkNotNullParameter(error, "error");
        ToastUtils.INSTANCE.show(error);
    }

    @Override
    public String getContentText() {
        // String.valueOf gives "null" rather than throwing if the editable is null.
        return String.valueOf(this.contentEditText.getText());
    }

    @Override
    public String getTitleText() {
        return String.valueOf(this.titleEditText.getText());
    }

    @Override
    public boolean canSave() {
        // Always true, so saving is held back only by the presenter's empty-text checks.
        return true;
    }

    @Override
    public void closePage() {
        FragmentActivity activity = getActivity();
        if(activity == null) {
            // Throws when the fragment is detached and has no activity.
            Intrinsics.throwNpe();
        }

        activity.finish();
    }

    public final void saveNote() {
        AddNotesPresenter presenter = this.presenter;
        if(presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
        }
        presenter.saveNote();
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if(cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears cached views once the view hierarchy is gone so they are not reused after it is
        // recreated.
        clearViewCache();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Plain construction with no arguments bundle.
         */
        public final AddNotesFragment newInstance() {
            return new AddNotesFragment();
        }

    }

    private HashMap viewCache;
}
