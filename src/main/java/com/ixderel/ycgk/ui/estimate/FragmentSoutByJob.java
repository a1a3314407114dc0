/*
 * Shows the ranking for one evaluation id: the post details at the top, the user's own score and
 * rank, and a refreshable list of ranked records. getInstance puts the id into the arguments and
 * initParams reads it back. initView wires up the list and the refresh gesture, and initData
 * attaches a presenter and asks it for the unit details and the first ranking page. The presenter
 * answers through getUnitSuc and getSourtSuc, and the last page returned is kept so that a later
 * page request can follow on from it.
 */
package com.ixderel.ycgk.ui.estimate;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.base.ListWithPage;
import com.ixderel.ycgk.entity.Sourt;
import com.ixderel.ycgk.entity.SourtInfo;
import com.ixderel.ycgk.entity.Unit;
import com.ixderel.ycgk.ui.mok.SortAdapter;
import com.ixderel.ycgk.utils.GlideUtil;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.SpacesItemDecoration;

public class FragmentSoutByJob extends BaseMvpFragment<SourtContract.Presenter> implements SourtContract.View {
    @BindView(R.id.postName)
    TextView postName;
    @BindView(R.id.unitName)
    TextView unitName;
    @BindView(R.id.personNum)
    TextView personNum;
    @BindView(R.id.education)
    TextView education;
    @BindView(R.id.skill)
    TextView skill;
    @BindView(R.id.my_head)
    ImageView myHead;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.myScore)
    TextView myScore;
    @BindView(R.id.sort)
    TextView sort;
    @BindView(R.id.jonNum)
    TextView jonNum;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.signNum)
    TextView signNum;
    SortAdapter sortAdapter;
    int evaId;
    /**
     * Holds the last page returned by the presenter. Its current number decides whether the list
     * is replaced or appended to, and it is the base for the next page request.
     */
    ListWithPage listWithPage;

    public static FragmentSoutByJob getInstance(int evaId) {
        FragmentSoutByJob fragment = new FragmentSoutByJob();
        Bundle bundle = new Bundle();
        bundle.putInt("evaId", evaId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_es_sort_job;
    }

    @Override
    public void initParams(Bundle params) {
        // Reads the same "evaId" key that getInstance writes, so the two keys must stay in step.
        evaId = params.getInt("evaId");
    }

    @Override
    protected void initView() {
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        recycleView.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext, 8), false));
        sortAdapter = new SortAdapter(null);
        recycleView.setAdapter(sortAdapter);
        // Load more is switched off, so the load-more listener below stays idle while this setting
        // holds.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getSourt(evaId, 1, 1);
            // The refresh indicator is closed at once rather than when the reply arrives.
            refreshLayout.finishRefresh();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.getSourt(evaId, listWithPage.getCurrent() + 1, 1);
            refreshLayout.finishLoadMore();
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The view is attached before the two requests so that their replies have a view to call
        // back.
        mPresenter = new SourtContract.Presenter();
        mPresenter.attachView(this);
        mPresenter.getUnitInfo(evaId);
        mPresenter.getSourt(evaId, 1, 1);
    }

    @Override
    public void getSourtSuc(SourtInfo sourtInfo) {
        // A reply without data leaves the screen as it is, as getUnitSuc does for a null unit.
        if (sourtInfo == null)
            return;
        Sourt sourt = sourtInfo.getMyScore();
        if (sourt != null) {
            name.setText(sourt.getUsername());
            // Appending to an empty string turns these values into text for setText.
            myScore.setText(sourt.getScore() + "");
            sort.setText(sourt.getRank() + "");
            GlideUtil.loadImageCircular(mContext, sourt.getAvatar(), R.mipmap.index_head, myHead);
        }
        jonNum.setText("共" + sourtInfo.getTotalPerson() + "人参加");
        listWithPage = sourtInfo.getPage();
        // Page 1 replaces the whole list, as after a pull to refresh. Any later page, for example
        // page 2, is appended after the rows already shown.
        if (sourtInfo.getPage().getCurrent() == 1)
            sortAdapter.resetData(sourtInfo.getPage().getRecords());
        else
            sortAdapter.addData(sourtInfo.getPage().getRecords());
        registEmptyViewSimpleText(sortAdapter, "还没有排行");
    }

    @Override
    public void getUnitSuc(Unit unit) {
        if (unit == null)
            return;
        unitName.setText(unit.getPostUnit());
        postName.setText(unit.getPostName());
        personNum.setText(unit.getPersonNum() + "");
        signNum.setText(unit.getTotalSign() + "");
        education.setText(unit.getEducation());
        skill.setText(unit.getMajor());
    }

    @Override
    public String getTitle() {
        return "岗位排行";
    }
}
