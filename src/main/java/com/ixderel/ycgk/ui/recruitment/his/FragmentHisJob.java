/*
 * Shows the user's job history as a paged list. initData attaches a
 * FocusNoticeListContact.Presenter and requests page 1, and the presenter answers through
 * setHisJob. For page 1 setHisJob replaces the adapter's data, and for later pages it appends to
 * it. Pull-to-refresh requests page 1 again, and load-more requests the page after the one held in
 * listWithPage. setHisJob is the only one of the four view callbacks that does anything here.
 */
package com.ixderel.ycgk.ui.recruitment.his;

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
import com.ixderel.ycgk.ui.recruitment.job.JobDetailActivity;
import com.ixderel.ycgk.utils.SpacesItemDecoration;

public class FragmentHisJob extends BaseMvpFragment<FocusNoticeListContact.Presenter> implements FocusNoticeListContact.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    HisJobAdapter adapter;
    /**
     * Paging state of the last page received. It stays null until the first setHisJob, so
     * load-more is kept off until then.
     */
    ListWithPage listWithPage;

    /**
     * The arguments bundle is empty, and initParams reads nothing from it.
     */
    public static FragmentHisJob getInstance() {
        FragmentHisJob tabFragment = new FragmentHisJob();
        Bundle args = new Bundle();
        tabFragment.setArguments(args);
        return tabFragment;
    }


    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sigle_list;
    }


    @Override
    protected void initData() {
        super.initData();
        mPresenter = new FocusNoticeListContact.Presenter();
        mPresenter.attachView(this);
        mPresenter.getHisJob(1);
    }

    @Override
    protected void initView() {
        // The adapter starts with no data, and rows come only from setHisJob.
        adapter = new HisJobAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpacesItemDecoration(16, false));
        recyclerView.setAdapter(adapter);
        registEmptyView(adapter);
        // Load-more stays off until the first response, so the load-more listener never reads a
        // null listWithPage.
        refreshlayout.setEnableLoadMore(false);
        refreshlayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getHisJob(1);
            // Closes the refresh animation after at most 2000 ms even if no page arrives.
            // setHisJob closes it sooner when the response comes.
            refreshLayout.finishRefresh(2000);
        });
        refreshlayout.setOnLoadMoreListener(refreshLayout -> {
            // Example: if the last response had current 2, this requests page 3.
            mPresenter.getHisJob(listWithPage.getCurrent()+1);
            refreshLayout.finishLoadMore(2000);
        });
        registEmptyView(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            JobInfo info = (JobInfo) adapter.getItem(position);
            startActivity(new Intent(mContext, JobDetailActivity.class).putExtra("id",info.getId()));
        });
    }

    @Override
    public String getTitle() {
        return "职位";
    }

    @Override
    public void setFocuseNotice(ListWithPage<RecruitmentItem> recruitmentItemListWithPage) {

    }

    @Override
    public void setFocuseJob(ListWithPage<JobInfo> recruitmentItemListWithPage) {

    }

    @Override
    public void setHisNotice(ListWithPage<RecruitmentItemHis> recruitmentItemListWithPage) {

    }

    @Override
    public void setHisJob(ListWithPage<JobHis> recruitmentItemListWithPage) {
        listWithPage = recruitmentItemListWithPage;
        if (recruitmentItemListWithPage.getCurrent() == 1) {
            adapter.resetData(recruitmentItemListWithPage.getRecords());
        } else {
            adapter.addData(recruitmentItemListWithPage.getRecords());
        }
        // Load-more stays on only while pages remain. Current 2 of 3 pages turns it on, 3 of 3
        // turns it off, and pages 0, meaning no results, turns it off whatever current is.
        refreshlayout.setEnableLoadMore(recruitmentItemListWithPage.getCurrent() != recruitmentItemListWithPage.getPages() && recruitmentItemListWithPage.getPages() > 0);
        refreshlayout.finishRefresh();
        refreshlayout.finishLoadMore();
    }
}
