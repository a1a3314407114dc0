/*
 * Builds the recruitment home tab. initData attaches a NoticeMainContract presenter and requests
 * the main info, and setNoticeMainInfo fills the two weekly counters and replaces the notice list.
 * Pull-to-refresh repeats the same request. Tapping a notice row or one of the shortcut views
 * starts another screen. The refresh listener reads mPresenter only when it fires, so it does not
 * need the presenter to exist when initView runs.
 */
package com.ixderel.ycgk.ui.recruitment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.Constant;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.entity.RecruitmentItem;
import com.ixderel.ycgk.entity.RecruitmentMainInfo;
import com.ixderel.ycgk.ui.common.CstWebActivity;
import com.ixderel.ycgk.ui.course.CourseTypeActivity;
import com.ixderel.ycgk.ui.recruitment.focuse.MyFocuseActivity;
import com.ixderel.ycgk.ui.recruitment.his.MyHisActivity;
import com.ixderel.ycgk.ui.recruitment.newsinfo.NewNoticeActivity;
import com.ixderel.ycgk.ui.recruitment.newsinfo.RecurimentInfoActivity;
import com.ixderel.ycgk.ui.recruitment.resume.MyResumeActivity;
import com.ixderel.ycgk.ui.search.SearchActivity;
import com.ixderel.ycgk.ui.shop.ShopTabActivity;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.SpacesItemDecoration;

/**
 * Recruitment tab of the main screen: this week's new notices and posts, the latest notices, and
 * shortcuts to search, resume, follows, footprints, courses and the shop.
 */
public class FragmentNotice extends BaseMvpFragment<NoticeMainContract.Presenter> implements NoticeMainContract.View {
    @BindView(R.id.search_edit)
    TextView searchEdit;
    @BindView(R.id.service)
    ImageView service;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.weeknoticeNum)
    TextView weeknoticeNum;
    @BindView(R.id.weekJobNum)
    TextView weekJobNum;
    @BindView(R.id.edit_resume)
    TextView editResume;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshlayout;

    /**
     * Created in initView with no data; later loads reach it through resetData in
     * setNoticeMainInfo.
     */
    NoticeMainAdapter adapter;

    public static FragmentNotice getInstance() {
        return new FragmentNotice();
    }

    /**
     * Arguments are ignored; getInstance passes none.
     */
    @Override
    public void initParams(Bundle bundle) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notice;
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext, 12), false));
        adapter = new NoticeMainAdapter(null);
        recyclerView.setAdapter(adapter);
        registEmptyView(adapter);
        // Taps on a row's child views land here. The item is cast to RecruitmentItem, and its id
        // goes to the detail screen as the "id" extra.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            RecruitmentItem item = (RecruitmentItem) adapter.getItem(position);
            startActivity(new Intent(mContext, RecurimentInfoActivity.class).putExtra("id", item.getId()));
        });
        // The main info comes back as one block, so only pull-down refresh is offered.
        refreshlayout.setEnableLoadMore(false);
        refreshlayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getNoticeMain(null);
            // finishRefresh(1000) ends the spinner after one second even if no response arrives;
            // setNoticeMainInfo also ends it when the data comes.
            refreshLayout.finishRefresh(1000);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter = new NoticeMainContract.Presenter();
        mPresenter.attachView(this);
        mPresenter.getNoticeMain(null);
    }

    @Override
    public void setNoticeMainInfo(RecruitmentMainInfo info) {
        // Refresh is ended before the null check, so a null result still stops the spinner; on
        // null the counters and list keep their old values.
        refreshlayout.finishRefresh();
        if (info == null) return;
        weeknoticeNum.setText(String.valueOf(info.getNewExamination()));
        weekJobNum.setText(String.valueOf(info.getNewPost()));
        // The list is replaced rather than appended, so each refresh shows only the latest batch.
        adapter.resetData(info.getExaminationNoticeListDTOS());
    }

    @OnClick({R.id.search_edit, R.id.service, R.id.edit_resume, R.id.course, R.id.shop, R.id.more,
            R.id.lay_newnotice, R.id.lay_newjob, R.id.my_resume, R.id.my_focuse, R.id.my_scan})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.search_edit:
                SearchActivity.start(mContext, 4, 0, "招考公告");
                break;
            case R.id.service:
                CstWebActivity.start(mContext, Constant.serviceUrl, "咨询");
                break;
            // Both the edit shortcut and the my-resume entry open the same resume screen.
            case R.id.edit_resume:
            case R.id.my_resume:
                startActivity(new Intent(mContext, MyResumeActivity.class));
                break;
            case R.id.course:
                startActivity(new Intent(mContext, CourseTypeActivity.class));
                break;
            case R.id.shop:
                startActivity(new Intent(mContext, ShopTabActivity.class));
                break;
            // The more link and both weekly counters open the same new-notice list.
            case R.id.more:
            case R.id.lay_newnotice:
            case R.id.lay_newjob:
                startActivity(new Intent(mContext, NewNoticeActivity.class));
                break;
            case R.id.my_focuse:
                startActivity(new Intent(mContext, MyFocuseActivity.class));
                break;
            case R.id.my_scan:
                startActivity(new Intent(mContext, MyHisActivity.class));
                break;
        }
    }
}
