/*
 * Shows one tab's list of papers, passed in as a serialized argument. When a child view inside an
 * item is clicked, it asks the presenter to create a paper set for that paper, and createPaperSuc
 * then opens the answering screen with the returned UserTestPaper. getInstance writes the list
 * under "data", initParams reads it back into papers, and initView builds the adapter from that
 * field, so the arguments must be read before the view is set up. initData creates and attaches
 * the presenter that createPaper calls.
 */
package com.ixderel.ycgk.ui.papergroups.running.myrush;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.entity.Paper;
import com.ixderel.ycgk.entity.UserTestPaper;
import com.ixderel.ycgk.ui.papergroups.CreatePagerSetContract;
import com.ixderel.ycgk.ui.papergroups.adapter.PaperAdapter;
import com.ixderel.ycgk.ui.questionbank.practice.paperset.questionitem.DoPaperActivity;

import java.util.ArrayList;

public class FragmentUserRush extends BaseMvpFragment implements CreatePagerSetContract.View {

    @Override
    public void initParams(Bundle bundle) {
        // The key must match the one getInstance writes.
        papers = (ArrayList<Paper>) bundle.getSerializable("data");
    }

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    PaperAdapter paperAdapter;
    /**
     * Set only by getInstance and not stored in the arguments; getTitle returns it.
     */
    String title = "";
    ArrayList<Paper> papers;
    protected CreatePagerSetContract.Presenter createPresenter;

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        paperAdapter = new PaperAdapter(papers);
        recyclerView.setAdapter(paperAdapter);
        // Fires for clicks on child views inside an item, not on the whole row.
        paperAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Paper paper = (Paper) adapter.getItem(position);
            createPaper(paper);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        createPresenter = new CreatePagerSetContract.Presenter();
        createPresenter.attachView(this);
    }

    public static FragmentUserRush getInstance(String title, ArrayList<Paper> papers) {
        FragmentUserRush fragmentUserTestPaper = new FragmentUserRush();
        fragmentUserTestPaper.title = title;
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", papers);
        fragmentUserTestPaper.setArguments(bundle);
        return fragmentUserTestPaper;
    }

    void createPaper(Paper paper) {
        createPresenter.createSetPaper(paper.getId(), paper.getName());
    }

    @Override
    public void createPaperSuc(UserTestPaper userTestPaper) {
        //进入答题页面传入UserTestPaper
        DoPaperActivity.start(mContext, userTestPaper);
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_only_list;
    }
}
