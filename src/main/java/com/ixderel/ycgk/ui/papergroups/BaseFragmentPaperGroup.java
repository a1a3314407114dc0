/*
 * Shows a pull-to-refresh list of paper sets for one type and leaves to subclasses what a tap on
 * an entry does. initParams reads type, isMine and queryType from the arguments. It must run
 * before initView and initData, because both request paper sets with type.getId(). initData
 * creates and attaches the presenter and makes the first request. The presenter answers through
 * setPaperSet(List), which replaces the adapter contents and ends the refresh.
 */
package com.ixderel.ycgk.ui.papergroups;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.base.ListWithPage;
import com.ixderel.ycgk.entity.Paper;
import com.ixderel.ycgk.entity.PaperSet;
import com.ixderel.ycgk.entity.Type;
import com.ixderel.ycgk.ui.papergroups.adapter.PaperSetAdapter;

import java.util.List;

public abstract class BaseFragmentPaperGroup extends BaseMvpFragment<PaperContract.Presenter> implements PaperContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;

    /**
     * Public and never assigned here, so getTitle returns null unless the creator sets it.
     */
    public String title;
    protected Type type;
    protected boolean isMine;
    protected int queryType;//-1 表示不按类型筛选

    PaperSetAdapter paperSetAdapter;

    @Override
    public void initParams(Bundle arguments) {
        // A missing "type" argument leaves this null, and the first getPaperSet call then throws a
        // NullPointerException.
        type = (Type) arguments.getSerializable("type");
        isMine = arguments.getBoolean("isMine", false);
        // Defaults to -1 when the key is absent, so an unset filter means no type filter.
        queryType = arguments.getInt("queryType", -1);
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // The list is fetched whole with no paging, so only pull-to-refresh is enabled.
        refreshlayout.setEnableLoadMore(false);
        refreshlayout.setOnRefreshListener(refreshLayout -> {
            // queryType -1 is sent as null and any other value is sent unchanged, e.g. 3 stays 3.
            // finishRefresh(2000) stops the spinner after two seconds even if no response arrives.
            mPresenter.getPaperSet(type.getId(), null, queryType == -1 ? null : queryType, isMine);
            refreshLayout.finishRefresh(2000);
        });

        // Starts empty; the first presenter response fills it through resetData.
        paperSetAdapter = new PaperSetAdapter(null);
        recyclerView.setAdapter(paperSetAdapter);

        // The adapter hands back its item at the tapped position, cast to PaperSet, and
        // onItemClick receives it.
        paperSetAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PaperSet item = (PaperSet) adapter.getItem(position);
            onItemClick(item);
        });

        registEmptyView(paperSetAdapter);
    }

    protected abstract void onItemClick(PaperSet item);

    @Override
    protected void initData() {
        // Attaching before the request lets the response reach this view.
        mPresenter = new PaperContract.Presenter();
        mPresenter.attachView(this);
        mPresenter.getPaperSet(type.getId(), null, queryType == -1 ? null : queryType, isMine);
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setPaperSetInfo(PaperSet paperSet) {

    }

    @Override
    public void setPaperList(ListWithPage<Paper> paperListWithPage) {

    }

    /**
     * The List overload is the only callback here that changes the screen; it also ends any
     * refresh still running.
     */
    @Override
    public void setPaperSet(List<PaperSet> paperSetList) {
        paperSetAdapter.resetData(paperSetList);
        refreshlayout.finishRefresh();
        refreshlayout.finishLoadMore();
    }

    @Override
    public void setPaperSet(ListWithPage<PaperSet> paperListWithPage) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paper_set;
    }
}
