/*
 * Wires the activity's views and click handler: the constructor finds each required view in the
 * given root, stores it in the activity's fields and attaches debounced listeners that all forward
 * to onViewClicked. unbind reverses this, clearing fields and listeners, and may be called only
 * once.
 */
package com.ixderel.ycgk.ui.recruitment.newsinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixderel.ycgk.R;

public class RecurimentInfoActivity_ViewBinding implements Unbinder {
    private RecurimentInfoActivity target;

    private View collectionView;
    private View shareView;
    private View backView;

    public RecurimentInfoActivity_ViewBinding(RecurimentInfoActivity target) {
        // Without an explicit root, lookups run against the activity window's decor view, which
        // holds the whole content layout.
        this(target, target.getWindow().getDecorView());
    }


    public RecurimentInfoActivity_ViewBinding(final RecurimentInfoActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or of the wrong type, using the quoted
        // description in the message.
        target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.nameAndTime = Utils.findRequiredViewAsType(source, R.id.nameAndTime, "field 'nameAndTime'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.layPager = Utils.findRequiredViewAsType(source, R.id.lay_pager, "field 'layPager'", LinearLayout.class);
        // The collect view is fetched once and used both as the collection field and as a click
        // source, so its description names both.
        View view = Utils.findRequiredView(source, R.id.collection, "field 'collection' and method 'onViewClicked'");
        target.collection = Utils.castView(view, R.id.collection, "field 'collection'", ImageView.class);
        this.collectionView = view;
        // Debouncing drops a second click that arrives before clicks are re-enabled on the main
        // thread, so a quick double tap calls onViewClicked once.
        this.collectionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Share and back are bound only for clicks, so they have no field in the activity.
        shareView = Utils.findRequiredView(source, R.id.share, "method 'onViewClicked'");
        shareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        backView = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        RecurimentInfoActivity target = this.target;
        // A second call fails here because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pageTitle = null;
        target.title = null;
        target.nameAndTime = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.layPager = null;
        target.collection = null;

        // Listeners are removed so the views no longer hold a reference to this binding's target.
        collectionView.setOnClickListener(null);
        collectionView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
