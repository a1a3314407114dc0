/*
 * Shows the user's followed jobs as a paged list with pull-to-refresh and load-more. initData
 * creates and attaches the presenter and asks for page 1. initView sets up the list and wires
 * refresh to reload page 1 and load-more to ask for the page after the last one received.
 * setFocuseJob takes each page, replaces or extends the list and decides whether more pages can be
 * loaded. Tapping a row opens JobDetailActivity with the job id; the other three view callbacks do
 * nothing here.
 */
package com.ixderel.ycgk.ui.recruitment.focuse;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.base.ListWithPage;
import com.ixderel.ycgk.entity.JobHis;
import com.ixderel.ycgk.entity.JobInfo;
import com.ixderel.ycgk.entity.RecruitmentItem;
import com.ixderel.ycgk.entity.RecruitmentItemHis;
import com.ixderel.ycgk.ui.recruitment.FocusNoticeListContact;
import com.ixderel.ycgk.ui.recruitment.job.JobAdapter;
import com.ixderel.ycgk.ui.recruitment.job.JobDetailActivity;
import com.ixderel.ycgk.utils.SpacesItemDecoration;

public class FragmentFocuseJob extends BaseMvpFragment<FocusNoticeListContact.Presenter> implements FocusNoticeListContact.View {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;

    JobAdapter adapter;
    /**
     * The last page received; load-more reads its current page number to pick the next request.
     */
    ListWithPage listWithPage;

    /**
     * The arguments bundle is empty, and initParams reads nothing from it.
     */
    public static FragmentFocuseJob getInstance() {
        FragmentFocuseJob fragment = new FragmentFocuseJob();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public void initParams(Bundle bundle) {
    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter is created and attached before the first request, so its callback can
        // reach this fragment.
        mPresenter = new FocusNoticeListContact.Presenter();
        mPresenter.attachView(this);
        mPresenter.getJobFocuse(1);
    }

    @Override
    protected void initView() {
        adapter = new JobAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpacesItemDecoration(16, false));
        recyclerView.setAdapter(adapter);
        registEmptyView(adapter);
        // Load-more starts disabled and is only turned on by setFocuseJob, so listWithPage is
        // always set before the load-more listener can run.
        refreshlayout.setEnableLoadMore(false);
        refreshlayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getJobFocuse(1);
            // The delay closes the refresh indicator after 2000 ms at the latest; an arriving page
            // closes it sooner through setFocuseJob.
            refreshLayout.finishRefresh(2000);
        });
        refreshlayout.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the page after the last one received, e.g. page 3 after page 2.
            mPresenter.getJobFocuse(listWithPage.getCurrent() + 1);
            refreshLayout.finishLoadMore(2000);
        });

        registEmptyView(adapter);

        // The row item is cast to JobInfo, which holds because this adapter is only filled from
        // JobInfo pages.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            JobInfo jobInfo = (JobInfo) adapter.getItem(position);
            startActivity(new Intent(mContext, JobDetailActivity.class).putExtra("id", jobInfo.getId()));
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sigle_list;
    }

    @Override
    public void setFocuseJob(ListWithPage<JobInfo> jobInfoListWithPage) {
        listWithPage = jobInfoListWithPage;
        // Page 1, whether first load or refresh, replaces the list; any later page is appended.
        if (jobInfoListWithPage.getCurrent() == 1) {
            adapter.resetData(jobInfoListWithPage.getRecords());
        } else {
            adapter.addData(jobInfoListWithPage.getRecords());
        }
        // Load-more stays on only while pages remain. With 3 pages, page 1 or 2 enables it and
        // page 3 disables it; a result with 0 pages also disables it.
        refreshlayout.setEnableLoadMore(listWithPage.getCurrent() != listWithPage.getPages() && listWithPage.getPages() > 0);
        refreshlayout.finishRefresh();
        refreshlayout.finishLoadMore();
    }

    @Override
    public void setFocuseNotice(ListWithPage<RecruitmentItem> recruitmentItems) {
    }

    @Override
    public void setHisNotice(ListWithPage<RecruitmentItemHis> recruitmentItems) {
    }

    @Override
    public void setHisJob(ListWithPage<JobHis> jobHisListWithPage) {
    }

    @Override
    public String getTitle() {
        return "职位";
    }
}
