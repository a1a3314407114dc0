/*
 * Lists current-affairs paper sets for one Type in a single pull-to-refresh list. initData reads
 * the Type from the intent, creates and attaches the presenter, and requests the sets with
 * queryType 2. The presenter answers through setPaperSet(List), which replaces the adapter data
 * and ends any refresh or load. Tapping a child view of a row opens the set's info screen in hot
 * mode.
 */
package com.ixderel.ycgk.ui.papergroups.hotquestion;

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
import com.ixderel.ycgk.base.ListWithPage;
import com.ixderel.ycgk.entity.Paper;
import com.ixderel.ycgk.entity.PaperSet;
import com.ixderel.ycgk.entity.Type;
import com.ixderel.ycgk.ui.papergroups.PaperContract;
import com.ixderel.ycgk.ui.papergroups.adapter.PaperSetAdapter;
import com.ixderel.ycgk.ui.papergroups.groupcommon.PaperCommonInfoActivity;

import java.util.List;

/**
 * @Description 时政热点
 */
public class HotQuestionActivity extends BaseMvpActivity<PaperContract.Presenter> implements PaperContract.View {
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    protected Type type;
    PaperSetAdapter paperSetAdapter;


    public static void start(Context context, Type type) {

        context.startActivity(new Intent(context, HotQuestionActivity.class).putExtra("type", type));
    }

    @Override
    protected void initView() {
        pageTitle.setText("时政热点");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        refreshlayout.setEnableLoadMore(false);
        // Pulling down repeats the same request as initData; finishRefresh(2000) also schedules
        // the spinner to stop after 2000 ms, so it stops even if no list comes back.
        refreshlayout.setOnRefreshListener(refreshlayout -> {
            mPresenter.getPaperSet(type.getId(), null, 2, false);
            refreshlayout.finishRefresh(2000);
        });
        // Starts with no data; rows appear only once setPaperSet(List) supplies them.
        paperSetAdapter = new PaperSetAdapter(null);
        recyclerView.setAdapter(paperSetAdapter);
        // Only child-view clicks are handled; no whole-row click listener is set here.
        paperSetAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PaperSet paperSet = (PaperSet) adapter.getItem(position);
            onItemClick(paperSet);
        });
        registEmptyView(paperSetAdapter);
    }

    @Override
    public void initData() {
        // type is assigned here, before the first request; the refresh listener set in initView
        // reads it only when a pull happens.
        type = (Type) getIntent().getSerializableExtra("type");
        mPresenter = new PaperContract.Presenter();
        mPresenter.attachView(this);
        mPresenter.getPaperSet(type.getId(), null, 2, false);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sigle_list;
    }

    /**
     * The paged and single-set callbacks of the view contract are left empty; this screen uses
     * only the plain list result.
     */
    @Override
    public void setPaperSet(ListWithPage<PaperSet> data) {

    }

    @Override
    public void setPaperList(ListWithPage<Paper> data) {

    }

    @Override
    public void setPaperSet(List<PaperSet> list) {
        paperSetAdapter.resetData(list);
        refreshlayout.finishRefresh();
        refreshlayout.finishLoadMore();
    }

    /**
     * Uses startHot so the info screen hands created papers to the hot-topic practice path.
     */
    protected void onItemClick(PaperSet paperSet) {
        PaperCommonInfoActivity.startHot(mContext, paperSet.getId());
    }

    @Override
    public void setPaperSetInfo(PaperSet paperSet) {

    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
