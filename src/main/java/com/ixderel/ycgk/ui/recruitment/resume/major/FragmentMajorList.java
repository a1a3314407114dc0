/*
 * Shows the majors of one education level as a refreshable list of collapsible sections, one page
 * per level in the tab pager. getInstance fixes the level, and initData builds the presenter and
 * asks it for that level's majors. The presenter answers through getMajorSuc, which replaces the
 * adapter's rows. showMajors wires the list so that tapping a section heading expands or collapses
 * it, and tapping a major hands its name back to the hosting activity and closes it;
 * FragmentSearchList reuses the same wiring.
 */
package com.ixderel.ycgk.ui.recruitment.resume.major;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.entity.MajorSection;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.SpacesItemDecoration;

import java.util.List;

public class FragmentMajorList extends BaseMvpFragment<MajorContract.Presenter> implements MajorContract.View {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;

    String edu;

    /**
     * Puts the level both in the field and in the arguments under "edu", where initParams reads it
     * back.
     */
    public static FragmentMajorList getInstance(String edu) {
        FragmentMajorList singleListFragment = new FragmentMajorList();
        singleListFragment.edu = edu;
        Bundle bundle = new Bundle();
        bundle.putString("edu", edu);
        singleListFragment.setArguments(bundle);
        return singleListFragment;
    }

    @Override
    public void initParams(Bundle params) {
        this.edu = params.getString("edu");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sigle_list;
    }


    MajorSectionAdapter adapter;

    @Override
    protected void initView() {
        // Pull to refresh asks again for the whole level with no major filter, and finishRefresh
        // runs at once rather than when the answer arrives.
        adapter = showMajors(recyclerView, mActivity);
        refreshlayout.setEnableLoadMore(false);
        refreshlayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getMajor(edu, null);
            refreshlayout.finishRefresh();
        });
        registEmptyView(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter = new MajorContract.Presenter();
        mPresenter.attachView(this);
        mPresenter.getMajor(edu, null);
    }

    @Override
    public String getTitle() {
        return edu;
    }

    @Override
    public void getMajorSuc(List<MajorSection> majorSections) {
        // resetData replaces every row with the new list; the presenter sends null when the reply
        // has no value, and always for 博士.
        adapter.resetData(majorSections);
        Log.e("type", "----------------------" + edu + "--------------------------------------");
        Log.e("adapterCount", "" + adapter.getItemCount());
        Log.e("mData", "" + majorSections);
        Log.e("adapterDate", "" + adapter.getData());
    }

    /**
     * Sets up a major list, here and in FragmentSearchList: sections that open on a tap, and
     * majors that end the picker.
     */
    static MajorSectionAdapter showMajors(RecyclerView recyclerView, Activity mActivity) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mActivity, 12), false));
        MajorSectionAdapter sectionAdapter = new MajorSectionAdapter(null, name -> {
            // The chosen major's name goes back under the "name" extra with RESULT_OK, and the
            // activity closes.
            mActivity.setResult(Activity.RESULT_OK, new Intent().putExtra("name", name));
            mActivity.finish();
        });
        sectionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MajorSection section = (MajorSection) adapter.getItem(position);
            // Flips the section's expanded state; notifyDataSetChanged rebinds every row, so
            // convert redraws the arrow and shows or hides the nested type list.
            section.setSelect(!section.isSelect());
            adapter.notifyDataSetChanged();
        });
        recyclerView.setAdapter(sectionAdapter);
        return sectionAdapter;
    }

    public void search(String major) {
        // Queries this tab's level again, narrowed by the given major text.
        mPresenter.getMajor(edu, major);
    }

}
