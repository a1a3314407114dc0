/*
 * Nested level of the course catalogue, inflated from item_timetable_child and built recursively.
 * Every row with child nodes gets another TimerTableChildAdapter below it, shown only while that
 * row is selected. Labels follow the same rule as the top level: "章" passes "节" down, and anything
 * else passes null. The tree TimerTableAdapter builds is therefore labelled chapter, then section,
 * then unlabelled for every deeper level. Leaf taps go to the shared ClickCallBack, while parent
 * taps toggle expansion within this nested list only.
 */
package com.ixderel.ycgk.ui.course.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.TimerTable;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.SpacesItemDecoration;

import java.util.ArrayList;

/**
 * 目录 adapter
 */
public class TimerTableChildAdapter extends AppBaseQuickAdapter<TimerTable> {

    /**
     * The same callback instance the top-level adapter received, so a leaf at any depth reports to
     * one place.
     */
    TimerTableAdapter.ClickCallBack clickCallBack;


    /**
     * Label word for this level; null, as in the levels below sections, hides the ordinal.
     */
    String fontSort = "";//是一章 还是一节

    public TimerTableChildAdapter(ArrayList<TimerTable> data, TimerTableAdapter.ClickCallBack clickCallBack) {
        this(data, clickCallBack, "章");
    }

    public TimerTableChildAdapter(ArrayList<TimerTable> data, TimerTableAdapter.ClickCallBack clickCallBack,String fontSort) {
        super(R.layout.item_timetable_child, data);
        this.clickCallBack = clickCallBack;
     this.fontSort = fontSort;
    }

    @Override
    protected void convert(BaseViewHolder holder, TimerTable o) {

        // Re-bound on each bind so that a recycled row acts on its current entry.
        holder.getView(R.id.icon).setOnClickListener(view -> {
            whenclick(o);
        });
        holder.setText(R.id.tv_title, o.getName());
        // The duration text is always set, but it is visible only when the duration is nonzero.
        holder.setGone(R.id.time_count, o.getDuration() != 0);
        holder.setText(R.id.time_count, "时长:" + o.getDuration() + "分钟");

        holder.setGone(R.id.sort, fontSort != null);
        // The position counts within this nested list, so the first child of any parent reads
        // "第1节" when fontSort is "节".
        holder.setText(R.id.sort, fontSort == null ? "" : "第" + (holder.getAdapterPosition() + 1) + fontSort + "    ");


        RecyclerView recyclerview = holder.getView(R.id.recycler_view);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // The tag makes sure the spacing decoration is added once per recycled list view and does
        // not pile up.
        if (recyclerview.getTag() == null) {
            recyclerview.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext, 4), false));
            recyclerview.setTag("tag");
        }

        // "节" and null both give unlabelled grandchildren, so labels stop after the section level
        // however deep the tree goes.
        if (o.getNodes() != null && o.getNodes().size() > 0) {
            if (fontSort == null) {
                recyclerview.setAdapter(new TimerTableChildAdapter(o.getNodes(), clickCallBack, null));
            } else if (fontSort.equals("章")) {
                recyclerview.setAdapter(new TimerTableChildAdapter(o.getNodes(), clickCallBack, "节"));
            } else if (fontSort.equals("节")) {
                recyclerview.setAdapter(new TimerTableChildAdapter(o.getNodes(), clickCallBack, null));
            } else {
                recyclerview.setAdapter(new TimerTableChildAdapter(o.getNodes(), clickCallBack, null));
            }

        }

        // Parent rows show an arrow matching isSelect and show their list only while selected.
        // Leaves hide the list and show a play icon coloured by isPlaying.
        if (o.getNodes() != null && o.getNodes().size() > 0) {
            holder.setVisible(R.id.icon, true);
            holder.setImageResource(R.id.icon, o.isSelect() ? R.mipmap.icon_arrow_up : R.mipmap.icon_arrow_down);
            holder.setGone(R.id.recycler_view, o.isSelect());

        } else {
            holder.setGone(R.id.recycler_view, false);
            holder.setVisible(R.id.icon, true);
            holder.setImageResource(R.id.icon, o.isPlaying() ? R.mipmap.play_blue : R.mipmap.play_gray);
        }
    }

    /**
     * notifyDataSetChanged here refreshes only this nested list, which is enough because the
     * flipped entry belongs to it.
     */
    private void whenclick(TimerTable o) {

        if (o.getNodes() != null && o.getNodes().size() > 0) {
            o.setSelect(!o.isSelect());
            notifyDataSetChanged();
        } else {
            if (clickCallBack != null)
                clickCallBack.play(o);
        }
    }

    /**
     * Safe only while the backing list is still the ArrayList handed to the constructor.
     */
    @Override
    public ArrayList<TimerTable> getData() {
        return (ArrayList<TimerTable>) super.getData();
    }
}
