/*
 * Binds the sign-up screen's views and click handlers into EsSelecctJobActivity, in the form of
 * Butter Knife's generated bindings, and undoes this in unbind. Five view fields are filled. The
 * submit and back buttons both route to onViewClicked, which tells them apart by view id.
 */
package com.ixderel.ycgk.ui.estimate;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;

public class EsSelecctJobActivity_ViewBinding implements Unbinder {

    private EsSelecctJobActivity target;

    private View submitClick;
    private View backClick;

    public EsSelecctJobActivity_ViewBinding(EsSelecctJobActivity activity) {
        // Binds against the window's decor view, so the content layout must already be set on the
        // activity.
        this(activity, activity.getWindow().getDecorView());
    }

    public EsSelecctJobActivity_ViewBinding(EsSelecctJobActivity target, View view) {
        this.target = target;
        // Each lookup throws if the id is missing or the view has another type. The quoted field
        // name appears in the error message.
        target.pageTitle = Utils.findRequiredViewAsType(view, R.id.page_title, "field 'pageTitle'", TextView.class);
        target.unit = Utils.findRequiredViewAsType(view, R.id.unit, "field 'unit'", Spinner.class);
        target.jobs = Utils.findRequiredViewAsType(view, R.id.jobs, "field 'jobs'", Spinner.class);
        View view1 = Utils.findRequiredView(view, R.id.submit, "field 'submit' and method 'onViewClicked'");
        target.submit = Utils.castView(view1, R.id.submit, "field 'submit'", Button.class);
        // Kept so unbind can later remove this view's listener.
        submitClick = view1;
        // Butter Knife's debouncing listener drops rapid repeated clicks, so a quick double tap on
        // submit triggers one request.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.regon = Utils.findRequiredViewAsType(view, R.id.regon, "field 'regon'", Spinner.class);
        view1 = Utils.findRequiredView(view, R.id.back, "method 'onViewClicked'");
        backClick = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        EsSelecctJobActivity target = this.target;
        // A second unbind is treated as an error, not ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pageTitle = null;
        target.unit = null;
        target.jobs = null;
        target.submit = null;
        target.regon = null;

        // Listeners are detached so the views stop referring to the activity.
        submitClick.setOnClickListener(null);
        submitClick = null;
        backClick.setOnClickListener(null);
        backClick = null;


    }
}
