/*
 * Shows the user's history of recruitment notices as a paged list. It follows the same flow as the
 * job history screen, but through getHisRecruiment and setHisNotice, with RecruitmentItemHis rows.
 * initData requests page 1, and setHisNotice either replaces the data or appends to it depending
 * on the page number. Pull-to-refresh reloads page 1, and load-more asks for the next page. Taps
 * are handled by the nested lists inside HisNewsAdapter rows, not at this level.
 */
package com.ixderel.ycgk.ui.recruitment.his;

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
import com.ixderel.ycgk.utils.SpacesItemDecoration;

public class FragmentHisNews extends BaseMvpFragment<FocusNoticeListContact.Presenter> implements FocusNoticeListContact.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    HisNewsAdapter adapter;
    /**
     * Paging state of the last page received. It is null until the first setHisNotice, which is
     * why load-more starts off.
     */
    ListWithPage listWithPage;

    public static FragmentHisNews getInstance() {
        FragmentHisNews tabFragment = new FragmentHisNews();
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
        mPresenter.getHisRecruiment(1);
    }

    @Override
    protected void initView() {
        // The adapter starts empty and is filled only by setHisNotice.
        adapter = new HisNewsAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpacesItemDecoration(16, false));
        recyclerView.setAdapter(adapter);
        registEmptyView(adapter);
        // Load-more starts off so its listener cannot read listWithPage before a page has arrived.
        refreshlayout.setEnableLoadMore(false);
        refreshlayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getHisRecruiment(1);
            // Caps the refresh animation at 2000 ms. setHisNotice ends it sooner when the response
            // comes.
            refreshLayout.finishRefresh(2000);
        });
        refreshlayout.setOnLoadMoreListener(refreshLayout -> {
            // Example: after a response with current 1, this requests page 2.
            mPresenter.getHisRecruiment(listWithPage.getCurrent()+1);
            refreshLayout.finishLoadMore(2000);
        });
        registEmptyView(adapter);
    }

    @Override
    public String getTitle() {
        return "招考公告";
    }

    @Override
    public void setFocuseNotice(ListWithPage<RecruitmentItem> recruitmentItemListWithPage) {

    }

    @Override
    public void setFocuseJob(ListWithPage<JobInfo> recruitmentItemListWithPage) {

    }

    @Override
    public void setHisNotice(ListWithPage<RecruitmentItemHis> recruitmentItemListWithPage) {
        listWithPage = recruitmentItemListWithPage;
        if (recruitmentItemListWithPage.getCurrent() == 1) {
            adapter.resetData(recruitmentItemListWithPage.getRecords());
        } else {
            adapter.addData(recruitmentItemListWithPage.getRecords());
        }
        // Load-more is on only while more pages remain. Page 1 of 4 turns it on, page 4 of 4 turns
        // it off, and pages 0 turns it off for an empty result.
        refreshlayout.setEnableLoadMore(recruitmentItemListWithPage.getCurrent() != recruitmentItemListWithPage.getPages() && recruitmentItemListWithPage.getPages() > 0);
        refreshlayout.finishRefresh();
        refreshlayout.finishLoadMore();
    }

    @Override
    public void setHisJob(ListWithPage<JobHis> recruitmentItemListWithPage) {

    }
}
