/*
 * Wires AddressPickerDialog's three lists and summary text into its fields and connects the cancel
 * and submit views to onViewClicked through debouncing listeners. Every lookup is required and
 * throws when an id is absent, so the constructor must run after the dialog's layout is set.
 * unbind reverses the binding and may be called only once.
 */
package com.ixderel.ycgk.views.dialog.addresspicker;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;

public class AddressPickerDialog_ViewBinding implements Unbinder {
    private AddressPickerDialog target;

    /**
     * These are kept so unbind can remove the click listeners, since the dialog has no fields for
     * these two views.
     */
    private View view23, view5b;

    public AddressPickerDialog_ViewBinding(AddressPickerDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddressPickerDialog_ViewBinding(final AddressPickerDialog target, View source) {
        this.target = target;

        View view;
        target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'recyclerView1'", RecyclerView.class);
        target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler_view2, "field 'recyclerView2'", RecyclerView.class);
        target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recycler_view3, "field 'recyclerView3'", RecyclerView.class);
        target.selected = Utils.findRequiredViewAsType(source, R.id.selected, "field 'selected'", TextView.class);
        // This view is bound only for its click, so no field is assigned.
        view = Utils.findRequiredView(source, R.id.cancer, "method 'onViewClicked'");
        view23 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
        view5b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddressPickerDialog target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView1 = null;
        target.recyclerView2 = null;
        target.recyclerView3 = null;
        target.selected = null;

        // Listeners are removed through the saved view references, which stay valid after the
        // target's fields are cleared.
        view23.setOnClickListener(null);
        view23 = null;
        view5b.setOnClickListener(null);
        view5b = null;
    }
}
