/*
 * Lists the mock exams the user has signed up for and opens a mock's detail page on tap. initData
 * creates and attaches a MokContract.Presenter and requests the list. The answer arrives in
 * setMokList, which replaces the adapter data and ends any running pull-to-refresh.
 * Pull-to-refresh repeats the same request, and loading more is turned off because the request
 * takes no page.
 */
package com.ixderel.ycgk.ui.mine.mok;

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
import com.ixderel.ycgk.ui.mok.MokContract;
import com.ixderel.ycgk.ui.mok.MokDetailActivity;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.SpacesItemDecoration;

import java.util.List;

/**
 * 我的模考：已报名的模考，点击进入模考详情
 */
public class MyMokActivity extends BaseMvpActivity<MokContract.Presenter> implements MokContract.View {
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;

    HomeMokRecAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sigle_list;
    }

    @Override
    protected void initView() {
        pageTitle.setText("我的模考");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext, 12), false));
        // The adapter starts with no data; rows only appear once setMokList calls resetData.
        adapter = new HomeMokRecAdapter(null);
        // A child click in a row looks up the Mok at that position and opens its detail page by
        // id.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            Mok mok = (Mok) adapter.getItem(position);
            MokDetailActivity.start(mContext, mok.getId());
        });
        recyclerView.setAdapter(adapter);
        registEmptyView(adapter);
        refreshlayout.setEnableLoadMore(false);
        refreshlayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getMyMok();
            // The 2000 ms delayed finish stops the spinner even if no list arrives; on success,
            // setMokList finishes it sooner.
            refreshLayout.finishRefresh(2000);
        });
    }

    @Override
    public void initData() {
        mPresenter = new MokContract.Presenter();
        mPresenter.attachView(this);
        mPresenter.getMyMok();
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void setMokList(List<Mok> list) {
        adapter.resetData(list);
        refreshlayout.finishRefresh();
    }

    /**
     * Left empty because this screen never asks for mock types.
     */
    @Override
    public void setMokTypeList(List<MokType> list) {

    }
}
