/*
 * Binds each JobHis entry to an item_his row. The date goes into a text view, and the entry's jobs
 * appear in a nested RecyclerView backed by a new JobAdapter. Tapping a child item opens
 * JobDetailActivity with that job's id as the "id" extra.
 */
package com.ixderel.ycgk.ui.recruitment.his;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.JobHis;
import com.ixderel.ycgk.entity.JobInfo;
import com.ixderel.ycgk.ui.recruitment.job.JobAdapter;
import com.ixderel.ycgk.ui.recruitment.job.JobDetailActivity;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.SpacesItemDecoration;

import java.util.List;

public class HisJobAdapter extends AppBaseQuickAdapter<JobHis> {

    public HisJobAdapter(List<JobHis> data) {
        super(R.layout.item_his, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobHis item) {
        helper.setText(R.id.date, item.getDate());
        RecyclerView recyclerView = helper.getView(R.id.childRecycleView);
        // A new layout manager and adapter are set on every bind, so a recycled row never shows
        // the jobs of the entry it held before.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Add the spacing decoration only once per recycled view
        if (recyclerView.getTag() == null) {
            // Decorations pile up, so without the tag check each rebind would add another one and
            // widen the gaps.
            recyclerView.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext, 8), false));
            // Any non-null tag works here, because only whether a tag is present is checked.
            recyclerView.setTag("tag");
        }
        JobAdapter adapter = new JobAdapter(item.getExaminationNoticePostListDTOS());
        recyclerView.setAdapter(adapter);
        // The listener belongs to this child adapter, so a tap resolves against this entry's job
        // list.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            JobInfo info = (JobInfo) adapter1.getItem(position);
            mContext.startActivity(new Intent(mContext, JobDetailActivity.class).putExtra("id",info.getId()));
        });
    }
}
