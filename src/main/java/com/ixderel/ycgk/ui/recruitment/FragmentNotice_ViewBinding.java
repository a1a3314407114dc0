/*
 * Looks up the notice screen's views inside a root view, stores seven of them into fields of a
 * FragmentNotice and routes clicks on eleven views to that fragment's onViewClicked(View). The
 * constructor does all lookups and listener setup in one pass. The view7f… fields keep each
 * clickable view so unbind can later detach its listener. unbind reverses the work: it clears the
 * fragment's view fields and the listeners, and it can run only once per binding.
 */
package com.ixderel.ycgk.ui.recruitment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;

public class FragmentNotice_ViewBinding implements Unbinder {
    /**
     * Holds the fragment only while bound; unbind sets it to null, and that null is what marks the
     * binding as already cleared.
     */
    private FragmentNotice target;

    /**
     * One field per clickable view, kept only so unbind can remove its click listener without a
     * second lookup.
     */
    private View view7f090300;
    private View view7f09030e;
    private View view7f090113;
    private View view7f0900db;
    private View view7f090240;
    private View view7f090220;
    private View view7f090316;
    private View view7f0901c7;
    private View view7f0901c6;
    private View view7f09023e;
    private View view7f090241;

    /**
     * Every view here is required, so the binding succeeds only if the layout under source
     * contains all these ids. Otherwise construction stops at the first missing id or wrong type,
     * and the fields assigned before it stay set.
     */
    public FragmentNotice_ViewBinding(final FragmentNotice target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the error message when the id is missing, telling
        // which field and method needed it.
        view = Utils.findRequiredView(source, R.id.search_edit, "field 'searchEdit' and method 'onViewClicked'");
        target.searchEdit = Utils.castView(view, R.id.search_edit, "field 'searchEdit'", TextView.class);
        view7f090300 = view;
        // Clicks go through a debouncing listener that drops rapid repeated clicks. The anonymous
        // listener captures target, which is why unbind must remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.service, "field 'service' and method 'onViewClicked'");
        target.service = Utils.castView(view, R.id.service, "field 'service'", ImageView.class);
        view7f09030e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These four views are stored on the fragment but get no click handling, so unbind only
        // nulls their fields.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.weeknoticeNum = Utils.findRequiredViewAsType(source, R.id.weeknoticeNum, "field 'weeknoticeNum'", TextView.class);
        target.weekJobNum = Utils.findRequiredViewAsType(source, R.id.weekJobNum, "field 'weekJobNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.edit_resume, "field 'editResume' and method 'onViewClicked'");
        target.editResume = Utils.castView(view, R.id.edit_resume, "field 'editResume'", TextView.class);
        view7f090113 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshlayout'", SmartRefreshLayout.class);
        // From here on the views only forward clicks; the fragment has no field for them, so only
        // the view7f… fields keep a reference.
        view = Utils.findRequiredView(source, R.id.course, "method 'onViewClicked'");
        view7f0900db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop, "method 'onViewClicked'");
        view7f090316 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.more, "method 'onViewClicked'");
        view7f090220 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_newnotice, "method 'onViewClicked'");
        view7f0901c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_newjob, "method 'onViewClicked'");
        view7f0901c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_resume, "method 'onViewClicked'");
        view7f090240 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_focuse, "method 'onViewClicked'");
        view7f09023e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_scan, "method 'onViewClicked'");
        view7f090241 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy is needed because the field is cleared next, and the fragment's fields are
        // still cleared through this copy.
        FragmentNotice target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target before anything else makes a second unbind call fail at the null
        // check above instead of touching views twice.
        this.target = null;

        target.searchEdit = null;
        target.service = null;
        target.recyclerView = null;
        target.weeknoticeNum = null;
        target.weekJobNum = null;
        target.editResume = null;
        target.refreshlayout = null;

        // Removing each listener drops the captured fragment reference, so the views no longer
        // keep the fragment alive after unbinding.
        view7f090300.setOnClickListener(null);
        view7f090300 = null;
        view7f09030e.setOnClickListener(null);
        view7f09030e = null;
        view7f090113.setOnClickListener(null);
        view7f090113 = null;
        view7f0900db.setOnClickListener(null);
        view7f0900db = null;
        view7f090316.setOnClickListener(null);
        view7f090316 = null;
        view7f090220.setOnClickListener(null);
        view7f090220 = null;
        view7f0901c7.setOnClickListener(null);
        view7f0901c7 = null;
        view7f0901c6.setOnClickListener(null);
        view7f0901c6 = null;
        view7f090240.setOnClickListener(null);
        view7f090240 = null;
        view7f09023e.setOnClickListener(null);
        view7f09023e = null;
        view7f090241.setOnClickListener(null);
        view7f090241 = null;
    }
}
