/*
 * Hosts the app's five main pages in a pager under a bottom menu of five icon-and-label tabs, and
 * on start fetches an advertisement and the latest app version. Tab clicks and goIndexpage call
 * changeBottomMenu and then setCurrentItem, and the pager's page-change listener calls
 * changeBottomMenu again, so the menu follows the pager however the page changes. initView must
 * run before any of these because it builds the fragment list and the adapter. The presenters
 * attached in initData call back into setAdv and setAppVersion. Accepting an update starts a
 * download whose progress and result come back through the DownloadContract callbacks, which drive
 * the version dialog and open the finished file.
 */
package com.ixderel.ycgk.ui.main;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.appcatch.FileUtil;
import com.ixderel.ycgk.appcatch.SPUtils;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.base.baseadapter.IndexFragmentAdapter;
import com.ixderel.ycgk.entity.AppVersionInfo;
import com.ixderel.ycgk.entity.MainAdv;
import com.ixderel.ycgk.ui.common.download.DownloadContract;
import com.ixderel.ycgk.ui.main.main_flowable.FragmentMainBaseType;
import com.ixderel.ycgk.ui.mine.info.FragmentMe;
import com.ixderel.ycgk.ui.mycourse.FragmentMyCourse;
import com.ixderel.ycgk.ui.news.FragmentMainNewsType;
import com.ixderel.ycgk.ui.recruitment.FragmentNotice;
import com.ixderel.ycgk.utils.AppUtil;
import com.ixderel.ycgk.utils.NOpenFiles;
import com.ixderel.ycgk.utils.XToast;
import com.ixderel.ycgk.views.dialog.AdvertisementDialog;
import com.ixderel.ycgk.views.dialog.NewVersionDialog;
import com.ixderel.ycgk.views.viewpager_scroll.SuperViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for three presenters at once (advertisement, version check and file download),
 * each created and attached in initData.
 */
public class MainTabActivity extends BaseMvpActivity implements MainAdvContract.View ,DownloadContract.View,VersionContract.View {


    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.lay_home)
    LinearLayout layHome;
    @BindView(R.id.iv_course)
    ImageView ivCourse;
    @BindView(R.id.tv_course)
    TextView tvCourse;
    @BindView(R.id.lay_course)
    LinearLayout layCourse;
    @BindView(R.id.iv_notice)
    ImageView ivNotice;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.lay_notice)
    LinearLayout layNotice;
    @BindView(R.id.iv_news)
    ImageView ivNews;
    @BindView(R.id.tv_news)
    TextView tvNews;
    @BindView(R.id.lay_news)
    LinearLayout layNews;
    @BindView(R.id.iv_mine)
    ImageView ivMine;
    @BindView(R.id.tv_mine)
    TextView tvMine;
    @BindView(R.id.lay_mine)
    LinearLayout layMine;
    @BindView(R.id.radio)
    LinearLayout radio;

    /**
     * Pager for the five fragments; initView fixes their order as 0 home, 1 course, 2 notice, 3
     * news and 4 mine, matching the cases in onViewClicked and changeBottomMenu.
     */
    @BindView(R.id.viewpager)
    SuperViewPager viewpager;


    IndexFragmentAdapter adapter;
    /**
     * Fragments in pager order; the adapter reads this list, so its order must stay in step with
     * the indices used by onViewClicked and changeBottomMenu.
     */
    List<BaseMvpFragment> fragmentList = new ArrayList<>();

    FragmentMainBaseType fragmentMainTab;
    FragmentMyCourse fragmentMyCourse;
    FragmentNotice fragmentShopTab;
    FragmentMainNewsType fragmentNewsTab;
    FragmentMe fragmentMe;

    MainAdvContract.Presenter advPresenter;
    VersionContract.Presenter versionPresenter;
    DownloadContract.Presenter downloadPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_tab;
    }



    @Override
    protected void initView() {

        viewpager.setEnabled(false);

        fragmentMainTab = FragmentMainBaseType.getInstance();
        fragmentMyCourse = FragmentMyCourse.getInstance();
        fragmentShopTab = FragmentNotice.getInstance();
        fragmentNewsTab = FragmentMainNewsType.getInstance();
        fragmentMe = FragmentMe.getInstance();

        fragmentList.add(fragmentMainTab);
        fragmentList.add(fragmentMyCourse);
        fragmentList.add(fragmentShopTab);
        fragmentList.add(fragmentNewsTab);
        fragmentList.add(fragmentMe);

        adapter = new IndexFragmentAdapter(getSupportFragmentManager(),fragmentList);
        viewpager.setAdapter(adapter);
        // With five pages, a limit of 4 keeps every other page alive next to the current one, so
        // no tab's fragment is torn down and rebuilt when switching tabs.
        viewpager.setOffscreenPageLimit(4);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {

                // Keeps the bottom menu in step for page changes made only through setCurrentItem,
                // such as the back-button jump from page 1 to page 4, which does not call
                // changeBottomMenu itself.
                changeBottomMenu(position);

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

    }



    @Override
    public void initData() {
        super.initData();

        // Each presenter is attached before its first request so its response has a view to call
        // back into; the download presenter makes no request until an update is accepted in the
        // version dialog.
        advPresenter = new MainAdvContract.Presenter();
        advPresenter.attachView(this);
        advPresenter.getMainAdv();

        downloadPresenter = new DownloadContract.Presenter();
        downloadPresenter.attachView(this);

        versionPresenter = new VersionContract.Presenter();
        versionPresenter.attachView(this);
        versionPresenter.getVersion();
    }



    /**
     * The menu is recolored before the pager moves, so the highlight changes at once even when the
     * page is already current and onPageSelected does not fire; repeating it from the listener
     * gives the same result.
     */
    @OnClick({R.id.lay_home, R.id.lay_news, R.id.lay_notice, R.id.lay_course, R.id.lay_mine})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.lay_home:
                changeBottomMenu(0);
                viewpager.setCurrentItem(0);
                break;

            case R.id.lay_course:
                changeBottomMenu(1);
                viewpager.setCurrentItem(1);
                break;

            case R.id.lay_notice:
                changeBottomMenu(2);
                viewpager.setCurrentItem(2);
                break;

            case R.id.lay_news:
                changeBottomMenu(3);
                viewpager.setCurrentItem(3);
                break;

            case R.id.lay_mine:
                changeBottomMenu(4);
                viewpager.setCurrentItem(4);
                break;
        }

    }


    /**
     * Resets all five tabs to their unselected icon and sub-title color, then highlights only the
     * tab at flag. For example, flag 2 turns the notice icon and label to the theme color and
     * leaves the other four unselected. A flag outside 0 to 4 leaves every tab unselected.
     */
    public void changeBottomMenu(int flag) {

        int colorSelect = getResources().getColor(R.color.themeColor);
        int colorUnSelect = getResources().getColor(R.color.text_sub_title);

        ivHome.setImageResource(R.mipmap.main_home_unselect);
        ivCourse.setImageResource(R.mipmap.main_course_unselect);
        ivNotice.setImageResource(R.mipmap.main_notice_unselect);
        ivNews.setImageResource(R.mipmap.main_news_unselect);
        ivMine.setImageResource(R.mipmap.main_mine_unselect);

        tvHome.setTextColor(colorUnSelect);
        tvCourse.setTextColor(colorUnSelect);
        tvNotice.setTextColor(colorUnSelect);
        tvNews.setTextColor(colorUnSelect);
        tvMine.setTextColor(colorUnSelect);

        switch (flag) {

            case 0:
                ivHome.setImageResource(R.mipmap.main_home_selected);
                tvHome.setTextColor(colorSelect);
                break;

            case 1:
                ivCourse.setImageResource(R.mipmap.main_course_selected);
                tvCourse.setTextColor(colorSelect);
                break;

            case 2:
                ivNotice.setImageResource(R.mipmap.main_notice_selected);
                tvNotice.setTextColor(colorSelect);
                break;

            case 3:
                ivNews.setImageResource(R.mipmap.main_news_selected);
                tvNews.setTextColor(colorSelect);
                break;

            case 4:
                ivMine.setImageResource(R.mipmap.main_mine_selected);
                tvMine.setTextColor(colorSelect);
                break;

        }

    }








    /**
     * Returns the default dispatch result on every path; a null adapter or a null current fragment
     * goes straight to it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if (adapter!=null){

            BaseMvpFragment baseMvpFragment = adapter.getCurrentFragment();

            if (baseMvpFragment==null){
                return super.dispatchTouchEvent(ev);
            }


            if (baseMvpFragment instanceof FragmentMainBaseType){

                if ( ((FragmentMainBaseType)baseMvpFragment).indexFragmentStateAdapter!=null){

                    ((FragmentMainBaseType)baseMvpFragment).indexFragmentStateAdapter.getCurrentFragment();


                }

            }

        }



        return super.dispatchTouchEvent(ev);
    }



    /**
     * Switches tabs by index without a menu click, updating the menu before the pager; it takes
     * the same 0 to 4 indices as changeBottomMenu.
     */
    public void goIndexpage(int index) {

        changeBottomMenu(index);

        viewpager.setCurrentItem(index);

    }


    /**
     * Set by the first back press and cleared 1000 ms later by a posted task; a second press while
     * it is still set finishes the activity.
     */
    boolean isClilckOnce = false;

    @Override
    public void onBackPressed() {

        // On the course page, back jumps to page 4 instead of counting toward exit; the
        // page-change listener updates the menu.
        if (viewpager.getCurrentItem() == 1) {
            viewpager.setCurrentItem(4);
        } else {

            if (isClilckOnce) {
                finish();
            } else {
                XToast.toast(mContext, "再按一次退出APP");
                isClilckOnce = true;
                // The reset runs on the main looper one second later. For example, presses at 0 s
                // and 0.8 s exit, while presses at 0 s and 1.2 s only show the toast again.
                Handler handler = new Handler();
                handler.postDelayed(() -> isClilckOnce = false, 1000);
            }
        }


    }

    /**
     * Created on first use and reused for every later advertisement.
     */
    AdvertisementDialog advertisementDialog;


    @Override
    public void setAdv(MainAdv mainAdv) {
        // A null advertisement shows nothing. Otherwise the dialog shows only when the id differs
        // from the one saved under main_adv_id. With nothing saved, the default -1 differs from
        // any id except -1, so the dialog shows.
        if (mainAdv==null){
            return;
        }

        if (SPUtils.getPrefInt(mContext,"main_adv_id",-1)!=mainAdv.getId()){
            if (advertisementDialog==null){
                advertisementDialog = new AdvertisementDialog(mContext);
            }
            advertisementDialog.setImage(mainAdv);
            advertisementDialog.show();
        }


    }


    /**
     * Shared by setAppVersion, progress and downloadSuc; it is null until an update is offered and
     * is reset to null when a finished download closes it, so a later check builds a new one.
     */
    NewVersionDialog newVersionDialog;

    @Override
    public void downloadStart() {

    }

    /**
     * If the update dialog is still showing, closes and drops it, then hands the downloaded file
     * to NOpenFiles to open.
     */
    @Override
    public void downloadSuc(File file) {

        if (newVersionDialog!=null &&newVersionDialog.isShowing()){
            newVersionDialog.dismiss();
            newVersionDialog = null;
        }

        NOpenFiles.openFile(this,file);

    }

    @Override
    public void downloadError(String msg) {

    }

    /**
     * Forwards download progress to the update dialog; progress that arrives while no dialog
     * exists is dropped.
     */
    @Override
    public void progress(int progress) {
        if (newVersionDialog!=null){
            newVersionDialog.changeProgerss(progress);
        }
    }

    /**
     * Offers an update only when the server version differs from the one stored under
     * main_version_code and is greater than the installed version code. For example, installed 10,
     * server 12 and stored 12 shows nothing, while stored -1 (nothing saved) shows the dialog.
     */
    @Override
    public void setAppVersion(AppVersionInfo appVersionInfo) {

        if (SPUtils.getPrefInt(mContext,"main_version_code",-1)==appVersionInfo.getVersion())return;

        if (AppUtil.getVersionCode(mContext)<appVersionInfo.getVersion()){

            if (newVersionDialog==null){
                newVersionDialog = new NewVersionDialog(mContext);
            }

            // Runs when the user starts the download from the dialog, with the URL the dialog
            // supplies; the target is the apk folder under FileUtil.getPath() with the version as
            // file name, so version 12 gives .../apk/12.apk.
            newVersionDialog.setDownloadCallback(url -> {

                File file=new File(FileUtil.getPath()+"/apk/");
                if (!file.exists()){
                    file.mkdirs();
                }

                File fileApk = new File(file.getAbsoluteFile()+"/"+appVersionInfo.getVersion()+".apk");
                // Any existing file of the same name is deleted first, so the download writes to
                // an empty target.
                if (fileApk.exists()){
                    fileApk.delete();
                }

                downloadPresenter.downloadFile(url,fileApk.getAbsolutePath());

            });


            newVersionDialog.show(appVersionInfo);
        }






    }
}
