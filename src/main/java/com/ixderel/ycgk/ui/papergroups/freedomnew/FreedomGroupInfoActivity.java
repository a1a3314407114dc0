/*
 * Shows one free-composition model: its name, its list count, its total question count and a list
 * of question types. initData reads the model id from the "id" extra, attaches a presenter and
 * loads the set; the result fills the header and the list. Tapping a type asks the presenter to
 * create a paper, and on success the question screen opens with the new paper id. The listeners
 * set in initView use modelId and mPresenter, which are assigned only in initData.
 */
package com.ixderel.ycgk.ui.papergroups.freedomnew;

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
import com.ixderel.ycgk.entity.FreedomPaper;
import com.ixderel.ycgk.entity.FreedomSet;
import com.ixderel.ycgk.ui.questionbank.practice.freedom.FreedomQuestionActivity;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.SpacesItemDecoration;

public class FreedomGroupInfoActivity extends BaseMvpActivity<FreedomSetContract.Presenter> implements FreedomSetContract.View {

    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.setNum)
    TextView setNum;
    @BindView(R.id.questionTotal)
    TextView questionTotal;
    @BindView(R.id.recomend_recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshlayout;
    FreedomAdapter freedomAdapter;
    /**
     * This is -1 when the "id" extra is absent, and it is sent as is in every request.
     */
    int modelId;

    public static void start(Context mContext, int id) {
        mContext.startActivity(new Intent(mContext, FreedomGroupInfoActivity.class).putExtra("id", id));
    }

    @Override
    protected void initView() {
        pageTitle.setText("自由组卷");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext, 4), false));
        refreshlayout.setEnableLoadMore(false);
        // A pull reloads the set. The spinner closes after 2000 ms, whenever the response arrives.
        refreshlayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getFreedomPaper(modelId);
            refreshLayout.finishRefresh(2000);
        });
        // The adapter starts with no data; its rows are filled from getFreedomPaperSuc.
        freedomAdapter = new FreedomAdapter(null);
        recyclerView.setAdapter(freedomAdapter);
        // A child-click listener is needed because the adapter registers lay_all as a clickable
        // child rather than using whole-item clicks.
        freedomAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            FreedomPaper freedomPaper = (FreedomPaper) adapter.getItem(position);
            // The type and name are passed through so that the success callback can title the
            // question screen and pick its mode.
            mPresenter.createFreedomPaper(modelId, freedomPaper.getType(), freedomPaper.getTypeName());
        });
        registEmptyView(freedomAdapter);
    }

    @Override
    public void initData() {
        // This must run before the first request, which uses modelId.
        modelId = getIntent().getIntExtra("id", -1);
        mPresenter = new FreedomSetContract.Presenter();
        mPresenter.attachView(this);
        mPresenter.getFreedomPaper(modelId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_freedom_paper_set_info;
    }


    @Override
    public void getFreedomPaperSuc(FreedomSet freedomSet) {
        name.setText(freedomSet.getFreeName());
        setNum.setText(String.valueOf(freedomSet.getTotalList()));
        questionTotal.setText(String.valueOf(freedomSet.getTotalQuestion()));
        freedomAdapter.resetData(freedomSet.getFreeQuestionSetList());
    }

    @Override
    public void creataPaperSuc(Integer paperId, String name, int type) {
        // Type 4 passes false as the last flag; every other type passes true.
        FreedomQuestionActivity.start(mContext,paperId,name,type!=4);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
