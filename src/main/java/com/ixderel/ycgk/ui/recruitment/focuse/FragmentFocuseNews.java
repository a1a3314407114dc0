/*
 * Shows the user's followed notices as a paged list with pull-to-refresh and load-more. It follows
 * the same flow as the job tab, but uses getRecFocuse, NoticeAdapter and RecurimentInfoActivity.
 * initData attaches the presenter and requests page 1. setFocuseNotice merges each page and
 * decides whether load-more stays on. A row tap opens the notice detail with its id, and the job
 * and history callbacks are left empty.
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
import com.ixderel.ycgk.ui.recruitment.newsinfo.NoticeAdapter;
import com.ixderel.ycgk.ui.recruitment.newsinfo.RecurimentInfoActivity;
import com.ixderel.ycgk.utils.SpacesItemDecoration;

public class FragmentFocuseNews extends BaseMvpFragment<FocusNoticeListContact.Presenter> implements FocusNoticeListContact.View {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;

    NoticeAdapter adapter;
    /**
     * The last page delivered; its current number drives the next load-more request.
     */
    ListWithPage listWithPage;

    /**
     * No arguments are passed; the bundle stays empty.
     */
    public static FragmentFocuseNews getInstance() {
        FragmentFocuseNews fragment = new FragmentFocuseNews();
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
        // Attaching before requesting lets the presenter deliver page 1 back to this fragment.
        mPresenter = new FocusNoticeListContact.Presenter();
        mPresenter.attachView(this);
        mPresenter.getRecFocuse(1);
    }

    @Override
    protected void initView() {
        adapter = new NoticeAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpacesItemDecoration(16, false));
        recyclerView.setAdapter(adapter);
        registEmptyView(adapter);
        // Disabled until setFocuseNotice has stored a page, which keeps listWithPage non-null
        // whenever load-more fires.
        refreshlayout.setEnableLoadMore(false);
        refreshlayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getRecFocuse(1);
            // Fallback close of the refresh indicator after 2000 ms if no page has closed it by
            // then.
            refreshLayout.finishRefresh(2000);
        });
        refreshlayout.setOnLoadMoreListener(refreshLayout -> {
            // Requests the page after the one last shown, e.g. page 2 after page 1.
            mPresenter.getRecFocuse(listWithPage.getCurrent() + 1);
            refreshLayout.finishLoadMore(2000);
        });

        registEmptyView(adapter);

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Cast to RecruitmentItem because this adapter only receives notice pages.
            RecruitmentItem recruitmentItem = (RecruitmentItem) adapter.getItem(position);
            startActivity(new Intent(mContext, RecurimentInfoActivity.class).putExtra("id", recruitmentItem.getId()));
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sigle_list;
    }

    @Override
    public void setFocuseNotice(ListWithPage<RecruitmentItem> recruitmentItems) {
        listWithPage = recruitmentItems;
        // Page 1 replaces the rows, so a pull-to-refresh never duplicates earlier results; later
        // pages are appended.
        if (recruitmentItems.getCurrent() == 1) {
            adapter.resetData(recruitmentItems.getRecords());
        } else {
            adapter.addData(recruitmentItems.getRecords());
        }
        // Enabled only while the current page is not the last: with 4 pages, page 4 disables it,
        // and pages 0 (nothing followed) also disables it.
        refreshlayout.setEnableLoadMore(listWithPage.getCurrent() != listWithPage.getPages() && listWithPage.getPages() > 0);
        refreshlayout.finishRefresh();
        refreshlayout.finishLoadMore();

    }

    @Override
    public void setFocuseJob(ListWithPage<JobInfo> jobInfoListWithPage) {
    }

    @Override
    public void setHisNotice(ListWithPage<RecruitmentItemHis> recruitmentItems) {
    }

    @Override
    public void setHisJob(ListWithPage<JobHis> jobHisListWithPage) {
    }

    @Override
    public String getTitle() {
        return "公告";
    }
}
