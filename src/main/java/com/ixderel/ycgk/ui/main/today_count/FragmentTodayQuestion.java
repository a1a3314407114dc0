/*
 * Shows today's answered questions for one module as a paged list, with the study time, the
 * accuracy and the question count above it. It sends type 1 to the shared presenter, which answers
 * through setTodayQuestionInfo. Refresh asks for page 1, and load-more asks for the page after the
 * one kept in listWithPage. Load-more starts off and is turned on only after a response, so
 * listWithPage is set before it is read.
 */
package com.ixderel.ycgk.ui.main.today_count;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.base.ListWithPage;
import com.ixderel.ycgk.entity.TodayCourseInfo;
import com.ixderel.ycgk.entity.TodayQuestionInfo;

public class FragmentTodayQuestion extends BaseMvpFragment<TodayLearnContract.Presenter> implements TodayLearnContract.View {

    public static FragmentTodayQuestion getInstance(int moduleId) {
        FragmentTodayQuestion fragmentTodayQuestion = new FragmentTodayQuestion();
        Bundle bundle = new Bundle();
        bundle.putInt("moduleId", moduleId);
        fragmentTodayQuestion.setArguments(bundle);
        return fragmentTodayQuestion;
    }

    @Override
    public void initParams(Bundle arguments) {
        moduleId = arguments.getInt("moduleId");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_today_question;
    }

    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.acc)
    TextView acc;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    TodayQuestionAdapter adapter;
    int moduleId;

    @Override
    public String getTitle() {
        return "做题量";
    }

    @Override
    protected void initView() {
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new TodayQuestionAdapter(null);
        recycleView.setAdapter(adapter);
        // Load-more stays off until a response has set listWithPage, which the load-more listener
        // reads.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            mPresenter.getTodayInfo(moduleId, 1, 1);
            refreshLayout1.finishRefresh();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            // Requests the next page number after the last one received. For example, after page 2
            // it asks for page 3.
            mPresenter.getTodayInfo(moduleId, listWithPage.getCurrent() + 1, 1);
            refreshLayout1.finishLoadMore();
        });
        registEmptyView(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter = new TodayLearnContract.Presenter();
        mPresenter.attachView(this);
        // Type 1 makes the presenter run the question query.
        mPresenter.getTodayInfo(moduleId, 1, 1);
    }

    @Override
    public void setTodayQuestionInfo(TodayQuestionInfo data) {
        time.setText(String.valueOf(data.getTotalTime()));
        // The percent value has "%" appended, so a percent of 80 shows as "80%".
        acc.setText(data.getPercent() + "%");
        // The count comes from the page's total, not from the number of records on the current
        // page.
        num.setText(String.valueOf(data.getPage().getTotal()));
        this.listWithPage = data.getPage();
        if (data.getPage().getCurrent() == 1)
            adapter.resetData(data.getPage().getRecords());
        else
            adapter.addData(data.getPage().getRecords());
        // Load-more is on only while pages exist and the current page is below the last one. For
        // example, current 1 of 2 turns it on, and current 2 of 2 turns it off.
        refreshLayout.setEnableLoadMore(data.getPage().getCurrent() != data.getPage().getPages() && data.getPage().getPages() > 0);
    }

    ListWithPage listWithPage;

    /**
     * Left empty because this fragment only requests type 1, so the presenter never routes course
     * data here.
     */
    @Override
    public void setTodayCourseInfo(TodayCourseInfo info) {

    }
}
