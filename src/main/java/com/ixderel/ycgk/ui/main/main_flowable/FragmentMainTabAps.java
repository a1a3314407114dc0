/*
 * Shows one top-level question type: a collapsing header with today's targets and progress, and a
 * tab strip whose pages are FragmentMainItem instances for that type's child types. getInstance
 * puts the Type in the arguments and initParams reads it back, so the fragment must be created
 * through getInstance. initData attaches four presenters, which answer through the View callbacks.
 * setTodayTaget fills the header, setTabType builds the pages, userSetTodayTaget reloads the
 * target after the user changes it, and setRule shows rule text. onResume and refresh re-request
 * data while the page is visible.
 */
package com.ixderel.ycgk.ui.main.main_flowable;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.appcatch.SPUtils;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.base.baseadapter.IndexFragmentStateAdapter;
import com.ixderel.ycgk.entity.DayTaget;
import com.ixderel.ycgk.entity.Rule;
import com.ixderel.ycgk.entity.Type;
import com.ixderel.ycgk.entity.UserInfo;
import com.ixderel.ycgk.ui.common.CommonModuleContract;
import com.ixderel.ycgk.ui.common.RuleContract;
import com.ixderel.ycgk.ui.common.TagetContract;
import com.ixderel.ycgk.ui.course.SpecialCourseActivity;
import com.ixderel.ycgk.ui.main.contract.MainTabContract;
import com.ixderel.ycgk.ui.main.today_count.TodayActivity;
import com.ixderel.ycgk.ui.mine.learnprogress.DealClassProgressActivity;
import com.ixderel.ycgk.utils.XDateUtils;
import com.ixderel.ycgk.views.SportProgressView;
import com.ixderel.ycgk.views.TabLayoutUtil;
import com.ixderel.ycgk.views.dialog.SetDayTagetDialog;
import com.ixderel.ycgk.views.dialog.common.BigHintDialog;
import com.ixderel.ycgk.views.viewpager_scroll.SuperViewPager;

import java.util.ArrayList;
import java.util.List;

public class FragmentMainTabAps extends BaseMvpFragment<MainTabContract.Presenter> implements MainTabContract.View, CommonModuleContract.View, TagetContract.View, RuleContract.View {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    SuperViewPager viewPager;
    @BindView(R.id.sportview1)
    SportProgressView sportview1;
    @BindView(R.id.q_done)
    TextView qDone;
    @BindView(R.id.q_total)
    TextView qTotal;
    @BindView(R.id.sportview2)
    SportProgressView sportview2;
    @BindView(R.id.timedone)
    TextView timedone;
    @BindView(R.id.sportview3)
    SportProgressView sportview3;
    @BindView(R.id.rightRate)
    TextView rightRate;
    @BindView(R.id.setPlan)
    TextView setPlan;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.myClasse)
    Button myClasse;
    @BindView(R.id.lay_dealcourse)
    LinearLayout layDealcourse;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.join_num)
    TextView joinNum;
    /**
     * Pages created by setType, one per child type, in tab order.
     */
    List<BaseMvpFragment> fragmentMainItems;
    Type type;

    boolean isAtTop = false;
    /**
     * Last target received from the presenter; null until the first setTodayTaget, and used to
     * prefill the target dialog.
     */
    DayTaget dayTaget;
    /**
     * Created on the first setDayTaget click and reused afterwards.
     */
    SetDayTagetDialog dayTagetDialog;

    CommonModuleContract.Presenter comPresenter;
    TagetContract.Presenter tagetPresenter;

    IndexFragmentStateAdapter indexFragmentAdapter;

    RuleContract.Presenter rulePresenter;

    @Override
    public void initParams(Bundle bundle) {
        type = (Type) bundle.getSerializable("questionType");
    }

    @Override
    protected void initView() {
        // An offset of 0 means the app bar is fully expanded; only then is the parent's refresh
        // enabled, so scrolling a partly collapsed header is not taken as a pull to refresh. The
        // parent fragment must be a FragmentMainBaseType or the cast throws.
        appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> {
            if (i >= 0) {
                ((FragmentMainBaseType) getParentFragment()).changeRefreshEnable(true);
            } else {
                ((FragmentMainBaseType) getParentFragment()).changeRefreshEnable(false);
            }
        });
        UserInfo userInfo = SPUtils.getUserInfo(mContext);
        // A missing user record counts as not agreed: only isAgreement == 1 shows the class button
        // instead of the course layout.
        if (userInfo != null && userInfo.getIsAgreement() == 1) {
            layDealcourse.setVisibility(View.GONE);
            myClasse.setVisibility(View.VISIBLE);
        } else {
            layDealcourse.setVisibility(View.VISIBLE);
            myClasse.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads today's target, then refreshes the visible page if tabs exist. Before the first
     * setTabType there is no adapter, so the child types are requested instead and the tabs are
     * built when they arrive.
     */
    public void refresh() {
        tagetPresenter.getTaget(type.getId(), null);
        if (indexFragmentAdapter != null && indexFragmentAdapter.getCurrentFragment() != null) {
            ((FragmentMainItem) indexFragmentAdapter.getCurrentFragment()).refresh();
        } else {
            comPresenter.getChildType(type.getId());
        }
    }

    @Override
    protected void initData() {
        mPresenter = new MainTabContract.Presenter();
        mPresenter.attachView(this);
        comPresenter = new CommonModuleContract.Presenter();
        comPresenter.attachView(this);
        tagetPresenter = new TagetContract.Presenter();
        tagetPresenter.attachView(this);
        rulePresenter = new RuleContract.Presenter();
        rulePresenter.attachView(this);

        // The first request passes today's date as a yyyy-MM-dd string; later reloads pass null.
        tagetPresenter.getTaget(type.getId(), XDateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd"));
    }

    /**
     * Rebuilds the pages from scratch on each call. The loop variable shadows the field, so
     * this.type is the parent type handed to every child page. An empty list yields a pager with
     * no pages.
     */
    private void setType(List<Type> list) {
        fragmentMainItems = new ArrayList<>();
        for (Type type : list) {
            fragmentMainItems.add(FragmentMainItem.getInstance(type, this.type));
        }
        indexFragmentAdapter = new IndexFragmentStateAdapter(getChildFragmentManager(), fragmentMainItems);
        // The TabLayout is tied to the pager before the adapter exists; it follows the pager's
        // adapter changes and builds one tab per page once setAdapter runs.
        tabLayout.setupWithViewPager(viewPager);
        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(indexFragmentAdapter);
        viewPager.setCurrentItem(0);
        new TabLayoutUtil().setTabTextSizeWhenSelect(tabLayout, list);
    }

    public static FragmentMainTabAps getInstance(Type type) {
        FragmentMainTabAps fragment = new FragmentMainTabAps();
        Bundle bundle = new Bundle();
        bundle.putSerializable("questionType", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick({R.id.myClasse, R.id.rule, R.id.setDayTaget, R.id.sportview1, R.id.sportview2, R.id.sportview3, R.id.setPlan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.myClasse:
                startActivity(new Intent(mContext, DealClassProgressActivity.class));
                break;
            case R.id.rule:
                // The answer arrives in setRule.
                rulePresenter.getRule(3);
                break;
            case R.id.setDayTaget:
                // The dialog's callback sends the three chosen values to the presenter with this
                // type's id; on success userSetTodayTaget reloads the target.
                if (dayTagetDialog == null) dayTagetDialog = new SetDayTagetDialog(mContext, (p1, p2, p3) -> tagetPresenter.setDayTaget(type.getId(), p1, p2, p3));
                // Without a loaded target the dialog opens with whatever values it already held.
                if(dayTaget!=null) dayTagetDialog.setInit(dayTaget.getSetMinuteNum(), dayTaget.getSetQuestionNum(), dayTaget.getSetAccuracyNum());
                dayTagetDialog.show();
                break;
            // The first and third progress views open the same screen with 0; the second opens it
            // with 1.
            case R.id.sportview3:
            case R.id.sportview1:
                TodayActivity.start(mContext, type.getId(), 0);
                break;
            case R.id.sportview2:
                TodayActivity.start(mContext, type.getId(), 1);
                break;
            case R.id.setPlan:
                startActivity(new Intent(mContext, SpecialCourseActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void setTabType(List<Type> list) {
        setType(list);
    }

    @Override
    public void setBaseType(List<Type> list) {

    }

    @Override
    public void setTodayTaget(DayTaget dayTaget) {
        // Kept so the target dialog can be prefilled.
        this.dayTaget = dayTaget;
        qDone.setText(String.valueOf(dayTaget.getQuestionNum()));
        qTotal.setText(String.valueOf(dayTaget.getSetQuestionNum()));
        timedone.setText(String.valueOf(dayTaget.getMinuteNum()));
        // The accuracy number is joined to "%" before valueOf, so 85 shows as "85%".
        rightRate.setText(String.valueOf(dayTaget.getAccuracy() + "%"));
        // The first color is used only when accuracy is strictly above the set value; accuracy 80
        // against a target of 80 gets the second color.
        rightRate.setTextColor(dayTaget.getAccuracy() > dayTaget.getSetAccuracyNum() ? Color.parseColor("#1C90F5") : Color.parseColor("#FE5118"));
        sportview1.setProgress(dayTaget.getQuestionPercent());
        sportview2.setProgress(dayTaget.getMinutePercent());
        sportview3.setProgress(dayTaget.getAccuracyPercent());
        joinNum.setText(String.valueOf(dayTaget.getTotalPerson()));
    }

    @Override
    public void userSetTodayTaget() {
        // Reloads after the user saves a new target so the header shows it.
        tagetPresenter.getTaget(type.getId(), null);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Pages in a ViewPager stay resumed while off screen, so visibility changes are turned
        // into onResume and onPause calls. Becoming visible before the fragment is resumed does
        // nothing here, because the later real onResume checks the hint itself.
        if (isVisibleToUser && isResumed()) {
            onResume();
        } else if (!isVisibleToUser) {
            onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            // A pager with no child views is taken to mean the tabs are not built yet, so child
            // types are requested only then; the target is reloaded on every visible resume.
            if (viewPager.getChildCount() == 0) comPresenter.getChildType(type.getId());
            tagetPresenter.getTaget(type.getId(), null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void setRule(Rule rule) {
        new BigHintDialog(mContext, "协议班规则", rule.getContent(), 3).show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_home_tab_collaps;
    }
}
