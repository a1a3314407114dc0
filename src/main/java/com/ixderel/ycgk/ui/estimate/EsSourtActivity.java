/*
 * Shows the ranking screen for one estimate as two tabbed fragments built from evaId: one ranks by
 * job, the other ranks everyone. The header's share icon shares a link ending in evaId. The
 * checkAll button loads the estimate's questions and hands them to EstamateCountActivity. The
 * rules button fetches a rule text and shows it in a dialog. Two presenters are attached in
 * initData, one for questions and one for rules, and the activity implements the View interface of
 * each.
 */
package com.ixderel.ycgk.ui.estimate;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.base.baseadapter.IndexFragmentStateAdapter;
import com.ixderel.ycgk.entity.QuestionParent;
import com.ixderel.ycgk.entity.Rule;
import com.ixderel.ycgk.ui.common.RuleContract;
import com.ixderel.ycgk.ui.questionbank.QuestionUtil;
import com.ixderel.ycgk.ui.questionbank.practice.estamate.EstamateCountActivity;
import com.ixderel.ycgk.utils.ShareUtil;
import com.ixderel.ycgk.views.dialog.common.BigHintDialog;
import com.ixderel.ycgk.views.viewpager_scroll.SuperViewPager;

import java.util.ArrayList;
import java.util.List;

public class EsSourtActivity extends BaseMvpActivity<EstimateCheckAllContract.Presenter> implements EstimateCheckAllContract.View,RuleContract.View {
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    SuperViewPager viewPager;

    @BindView(R.id.iv_right)
    ImageView ivRight;
    RuleContract.Presenter rulePrenter;
    protected IndexFragmentStateAdapter indexFragmentAdapter;
    protected List<BaseMvpFragment> fragmentMainItems;


    int evaId;
    int testId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_es_sourt;
    }

    /**
     * Both ids travel as intent extras and are read back in initView. A missing extra becomes -1.
     */
    public static void start(Context context, int evaId,int testId) {
        Intent starter = new Intent(context, EsSourtActivity.class).putExtra("evaId",evaId).putExtra("testId",testId);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        // The right header icon is reused here as a share button.
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.share_white);


        evaId = getIntent().getIntExtra("evaId", -1);
        testId = getIntent().getIntExtra("testId", -1);
        pageTitle.setText("排行榜");

        fragmentMainItems = new ArrayList<>();
        // Tab order follows this list: by-job first, overall second.
        fragmentMainItems.add(FragmentSoutByJob.getInstance(evaId));
        fragmentMainItems.add(FragmentSoutAll.getInstance(evaId));

        indexFragmentAdapter = new IndexFragmentStateAdapter(getSupportFragmentManager(), fragmentMainItems);

        tabLayout.setupWithViewPager(viewPager);
        // With only two pages, a limit of one keeps the other tab's fragment alive while
        // switching.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(indexFragmentAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter = new EstimateCheckAllContract.Presenter();
        mPresenter.attachView(this);
        rulePrenter = new RuleContract.Presenter();
        rulePrenter.attachView(this);

    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void setQuestions(List<QuestionParent> questions) {
        // The list is first passed through repackQuestionParent with true. The cast below then
        // requires it to be an ArrayList, or a ClassCastException is thrown.
        QuestionUtil.repackQuestionParent(questions, true);
        EstamateCountActivity.start(mContext, "", (ArrayList<QuestionParent>) questions);
    }


    @OnClick({R.id.iv_right, R.id.checkAll,R.id.rulls})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                // The shared link is ESTIMATE_URL with the estimate id appended, e.g. id 12 adds
                // "12" to the end.
                ShareUtil.shareUrl(this, ShareUtil.ESTIMATE_URL + evaId, "估分排行", "", null);
                break;
            case R.id.checkAll:
                // Needs testId from the intent. The reply arrives in setQuestions.
                mPresenter.getQuestions(testId, evaId);
                break;
            case R.id.rulls:
                // The reply arrives in setRule.
                rulePrenter.getRule(4);
                break;
        }
    }

    @Override
    public void setRule(Rule rule) {
        // Only the rule's content text is shown, under a fixed dialog title.
        new BigHintDialog(mContext,"规则说明",rule.getContent(),3).show();
    }
}
