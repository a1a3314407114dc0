/*
 * Renders a course timetable as an expandable tree of rows, where a row can hold its own nested
 * RecyclerView driven by another instance of this adapter. Expansion state lives on each
 * TimerTable entry's select flag. Tapping a row with children flips that flag and rebinds the
 * list, while tapping a leaf hands the entry to the shared ClickCallBack. Each nesting level gets
 * the same callback and trial-tag setting, and a numbering label that steps from chapter to
 * section and then to none.
 */
package com.ixderel.ycgk.ui.course.adapter;

import android.graphics.Color;
import android.text.Html;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.TimerTable;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.SpacesItemDecoration;

import java.util.ArrayList;

public class TimerTableSimpleAdapter extends AppBaseQuickAdapter<TimerTable> {
    /**
     * Unit label placed after the row's position number; null turns numbering off for this level.
     */
    String fontSort = "";
    /**
     * When true, rows with a non-zero trial time get a trial tag after the name.
     */
    boolean isShowTrySee = true;
    ClickCallBack clickCallBack;

    public TimerTableSimpleAdapter(ArrayList<TimerTable> data, boolean isShowTrySee, ClickCallBack clickCallBack, String fontSort) {
        super(R.layout.item_timetable_simple, data);
        this.clickCallBack = clickCallBack;
        this.fontSort = fontSort;
        this.isShowTrySee = isShowTrySee;
    }

    /**
     * Defaults to a top level numbered by chapter, with trial tags shown.
     */
    public TimerTableSimpleAdapter(ArrayList<TimerTable> data, ClickCallBack clickCallBack) {
        this(data, true, clickCallBack, "章");
    }

    @Override
    protected void convert(BaseViewHolder holder, TimerTable item) {
        // Reassigned on every bind so the listener always acts on the item currently shown in this
        // recycled row.
        holder.getView(R.id.lay_title).setOnClickListener(view -> whenclick(item));
        //章节标题
        holder.setText(R.id.tv_title, item.getName() + ((item.getTrySeeTime() != 0 && isShowTrySee) ? "【试看】" : ""));
        holder.setText(R.id.tv_title, Html.fromHtml(item.getName()  + ((item.getTrySeeTime() != 0 && isShowTrySee) ? "<font color='#FF4A26'> 【试看】</font> " : "")));

        // The duration line shows only for a non-zero duration.
        holder.setGone(R.id.time_count, item.getDuration() != 0);
        holder.setText(R.id.time_count, "时长:" + item.getDuration() + "分钟");
        holder.setGone(R.id.sort, this.fontSort != null);
        // The position is zero-based, so the first row under label 章 reads 第1章.
        holder.setText(R.id.sort, this.fontSort != null ? "第" + (holder.getAdapterPosition() + 1) + this.fontSort + "    " : "");
        holder.setBackgroundColor(R.id.recycler_view, Color.parseColor(this.fontSort == null ? "#ffffff" : "#f4f4f4"));

        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The tag marks a recycled RecyclerView that already has its 4dp spacing decoration, so
        // rebinding does not stack another one.
        if (recyclerView.getTag() == null) {
            recyclerView.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext, 4), false));
            recyclerView.setTag("tag");
        }

        // 章 的子项以 节 编号，更深层级不再编号
        if (item.getNodes() != null && item.getNodes().size() > 0) {
            // A fresh child adapter is built on every bind, and any label other than 章 leaves the
            // children unnumbered.
            recyclerView.setAdapter(this.fontSort == null ? new TimerTableSimpleAdapter(item.getNodes(), isShowTrySee, this.clickCallBack, null)
                    : this.fontSort.equals("章") ? new TimerTableSimpleAdapter(item.getNodes(), isShowTrySee, this.clickCallBack, "节")
                    : this.fontSort.equals("节") ? new TimerTableSimpleAdapter(item.getNodes(), isShowTrySee, this.clickCallBack, null)
                    : new TimerTableSimpleAdapter(item.getNodes(), isShowTrySee, this.clickCallBack, null));
        }

        if (item.getNodes() != null && item.getNodes().size() > 0) {
            holder.setVisible(R.id.icon, true);
            holder.setImageResource(R.id.icon, item.isSelect() ? R.mipmap.icon_arrow_up : R.mipmap.icon_arrow_down);
            // The child list is visible only while the entry is selected, that is, expanded.
            holder.setGone(R.id.recycler_view, item.isSelect());
        } else {
            // Leaves never show a child list, and their icon reflects selection with a play image.
            holder.setGone(R.id.recycler_view, false);
            holder.setVisible(R.id.icon, true);
            holder.setImageResource(R.id.icon, item.isSelect() ? R.mipmap.play_blue : R.mipmap.play_gray);
        }
    }

    private void whenclick(TimerTable item) {
        if (item.getNodes() != null && item.getNodes().size() > 0) {
            // notifyDataSetChanged rebinds every row, so the toggled entry's arrow and child list
            // both update.
            item.setSelect(!item.isSelect());
            notifyDataSetChanged();
        } else {
            if (clickCallBack != null) {
                clickCallBack.play(item);
            }
        }
    }

    @Override
    public ArrayList<TimerTable> getData() {
        // The constructors take only ArrayList data, so callers get the list back narrowed to that
        // type.
        return (ArrayList<TimerTable>) super.getData();
    }

    public interface ClickCallBack {
        void play(TimerTable item);
    }
}
