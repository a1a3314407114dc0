/*
 * Lists recruitment notices page by page, optionally narrowed to one model id taken from the
 * launching intent. initData reads the id and requests page 1, and refresh and load-more request
 * page 1 or the next page. Every result lands in setList, which replaces or appends rows and
 * toggles load-more. Row taps open the notice detail, the back view closes the screen and the
 * right-hand icon opens search.
 */
package com.ixderel.ycgk.ui.recruitment.newsinfo;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.base.ListWithPage;
import com.ixderel.ycgk.entity.RecruitmentItem;
import com.ixderel.ycgk.ui.search.SearchActivity;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.SpacesItemDecoration;

public class NewNoticeActivity extends BaseMvpActivity<NoticeListContact.Presenter> implements NoticeListContact.View {
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;

    NoticeAdapter adapter;
    /**
     * Set from the intent in initData. -1 means no model id was supplied and is sent to the
     * presenter as null.
     */
    Integer modelId;
    /**
     * Most recent page from setList; load-more adds one to its current page.
     */
    ListWithPage listWithPage;

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        // Without a title extra, the header falls back to a fixed default label.
        if (title == null) {
            pageTitle.setText("新公告");
        } else {
            pageTitle.setText(title);
        }
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.search);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext, 12), false));
        adapter = new NoticeAdapter(null);
        recyclerView.setAdapter(adapter);
        refreshlayout.setEnableLoadMore(false);
        refreshlayout.setOnRefreshListener((refreshLayout) -> {
            // A modelId of 3 requests getRecurimentList(3, 1), while the -1 default requests
            // getRecurimentList(null, 1).
            mPresenter.getRecurimentList((modelId == -1 ? null : modelId), 1);
            refreshLayout.finishRefresh(1000);
        });
        refreshlayout.setOnLoadMoreListener((refreshLayout) -> {
            mPresenter.getRecurimentList((modelId == -1 ? null : modelId), listWithPage.getCurrent() + 1);
            refreshLayout.finishLoadMore(1000);
        });
        registEmptyView(adapter);
        // Fires for the lay_all child that NoticeAdapter registers, and passes the notice's id to
        // the detail activity.
        adapter.setOnItemChildClickListener((adapter, view, i) -> {
            RecruitmentItem item = (RecruitmentItem) adapter.getItem(i);
            startActivity(new Intent(mContext, RecurimentInfoActivity.class).putExtra("id", item.getId()));
        });
    }

    @Override
    public void initData() {
        super.initData();
        modelId = getIntent().getIntExtra("modelId", -1);
        mPresenter = new NoticeListContact.Presenter();
        mPresenter.attachView(this);
        mPresenter.getRecurimentList((modelId == -1 ? null : modelId), 1);
    }

    @Override
    public void setList(ListWithPage<RecruitmentItem> list) {
        listWithPage = list;
        // Page 1 replaces the list, so a refresh discards earlier pages; later pages append.
        if (list.getCurrent() == 1) {//第几页
            adapter.resetData(list.getRecords());
        } else {
            adapter.addData(list.getRecords());
        }
        // Load-more stays on only when the current page differs from a positive page count: 2 of 4
        // turns it on, 4 of 4 turns it off, and 0 pages turns it off.
        refreshlayout.setEnableLoadMore(list.getCurrent() == list.getPages() ? false : list.getPages() > 0 ? true : false);
        refreshlayout.finishRefresh();
        refreshlayout.finishLoadMore();
    }

    @OnClick({R.id.back, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_right:
                SearchActivity.start(mContext, 4, 0, "招考公告");
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sigle_list;
    }
}
