/*
 * Looks up TypeSelectDialog's RecyclerView by id and assigns it to its field; unbind clears that
 * field once and throws if called again.
 */
package com.ixderel.ycgk.views.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixderel.ycgk.R;

public class TypeSelectDialog_ViewBinding implements Unbinder {
    private TypeSelectDialog target;


    public TypeSelectDialog_ViewBinding(TypeSelectDialog target) {
        // This searches the decor view, so the dialog's content view must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public TypeSelectDialog_ViewBinding(final TypeSelectDialog target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TypeSelectDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
