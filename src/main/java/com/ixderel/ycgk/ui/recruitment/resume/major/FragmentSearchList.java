package com.ixderel.ycgk.ui.recruitment.resume.major;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.entity.MajorSection;

import java.util.Arrays;
import java.util.List;

/**
 * Uses the same fragment_sigle_list layout as FragmentMajorList, so its binding needs the same
 * recycler_view and refreshlayout ids.
 */
public class FragmentSearchList extends BaseMvpFragment<MajorContract.Presenter> implements MajorContract.View {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;

    String edu;
    String major;

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sigle_list;
    }

    MajorSectionAdapter adapter;

    @Override
    protected void initView() {
        // The same list as a FragmentMajorList tab: picking a major ends the picker with its name.
        adapter = FragmentMajorList.showMajors(recyclerView, mActivity);
        refreshlayout.setEnableLoadMore(false);
        refreshlayout.setEnableRefresh(false);
        registEmptyView(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter = new MajorContract.Presenter();
        mPresenter.attachView(this);
        // The view is made again each time the activity attaches this list: it lists the last search.
        if (edu != null) search(edu, major);
    }

    @Override
    public void getMajorSuc(List<MajorSection> majorSections) {
        adapter.resetData(majorSections);
    }

    public void search(String edu,String major){
        this.edu = edu;
        this.major = major;
        // Detached, the list has no view; initData searches once it is shown.
        if (getView() == null) return;
        // The 最高学历 labels name the presenter's levels; 高中, 中专 or no choice have no majors.
        String level = edu.replace("硕士研究生", "研究生").replace("博士研究生", "博士");
        if (Arrays.asList("专科", "本科", "研究生", "博士").contains(level)) mPresenter.getMajor(level, major);
        else adapter.resetData(null);
    }
}
