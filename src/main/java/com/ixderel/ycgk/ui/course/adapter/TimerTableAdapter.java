/*
 * Top level of a course catalogue tree. Each TimerTable row shows its title, its duration when
 * nonzero and an ordinal label such as "第3章". A row with child nodes holds a nested list built
 * from TimerTableChildAdapter and shown only while the row is selected. The row icon toggles that
 * expansion, or, for a leaf, hands the entry to ClickCallBack.play. fontSort chooses the label
 * word and what the next level gets: "章" gives children the word "节", and any other value gives
 * them no label. Expanding a row mutates its select flag and redraws the whole list.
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
public class TimerTableAdapter extends AppBaseQuickAdapter<TimerTable> {

    /**
     * Word appended to the ordinal label; null hides the label entirely.
     */
    String fontSort = "";//是一章 还是一节

    /**
     * Receives leaf entries when their icon is tapped; it is passed down unchanged to every nested
     * level.
     */
    public interface ClickCallBack {
        void play(TimerTable timerTable);
    }

    ClickCallBack clickCallBack;

    public TimerTableAdapter(ArrayList<TimerTable> data, ClickCallBack clickCallBack) {
        // The default of "章" makes the first level chapters and its children sections.
        this(data, clickCallBack, "章");
    }

    public TimerTableAdapter(ArrayList<TimerTable> data, ClickCallBack clickCallBack,String fontSort) {
        super(R.layout.item_timetable, data);
        this.clickCallBack = clickCallBack;
        this.fontSort = fontSort;
    }

    @Override
    protected void convert(BaseViewHolder holder, TimerTable o) {

        // The listener is set again on every bind because rows are recycled and must act on the
        // entry now shown.
        holder.getView(R.id.icon).setOnClickListener(view -> {
            whenclick(o);
        });
        holder.setText(R.id.tv_title, o.getName());

        // setGone shows the view when its flag is true, so the duration line appears only for
        // nonzero durations.
        holder.setGone(R.id.time_count, o.getDuration() != 0);
        holder.setText(R.id.time_count, "时长:" + o.getDuration() + "分钟");

        holder.setGone(R.id.sort, fontSort != null);
        // The label is built from the row position plus one, so position 2 with "章" reads "第3章"
        // followed by four spaces.
        holder.setText(R.id.sort, fontSort == null ? "" : "第" + (holder.getAdapterPosition() + 1) + fontSort + "    ");


        RecyclerView recyclerview = holder.getView(R.id.recycler_view);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // The tag marks rows that already carry the 4 dp spacing decoration, so recycled rows do
        // not stack a new decoration on each bind.
        if (recyclerview.getTag() == null) {
            recyclerview.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext, 4), false));
            recyclerview.setTag("tag");
        }

        // A new child adapter is built on every bind. Only "章" passes a label word ("节") down, and
        // every other case, including null, leaves the children unlabelled.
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

        // Parent rows show an up or down arrow and show the nested list only while selected. Leaf
        // rows always hide the nested list and show a blue or gray play icon depending on
        // isPlaying.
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
     * Parents flip their select flag and redraw everything so the arrow and nested list rebind.
     * Leaves call play only when a callback was given.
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
     * The cast relies on the backing list being the ArrayList passed to the constructor.
     */
    @Override
    public ArrayList<TimerTable> getData() {
        return (ArrayList<TimerTable>) super.getData();
    }
}
