/*
 * Shows the details of one course. initData reads the course id from the Intent and asks the
 * Presenter for the info. The setCourseInfo callback stores that info and fills the header, tab
 * pages, teacher strip, price rows and buy label. Clicks are ignored until the info has arrived.
 * The buy button either opens the video player with the course timetable or leads to ordering,
 * directly with the default price or through a price dialog. The player's result then updates the
 * current arrangement and refreshes the timetable page.
 */
package com.ixderel.ycgk.ui.course.info;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.ixderel.ycgk.Constant;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.base.ListWithPage;
import com.ixderel.ycgk.base.baseadapter.IndexFragmentAdapter;
import com.ixderel.ycgk.entity.Course;
import com.ixderel.ycgk.entity.CourseInfo;
import com.ixderel.ycgk.entity.TimerTable;
import com.ixderel.ycgk.entity.course_teacher.AppPrice;
import com.ixderel.ycgk.ui.common.CstWebActivity;
import com.ixderel.ycgk.ui.course.adapter.TeacherAdapter;
import com.ixderel.ycgk.ui.course.contract.CourseContract;
import com.ixderel.ycgk.ui.course.playvideo.PlayVideoActivity;
import com.ixderel.ycgk.ui.pay.PreCourseOrderActivity;
import com.ixderel.ycgk.utils.HorizontalSpacesItemDecoration;
import com.ixderel.ycgk.utils.ShareUtil;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.views.dialog.pricedialog.PriceDialog;

import java.util.ArrayList;
import java.util.List;

public class CourseInfoActivity extends BaseMvpActivity<CourseContract.Presenter> implements CourseContract.CourseListView {
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.learn_count)
    TextView learnCount;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.time_count)
    TextView timeCount;
    @BindView(R.id.lay_top)
    LinearLayout layTop;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.free)
    TextView free;
    @BindView(R.id.lay_price_org)
    FrameLayout layPriceOrg;
    @BindView(R.id.lay_price_vip)
    LinearLayout layPriceVip;
    @BindView(R.id.vip_price)
    TextView vipPrice;
    @BindView(R.id.lay_price)
    LinearLayout layPrice;
    @BindView(R.id.price2)
    TextView price2;
    @BindView(R.id.price_org2)
    TextView priceOrg2;
    @BindView(R.id.lay_price_org2)
    FrameLayout layPriceOrg2;
    @BindView(R.id.lay_price_vip2)
    LinearLayout layPriceVip2;
    @BindView(R.id.vip_price2)
    TextView vipPrice2;
    @BindView(R.id.lay_price2)
    LinearLayout layPrice2;
    @BindView(R.id.effectTime)
    TextView effectTime;
    @BindView(R.id.free2)
    TextView free2;
    @BindView(R.id.buy)
    Button buy;
    @BindView(R.id.lay_bottom)
    LinearLayout layBottom;
    @BindView(R.id.price_org)
    TextView priceOrg;
    TeacherAdapter teacherAdapter;
    @BindView(R.id.teachersRecycleView)
    RecyclerView teachersRecycleView;
    IndexFragmentAdapter indexFragmentAdapter;
    @BindView(R.id.line_spe)
    View lineSpe;
    /**
     * Kept so that results from the player can refresh the timetable page.
     */
    FragmentCourseTimetable fragmentCourseTimetable;

    boolean isAtTop = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_info_aps;
    }

    @Override
    protected void initView() {
        // Teachers scroll horizontally with 8dp gaps.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        teachersRecycleView.setLayoutManager(linearLayoutManager);
        teachersRecycleView.addItemDecoration(new HorizontalSpacesItemDecoration(SizeUtil.dip2px(mContext, 8), false));

        // Starts without data; setCourseData fills it with the teacher list.
        teacherAdapter = new TeacherAdapter(null);
        teachersRecycleView.setAdapter(teacherAdapter);
    }

    int id;

    @Override
    public void initData() {
        // Falls back to -1 when no id was passed, and the info request is still made with that
        // value.
        id = getIntent().getIntExtra("id", -1);
        mPresenter = new CourseContract.Presenter();
        mPresenter.attachView(this);
        // The answer comes back later through setCourseInfo; until then course stays null.
        mPresenter.getCourseInfo(id);
    }

    /**
     * Course lists are not shown on this screen, so this callback does nothing.
     */
    @Override
    public void setCourseList(ListWithPage<Course> courseListWithPage) {
    }

    /**
     * Set once the info loads; click handling and onActivityResult both read it.
     */
    CourseInfo course;

    @Override
    public void setCourseInfo(CourseInfo courseInfo) {
        course = courseInfo;
        setCourseData(course);
    }

    void setCourseData(CourseInfo courseInfo) {
        title.setText(courseInfo.getProduct().getName());
        Glide.with(mContext).load(courseInfo.getProduct().getCover()).error(R.mipmap.img_loading_gray).into(img);
        timeCount.setText("共" + courseInfo.getProduct().getAmount() + "课时");
        learnCount.setText("已有" + courseInfo.getProduct().getSalesVolume() + "人学习");

        // Pages are added in tab order: introduction, then timetable. A teacher page is added only
        // when getTeacherList is non-empty.
        indexFragmentAdapter = new IndexFragmentAdapter(getSupportFragmentManager(), fragmentList);
        fragmentList.add(FragmentCourseInfo.newInstance(courseInfo.getProduct().getIntroduce()));
        fragmentCourseTimetable = FragmentCourseTimetable.newInstance(courseInfo.getCourseArrangementList(), courseInfo.getProduct());
        fragmentList.add(fragmentCourseTimetable);
        if (courseInfo.getTeacherList() != null && courseInfo.getTeacherList().size() > 0) {
            fragmentList.add(FragmentCourseTeacher.newInstance(courseInfo.getTeacherList()));
        }
        tabLayout.setupWithViewPager(viewPager);
        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(indexFragmentAdapter);
        viewPager.setCurrentItem(0);

        // The header strip shows the same teacher list as the optional teacher tab.
        teacherAdapter.resetData(courseInfo.getTeacherList());

        // A course counts as free when its flag is 1 or it has no default price, and both price
        // rows then give way to free labels.
        if (courseInfo.getProduct().getIsFree() == 1 || courseInfo.getProduct().getDefaultPrice() == null) {
            free.setVisibility(View.VISIBLE);
            layPrice.setVisibility(View.GONE);
            free2.setVisibility(View.VISIBLE);
            layPrice2.setVisibility(View.GONE);
        } else {
            AppPrice appPrice = courseInfo.getProduct().getDefaultPrice();
            effectTime.setText("有效期: " + appPrice.getEffectiveTime() + "天");
            // The upper row shows any original or VIP price that exists. The lower row also hides
            // a price that equals the selling price. For example, with original 99 and price 99,
            // the original appears only in the upper row.
            layPriceOrg.setVisibility(appPrice.getOriginalPrice() == null ? View.GONE : View.VISIBLE);
            layPriceOrg2.setVisibility(appPrice.getOriginalPrice() == null || appPrice.getOriginalPrice().equals(appPrice.getPrice()) ? View.GONE : View.VISIBLE);
            layPriceVip.setVisibility(appPrice.getVipPrice() == null ? View.GONE : View.VISIBLE);
            layPriceVip2.setVisibility(appPrice.getVipPrice() == null || appPrice.getVipPrice().equals(appPrice.getPrice()) ? View.GONE : View.VISIBLE);
            // Texts are written for every row, even rows hidden above.
            price.setText("￥" + appPrice.getPrice());
            price2.setText("￥" + appPrice.getPrice());
            priceOrg.setText("￥" + appPrice.getOriginalPrice());
            priceOrg2.setText("￥" + appPrice.getOriginalPrice());
            vipPrice.setText("￥" + appPrice.getVipPrice());
            vipPrice2.setText("￥" + appPrice.getVipPrice());
        }

        // This is the same paid-or-free test that the buy click uses to choose between playing and
        // ordering.
        if (courseInfo.getIsPay() == 1 || courseInfo.getProduct().getIsFree() == 1) {
            buy.setText("开始学习");
        } else {
            buy.setText("马上购买");
        }
    }

    List<BaseMvpFragment> fragmentList = new ArrayList<>();

    @Override
    public void notBuyNotice() {

    }

    @Override
    public void setVideoInfo(TimerTable courseArrangement, TimerTable item) {

    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.buy, R.id.service, R.id.share})
    public void onViewClicked(View view) {
        // None of these buttons does anything until the course info has loaded.
        if (course == null) return;
        switch (view.getId()) {
            case R.id.share:
                if (course != null) {
                    // The share link is the course URL base with the Intent's course id appended.
                    ShareUtil.shareUrl(this, ShareUtil.COURSE_URL + id,
                            course.getProduct().getName(), course.getProduct().getBrief(), null);
                }
                break;

            case R.id.service:
                CstWebActivity.start(mContext, Constant.serviceUrl, "咨询");
                break;
            case R.id.buy:
                if (course.getIsPay() == 1 || course.getProduct().getIsFree() == 1) {
                    // Passes the whole timetable, the current arrangement id and the product;
                    // request code 1002 comes back through onActivityResult.
                    startActivityForResult(new Intent(mContext, PlayVideoActivity.class)
                            .putExtra("table", course.getCourseArrangementList())
                            .putExtra("play", course.getCourseArrangeId())
                            .putExtra("course", course.getProduct()), 1002);
                } else {
                    // Without a price list, the default price is ordered directly; if there is no
                    // default price either, the tap does nothing.
                    if (course.getProduct().getProductPriceList() == null) {
                        if (course.getProduct().getDefaultPrice() != null) {
                            PreCourseOrderActivity.start(mContext, course.getProduct(), course.getProduct().getDefaultPrice().getPrice(), course.getProduct().getDefaultPrice().getId(), course.getProduct().getSubjectTypeId());
                        }
                    } else {
                        // With a price list, the user picks an entry, and that entry's amount and
                        // id go to the order screen.
                        PriceDialog priceDialog = new PriceDialog(mContext, course.getProduct().getProductPriceList());
                        priceDialog.addSelectCall(price -> {
                            PreCourseOrderActivity.start(mContext, course.getProduct(), price.getPrice(), price.getId(), course.getProduct().getSubjectTypeId());
                        });
                        priceDialog.show();
                    }
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that carries data is handled, whatever the request code; a result without
        // data changes nothing.
        if (data == null) return;
        ArrayList<TimerTable> courseArrangement = (ArrayList<TimerTable>) data.getSerializableExtra("table");
        // A returned index of -1, which is also the default when the extra is absent, keeps the
        // current arrangement id. Any other index is stored and becomes the play extra on the next
        // buy tap.
        int index = data.getIntExtra("index", -1);
        if (index != -1) course.setCourseArrangeId(index);
        // The timetable page is refreshed only if the result included a list and the page has been
        // built.
        if (courseArrangement != null && fragmentCourseTimetable != null) {
            fragmentCourseTimetable.resetTimeTable(courseArrangement);
        }
    }
}
