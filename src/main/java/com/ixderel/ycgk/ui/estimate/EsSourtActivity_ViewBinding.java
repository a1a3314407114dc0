/*
 * Wires the ranking screen's views and click targets into EsSourtActivity, in the form of Butter
 * Knife's generated bindings, and reverses this in unbind. Four fields are assigned and four views
 * get click listeners; ivRight is both a field and a click target. Clicks on the share icon, rules
 * and check-all go to onViewClicked(View), which switches on the id. Back goes to the no-argument
 * onViewClicked.
 */
package com.ixderel.ycgk.ui.estimate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.views.viewpager_scroll.SuperViewPager;

public class EsSourtActivity_ViewBinding implements Unbinder {

    private EsSourtActivity target;

    /**
     * One reference per click target, kept only so unbind can detach each listener.
     */
    private View ivRightClick;
    private View backClick;
    private View rullsClick;
    private View checkAllClick;

    public EsSourtActivity_ViewBinding(EsSourtActivity activity) {
        // Uses the decor view, so binding must come after the content layout is set.
        this(activity, activity.getWindow().getDecorView());
    }

    public EsSourtActivity_ViewBinding(EsSourtActivity target, View view) {
        this.target = target;
        // Throws if the view is missing or of another class, naming the quoted field in the error.
        target.pageTitle = Utils.findRequiredViewAsType(view, R.id.page_title, "field 'pageTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(view, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'viewPager'", SuperViewPager.class);
        // The share icon is looked up once and then cast, because it serves both as a field and as
        // a click target.
        View view1 = Utils.findRequiredView(view, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
        target.ivRight = Utils.castView(view1, R.id.iv_right, "field 'ivRight'", ImageView.class);
        ivRightClick = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view1 = Utils.findRequiredView(view, R.id.back, "method 'onViewClicked'");
        backClick = view1;
        // Debouncing drops rapid repeat clicks, so a quick double tap on back calls finish once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Back maps to the parameterless overload, not the view-based one.
                target.onViewClicked();
            }
        });
        view1 = Utils.findRequiredView(view, R.id.rulls, "method 'onViewClicked'");
        rullsClick = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view1 = Utils.findRequiredView(view, R.id.checkAll, "method 'onViewClicked'");
        checkAllClick = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        EsSourtActivity target = this.target;
        // Calling unbind twice is an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pageTitle = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.ivRight = null;

        // Every listener is cleared so the detached views stop referring to the activity.
        ivRightClick.setOnClickListener(null);
        ivRightClick = null;
        backClick.setOnClickListener(null);
        backClick = null;
        rullsClick.setOnClickListener(null);
        rullsClick = null;
        checkAllClick.setOnClickListener(null);
        checkAllClick = null;


    }
}
