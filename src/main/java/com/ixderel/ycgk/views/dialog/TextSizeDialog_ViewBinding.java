/*
 * Binds the four clickable text views of TextSizeDialog into its fields and routes every click
 * through a debouncing listener to the dialog's single onViewClicked handler. The constructor
 * looks views up by id, so it must run after the dialog's content is set. unbind reverses all of
 * it and may be called only once.
 */
package com.ixderel.ycgk.views.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;

public class TextSizeDialog_ViewBinding implements Unbinder {
    private TextSizeDialog target;

    /**
     * These hold the clicked views apart from the target's fields, so unbind can still detach
     * their listeners after the fields are nulled.
     */
    private View view9ec, view124, view108, view10c;

    public TextSizeDialog_ViewBinding(TextSizeDialog target) {
        // The window's decor view is the search root, so the dialog's layout has to be in place
        // before this call.
        this(target, target.getWindow().getDecorView());
    }

    public TextSizeDialog_ViewBinding(final TextSizeDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, so a renamed id fails here
        // at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.wrong, "field 'wrong' and method 'onViewClicked'");
        target.wrong = Utils.castView(view, R.id.wrong, "field 'wrong'", TextView.class);
        view9ec = view;
        // All four listeners forward the clicked view, so onViewClicked has to tell the views
        // apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tf1, "field 'tf1' and method 'onViewClicked'");
        target.tf1 = Utils.castView(view, R.id.tf1, "field 'tf1'", TextView.class);
        view124 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tf2, "field 'tf2' and method 'onViewClicked'");
        target.tf2 = Utils.castView(view, R.id.tf2, "field 'tf2'", TextView.class);
        view108 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tf3, "field 'tf3' and method 'onViewClicked'");
        target.tf3 = Utils.castView(view, R.id.tf3, "field 'tf3'", TextView.class);
        view10c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TextSizeDialog target = this.target;
        // A second unbind fails fast instead of touching references that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wrong = null;
        target.tf1 = null;
        target.tf2 = null;
        target.tf3 = null;

        view9ec.setOnClickListener(null);
        view9ec = null;
        view124.setOnClickListener(null);
        view124 = null;
        view108.setOnClickListener(null);
        view108 = null;
        view10c.setOnClickListener(null);
        view10c = null;
    }
}
