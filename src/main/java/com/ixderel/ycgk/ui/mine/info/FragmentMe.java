/*
 * Profile tab: shows the stored user's avatar, name and agreement-dependent entries, plus today's
 * study figures, and opens a different screen for each tapped entry. initData attaches a progress
 * presenter and a member-info presenter, paints the user from SPUtils storage and requests
 * progress for today's date. onResume reruns initData and, while the fragment is visible to the
 * user, also fetches fresh member info. setLessonProcess fills the study figures, and
 * setMemberInfo keeps the stored token, saves the new record and repaints the header.
 * setUserVisibleHint passes tab visibility changes on to onResume and onPause.
 */
package com.ixderel.ycgk.ui.mine.info;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.appcatch.SPUtils;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.entity.DealLessonInfo;
import com.ixderel.ycgk.entity.UserInfo;
import com.ixderel.ycgk.ui.course.SpecialCourseActivity;
import com.ixderel.ycgk.ui.main.MainTabActivity;
import com.ixderel.ycgk.ui.mine.collection.CollectionListActivity;
import com.ixderel.ycgk.ui.mine.coupon.CouponVilidateActivity;
import com.ixderel.ycgk.ui.mine.learnprogress.DealClassProgressActivity;
import com.ixderel.ycgk.ui.mine.learnprogress.LearnProgressActivity;
import com.ixderel.ycgk.ui.mine.learnprogress.contract.DealClassProgressContract;
import com.ixderel.ycgk.ui.mine.mok.MyMokActivity;
import com.ixderel.ycgk.ui.mine.mynote.NotePagerActivity;
import com.ixderel.ycgk.ui.mine.mypaperset.MyPaperGroupActivity;
import com.ixderel.ycgk.ui.mine.order.OrdersActivity;
import com.ixderel.ycgk.ui.mine.vip.MyBuyVipActivity;
import com.ixderel.ycgk.ui.mine.wrong.WrongListActivity;
import com.ixderel.ycgk.ui.papergroups.running.myrush.UserRushActivity;
import com.ixderel.ycgk.ui.shop.address.SelectAddressActivity;
import com.ixderel.ycgk.utils.GlideUtil;
import com.ixderel.ycgk.utils.XDateUtils;

import java.util.Objects;

public class FragmentMe extends BaseMvpFragment implements DealClassProgressContract.View, MemberInfoContract.View {


  @Override
  protected void initView() {

  }

  @Override
  public void initParams(Bundle params) {

  }

  /**
   * 时间对应的Views
   */
  @BindView(R.id.time_count)
  TextView timeCount;
  @BindView(R.id.q_done)
  TextView qDone;
  @BindView(R.id.q_total)
  TextView qTotal;
  @BindView(R.id.right_rate)
  TextView rightRate;
  @BindView(R.id.join_num)
  TextView joinNum;

  /**
   * Shown only when isAgreement is 0, while myClasse is shown only when it is 1; for any other
   * value both are hidden.
   */
  @BindView(R.id.lay_jion)
  LinearLayout layJion;

  DealClassProgressContract.Presenter dealPresenter;
  MemberInfoContract.Presenter memberInfoPresenter;

  /**
   * Last record read from SPUtils in initData; it is null when nothing is stored, and
   * setMemberInfo takes its token.
   */
  UserInfo userInfo;

  @BindView(R.id.tv_nickname)
  TextView tvNickname;
  @BindView(R.id.head)
  ImageView head;
  @BindView(R.id.myClasse)
  Button myClasse;

  @BindView(R.id.tv_message_count)
  TextView tvMessageCount;

  @Override
  protected void initData() {
    dealPresenter = new DealClassProgressContract.Presenter();
    dealPresenter.attachView(this);

    memberInfoPresenter = new MemberInfoContract.Presenter();
    memberInfoPresenter.attachView(this);

    userInfo = SPUtils.getUserInfo(mContext);
    // Repaints only when a stored record exists; otherwise the header keeps its layout defaults
    // until setMemberInfo runs.
    if (userInfo != null) {
      setUserInfo();
    }
    getDealProgress();
  }

  /**
   * Requires userInfo to be non-null. The nickname falls back to username when realname is null or
   * empty: realname "" with username "u1" shows "u1".
   */
  void setUserInfo() {
    GlideUtil.loadImageCircular(mContext, userInfo.getAvatar(), R.mipmap.index_head, head);
    tvNickname.setText(TextUtils.isEmpty(userInfo.getRealname()) ? userInfo.getUsername() : userInfo.getRealname());

    layJion.setVisibility(userInfo.getIsAgreement() == 0 ? View.VISIBLE : View.GONE);
    myClasse.setVisibility(userInfo.getIsAgreement() == 1 ? View.VISIBLE : View.GONE);
  }

  private void getDealProgress() {
    // The progress request is keyed by the current local day in yyyy-MM-dd form.
    String date = XDateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd");
    dealPresenter.getProgressInfo(date);
  }


  @Override
  protected int getLayoutId() {
    return R.layout.fragment_mine;
  }

  /**
   * One handler for every listed entry, dispatched on view id; lay_my_vip and vipcenter open the
   * same screen, and ids without a case do nothing.
   */
  @OnClick({R.id.layMok, R.id.noted, R.id.layCoupon, R.id.myOrder, R.id.wrong, R.id.collection,
      R.id.layMyCourse, R.id.head, R.id.layInvite, R.id.setPlan, R.id.test_run, R.id.myClasse, R.id.my_set,
      R.id.checkProgressInfo, R.id.vipcenter, R.id.layAddress, R.id.lay_my_vip, 2131296709})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.lay_my_vip:
      case R.id.vipcenter:
        startActivity(new Intent(mContext, MyBuyVipActivity.class));
        break;
      case R.id.layMok:
        startActivity(new Intent(mContext, MyMokActivity.class));
        break;
      case R.id.test_run:
        startActivity(new Intent(mContext, UserRushActivity.class));
        break;
      case R.id.layCoupon:
        startActivity(new Intent(mContext, CouponVilidateActivity.class));//优惠券
        break;
      case R.id.myOrder:
        startActivity(new Intent(mContext, OrdersActivity.class));
        break;
      case R.id.wrong:
        startActivity(new Intent(mContext, WrongListActivity.class));
        break;
      case R.id.collection:
        startActivity(new Intent(mContext, CollectionListActivity.class));
        break;
      case R.id.noted:
        startActivity(new Intent(mContext, NotePagerActivity.class));
        break;
      // Switches the host's tab instead of starting an activity. The fragment must be hosted by
      // MainTabActivity, or the cast throws; requireNonNull throws if it is detached.
      case R.id.layMyCourse:
        ((MainTabActivity) Objects.requireNonNull(getActivity())).goIndexpage(1);
        break;
      case R.id.head:
        startActivity(new Intent(mContext, UserInfoActivity.class));
        break;
      case R.id.myClasse://进度进入
        startActivity(new Intent(mContext, DealClassProgressActivity.class));
        break;
      case R.id.setPlan:
        startActivity(new Intent(mContext, SpecialCourseActivity.class));
        break;
      case R.id.my_set:
        MyPaperGroupActivity.start(mContext, 0);
        break;
      case R.id.layInvite:
        startActivity(new Intent(mContext, ShareGiftActivity2.class));
        break;
      case R.id.layAddress://地址管理
        startActivity(new Intent(mContext, SelectAddressActivity.class));
        break;
      case R.id.checkProgressInfo:
        startActivity(new Intent(mContext, LearnProgressActivity.class));
        break;
    }
  }

  public static FragmentMe getInstance() {
    return new FragmentMe();
  }


  @Override
  public void setLessonProcess(DealLessonInfo dealLessonInfo) {
    // A null result leaves the previous figures on screen.
    if (dealLessonInfo == null) {
      return;
    }

    // Each figure reads getTargetOfDayDTO, which must be non-null whenever the result is.
    timeCount.setText(dealLessonInfo.getTargetOfDayDTO().getMinuteNum() + "分钟");
    qDone.setText(String.valueOf(dealLessonInfo.getTargetOfDayDTO().getQuestionNum()));
    qTotal.setText(String.valueOf(dealLessonInfo.getTargetOfDayDTO().getSetQuestionNum()));
    rightRate.setText(String.valueOf(dealLessonInfo.getTargetOfDayDTO().getAccuracy() + "%"));
    // The color depends on whether getSumQuestions exceeds the day's set question count. For
    // example, 30 against a target of 20 takes the first color, but exactly 20 takes the second,
    // because the comparison is strict.
    rightRate.setTextColor(dealLessonInfo.getSumQuestions() > dealLessonInfo.getTargetOfDayDTO().getSetQuestionNum() ? Color.parseColor("#1C90F5") : Color.parseColor("#FE5118"));

    joinNum.setText(String.valueOf(dealLessonInfo.getTargetOfDayDTO().getTotalPerson()));
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Becoming visible while resumed triggers a full onResume reload, and hiding triggers onPause.
    // Becoming visible before resume does nothing here, which leaves the reload to the real
    // onResume.
    if (isVisibleToUser && isResumed()) {
      onResume();
    } else if (!isVisibleToUser) {
      onPause();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Each resume rebuilds and reattaches both presenters and rereads the stored user before the
    // refresh below.
    initData();
    // 切换到我的页面时刷新数据
    if (getUserVisibleHint()) {
      // Member info is fetched only while visible; with initData's call, a visible resume requests
      // progress twice.
      memberInfoPresenter.getMemberInfo();
      getDealProgress();
    }

  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void setMemberInfo(UserInfo info) {
    // The stored record's token is copied onto the incoming record before saving, so the saved
    // record keeps it; with no stored record, info is saved as received.
    if (userInfo != null) {
      info.setToken(userInfo.getToken());
    }
    SPUtils.updateUserInfo(mContext, info);
    // Repaints with the same rules as setUserInfo but reads from info; the userInfo field stays as
    // it was until the next initData.
    GlideUtil.loadImageCircular(mContext, info.getAvatar(), R.mipmap.index_head, head);
    tvNickname.setText(TextUtils.isEmpty(info.getRealname()) ? info.getUsername() : info.getRealname());

    layJion.setVisibility(info.getIsAgreement() == 0 ? View.VISIBLE : View.GONE);
    myClasse.setVisibility(info.getIsAgreement() == 1 ? View.VISIBLE : View.GONE);
  }
}
