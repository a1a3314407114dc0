/*
 * Adapter for item_his_job_child rows that hold the platform's android.app.job.JobInfo. convert
 * binds nothing, so each row shows its layout as inflated.
 */
package com.ixderel.ycgk.ui.recruitment.his;

import android.app.job.JobInfo;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;

import java.util.List;

public class HisJobChildAdapter extends AppBaseQuickAdapter<JobInfo> {

    public HisJobChildAdapter(List<JobInfo> data) {
        super(R.layout.item_his_job_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobInfo item) {

    }
}
