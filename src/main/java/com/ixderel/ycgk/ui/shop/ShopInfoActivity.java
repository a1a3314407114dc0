/*
 * Shows one shop book's detail page: cover, name, sales and stock, a rich-text introduction, price
 * rows, and a list of recommended products with a sticky tab bar. initData reads the book id from
 * the intent and asks the presenter for the goods. setGoodsInfo fills the views and stores the
 * result in goodsInfo, which buy and share need before they act. Tab clicks scroll to the
 * recommendation or introduction section, and the add-to-cart result comes back through
 * addShoppingcar.
 */
package com.ixderel.ycgk.ui.shop;

import android.content.Intent;
import android.text.Html;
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

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.util.SmartUtil;
import com.ixderel.ycgk.Constant;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.entity.RecruitmentCommentCourse;
import com.ixderel.ycgk.entity.ShopItem;
import com.ixderel.ycgk.entity.course_teacher.AppPrice;
import com.ixderel.ycgk.ui.common.CstWebActivity;
import com.ixderel.ycgk.ui.course.info.CourseInfoActivity;
import com.ixderel.ycgk.ui.pay.PreBookOrderActivity;
import com.ixderel.ycgk.ui.recruitment.RecommentCourseAdapter;
import com.ixderel.ycgk.ui.shop.contract.ShopInfoContract;
import com.ixderel.ycgk.utils.GlideUtil;
import com.ixderel.ycgk.utils.MyRichTextHelper;
import com.ixderel.ycgk.utils.ShareUtil;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.SpacesItemDecoration;
import com.ixderel.ycgk.views.ResizableImageView;
import com.zzhoujay.richtext.RichText;

public class ShopInfoActivity extends BaseMvpActivity<ShopInfoContract.Presenter> implements ShopInfoContract.View {


    @BindView(R.id.img)
    ResizableImageView img;
    @BindView(R.id.sold)
    TextView sold;
    @BindView(R.id.recomend_recycleView)
    RecyclerView recomendRecycleView;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.buy)
    Button buy;
    @BindView(R.id.addCar)
    Button addCar;
    @BindView(R.id.go_course_table_line)
    View goCourseTableLine;
    @BindView(R.id.go_introduct_line)
    View goIntroductLine;
    @BindView(R.id.go_course_table_line1)
    View goCourseTableLine1;
    @BindView(R.id.go_introduct_line1)
    View goIntroductLine1;
    @BindView(R.id.lay_introduct)
    LinearLayout layIntroduct;
    @BindView(R.id.lay_introduct2)
    LinearLayout layIntroduct2;
    @BindView(R.id.introduct)
    TextView introduct;
    @BindView(R.id.lay_tag_title_show)
    LinearLayout layTagTitleShow;
    @BindView(R.id.lay_comment)
    LinearLayout layComment;
    @BindView(R.id.lay_recomment)
    LinearLayout layRecomment;
    @BindView(R.id.lay_comment2)
    LinearLayout layComment2;
    @BindView(R.id.lay_tag_title)
    LinearLayout layTagTitle;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.price_org)
    TextView priceOrg;
    @BindView(R.id.lay_price)
    LinearLayout layPrice;
    @BindView(R.id.price2)
    TextView price2;
    @BindView(R.id.lay_price2)
    LinearLayout layPrice2;
    @BindView(R.id.vip_price)
    TextView vipPrice;
    @BindView(R.id.lay_price_vip)
    LinearLayout layPriceVip;
    @BindView(R.id.vip_price2)
    TextView vipPrice2;
    @BindView(R.id.lay_price_vip2)
    LinearLayout layPriceVip2;
    @BindView(R.id.free)
    TextView free;
    @BindView(R.id.free2)
    TextView free2;
    @BindView(R.id.lay_price_org)
    FrameLayout layPriceOrg;
    /**
     * Scroll offset clamped to the 200 dp fade range; it sets the sticky tab bar's alpha.
     */
    private int mScrollY = 0;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.page_title)
    TextView pageTitle;
    /**
     * Lists recommended products; a tap opens CourseInfoActivity with that product's id.
     */
    RecommentCourseAdapter courseAdapter;
    /**
     * Book id from the launching intent, or -1 when the extra is absent; it is also sent when
     * adding to the cart.
     */
    int id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_info;
    }

    @Override
    protected void initView() {
        pageTitle.setText("详情");
        courseAdapter = new RecommentCourseAdapter(null);
        recomendRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        recomendRecycleView.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext, 8), false));
        recomendRecycleView.setAdapter(courseAdapter);
        // Only child views that the adapter registers as clickable reach this listener.
        courseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RecruitmentCommentCourse comment = (RecruitmentCommentCourse) adapter.getItem(position);
            startActivity(new Intent(mContext, CourseInfoActivity.class).putExtra("id", comment.getProductId()));
        });
    }

    @Override
    public void initData() {
        // FragmentShopItem passes the id under the key "id".
        id = getIntent().getIntExtra("id", -1);
        mPresenter = new ShopInfoContract.Presenter();
        mPresenter.attachView(this);
        mPresenter.getGoodsInfo(id);
    }

    /**
     * Null until setGoodsInfo runs; buy and share do nothing while it is null.
     */
    ShopItem goodsInfo;


    @Override
    public void setGoodsInfo(ShopItem info) {
        goodsInfo = info;
        GlideUtil.loadImage(mContext, info.getCover(), img);
        name.setText(info.getName());
        // Remaining stock is the limit minus sales, floored at zero: a limit of 100 with 30 sold
        // shows 70, and a limit of 10 with 12 sold shows 0.
        sold.setText(Html.fromHtml("已售:" + info.getSalesVolume() + "/剩余：<font color='#2196F3'>" + (info.getRestrictionVolume() - info.getSalesVolume()>=0?info.getRestrictionVolume() - info.getSalesVolume():0) + "</font>"));
        MyRichTextHelper.showRich(mContext, info.getIntroduce(), introduct);
        // Without recommendations, the section and both tab rows are hidden and no scroll listener
        // is attached, so the sticky bar never appears.
        if (info.getRecommendProductDTOS() == null || info.getRecommendProductDTOS().size() <= 0) {
            layRecomment.setVisibility(View.GONE);
            layTagTitleShow.setVisibility(View.GONE);
            layTagTitle.setVisibility(View.GONE);
        } else {
            courseAdapter.setNewData(info.getRecommendProductDTOS());
            scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

                private int lastScrollY = 0;
                // The fade distance, 200 dp converted to pixels.
                private int h = SmartUtil.dp2px(200);

                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // The fade updates only when the previous offset was below h. A jump past h is
                    // clamped, so alpha reaches 1. Beyond that point, events skip the fade until
                    // the offset drops back below h.
                    if (lastScrollY < h) {
                        scrollY = Math.min(h, scrollY);
                        mScrollY = scrollY > h ? h : scrollY;
                        // Example: with h = 600 px and scrollY = 300, the tab bar is drawn at
                        // alpha 0.5.
                        layTagTitle.setAlpha(mScrollY * 1.0f / h);
                        // Status bar text turns light at the very top and dark once the bar is
                        // fully faded in; in between, it is left unchanged.
                        if (mScrollY * 1.0f / h == 0) {
                            ImmersionBar.with(ShopInfoActivity.this)
                                    .statusBarDarkFont(false, 0.2f)
                                    .init();
                        } else if (mScrollY * 1.0f / h == 1) {
                            ImmersionBar.with(ShopInfoActivity.this)
                                    .statusBarDarkFont(true, 0.2f)
                                    .init();
                        }
                    }
                    lastScrollY = scrollY;
                    int[] fromLocation = new int[2];
                    layTagTitleShow.getLocationInWindow(fromLocation);
                    // The second call overwrites the array, so the check below uses screen
                    // coordinates.
                    layTagTitleShow.getLocationOnScreen(fromLocation);
                    // The sticky tab bar appears once the in-page tab row is 150 px or less from
                    // the top of the screen.
                    if (fromLocation[1] <= 150) {  //封顶
                        layTagTitle.setVisibility(View.VISIBLE);
                    } else {
                        layTagTitle.setVisibility(View.GONE);
                    }
                }
            });
        }
        // Free items, and items with no default price, show the free labels and a different buy
        // label; the price object is used only in the else branch.
        if (info.getIsFree() == 1 || info.getDefaultPrice() == null) {
            free.setVisibility(View.VISIBLE);
            layPrice.setVisibility(View.GONE);
            free2.setVisibility(View.VISIBLE);
            layPrice2.setVisibility(View.GONE);
            buy.setText("收藏课程");
        } else {
            AppPrice price = info.getDefaultPrice();
            // The original and VIP rows show only when that price is set and compares unequal to
            // the current price.
            layPriceOrg.setVisibility(price.getOriginalPrice() != null && price.getOriginalPrice() != price.getPrice() ? View.VISIBLE : View.GONE);
            layPriceVip.setVisibility(price.getVipPrice() != null && price.getVipPrice() != price.getPrice() ? View.VISIBLE : View.GONE);
            layPriceVip2.setVisibility(price.getVipPrice() != null && price.getVipPrice() != price.getPrice() ? View.VISIBLE : View.GONE);

            this.price.setText("￥" + price.getPrice());
            this.price2.setText("￥" + price.getPrice());
            this.priceOrg.setText("￥" + price.getOriginalPrice());
            this.vipPrice.setText("￥" + price.getVipPrice());
            this.vipPrice2.setText("￥" + price.getVipPrice());
        }

    }

    @Override
    public void addShoppingcar() {
        toast("加入成功");
        // INVISIBLE keeps the button's space in the layout, unlike GONE.
        addCar.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.back, R.id.service, R.id.buy, R.id.lay_comment, R.id.lay_introduct2,
            R.id.shopping_car, R.id.share, R.id.addCar, R.id.lay_introduct,
            R.id.lay_comment2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.service:
                CstWebActivity.start(mContext, Constant.serviceUrl, "咨询");
                break;
            case R.id.buy:
                // Ordering needs the loaded goods and their default price; the price and its id
                // are passed to the order screen.
                if (goodsInfo != null && goodsInfo.getDefaultPrice() != null) {
                    PreBookOrderActivity.start(mContext, goodsInfo, goodsInfo.getDefaultPrice().getPrice(), goodsInfo.getDefaultPrice().getId(),goodsInfo.getSubjectTypeId());
                }
                break;

            case R.id.lay_comment:
            case R.id.lay_comment2:
                //切到推荐
                goCourseTableLine.setVisibility(View.VISIBLE);
                // Marks the recommendation tab in both the in-page and the sticky tab rows.
                goIntroductLine.setVisibility(View.INVISIBLE);
                goCourseTableLine1.setVisibility(View.VISIBLE);
                goIntroductLine1.setVisibility(View.INVISIBLE);
                //获取目标组件位置
                final float targetY = layRecomment.getY();
                //滚动到目标位
                scrollView.scrollTo(0, (int) targetY - SizeUtil.dip2px(mContext, 41 * 2) - layTagTitle.getHeight());
                // The scroll target is the section's y minus 82 dp minus the sticky bar height.
                // For example, targetY 1500 px, with 82 dp at density 3 (246 px) and a 120 px bar,
                // gives 1134.
                break;
            case R.id.lay_introduct:
            case R.id.lay_introduct2:
                goCourseTableLine.setVisibility(View.INVISIBLE);
                goIntroductLine.setVisibility(View.VISIBLE);
                goCourseTableLine1.setVisibility(View.INVISIBLE);
                goIntroductLine1.setVisibility(View.VISIBLE);
                //获取目标组件位置
                final float targetY1 = introduct.getY();
                //滚动到目标位
                scrollView.scrollTo(0, (int) targetY1 - SizeUtil.dip2px(mContext, 41 * 2) - layTagTitle.getHeight());
                // Applies the same offset as the recommendation tab, measured from the
                // introduction text's position.
                break;
            case R.id.shopping_car:
                startActivity(new Intent(this, ShoppingCarActivity.class));
                break;
            case R.id.share:
                // Shares a link built from ShareUtil.BOOK_URL and the book id, only after the
                // goods have loaded.
                if (goodsInfo != null)
                    ShareUtil.shareUrl(this, ShareUtil.BOOK_URL + goodsInfo.getId(), goodsInfo.getName(), "", null
                    );
                break;
            case R.id.addCar:
                // The presenter reports success through addShoppingcar.
                mPresenter.addShoppingcar(id);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the RichText state held for this activity before the base class tears down.
        RichText.clear(this);
        super.onDestroy();
    }
}
