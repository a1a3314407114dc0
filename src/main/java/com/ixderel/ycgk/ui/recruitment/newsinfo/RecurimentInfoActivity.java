/*
 * Loads and shows one recruitment notice by id. initData reads the id, attaches both presenters
 * and requests the notice; setRecurimentInfo then fills the header, a three-page tabbed pager and
 * the collect icon, and keeps the item for later clicks. Share and collect do nothing until it
 * arrives; collect results return through success, and the two enable callbacks toggle the collect
 * icon.
 */
package com.ixderel.ycgk.ui.recruitment.newsinfo;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.base.baseadapter.IndexFragmentAdapter;
import com.ixderel.ycgk.entity.RecruitmentItem;
import com.ixderel.ycgk.ui.recruitment.FocusChangeContract;
import com.ixderel.ycgk.utils.ShareUtil;

import java.util.ArrayList;
import java.util.List;

public class RecurimentInfoActivity extends BaseMvpActivity<RecurimentInfoContract.Presenter> implements RecurimentInfoContract.View, FocusChangeContract.View {
    /**
     * Used only for the collect toggle.
     */
    FocusChangeContract.Presenter focusPresenter;
    @BindView(R.id.collection)
    ImageView collection;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_info2;
    }

    @Override
    protected void initView() {
        pageTitle.setText("公告");
    }

    /**
     * Last loaded notice; stays null until setRecurimentInfo runs, which is what the click
     * handlers test before sharing or collecting.
     */
    RecruitmentItem recurimentInfo;
    /**
     * -1 when the intent carries no id; also appended to the share link.
     */
    int id;
    @Override
    public void initData() {
        super.initData();
        id = getIntent().getIntExtra("id",-1);
        mPresenter = new RecurimentInfoContract.Presenter();
        mPresenter.attachView(this);
        focusPresenter = new FocusChangeContract.Presenter();
        focusPresenter.attachView(this);
        mPresenter.getRecurimentInfo(id);
    }

    List<BaseMvpFragment> fragmentMainItems;
    IndexFragmentAdapter indexFragmentAdapter;
    @Override
    public void setRecurimentInfo(RecruitmentItem recurimentInfo) {
        this.recurimentInfo = recurimentInfo;
        title.setText(recurimentInfo.getTitle());

        String name = recurimentInfo.getPushUnit();
        // isEmpty also covers null; unit "X" gives "X . " plus the time, a missing unit just the
        // time.
        if (TextUtils.isEmpty(name)){
            name = "";
        }else{
            name = name +" . ";
        }
        nameAndTime.setText(name+recurimentInfo.getCreateTime());
        // Page order here fixes tab order: detail, jobs for this notice id, then the examination
        // publish data.
        fragmentMainItems = new ArrayList<>();
        fragmentMainItems.add(FragmentNoticeDetail.getInstance(recurimentInfo));
        fragmentMainItems.add(FragmentNoticeInfoJobs.getInstance(recurimentInfo.getId()));
        fragmentMainItems.add(FragmentNoticeInfoNotice.getInstance(recurimentInfo.getExaminationPublishDTO()));

        indexFragmentAdapter = new IndexFragmentAdapter(getSupportFragmentManager(), fragmentMainItems);
        // Linking before setAdapter works because TabLayout refreshes its tabs when the pager's
        // adapter changes.
        tabLayout.setupWithViewPager(viewPager);
        // With three pages, a limit of 1 keeps the pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(indexFragmentAdapter);
        viewPager.setCurrentItem(0);

        collection.setImageDrawable(ContextCompat.getDrawable(mContext, recurimentInfo.getIsCollect() == 1 ? R.mipmap.collection_y : R.mipmap.collection_n));
    }

    @OnClick({R.id.share, R.id.back, R.id.collection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.share:
                if (recurimentInfo!=null) {
                    ShareUtil.shareUrl(RecurimentInfoActivity.this, ShareUtil.RECURIMENT_URL+id, recurimentInfo.getTitle(), "", null);
                }
                break;
            case R.id.collection:
                if (recurimentInfo!=null) {
                    // Passes the notice's current collected state as the last argument; the local
                    // flag and icon are left unchanged here and updated only in success.
                    focusPresenter.collectionNotice(recurimentInfo.getId(), 1, recurimentInfo.getIsCollect() == 1);
                }
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void success(boolean b) {
        // Keeps the cached flag in step with the icon so the next collect click sends the new
        // state.
        recurimentInfo.setIsCollect(b ? 1 : 0);
        collection.setImageDrawable(ContextCompat.getDrawable(mContext, b ?R.mipmap.collection_y :R.mipmap.collection_n));
    }

    @Override
    public void enableCollectButton() {
        collection.setEnabled(true);
    }

    @Override
    public void disAbleCollectButton() {
        collection.setEnabled(false);
    }

    @BindView(R.id.lay_pager)
    LinearLayout layPager;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.nameAndTime)
    TextView nameAndTime;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
}
