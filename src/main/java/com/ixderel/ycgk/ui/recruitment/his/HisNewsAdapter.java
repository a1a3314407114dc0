/*
 * Binds each RecruitmentItemHis entry to an item_his row. The date goes into a text view, and the
 * entry's notices appear in a nested RecyclerView backed by a new NoticeAdapter. Tapping a child
 * item opens RecurimentInfoActivity with that notice's id as the "id" extra.
 */
package com.ixderel.ycgk.ui.recruitment.his;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.RecruitmentItem;
import com.ixderel.ycgk.entity.RecruitmentItemHis;
import com.ixderel.ycgk.ui.recruitment.newsinfo.NoticeAdapter;
import com.ixderel.ycgk.ui.recruitment.newsinfo.RecurimentInfoActivity;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.SpacesItemDecoration;

import java.util.List;

public class HisNewsAdapter extends AppBaseQuickAdapter<RecruitmentItemHis> {

    public HisNewsAdapter(List<RecruitmentItemHis> data) {
        super(R.layout.item_his, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecruitmentItemHis item) {
        helper.setText(R.id.date, item.getDate());
        RecyclerView recyclerView = helper.getView(R.id.childRecycleView);
        // The layout manager and adapter are replaced on every bind, so a recycled row does not
        // keep the previous entry's notices.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Add the spacing decoration only once per recycled view
        if (recyclerView.getTag() == null) {
            // Without the tag check, each rebind of a recycled row would add another decoration
            // and the spacing would keep growing.
            recyclerView.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext, 8), false));
            // Only whether a tag is present matters; its value is never read.
            recyclerView.setTag("tag");
        }
        NoticeAdapter adapter = new NoticeAdapter(item.getExaminationNoticeListDTOS());
        recyclerView.setAdapter(adapter);
        // This listener is attached to each row's own NoticeAdapter, so position refers to the
        // notice list of that date.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            RecruitmentItem item1 = (RecruitmentItem) adapter1.getItem(position);
            mContext.startActivity(new Intent(mContext, RecurimentInfoActivity.class).putExtra("id", item1.getId()));
        });
    }
}
