package com.ixderel.ycgk.ui.recruitment.resume.major;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpFragment;

/**
 * Uses the same fragment_sigle_list layout as FragmentMajorList, so its binding needs the same
 * recycler_view and refreshlayout ids.
 */
public class FragmentSearchList extends BaseMvpFragment {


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

    @Override
    protected void initView() {

    }

    public void search(String edu,String major){

    }
}
