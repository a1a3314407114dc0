/*
 * Loads a module's special-training tree and lets the user start a paper from any node. initData
 * reads the ids, attaches the presenter and makes the first request, and pull-to-refresh repeats
 * it. setTypeList stamps the chapter, section and ep ids onto every node before showing the tree.
 * A node click then calls createSpecialPager with those ids, and setPagerInfo opens the returned
 * paper.
 */
package com.ixderel.ycgk.ui.papergroups.special;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.entity.SpecialType;
import com.ixderel.ycgk.entity.UserTestPaper;
import com.ixderel.ycgk.ui.papergroups.SpecialQuestionContract;
import com.ixderel.ycgk.ui.questionbank.practice.specialtraining.questionitem.SpeciaDoingActivity;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.SpacesItemDecoration;

import java.util.List;

/**
 * The whole special-training tree of a module ("moduleId", "subjectId" extras). Any node starts a
 * special paper; the indicator only expands it.
 */
public class SpecialListActivity extends BaseMvpActivity<SpecialQuestionContract.Presenter> implements SpecialQuestionContract.View {
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;

    /**
     * Top-level tree adapter. Its listener also serves every nested level.
     */
    SpecialAdapter adapter;
    /**
     * Both ids default to -1 when the extra is missing, and both go with every list request.
     */
    int moduleId;
    int subjectId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sigle_list;
    }

    @Override
    protected void initView() {
        pageTitle.setText("专项练习");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Rows get an 8dp gap.
        recyclerView.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext, 8), true));
        // getItem is called on the adapter that raised the click, so a nested node resolves within
        // its own level.
        adapter = new SpecialAdapter(null, (quickAdapter, view, position) -> createPager((SpecialType) quickAdapter.getItem(position)));
        recyclerView.setAdapter(adapter);
        refreshlayout.setEnableLoadMore(false);
        // Reloads the whole tree. The indicator stops immediately, not when the data returns.
        refreshlayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getSpecialList(moduleId, subjectId);
            refreshLayout.finishRefresh();
        });
        registEmptyView(adapter);
    }

    @Override
    public void initData() {
        moduleId = getIntent().getIntExtra("moduleId", -1);
        subjectId = getIntent().getIntExtra("subjectId", -1);
        mPresenter = new SpecialQuestionContract.Presenter();
        mPresenter.attachView(this);
        // The tree loads here and on pull only, not on each resume.
        mPresenter.getSpecialList(moduleId, subjectId);
    }

    /**
     * The node's name becomes the paper name, and the ids must already be stamped by packIds.
     */
    void createPager(SpecialType type) {
        mPresenter.createSpecialPager(type.getName(), type.getChapterId(), type.getSectionId(), type.getEpId());
    }

    /**
     * Hands the ids down the tree (chapter, then section, then ep) so each node carries every id
     * its paper needs.
     */
    void packIds(List<SpecialType> list, SpecialType parent, int depth) {
        // A leaf's null children end the recursion.
        if (list == null) return;
        for (SpecialType type : list) {
            // For a chapter 5, section 12, point 40 path, the results are chapter (5), section (5,
            // 12) and point (5, 12, 40). Depth 0 never reads the null parent.
            type.setChapterId(depth == 0 ? type.getId() : parent.getChapterId());
            // A depth-0 node keeps whatever section id it already had.
            if (depth > 0) type.setSectionId(depth == 1 ? type.getId() : parent.getSectionId());
            // Every node at depth 2 or more takes its own id as ep id, and its section id comes
            // from its parent.
            if (depth > 1) type.setEpId(type.getId());
            packIds(type.getChildren(), type, depth + 1);
        }
    }

    @Override
    public void setTypeList(List<SpecialType> specialTypes) {
        // The ids are stamped before the rows exist, because any click reads them.
        packIds(specialTypes, null, 0);
        adapter.resetData(specialTypes);
    }

    @Override
    public void setPagerInfo(String pagerName, UserTestPaper paper) {
        // Opens the special paper under the name that was passed to createSpecialPager.
        SpeciaDoingActivity.start(mContext, paper, pagerName, null);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
