/*
 * Shows one paper set, looked up by module id, lists its papers, and lets the user either start a
 * paper or go to an order screen for it. initData reads the id and creates both presenters. The
 * rush presenter's result arrives in setPaperSetInfo, which stores paperSet and fills the screen.
 * The item and buy click handlers read the stored paperSet later. A user with access (isPay or
 * isFree equal to 1) starts a paper: createPresenter makes it and createPaperSuc opens
 * DoPaperActivity. Otherwise the user is sent to PreRushOrderActivity with a price and an order
 * type.
 */
package com.ixderel.ycgk.ui.papergroups.running;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.ycgk.Constant;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.entity.Paper;
import com.ixderel.ycgk.entity.PaperSet;
import com.ixderel.ycgk.entity.UserTestPaper;
import com.ixderel.ycgk.entity.course_teacher.AppPrice;
import com.ixderel.ycgk.ui.common.CstWebActivity;
import com.ixderel.ycgk.ui.papergroups.CreatePagerSetContract;
import com.ixderel.ycgk.ui.papergroups.adapter.PaperAdapter;
import com.ixderel.ycgk.ui.pay.PreRushOrderActivity;
import com.ixderel.ycgk.ui.questionbank.practice.paperset.questionitem.DoPaperActivity;
import com.ixderel.ycgk.utils.ShareUtil;
import com.ixderel.ycgk.views.dialog.common.HintConfirmDialog;
import com.ixderel.ycgk.views.dialog.pricedialog.PriceDialog;

public class RunningInfoActivity extends BaseMvpActivity implements RushContract.View, CreatePagerSetContract.View {
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.free)
    TextView free;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.price_org)
    TextView priceOrg;
    @BindView(R.id.lay_price_org)
    FrameLayout layPriceOrg;
    @BindView(R.id.lay_price)
    LinearLayout layPrice;
    @BindView(R.id.setNum)
    TextView setNum;
    @BindView(R.id.questionTotal)
    TextView questionTotal;
    @BindView(R.id.recomend_recycleView)
    RecyclerView recomendRecycleView;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.buy)
    Button buy;
    @BindView(R.id.lay_buy)
    LinearLayout layBuy;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lay_empty)
    FrameLayout layEmpty;

    /**
     * Holds -1 until initData runs. -1 is also the fallback when the intent has no "moduleId"
     * extra, and it is still sent to the presenter in that case.
     */
    int moduleId = -1;
    RushContract.Presenter rushPresenter;
    CreatePagerSetContract.Presenter createPresenter;
    PaperAdapter paperAdapter;
    /**
     * Stays null until the first non-null result reaches setPaperSetInfo, which is why the share
     * and buy branches check it before use.
     */
    PaperSet paperSet;

    /**
     * The extra key must match the one read in initData, or the screen loads with moduleId -1.
     */
    public static void start(Context context, int moduleId) {
        context.startActivity(new Intent(context, RunningInfoActivity.class)
                .putExtra("moduleId", moduleId));
    }

    @Override
    public void initData() {
        moduleId = getIntent().getIntExtra("moduleId", -1);
        rushPresenter = new RushContract.Presenter();
        // The view is attached before getRushInfo so that the subscriber has a view to deliver the
        // result to.
        rushPresenter.attachView(this);
        rushPresenter.getRushInfo(moduleId);
        createPresenter = new CreatePagerSetContract.Presenter();
        createPresenter.attachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches again each time the screen resumes, so pay and price state are reloaded after
        // the user returns, for example from the order screen.
        rushPresenter.getRushInfo(moduleId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rush_info;
    }

    @Override
    protected void initView() {
        pageTitle.setText("详情");
        title.setText("正在加载...");
        recomendRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data; setPaperSetInfo fills it through resetData once the paper set
        // arrives.
        paperAdapter = new PaperAdapter(null);
        recomendRecycleView.setAdapter(paperAdapter);
        paperAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Paid or free sets create the clicked paper straight away; any other set first shows
            // a confirm dialog that leads to buying the whole set.
            if (paperSet.getIsPay() == 1 || paperSet.getIsFree() == 1) {
                createPaper(paperAdapter.getItem(position));
            } else {//报名去购买试卷集包
                HintConfirmDialog hintConfirmDialog = new HintConfirmDialog(mContext, "提示", "请先购买题包");
                hintConfirmDialog.setOkListener(v -> {
                    if (paperSet != null) {
                        paperSet.setModuleId(moduleId);
                        int type = orderType();
                        // With no price list, the order screen opens only if a default price
                        // exists. If neither exists, the dialog just closes.
                        if (this.paperSet.getProductPriceList() == null) {
                            if (paperSet.getDefaultPrice() != null) {
                                PreRushOrderActivity.start(mContext, paperSet, paperSet.getDefaultPrice().getPrice(),
                                        paperSet.getDefaultPrice().getId(), type);
                            }
                        } else {
                            // Several prices: the user picks one, and the callback passes that
                            // price's amount and id to the order screen.
                            PriceDialog priceDialog = new PriceDialog(this.mContext, this.paperSet.getProductPriceList());
                            priceDialog.addSelectCall(appPrice -> {
                                PreRushOrderActivity.start(mContext, paperSet, appPrice.getPrice(), appPrice.getId(), type);
                            });
                            priceDialog.show();
                        }
                    }
                    // Runs whether or not an order screen was opened, so the hint never stays on
                    // screen after OK.
                    hintConfirmDialog.dismiss();
                });
                hintConfirmDialog.show();
            }
        });
    }

    @OnClick({R.id.back, R.id.buy, R.id.share, R.id.service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.buy:
                if (paperSet != null) {
                    // With access and at least one paper, buy starts the first paper and the break
                    // leaves the switch. With access but an empty list, control falls through to
                    // the order flow below.
                    if (paperSet.getIsPay() == 1 || paperSet.getIsFree() == 1) {
                        if (paperAdapter != null && paperAdapter.getData().size() > 0) {
                            createPaper(paperAdapter.getItem(0));
                            break;
                        }
                    }
                    // Computed before the dialog so the lambda captures a fixed value; for example
                    // subjectTypeId 4 gives 41.
                    int type = orderType();
                    paperSet.setModuleId(moduleId);
                    if (paperSet.getProductPriceList() == null) {
                        PreRushOrderActivity.start(mContext, paperSet, paperSet.getDefaultPrice().getPrice(), paperSet.getDefaultPrice().getId(), type);
                    } else {
                        PriceDialog priceDialog = new PriceDialog(this.mContext, paperSet.getProductPriceList());
                        priceDialog.addSelectCall(appPrice -> {
                            PreRushOrderActivity.start(mContext, paperSet, appPrice.getPrice(), appPrice.getId(), type);
                        });
                        priceDialog.show();
                    }
                }
                break;
            case R.id.share:
                if (paperSet != null) {
                    ShareUtil.shareUrl(this, ShareUtil.RUSH_URL + moduleId, paperSet.getTitle(), paperSet.getBrief(), null);
                }
                break;
            case R.id.service://咨询
                CstWebActivity.start(mContext, Constant.serviceUrl, "咨询");
                break;
        }
    }

    /**
     * Sends the paper's id and name; a successful result comes back through createPaperSuc.
     */
    void createPaper(Paper paper) {
        createPresenter.createSetPaper(paper.getId(), paper.getName());
    }

    @Override
    public void createPaperSuc(UserTestPaper userTestPaper) {
        DoPaperActivity.start(mContext, userTestPaper);
    }

    @Override
    public void setPaperSetInfo(PaperSet paperSet) {
        // A null result keeps the empty layout visible and shows a message in the title. Any
        // paperSet stored earlier is kept.
        if(paperSet==null){
            title.setText("暂无数据");
            return;
        }
        layEmpty.setVisibility(View.GONE);
        paperSet.setIntroduce(paperSet.getIntroduce());
        this.paperSet = paperSet;
        setNum.setText(String.valueOf(paperSet.getTotalPaper()));
        questionTotal.setText(String.valueOf(paperSet.getTotalQuestion()));
        name.setText(paperSet.getTitle());
        paperAdapter.resetData(this.paperSet.getTopicTestDTOS());
        // The label is only ever switched to the practice text; an unpaid set keeps the layout's
        // default label.
        if (paperSet.getIsPay() == 1) {
            buy.setText("开始练习");
        }
        // A free set, or one with no default price, shows the free tag and hides both the price
        // row and the buy bar.
        if (paperSet.getIsFree() == 1 || paperSet.getDefaultPrice() == null) {
            free.setVisibility(View.VISIBLE);
            layPrice.setVisibility(View.GONE);
            layBuy.setVisibility(View.GONE);
        } else {
            AppPrice appPrice = paperSet.getDefaultPrice();
            // The struck original-price row appears only when an original price is present.
            layPriceOrg.setVisibility(TextUtils.isEmpty(appPrice.getOriginalPrice()) ? View.GONE : View.VISIBLE);
            price.setText("￥" + appPrice.getPrice());
            priceOrg.setText("￥" + appPrice.getOriginalPrice());
        }
    }

    /**
     * The order type chosen by subject type: 39 unless subject type is 3 (40) or 4 (41).
     */
    private int orderType() {
        if (paperSet.getSubjectTypeId() == 3) return 40;
        if (paperSet.getSubjectTypeId() == 4) return 41;
        return 39;
    }
}
