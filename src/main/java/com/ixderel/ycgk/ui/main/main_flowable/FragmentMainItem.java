/*
 * Builds one home-feed page for a single exam category: a banner carousel, a paged grid of
 * shortcut buttons, and sections for courses, special practice, mock exams and paper sets. Two
 * category Type objects arrive as fragment arguments, and initData fires one request per section
 * through the main presenter. Each set method fills an adapter and hides its card when the data is
 * empty. Item clicks open detail screens, while special-practice clicks go through a second
 * presenter whose setPagerInfo callback opens the practice screen. While the fragment is resumed,
 * a delayed runnable reloads the special list.
 */
package com.ixderel.ycgk.ui.main.main_flowable;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.apputis.GlideImageLoader;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.entity.Course;
import com.ixderel.ycgk.entity.Mok;
import com.ixderel.ycgk.entity.MyBanner;
import com.ixderel.ycgk.entity.PaperSet;
import com.ixderel.ycgk.entity.SpecialType;
import com.ixderel.ycgk.entity.Type;
import com.ixderel.ycgk.entity.UserTestPaper;
import com.ixderel.ycgk.ui.course.CourseTypeActivity;
import com.ixderel.ycgk.ui.course.SpecialCourseActivity;
import com.ixderel.ycgk.ui.course.info.CourseInfoActivity;
import com.ixderel.ycgk.ui.estimate.EstimateScoreActivity;
import com.ixderel.ycgk.ui.main.adapter.HomeButton;
import com.ixderel.ycgk.ui.main.adapter.HomeButtonsAdapter;
import com.ixderel.ycgk.ui.main.adapter.HomeCourseAdapter;
import com.ixderel.ycgk.ui.main.adapter.HomeMokRecAdapter;
import com.ixderel.ycgk.ui.main.adapter.QuestionBanGroupAdapter;
import com.ixderel.ycgk.ui.main.contract.FragmentMainItemContract;
import com.ixderel.ycgk.ui.mine.info.ShareGiftActivity2;
import com.ixderel.ycgk.ui.mok.MokDetailActivity;
import com.ixderel.ycgk.ui.mok.MokListActivity;
import com.ixderel.ycgk.ui.news.NewsInfoActivity;
import com.ixderel.ycgk.ui.papergroups.SpecialQuestionContract;
import com.ixderel.ycgk.ui.papergroups.freedomnew.FreedomGroupInfoActivity;
import com.ixderel.ycgk.ui.papergroups.groupcommon.PaperCommonInfoActivity;
import com.ixderel.ycgk.ui.papergroups.groupcommon.PaperGroupCommonActivity;
import com.ixderel.ycgk.ui.papergroups.hotquestion.HotQuestionActivity;
import com.ixderel.ycgk.ui.papergroups.running.RunningInfoActivity;
import com.ixderel.ycgk.ui.papergroups.special.SpecialAdapter;
import com.ixderel.ycgk.ui.papergroups.special.SpecialListActivity;
import com.ixderel.ycgk.ui.questionbank.practice.specialtraining.questionitem.SpeciaDoingActivity;
import com.ixderel.ycgk.ui.recruitment.newsinfo.RecurimentInfoActivity;
import com.ixderel.ycgk.ui.shop.ShopInfoActivity;
import com.ixderel.ycgk.ui.shop.ShopTabActivity;
import com.ixderel.ycgk.utils.GridSpacingItemDecoration;
import com.ixderel.ycgk.utils.HorizontalSpacesItemDecoration;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.SpacesItemDecoration;
import com.ixderel.ycgk.views.PageIndicator;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class FragmentMainItem extends BaseMvpFragment<FragmentMainItemContract.Presenter> implements FragmentMainItemContract.View, SpecialQuestionContract.View {
    public String title;
    /**
     * Category for this page, read from the "questionType" argument. Its id keys the banner,
     * special, mock and paper-set requests and also picks how special-practice clicks behave.
     */
    Type topType;
    /**
     * Second category, read from the "baseType" argument. Its name drives the course request, and
     * its subject type id and id drive the mock list and score-estimate screens.
     */
    Type baseType;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * True only while the scroll view sits at vertical offset 0; the listener set in initView
     * updates it on every scroll change.
     */
    boolean isScrollAtTop = true;
    /**
     * Separate presenter for creating special-practice papers. The click listeners in initAdapter
     * read it only when a click happens, so it needs to be set before the first click, which
     * initData does.
     */
    SpecialQuestionContract.Presenter spePresenter;
    @BindView(R.id.lay_banner)
    CardView layBanner;
    @BindView(R.id.home_banner)
    Banner homeBanner;
    @BindView(R.id.pageindicatorBanner)
    PageIndicator pageindicatorBanner;

    @BindView(R.id.lay_course)
    CardView layCourse;
    @BindView(R.id.courseRecycleView)
    RecyclerView courseRecycleView;

    @BindView(R.id.lay_mok)
    CardView layMok;
    @BindView(R.id.recycleMok)
    RecyclerView recycleMok;
    @BindView(R.id.buttonsPager)
    ViewPager buttonsPager;
    @BindView(R.id.pageindicatorButtons)
    PageIndicator pageindicatorButtons;

    @BindView(R.id.lay_special)
    CardView laySpecial;
    @BindView(R.id.SpecialRecycleView)
    RecyclerView specialRecycleView;

    @BindView(R.id.lay_questionBank)
    CardView layQuestionBank;
    @BindView(R.id.questionBankRecycle)
    RecyclerView questionBankRecycle;
    @BindView(R.id.bankMore)
    TextView bankMore;

    @BindView(R.id.specialMore)
    TextView specialMore;
    @BindView(R.id.mokMore)
    TextView mokMore;
    /**
     * Last banner list passed to setBanners. The banner click listener indexes into it by page
     * position, so it has to be the same list the carousel images were built from.
     */
    ArrayList<MyBanner> banners;
    /**
     * Handler bound to the looper of the thread that creates the fragment; it is used only to
     * delay specialReload.
     */
    private final Handler reloadHandler = new Handler();
    /**
     * Reloads the special list with both the category id and its subject id; onResume posts it and
     * onPause removes it.
     */
    private final Runnable specialReload = () -> mPresenter.getSpecial(topType.getId(), topType.getSubjectId());

    HomeMokRecAdapter homeMokRecAdapter;
    SpecialAdapter specialAdapter;
    HomeCourseAdapter homeCourseAdapter;
    QuestionBanGroupAdapter questionBanGroupAdapter;

    @Override
    public void initParams(Bundle b) {
        topType = (Type) b.getSerializable("questionType");
        baseType = (Type) b.getSerializable("baseType");
    }

    @Override
    protected void initView() {
        LinearLayoutManager ms = new LinearLayoutManager(mContext);
        ms.setOrientation(RecyclerView.HORIZONTAL);
        recycleMok.setLayoutManager(ms);
        specialRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        questionBankRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        specialRecycleView.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext, 8), true));
        questionBankRecycle.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext, 8), true));
        recycleMok.addItemDecoration(new HorizontalSpacesItemDecoration(SizeUtil.dip2px(mContext, 8), true));

        courseRecycleView.setLayoutManager(new GridLayoutManager(mContext, 2));
        courseRecycleView.addItemDecoration(new GridSpacingItemDecoration(2, SizeUtil.dip2px(mContext, 8), false));
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY == 0) {
                    isScrollAtTop = true;
                } else {
                    isScrollAtTop = false;
                }
            }
        });
        initAdapter();
    }

    void initAdapter() {
        homeMokRecAdapter = new HomeMokRecAdapter(null);
        recycleMok.setAdapter(homeMokRecAdapter);
        // Mock, course and paper-set item clicks each open a detail screen for the clicked item's
        // id.
        homeMokRecAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Mok mok = (Mok) adapter.getItem(position);
            MokDetailActivity.start(mContext, mok.getId());
        });
        // Handler passed into SpecialAdapter's constructor for its own inner clicks. For top
        // category ids 47 and 58 the paper is built from the section id alone, with 0 for the
        // other two ids. Otherwise the chapter, section and ep ids filled in by packSpeciaType are
        // all passed.
        BaseQuickAdapter.OnItemChildClickListener listener = (adapter, view, position) -> {
            SpecialType specialType = (SpecialType) adapter.getItem(position);
            int id = topType.getId();
            if (id == 47 || id == 58) {
                spePresenter.createSpecialPager(specialType.getName(), specialType.getSectionId(), 0, 0);
            } else {
                spePresenter.createSpecialPager(specialType.getName(), specialType.getChapterId(), specialType.getSectionId(), specialType.getEpId());
            }
        };

        specialAdapter = new SpecialAdapter(null, listener);
        // Row child clicks: the indicator always toggles the row's selection flag and redraws the
        // whole list. The row body and start button also toggle for ids 47 and 58, and for every
        // other category they start a paper directly.
        specialAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SpecialType type = (SpecialType) adapter.getItem(position);
            int id = topType.getId();
            switch (view.getId()) {
                case R.id.indicator:
                    type.setSelect(!type.isSelect());
                    adapter.notifyDataSetChanged();
                    break;
                case R.id.lay_all:
                case R.id.start:
                    if (id == 47 || id == 58) {
                        type.setSelect(!type.isSelect());
                        adapter.notifyDataSetChanged();
                    } else {
                        spePresenter.createSpecialPager(type.getName(), type.getChapterId(), type.getSectionId(), type.getEpId());
                    }
                    break;
            }
        });
        specialRecycleView.setAdapter(specialAdapter);

        homeCourseAdapter = new HomeCourseAdapter(null);
        homeCourseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Course course = (Course) adapter.getItem(position);
            startActivity(new Intent(mContext, CourseInfoActivity.class).putExtra("id", course.getId()));
        });
        courseRecycleView.setAdapter(homeCourseAdapter);

        questionBanGroupAdapter = new QuestionBanGroupAdapter(null);
        questionBankRecycle.setAdapter(questionBanGroupAdapter);
        questionBanGroupAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PaperSet group = (PaperSet) adapter.getItem(position);
            PaperCommonInfoActivity.start(mActivity, group.getId());
        });
    }

    /**
     * Factory that stores both types in the arguments bundle so initParams can read them back. The
     * title is copied to a plain field and returned by getTitle.
     */
    public static FragmentMainItem getInstance(Type top, Type type) {
        FragmentMainItem f = new FragmentMainItem();
        f.title = top.getName();
        Bundle b = new Bundle();
        b.putSerializable("questionType", top);
        b.putSerializable("baseType", type);
        f.setArguments(b);
        return f;
    }

    @Override
    protected void initData() {
        spePresenter = new SpecialQuestionContract.Presenter();
        spePresenter.attachView(this);
        mPresenter = new FragmentMainItemContract.Presenter();
        mPresenter.attachView(this);
        mPresenter.getBanners(topType.getId());
        mPresenter.getBestCourse(baseType.getName());
        // The first special request passes null for the subject id, whereas refresh and the
        // delayed reload pass topType.getSubjectId().
        mPresenter.getSpecial(topType.getId(), null);
        mPresenter.getMok(topType.getId());
        mPresenter.getPaperSet(topType.getId());
        setButtons();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_home_item;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @OnClick({R.id.specialMore, R.id.mokMore,  R.id.bankMore, R.id.courseMore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bankMore:
                PaperGroupCommonActivity.start(mActivity, -1, topType.getId(), false);
                break;
            case R.id.courseMore:
                startActivity(new Intent(mContext, CourseTypeActivity.class));
                break;
            case R.id.mokMore:
                MokListActivity.start(mActivity, baseType.getSubjectTypeId());
                break;
            case R.id.specialMore:
                startActivity(new Intent(mContext, SpecialListActivity.class).putExtra("moduleId", topType.getId()).putExtra("subjectId", topType.getSubjectId()));
                break;
        }
    }

    /**
     * A null or empty list hides the banner card but still configures the carousel, with an empty
     * image list. Image URLs double as banner titles, autoplay is on with a 3000 ms delay, and the
     * page indicator is sized to the image count and reset to page 0.
     */
    public void setmBannerView(final ArrayList<MyBanner> list) {
        layBanner.setVisibility(list == null || list.size() == 0 ? View.GONE : View.VISIBLE);
        final List<String> images = new ArrayList<>();
        for (MyBanner banner : list == null ? new ArrayList<MyBanner>() : list) {
            images.add(banner.getImgUrl());
        }
        homeBanner.setBannerStyle(0);
        homeBanner.setImageLoader(new GlideImageLoader());
        homeBanner.setImages(images);
        homeBanner.setBannerAnimation(Transformer.Default);
        homeBanner.setBannerTitles(images);
        homeBanner.isAutoPlay(true);
        homeBanner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        homeBanner.setIndicatorGravity(6);

        // Clicks route by the banner's product type, each passing the banner's product id: 1 opens
        // CourseInfoActivity, 2 ShopInfoActivity, 3 PaperCommonInfoActivity, 4
        // RecurimentInfoActivity, 5 NewsInfoActivity, 6 MokDetailActivity and 7
        // EstimateScoreActivity. Any other type does nothing.
        homeBanner.setOnBannerListener(position -> {
            MyBanner banner = banners.get(position);
            switch (banner.getProductType()) {
                case 1:
                    startActivity(new Intent(mContext, CourseInfoActivity.class).putExtra("id", banner.getProductId()));
                    break;

                case 2:
                    startActivity(new Intent(mContext, ShopInfoActivity.class).putExtra("id", banner.getProductId()));
                    break;

                case 3:
                    PaperCommonInfoActivity.start(mActivity, banner.getProductId());
                    break;

                case 4:
                    startActivity(new Intent(mContext, RecurimentInfoActivity.class).putExtra("id", banner.getProductId()));
                    break;
                case 5:
                    startActivity(new Intent(mContext, NewsInfoActivity.class).putExtra("id", banner.getProductId()));
                    break;

                case 6:
                    startActivity(new Intent(mContext, MokDetailActivity.class).putExtra("id", banner.getProductId()));
                    break;
                case 7:
                    startActivity(new Intent(mContext, EstimateScoreActivity.class).putExtra("id", banner.getProductId()));
                    break;

            }
        });
        homeBanner.start();
        // Keeps the custom indicator in step with the carousel page. The null check skips the
        // update whenever the indicator field is unset.
        homeBanner.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

                if (pageindicatorBanner != null) {
                    pageindicatorBanner.setCurrentPage(position);
                }
            }
        });
        pageindicatorBanner.setNumPages(images.size());
        pageindicatorBanner.setCurrentPage(0);
    }

    /**
     * Builds the shortcut grid from ten fixed buttons. Each button's action code picks the screen
     * to open, and the codes are not in list order, so the fifth button carries action 9.
     */
    private void setButtons() {
        List<HomeButton> buttons = new ArrayList<>();
        buttons.add(getHomeButton("考上也全退", R.mipmap.home_bt_smkc, 0));
        buttons.add(getHomeButton("课程购买", R.mipmap.home_bt_course, 1));
        buttons.add(getHomeButton("图书商城", R.mipmap.home_bt_books, 2));
        buttons.add(getHomeButton("时政热点", R.mipmap.home_bt_news, 3));
        buttons.add(getHomeButton("今日估分", R.mipmap.estimeate, 9));
        buttons.add(getHomeButton("历年真题", R.mipmap.home_bt_pagers, 4));
        buttons.add(getHomeButton("在线模考", R.mipmap.home_bt_mok, 6));
        buttons.add(getHomeButton("分享有礼", R.mipmap.home_bt_share, 7));
        buttons.add(getHomeButton("考前冲刺", R.mipmap.home_item_rush, 8));
        buttons.add(getHomeButton("自由组卷", R.mipmap.home_bt_special_free, 5));

        LayoutInflater inflater = LayoutInflater.from(mContext);
        //创建页数
        int pageCount = (int) Math.ceil(buttons.size() * 1.0 / 8);
        List<View> views = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            // Each page is its own RecyclerView in a four-column grid, so a full page shows two
            // rows of four.
            RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.item_simple_recycleview, buttonsPager, false);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));

            List<HomeButton> subButtons = new ArrayList<>();
            // Page i takes buttons from index i*8 up to (i+1)*8 - 1, clipped at the end of the
            // list. Page 0 gets indices 0 to 7 and page 1 gets 8 and 9.
            for (int j = i * 8; j < buttons.size() && j < (i + 1) * 8; j++) {
                subButtons.add(buttons.get(j));
            }
            HomeButtonsAdapter adapter = new HomeButtonsAdapter(subButtons);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                HomeButton button = adapter.getItem(position);
                // The switch reads the button's action code, not its position, so reordering the
                // list above does not change where a button leads. Codes 4, 5 and 8 use the top
                // category id, while codes 3, 6 and 9 use baseType.
                switch (button.getAction()) {
                    case 0:
                        startActivity(new Intent(mContext, SpecialCourseActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(mContext, CourseTypeActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(mContext, ShopTabActivity.class));
                        break;
                    case 3:
                        HotQuestionActivity.start(mActivity, baseType);
                        break;
                    case 4:
                        PaperGroupCommonActivity.start(mActivity, 1, topType.getId(), false);
                        break;
                    case 5:
                        FreedomGroupInfoActivity.start(mActivity, topType.getId());
                        break;
                    case 6:
                        MokListActivity.start(mActivity, baseType.getSubjectTypeId());
                        break;
                    case 7:
                        startActivity(new Intent(mContext, ShareGiftActivity2.class));
                        break;
                    case 8:
                        RunningInfoActivity.start(mContext, topType.getId());
                        break;
                    case 9:
                        EstimateScoreActivity.start(mContext, baseType.getId());
                        break;


                }
            });
            views.add(recyclerView);
        }
        CagegoryViewPagerAdapter adapter = new CagegoryViewPagerAdapter(views);
        buttonsPager.setAdapter(adapter);
        pageindicatorButtons.setNumPages(pageCount);
        pageindicatorButtons.setCurrentPage(0);
        buttonsPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pageindicatorButtons.setCurrentPage(position);
            }
        });
    }

    /**
     * Builds a HomeButton from a title, an icon resource and an action code.
     */
    HomeButton getHomeButton(String title, int src, int action) {
        HomeButton homeButton = new HomeButton();
        homeButton.setTitle(title);
        homeButton.setSrc(src);
        homeButton.setAction(action);
        return homeButton;
    }

    @Override
    public void setBanners(ArrayList<MyBanner> banners) {
        this.banners = banners;
        setmBannerView(banners);
    }

    @Override
    public void setCourse(ArrayList<Course> list) {
        // A null or empty list hides the course card; the adapter is reset either way.
        layCourse.setVisibility(list == null || list.size() == 0 ? View.GONE : View.VISIBLE);
        homeCourseAdapter.resetData(list);
    }

    @Override
    public void setTypeList(List<SpecialType> list) {

    }

    /**
     * Fills parent ids into the tree, then shows the section for a non-empty list. A null list
     * fails inside packSpeciaType before any visibility change. The exception is logged under the
     * tag "error" and the views keep their previous state.
     */
    @Override
    public void setSpecialList(ArrayList<SpecialType> list) {
        try {
            packSpeciaType(list);
            laySpecial.setVisibility(list == null || list.size() == 0 ? View.GONE : View.VISIBLE);
            // The "more" link shows from 7 items upward, while the list shows at most 7. With 9
            // items the first 7 are shown and the link is visible. With exactly 7 items all are
            // shown and the link is still visible.
            specialMore.setVisibility(list == null || list.size() < 7 ? View.GONE : View.VISIBLE);
            specialAdapter.resetData(list.size() > 7 ? list.subList(0, 7) : list);
        } catch (Exception e) {
            android.util.Log.e("error", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Walks the three-level tree and copies ancestor ids down, so each node carries the ids the
     * click listeners send. Example: chapter 10 holding section 20, which holds item 30. The
     * chapter gets chapterId 10; the section gets chapterId 10 and sectionId 20; the item gets
     * chapterId 10, sectionId 20 and epId 30. A node with null children ends its branch.
     */
    void packSpeciaType(ArrayList<SpecialType> list) {
        for (SpecialType specialType : list) {
            specialType.setChapterId(specialType.getId());
            if (specialType.getChildren() == null) {
                continue;
            }
            for (SpecialType specialType2 : specialType.getChildren()) {
                specialType2.setChapterId(specialType.getId());
                specialType2.setSectionId(specialType2.getId());
                if (specialType2.getChildren() == null) {
                    continue;
                }
                for (SpecialType specialType3 : specialType2.getChildren()) {
                    specialType3.setChapterId(specialType.getId());
                    specialType3.setSectionId(specialType2.getId());
                    specialType3.setEpId(specialType3.getId());
                }
            }
        }
    }

    @Override
    public void setMokList(ArrayList<Mok> list) {
        layMok.setVisibility(list == null || list.size() == 0 ? View.GONE : View.VISIBLE);
        homeMokRecAdapter.resetData(list);
    }

    @Override
    public void setPaperSet(List<PaperSet> list) {
        layQuestionBank.setVisibility(list == null || list.size() == 0 ? View.GONE : View.VISIBLE);
        questionBanGroupAdapter.resetData(list);
    }

    /**
     * Re-sends every data request and returns the button pager to its first page. Unlike initData,
     * the special request includes the subject id, and the buttons are not rebuilt.
     */
    public void refresh() {
        mPresenter.getBestCourse(baseType.getName());
        mPresenter.getBanners(topType.getId());
        mPresenter.getSpecial(topType.getId(), topType.getSubjectId());
        mPresenter.getMok(topType.getId());
        mPresenter.getPaperSet(topType.getId());
        // The page-change listener added in setButtons moves the button indicator back to page 0
        // as well.
        buttonsPager.setCurrentItem(0);
    }

    @Override
    public void setPagerInfo(String title, UserTestPaper userTestPaper) {
        SpeciaDoingActivity.start(mContext, userTestPaper, title, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        reloadHandler.removeCallbacks(specialReload);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume replaces any pending delayed request on this thread's looper. About 7000 ms
        // later the special list is reloaded with the subject id.
        reloadHandler.removeCallbacks(specialReload);
        reloadHandler.postDelayed(specialReload, 7000);
    }
}
