/*
 * Shows the detail screen for one question-bank set: its counts, prices and rich-text
 * introduction, plus a searchable, paged list of its papers. initData attaches three presenters
 * and asks for the set's info; setPaperSetInfo, setPaperList and the collect callbacks then fill
 * the views. The set stored by setPaperSetInfo is shared state that the click handlers read to
 * decide between starting a paper and buying. onResume reloads the info and page 1 of the list
 * each time the screen comes back. Subclasses supply createPaper, and createPaperSuc opens the
 * answering screen.
 */
package com.ixderel.ycgk.ui.papergroups;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.util.SmartUtil;
import com.ixderel.ycgk.Constant;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.base.ListWithPage;
import com.ixderel.ycgk.entity.Paper;
import com.ixderel.ycgk.entity.PaperSet;
import com.ixderel.ycgk.entity.UserTestPaper;
import com.ixderel.ycgk.entity.course_teacher.AppPrice;
import com.ixderel.ycgk.ui.common.CollectContract;
import com.ixderel.ycgk.ui.common.CstWebActivity;
import com.ixderel.ycgk.ui.papergroups.adapter.PaperAdapter;
import com.ixderel.ycgk.ui.pay.PrePaperSetOrderActivity;
import com.ixderel.ycgk.ui.questionbank.practice.paperset.questionitem.DoPaperActivity;
import com.ixderel.ycgk.utils.MyRichTextHelper;
import com.ixderel.ycgk.utils.ShareUtil;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.views.dialog.common.HintConfirmDialog;
import com.ixderel.ycgk.views.dialog.pricedialog.PriceDialog;
import com.zzhoujay.richtext.RichText;

import java.util.List;

/**
 * 描述 : 题库详情
 */

public abstract class BasePaperGroupInfoActivity extends BaseMvpActivity<PaperContract.Presenter>
        implements PaperContract.View, CreatePagerSetContract.View , CollectContract.View{
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.recomend_recycleView)
    RecyclerView recomendRecycleView;
    @BindView(R.id.buy)
    Button buy;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.setNum)
    TextView setNum;
    @BindView(R.id.questionTotal)
    TextView questionTotal;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.vip_price2)
    TextView vipPrice2;
    @BindView(R.id.price2)
    TextView price2;
    @BindView(R.id.lay_buy)
    LinearLayout layBuy;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.lay_tag_title)
    LinearLayout layTagTitle;
    @BindView(R.id.lay_tag_title_show)
    LinearLayout layTagTitleShow;
    @BindView(R.id.price_org)
    TextView priceOrg;
    @BindView(R.id.collection)
    ImageView collection;
    @BindView(R.id.go_introduct_line)
    View goIntroductLine;
    @BindView(R.id.go_course_table_line)
    View goCourseTableLine;
    @BindView(R.id.go_introduct_line1)
    View goIntroductLine1;
    @BindView(R.id.go_course_table_line1)
    View goCourseTableLine1;
    @BindView(R.id.price_org2)
    TextView priceOrg2;
    @BindView(R.id.free)
    TextView free;
    @BindView(R.id.free2)
    TextView free2;
    @BindView(R.id.introduct)
    TextView introduct;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    /**
     * Set id read from the "id" intent extra. It keys every info, list and share request.
     */
    int id;
    @BindView(R.id.lay_price)
    LinearLayout layPrice;
    @BindView(R.id.lay_price2)
    LinearLayout layPrice2;
    @BindView(R.id.lay_price_org)
    FrameLayout layPriceOrg;
    @BindView(R.id.lay_price_org2)
    FrameLayout layPriceOrg2;
    @BindView(R.id.lay_price_vip2)
    LinearLayout layPriceVip2;
    /**
     * Footer row inflated once in initView and reused. setPaperList detaches and re-adds it, so
     * its text and presence always match the latest page.
     */
    TextView more;
    PaperAdapter paperAdapter;

    /**
     * Scroll offset clamped to 0..h in the scroll listener. The header alpha is derived from it.
     */
    private int mScrollY = 0;

    /**
     * Last page returned by the presenter. The "more" footer requests its current page plus one.
     */
    ListWithPage listWithPage;

    /**
     * Null until the first setPaperSetInfo call, so the click handlers check it before use.
     */
    PaperSet paperSet;

    protected CreatePagerSetContract.Presenter createPresenter;

    CollectContract.Presenter collectPresenter;

    /**
     * Read only in initView. A subclass must set it before then to turn off the fading header and
     * its status-bar switching.
     */
    protected boolean isLisScroll = true;

    @Override
    protected void initView() {
        pageTitle.setText("详情");
        // With scrolling effects off, the inline tab row stays hidden and no listener is
        // installed.
        layTagTitleShow.setVisibility(isLisScroll ? View.VISIBLE : View.GONE);
        if (isLisScroll)
            scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                private int lastScrollY = 0;
                // At density 3, h is 600px. A scrollY of 300 gives header alpha 300/600 = 0.5.
                private int h = SmartUtil.dp2px(200);//变化的距离

                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Alpha is recomputed only while the previous position was below h. Once
                    // scrolling started past h, that event leaves the header fully opaque.
                    if (lastScrollY < h) {
                        scrollY = Math.min(h, scrollY);
                        mScrollY = scrollY > h ? h : scrollY;
                        layTagTitle.setAlpha(1f * mScrollY / h);
                        // Light status-bar icons at ratio 0 over the image, dark icons at ratio 1
                        // over the opaque header. Ratios in between leave the bar unchanged.
                        if (mScrollY * 1f / h == 0) {
                            ImmersionBar.with(BasePaperGroupInfoActivity.this)
                                    .statusBarDarkFont(false, 0.2f)
                                    .init();
                        } else if (mScrollY * 1f / h == 1) {
                            ImmersionBar.with(BasePaperGroupInfoActivity.this)
                                    .statusBarDarkFont(true, 0.2f)
                                    .init();
                        }
                    }
                    lastScrollY = scrollY;
                    int[] location = new int[2];
                    layTagTitleShow.getLocationInWindow(location);//获取在当前窗口内的绝对坐标
                    layTagTitleShow.getLocationOnScreen(location);//获取在整个屏幕内的绝对坐标
                    // The pinned tab header is shown once the inline tab row's screen y is 150px
                    // or less, that is, once it has scrolled near the top.
                    if (location[1] <= 150) {
                        layTagTitle.setVisibility(View.VISIBLE);
                    } else {
                        layTagTitle.setVisibility(View.GONE);
                    }
                }
            });

        recomendRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        paperAdapter = new PaperAdapter(null);
        recomendRecycleView.setAdapter(paperAdapter);

        more = (TextView) LayoutInflater.from(mContext).inflate(R.layout.lay_more_paper, null);
        more.setOnClickListener(v -> {
            if(listWithPage!=null){
                String key = searchEdit.getText().toString();
                // An empty search box is sent as a null key. Without a loaded page yet, the list
                // restarts at page 1.
                mPresenter.getPaperList(id, TextUtils.isEmpty(key) ? null : key, listWithPage.getCurrent() + 1);
            }else{
                String key = searchEdit.getText().toString();
                mPresenter.getPaperList(id, TextUtils.isEmpty(key) ? null : key, 1);
            }

        });

        paperAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Papers can be opened only in a bought or free set. Otherwise a prompt offers to buy
            // at the default price, and that purchase is skipped when no default price exists.
            if(paperSet.getIsPay()==1||paperSet.getIsFree()==1 )
                    createPaper((Paper) adapter.getItem(position));
            else{
                HintConfirmDialog dialog = new HintConfirmDialog(mContext, "提示", "请先购买题包");
                dialog.setOkListener(v1 -> {
                    if(paperSet!=null&&paperSet.getDefaultPrice()!=null){
                        PrePaperSetOrderActivity.start(mContext,paperSet,paperSet.getDefaultPrice().getPrice(),paperSet.getDefaultPrice().getId(),paperSet.getSubjectTypeId());
                    }
                    dialog.dismiss();
                });
                dialog.show();
            }
        });

        // Any editor action, such as the keyboard's search key, reloads page 1 with the typed key.
        // Returning false lets the default action handling continue.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            String key = searchEdit.getText().toString();
            mPresenter.getPaperList(id, TextUtils.isEmpty(key) ? null : key, 1);
            return false;
        });

    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.service, R.id.delete, R.id.buy, R.id.share, R.id.lay_introduct, R.id.lay_comment, R.id.lay_introduct2, R.id.lay_comment2,R.id.collection})
    public void onViewClicked(View view) {
        // Every button depends on the loaded set, so clicks before setPaperSetInfo are ignored.
        if(paperSet==null)
            return;
        switch (view.getId()) {
            case R.id.buy:
                if (paperSet != null) {
                    if(paperSet.getIsPay()==1||paperSet.getIsFree()==1 ){
                        // A bought or free set with at least one listed paper starts the first
                        // paper. An empty list falls through to the purchase flow below.
                        if(paperAdapter!=null&&paperAdapter.getData().size()>0){
                            createPaper(paperAdapter.getItem(0));
                            break;
                        }
                    }
                    // 未购买或没有试卷时进入购买流程
                    int type=39;
                    if(paperSet.getSubjectTypeId()==2){

                    }else if(paperSet.getSubjectTypeId()==3){
                        type=40;
                    }else if(paperSet.getSubjectTypeId()==4){
                        type=41;
                    }
                    // Without a price list, the default price is ordered directly. Otherwise
                    // PriceDialog lets the user choose, and the chosen price and its id go to the
                    // order screen.
                    if(paperSet.getProductPriceList()==null){
                        PrePaperSetOrderActivity.start(mContext,paperSet,paperSet.getDefaultPrice().getPrice(),paperSet.getDefaultPrice().getId(),type);
                    }else{
                        PriceDialog dialog = new PriceDialog(mContext, paperSet.getProductPriceList());
                        // The lambda needs an effectively final copy, because type is reassigned
                        // above.
                        int finalType = type;
                        dialog.addSelectCall(price -> {
                            PrePaperSetOrderActivity.start(mContext,paperSet,price.getPrice(),price.getId(), finalType);
                        });
                        dialog.show();
                    }
                }
                break;
            case R.id.collection:
                if(paperSet!=null){
                    if(paperSet.getIsCollect()==1){
                        collectPresenter.deleteCollection(paperSet.getId(), 3);//取消收藏

                    }else{
                        collectPresenter.saveCollect(paperSet.getId(), 3);
                    }
                    // The star stays disabled until addCollectSuc or deleteCollectSuc re-enables
                    // it, which blocks repeated requests while one is pending.
                    collection.setEnabled(false);
                }
                break;
            case R.id.lay_introduct:
            case R.id.lay_introduct2:
                goCourseTableLine.setVisibility(View.INVISIBLE);
                goIntroductLine.setVisibility(View.VISIBLE);
                goCourseTableLine1.setVisibility(View.INVISIBLE);
                goIntroductLine1.setVisibility(View.VISIBLE);
                float y = introduct.getY();
                // Scrolls so the introduction's top sits just below the pinned header instead of
                // under it.
                scrollView.scrollTo(0, (int) y - layTagTitle.getHeight());
                break;
            case R.id.lay_comment2:
            case R.id.lay_comment:
                goCourseTableLine.setVisibility(View.VISIBLE);
                goIntroductLine.setVisibility(View.INVISIBLE);
                goCourseTableLine1.setVisibility(View.VISIBLE);
                goIntroductLine1.setVisibility(View.INVISIBLE);
                float y1 = recomendRecycleView.getY();
                // Same idea for the paper list, with an extra 82dp margin above the list's top.
                scrollView.scrollTo(0, (int) y1 - SizeUtil.dip2px(mContext, 82) - layTagTitle.getHeight());
                break;
            case R.id.delete:
                searchEdit.setText("");
                // Clearing the search also resets the list to page 1 with no key.
                mPresenter.getPaperList(id, null, 1);
                break;
            case R.id.service:
                CstWebActivity.start(mContext, Constant.serviceUrl, "咨询");

                break;
            case R.id.share:
                if (paperSet != null) {
                    // The shared link is the set URL with the set id appended, titled and
                    // described from the loaded set.
                    ShareUtil.shareUrl(this, ShareUtil.PAPER_SET_URL + id, paperSet.getTitle(), paperSet.getBrief(), null);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        // Falls back to -1 when the extra is missing. The requests then go out with -1.
        id = getIntent().getIntExtra("id", -1);
        // The presenters are attached before the first request so that their callbacks reach this
        // view.
        mPresenter = new PaperContract.Presenter();
        mPresenter.attachView(this);
        createPresenter = new CreatePagerSetContract.Presenter();
        createPresenter.attachView(this);
        collectPresenter = new CollectContract.Presenter();
        collectPresenter.attachView(this);
        mPresenter.getPaperInfo(id);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paper_set_info;
    }


    @Override
    protected void onDestroy() {
        // Releases RichText resources bound to this activity, which were used to render the
        // introduction.
        RichText.clear(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes on each return to the foreground, so a completed purchase updates isPay, the
        // button text and the list. The current search key is kept.
        String key = searchEdit.getText().toString();
        mPresenter.getPaperList(id, TextUtils.isEmpty(key) ? null : key, 1);
        mPresenter.getPaperInfo(id);
    }

    @Override
    public void setPaperSet(ListWithPage<PaperSet> page) {

    }

    @Override
    public void setPaperSet(List<PaperSet> page) {

    }

    @Override
    public void setPaperSetInfo(PaperSet paperSet) {
        paperSet.setIntroduce(paperSet.getIntroduce());
        // The star icon follows the server's isCollect, and the local set then tracks later
        // toggles.
        collection.setImageResource(paperSet.getIsCollect()==1?R.mipmap.collection_y:R.mipmap.collection_n);
        this.paperSet=paperSet;
        setNum.setText(String.valueOf(paperSet.getTotalPaper()));
        questionTotal.setText(String.valueOf(paperSet.getTotalQuestion()));
        name.setText(paperSet.getTitle());
        // The button text is only ever set to the practice label here, never changed back.
        if (paperSet.getIsPay() == 1) {
            buy.setText("开始练习");
        }

        // A free set, or one without a default price, shows the free labels and hides both price
        // rows and the buy bar.
        if (paperSet.getIsFree() == 1|| paperSet.getDefaultPrice()==null) {
            free.setVisibility(View.VISIBLE);
            layPrice.setVisibility(View.GONE);
            free2.setVisibility(View.VISIBLE);
            layPrice2.setVisibility(View.GONE);
            layBuy.setVisibility(View.GONE);
        } else {
            AppPrice defaultPrice = paperSet.getDefaultPrice();
            // The struck-through original price is shown only when one exists and differs from the
            // selling price. The member price row follows the same rule.
            layPriceOrg.setVisibility(defaultPrice.getOriginalPrice()!=null&&defaultPrice.getOriginalPrice()!=defaultPrice.getPrice()?View.VISIBLE:View.GONE);
            layPriceOrg2.setVisibility(defaultPrice.getOriginalPrice()!=null&&defaultPrice.getOriginalPrice()!=defaultPrice.getPrice()?View.VISIBLE:View.GONE);
            layPriceVip2.setVisibility(defaultPrice.getVipPrice()!=null&&defaultPrice.getVipPrice()!=defaultPrice.getPrice()?View.VISIBLE:View.GONE);
            price.setText("￥" + defaultPrice.getPrice());
            price2.setText("￥" + defaultPrice.getPrice());
            priceOrg.setText("￥" +defaultPrice.getOriginalPrice());
            priceOrg2.setText("￥" + defaultPrice.getOriginalPrice());
            vipPrice2.setText("￥" + defaultPrice.getVipPrice());
        }

        // The introduction is rendered as rich text into the introduction TextView.
        MyRichTextHelper.showRich(mContext,paperSet.getIntroduce(),introduct);
    }

    @Override
    public void setPaperList(ListWithPage<Paper> data) {
        this.listWithPage = data;
        paperAdapter.removeAllFooterView();
        // Footer rules: total 0 shows "no data"; with pages=3, current=2 shows "more"; current=3
        // shows no footer.
        if (data.getTotal() == 0) {
            paperAdapter.addFooterView(more);
            more.setText("没有找到数据");
        } else if (data.getCurrent() < data.getPages()) {
            paperAdapter.addFooterView(more);
            more.setText("查看更多");
        }
        // Page 1 replaces the adapter's rows, as after a new search or a resume, while later pages
        // are appended.
        if (data.getCurrent() == 1) {
            paperAdapter.resetData(data.getRecords());
        } else {
            paperAdapter.addData(data.getRecords());
        }
    }

    @Override
    public void createPaperSuc(UserTestPaper model) {
        // Opens the answering screen for the user paper the create presenter returned.
        DoPaperActivity.start(mContext,model);
    }

    /**
     * Called with the chosen Paper from item clicks and from the buy button. Subclasses decide how
     * that paper is started.
     */
    protected abstract void createPaper(Paper model);

    @Override
    public void addCollectSuc() {
        collection.setImageResource(R.mipmap.collection_y);
        collection.setEnabled(true);
        // The local flag is updated so that the next star click sends the opposite request.
        paperSet.setIsCollect(1);
    }

    @Override
    public void deleteCollectSuc() {
        collection.setImageResource(R.mipmap.collection_n);
        collection.setEnabled(true);
        paperSet.setIsCollect(0);
    }
}
