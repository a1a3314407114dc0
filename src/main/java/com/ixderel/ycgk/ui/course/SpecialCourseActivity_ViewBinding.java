/*
 * Butter Knife binder for SpecialCourseActivity. It looks up the title and image views into the
 * activity's fields. It also attaches a debouncing click listener to each of the back, service and
 * register views, and every listener forwards to onViewClicked, which tells the three apart by id.
 * The three clickable views are kept in fields so that unbind can detach their listeners and drop
 * the references. unbind also clears the activity's view fields and throws if called a second
 * time.
 */
package com.ixderel.ycgk.ui.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;

public class SpecialCourseActivity_ViewBinding implements Unbinder {
    private SpecialCourseActivity target;

    /**
     * Kept only so unbind can later remove the listeners set in the constructor.
     */
    private View viewBack;
    private View viewService;
    private View viewRegist;

    @UiThread
    public SpecialCourseActivity_ViewBinding(SpecialCourseActivity target) {
        // With no root given, the activity window's decor view is searched, which covers the whole
        // content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SpecialCourseActivity_ViewBinding(final SpecialCourseActivity target, View source) {
        this.target = target;

        View view;
        target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        // Required lookup: a missing back view throws at bind time, and the message names
        // onViewClicked as the method that needed it.
        view = Utils.findRequiredView(source,  R.id.back, "method 'onViewClicked'");
        viewBack = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick, which
        // keeps a quick double tap from running onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source,  R.id.service, "method 'onViewClicked'");
        viewService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source,  R.id.regist, "method 'onViewClicked'");
        viewRegist = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SpecialCourseActivity target = this.target;
        // target is nulled before the views are released, so a repeated unbind throws instead of
        // clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.pageTitle = null;
        target.img = null;

        // Detaching the listeners drops their references to target, so the views no longer hold
        // the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewService.setOnClickListener(null);
        viewService = null;
        viewRegist.setOnClickListener(null);
        viewRegist = null;
    }
}
