/*
 * Shows the share-gift screen. It loads the rule image and rich-text description through a
 * RuleContract presenter and the invite count through a ShareGiftContract presenter, then shares
 * an invite link built from the saved user's id. Both presenters are created and attached in
 * initData before their requests start, and each reports back through the matching view method.
 */
package com.ixderel.ycgk.ui.mine.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.appcatch.SPUtils;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.entity.Rule;
import com.ixderel.ycgk.entity.UserInfo;
import com.ixderel.ycgk.ui.common.RuleContract;
import com.ixderel.ycgk.utils.GlideUtil;
import com.ixderel.ycgk.utils.MyRichTextHelper;
import com.ixderel.ycgk.utils.ShareUtil;

/**
 * 分享有礼：活动规则、已邀请人数、分享邀请链接
 */
public class ShareGiftActivity2 extends BaseMvpActivity<ShareGiftContract.Presenter> implements ShareGiftContract.View, RuleContract.View {

    /**
     * The user id is appended directly after the trailing id= parameter.
     */
    private static final String INVITE_URL = "http://app-host.example:9193/api/share/inviteApp.html?id=";

    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.invite_num)
    TextView inviteNum;

    RuleContract.Presenter rulePresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_gift;
    }

    @Override
    protected void initView() {
        pageTitle.setText("分享有礼");
    }

    @Override
    public void initData() {
        mPresenter = new ShareGiftContract.Presenter();
        mPresenter.attachView(this);
        rulePresenter = new RuleContract.Presenter();
        rulePresenter.attachView(this);
        rulePresenter.getRule(1);//分享有礼规则
        mPresenter.getInviteNum();
    }

    @OnClick({R.id.back, R.id.share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.share:
                UserInfo userInfo = SPUtils.getUserInfo(mContext);
                // With no saved user the link ends with an empty id. The share text is whatever
                // the content view shows, so it is the rule text once setRule has run.
                ShareUtil.shareUrl(this, INVITE_URL + (userInfo == null ? "" : userInfo.getId()), "分享有礼", content.getText().toString(), null);
                break;
        }
    }

    @Override
    public void setRule(Rule rule) {
        if (rule == null) {
            return;
        }
        GlideUtil.loadImage(mContext, rule.getImage(), image);
        MyRichTextHelper.showRich(mContext, rule.getContent(), content);
    }

    @Override
    public void setInviteNum(Integer num) {
        // A null count is shown as 0 invited.
        inviteNum.setText(String.format("已邀请%s人", num == null ? 0 : num));
    }
}
