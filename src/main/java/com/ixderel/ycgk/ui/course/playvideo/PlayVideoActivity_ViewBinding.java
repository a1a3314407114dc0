/*
 * Connects PlayVideoActivity's annotated fields and click handler to views in its window. The
 * constructor looks up the title, list and player views and routes clicks on the player and back
 * button to onViewClicked through debouncing listeners; unbind clears them.
 */
package com.ixderel.ycgk.ui.course.playvideo;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.VideoView;
import com.ixderel.ycgk.R;

public class PlayVideoActivity_ViewBinding implements Unbinder {
    private PlayVideoActivity target;
    private View view2131296382;
    private View view2131296910;

    public PlayVideoActivity_ViewBinding(PlayVideoActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public PlayVideoActivity_ViewBinding(final PlayVideoActivity target, View source) {
        this.target = target;

        View view;
        target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
        target.table = Utils.findRequiredViewAsType(source, R.id.table, "field 'table'", RecyclerView.class);
        // Required lookups fail here, with the quoted description, if the layout lacks the id.
        view = Utils.findRequiredView(source, R.id.player, "field 'player' and method 'onViewClicked'");
        target.player = Utils.castView(view, R.id.player, "field 'player'", VideoView.class);
        // Held only so unbind can detach the listener.
        view2131296910 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view2131296382 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PlayVideoActivity target = this.target;
        // Bindings can be cleared once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pageTitle = null;
        target.table = null;
        target.player = null;

        // Detaching the listeners stops clicks from reaching the released activity.
        view2131296910.setOnClickListener(null);
        view2131296910 = null;
        view2131296382.setOnClickListener(null);
        view2131296382 = null;
    }
}
