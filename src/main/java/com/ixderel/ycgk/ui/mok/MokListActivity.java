/*
 * Lists the mocks of one subject type and opens a mock's detail screen from its card. initData
 * reads the type id and attaches a Presenter. onResume and pull-to-refresh both call getMokList,
 * and the presenter's answer arrives in setMokList, which replaces the adapter's rows. Of the View
 * contract's callbacks, only the mock list is used here.
 */
package com.ixderel.ycgk.ui.mok;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.entity.Mok;
import com.ixderel.ycgk.entity.MokType;
import com.ixderel.ycgk.ui.main.adapter.HomeMokRecAdapter;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.SpacesItemDecoration;

import java.util.List;

/**
 * The mocks of one subject type, as cards like the home page's; a card's button opens its detail.
 * Reloaded on every return, since signing up or answering changes a card's state.
 */
public class MokListActivity extends BaseMvpActivity<MokContract.Presenter> implements MokContract.View {
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;

    /**
     * Card list, shared in form with the home page. It starts empty.
     */
    HomeMokRecAdapter adapter;
    /**
     * Subject type from the extra, or -1 when absent. Every list request sends it.
     */
    int subjectTypeId;

    public static void start(Context context, int subjectTypeId) {
        context.startActivity(new Intent(context, MokListActivity.class).putExtra("subjectTypeId", subjectTypeId));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mok_type;
    }

    @Override
    protected void initView() {
        pageTitle.setText("在线模考");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext, 12)));
        adapter = new HomeMokRecAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((quickAdapter, view, position) ->
                MokDetailActivity.start(mContext, ((Mok) quickAdapter.getItem(position)).getId()));
        // Only pull-to-refresh is offered. Each refresh reloads the whole list rather than
        // appending pages.
        refreshlayout.setEnableLoadMore(false);
        refreshlayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getMokList(subjectTypeId);
            // The refresh indicator stops as soon as the request is issued, not when setMokList
            // arrives.
            refreshLayout.finishRefresh();
        });
        // With no rows, the adapter shows the "暂无模考" placeholder.
        registEmptyView(adapter, "暂无模考");
    }

    @Override
    public void initData() {
        subjectTypeId = getIntent().getIntExtra("subjectTypeId", -1);
        mPresenter = new MokContract.Presenter();
        mPresenter.attachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initData does not request the list, so this also performs the first load.
        mPresenter.getMokList(subjectTypeId);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void setMokList(List<Mok> list) {
        // Replaces the rows rather than adding to them.
        adapter.resetData(list);
    }

    @Override
    public void setMokTypeList(List<MokType> list) {

    }
}
