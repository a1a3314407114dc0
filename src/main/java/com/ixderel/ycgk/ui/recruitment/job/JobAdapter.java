package com.ixderel.ycgk.ui.recruitment.job;

import com.ixderel.ycgk.entity.JobInfo;
import com.ixderel.ycgk.ui.recruitment.newsinfo.JobInRecurimentAdapter;

import java.util.List;

/**
 * Post rows of the follow and history lists: the same card as the notice's post list, row clicks
 * (lay_all) reported as child clicks.
 */
public class JobAdapter extends JobInRecurimentAdapter {
    public JobAdapter(List<JobInfo> data) {
        super(data);
    }
}
