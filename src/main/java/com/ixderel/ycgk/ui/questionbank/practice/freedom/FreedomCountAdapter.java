/*
 * Adapter for a list of FreedomGroup items, each shown as a name plus a nested five-column grid of
 * its questions. For each group it flattens the question parents into QuestionSimple entries and
 * backs the grid with a QuestionSpecialCountAdapter over them. The child-click listener given at
 * construction is passed to every inner adapter, so clicks in any grid reach one handler.
 */
package com.ixderel.ycgk.ui.questionbank.practice.freedom;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.FreedomGroup;
import com.ixderel.ycgk.entity.QuestionParent;
import com.ixderel.ycgk.entity.QuestionSimple;
import com.ixderel.ycgk.ui.questionbank.practice.QuestionSpecialCountAdapter;
import com.ixderel.ycgk.utils.GridSpacingItemDecoration;
import com.ixderel.ycgk.utils.SizeUtil;

import java.util.ArrayList;
import java.util.List;

public class FreedomCountAdapter extends AppBaseQuickAdapter<FreedomGroup> {
    /**
     * Shared by every inner grid adapter created in convert.
     */
    OnItemChildClickListener listener;

    public FreedomCountAdapter(List<FreedomGroup> data, BaseQuickAdapter.OnItemChildClickListener listener) {
        super(R.layout.item_freedom_count, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, FreedomGroup item) {
        holder.setText(R.id.name, item.getDetailName());
        RecyclerView recyclerView = holder.getView(R.id.childRecycleView);
        // 设置布局管理器
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        // Rows are recycled, so the tag marks a RecyclerView that already has its spacing
        // decoration. Without it, each rebind would stack another decoration and widen the gaps.
        if (recyclerView.getTag() == null) {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(5, SizeUtil.dip2px(mContext, 20.0F), false));
            recyclerView.setTag("tag");
        }
        // A new child adapter is built on every bind, so the grid always shows the group currently
        // bound to this row.
        QuestionSpecialCountAdapter childAdapter = new QuestionSpecialCountAdapter(allSimple(item.getQuestionDTOS()));
        recyclerView.setAdapter(childAdapter);
        childAdapter.setOnItemChildClickListener(listener);
    }

    /**
     * Material parents (isMaterial 1) contribute all their sub-questions; any other parent
     * contributes only its first. For example, a material parent with 3 sub-questions followed by
     * two plain parents yields 5 entries.
     */
    private List<QuestionSimple> allSimple(List<QuestionParent> list) {
        List<QuestionSimple> allList = new ArrayList<>();
        for (QuestionParent parent : list) {
            if (parent.getIsMaterial() == 1) {
                for (QuestionSimple simple : parent.getQuestionSimpleDTOS()) {
                    allList.add(simple);
                }
            } else {
                allList.add(parent.getQuestionSimpleDTOS().get(0));
            }
        }
        return allList;
    }
}
