/*
 * Shows a notice's jobs as a paged, searchable list. The notice id travels through the fragment
 * arguments into initParams. initView wires refresh, load-more, search and row taps, and initData
 * creates the presenter and asks for page 1. Every request goes to getJobs with the notice id, a
 * page and searchTitle. Each result comes back through setJobList, which replaces or appends rows
 * and turns load-more on or off.
 */
package com.ixderel.ycgk.ui.recruitment.newsinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.base.ListWithPage;
import com.ixderel.ycgk.entity.JobInfo;
import com.ixderel.ycgk.ui.recruitment.job.JobContract;
import com.ixderel.ycgk.ui.recruitment.job.JobDetailActivity;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.SpacesItemDecoration;

public class FragmentNoticeInfoJobs extends BaseMvpFragment<JobContract.Presenter> implements JobContract.View {
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.jobRecycleView)
    RecyclerView jobRecycleView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshlayout;

    JobInRecurimentAdapter jobAdapter;
    /**
     * Last page returned by setJobList; load-more reads its current page to ask for the next one.
     */
    ListWithPage listWithPage;
    int noticeId ;
    /**
     * Active title filter, where null means unfiltered. Refresh and load-more reuse it, so paging
     * stays within the same search.
     */
    String searchTitle;

    public static FragmentNoticeInfoJobs getInstance(int noticeId) {
        FragmentNoticeInfoJobs fragmentNoticeInfoJobs = new FragmentNoticeInfoJobs();
        Bundle bundle = new Bundle();
        bundle.putSerializable("noticeId", noticeId);
        fragmentNoticeInfoJobs.setArguments(bundle);
        return fragmentNoticeInfoJobs;
    }

    @Override
    public void initParams(Bundle bundle) {
        noticeId = bundle.getInt("noticeId");
    }

    @Override
    protected void initView() {
        jobRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        jobRecycleView.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext, 12), false));
        jobAdapter = new JobInRecurimentAdapter(null);
        jobRecycleView.setAdapter(jobAdapter);
        // Load-more starts disabled and is switched on only by setJobList once a result shows more
        // pages.
        refreshlayout.setEnableLoadMore(false);
        refreshlayout.setOnRefreshListener((refreshLayout) -> {
            mPresenter.getJobs(null, noticeId, 1, searchTitle);
            // Closes the refresh header after 1000 ms even if no result arrives; setJobList closes
            // it sooner when one does.
            refreshLayout.finishRefresh(1000);
        });
        refreshlayout.setOnLoadMoreListener((refreshLayout) -> {
            mPresenter.getJobs(null, noticeId, listWithPage.getCurrent() + 1, searchTitle);
            refreshLayout.finishLoadMore(1000);
        });
        registEmptyView(jobAdapter);
        edit.setOnEditorActionListener((textView, i, keyEvent) -> {
            String content = edit.getText().toString();
            // Empty input sends nothing and keeps the previous searchTitle. The listener returns
            // true either way, so the editor action is consumed.
            if (!TextUtils.isEmpty(content)) {
                searchTitle = content;
                mPresenter.getJobs(null, noticeId, 1, searchTitle);
            }
            return true;
        });
       // Fires for the lay_all child that JobInRecurimentAdapter registers on each row, and opens
       // the job detail with that row's id.
       jobAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            JobInfo jobInfo = (JobInfo) adapter.getItem(position);
            startActivity(new Intent(mContext, JobDetailActivity.class).putExtra("id", jobInfo.getId()));
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The listeners set in initView read mPresenter only when they fire, so they rely on this
        // assignment.
        mPresenter = new JobContract.Presenter();
        mPresenter.attachView(this);
        mPresenter.getJobs(null,noticeId, 1, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_info_joblist;
    }

    @Override
    public String getTitle() {
        return "职位列表";
    }


    @Override
    public void setJobList(ListWithPage<JobInfo> list) {
        listWithPage = list;
        info.setText("共有" + list.getTotal() + "个职位");
        // Page 1 replaces the rows, which covers the first load, refresh, a new search and the
        // close button; any later page appends.
        if (list.getCurrent() == 1) {//第几页
            jobAdapter.resetData(list.getRecords());
        } else {
            jobAdapter.addData(list.getRecords());
        }
        // Load-more is on only when the current page differs from the page count and that count is
        // positive. Current 2 of 5 enables it, 5 of 5 disables it, and 0 pages disables it.
        refreshlayout.setEnableLoadMore(list.getCurrent() == list.getPages() ? false : list.getPages() > 0 ? true : false);
        refreshlayout.finishRefresh();
        refreshlayout.finishLoadMore();
    }

    @OnClick(R.id.close)
    public void onViewClicked() {
        // Reloads page 1 with no title and clears the searchTitle field.
        edit.setText("");
        searchTitle = null;
        mPresenter.getJobs(null, noticeId,1, null);
    }
}
