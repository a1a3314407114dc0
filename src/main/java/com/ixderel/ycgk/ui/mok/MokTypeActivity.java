/*
 * Shows the list of mock exam categories in a pull-to-refresh list, with a back button that closes
 * the page. `initData` creates the presenter and asks it for the categories. The result comes back
 * through `setMokTypeList`, which replaces the adapter data and stops any running refresh. A
 * pull-to-refresh repeats the same request.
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
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.SpacesItemDecoration;

import java.util.List;

public class MokTypeActivity extends BaseMvpActivity<MokContract.Presenter> implements MokContract.View {
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;

    MokTypeAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MokTypeActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mok_type;
    }

    @Override
    protected void initView() {
        pageTitle.setText("模考");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // Puts a 12dp gap between rows; `dip2px` turns it into pixels for this screen's density.
        recyclerView.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext, 12)));

        // Starts with no data; rows appear once `setMokTypeList` calls `resetData`.
        adapter = new MokTypeAdapter(null);
        recyclerView.setAdapter(adapter);


        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            MokType mokType=(MokType)adapter.getItem(position);

        });

        refreshlayout.setEnableLoadMore(false);
        // Refresh asks for the categories again. `finishRefresh(2000)` stops the spinner after two
        // seconds even if no reply comes, and `setMokTypeList` stops it sooner when data does
        // arrive.
        refreshlayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getMokType();
            refreshLayout.finishRefresh(2000);
        });

        registEmptyView(adapter);
    }

    @Override
    public void initData() {
        // The refresh listener above uses `mPresenter`, so the presenter must be created and
        // attached before any pull-to-refresh can happen.
        mPresenter = new MokContract.Presenter();
        mPresenter.attachView(this);
        mPresenter.getMokType();
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void setMokList(List<Mok> list) {

    }

    @Override
    public void setMokTypeList(List<MokType> list) {
        // Replaces the whole list rather than appending, since every request fetches the full set
        // of categories.
        adapter.resetData(list);
        refreshlayout.finishRefresh();
        refreshlayout.finishLoadMore();
    }
}
