/*
 * Shows the past score estimates for one subject id, read from the launching intent under "id".
 * initData reads the id, attaches a new presenter and requests the list, and each reply replaces
 * the adapter's rows in getEsListHisSuc. Pull-to-refresh repeats the same request and load-more
 * stays off. Tapping an item's button opens EsSourtActivity for that entry's evaluation and test
 * ids.
 */
package com.ixderel.ycgk.ui.estimate;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.entity.EstimateHis;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.SpacesItemDecoration;

import java.util.List;

public class EstimateHisActivity extends BaseMvpActivity<EstimateHisContract.Presenter> implements EstimateHisContract.View {

    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    EstimateHisAdapter esAdapter;
    /**
     * Holds -1 when the intent carries no "id" extra, and that -1 is then passed to every request.
     */
    int subjectTypeid;

    @Override
    protected void initView() {
        pageTitle.setText("估分历史");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext, 12),false));
        esAdapter = new EstimateHisAdapter(null);
        recyclerView.setAdapter(esAdapter);
        refreshlayout.setEnableLoadMore(false);

        // The refresh indicator is closed as soon as the request is started, not when its reply
        // arrives.
        refreshlayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getEsListHis(subjectTypeid);
            refreshLayout.finishRefresh();
        });
        registEmptyView(esAdapter);
        // Only the button child is handled; other child ids the adapter registers, such as
        // lay_all, fall through the switch with no effect.
        esAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            EstimateHis ei = (EstimateHis) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.button:
                    EsSourtActivity.start(mContext, ei.getEvaId(), ei.getTestId());
                    break;
            }

        });
    }

    @Override
    public void initData() {
        // Read first so subjectTypeid already holds its value when the request below uses it.
        subjectTypeid = getIntent().getIntExtra("id", -1);
        super.initData();
        mPresenter = new EstimateHisContract.Presenter();
        mPresenter.attachView(this);
        mPresenter.getEsListHis(subjectTypeid);
    }


    @Override
    public void getEsListHisSuc(List<EstimateHis> estimateHis) {
        // Replaces rather than appends, because the whole history arrives in one reply.
        esAdapter.resetData(estimateHis);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sigle_list;
    }
}
