/*
 * Shows one FragmentCourseTab page per base type in a ViewPager, with a header TextView naming the
 * current type. initData asks CommonModuleContract.Presenter for base models with argument 2.
 * setBaseType then builds the pages and picks the start page from the module name stored in
 * SPUtils. The type dialog, the search button and SwitchBaseEvent all move the pager by finding a
 * Type in baseTypes, so they have no effect until setBaseType has run.
 */
package com.ixderel.ycgk.ui.course;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.appcatch.SPUtils;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.base.baseadapter.IndexFragmentStateAdapter;
import com.ixderel.ycgk.entity.Type;
import com.ixderel.ycgk.event.SwitchBaseEvent;
import com.ixderel.ycgk.ui.common.CommonModuleContract;
import com.ixderel.ycgk.ui.search.SearchActivity;
import com.ixderel.ycgk.views.dialog.TypeSelectDialog;
import com.ixderel.ycgk.views.viewpager_scroll.CustomScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseTypeActivity extends BaseMvpActivity implements CommonModuleContract.View {
    public IndexFragmentStateAdapter indexFragmentStateAdapter;

    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.viewPager)
    CustomScrollViewPager viewPager;
    TypeSelectDialog typeSelectDialog;
    @BindView(R.id.searchCourse)
    ImageView searchCourse;
    List<Type> baseTypes;

    CommonModuleContract.Presenter comPresenter;

    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_course_type;
    }

    @Override
    protected void initView() {
        refreshlayout.setEnableLoadMore(false);
        // This pull-to-refresh re-requests the base types, and it is only reachable before
        // setBaseType turns refresh off. finishRefresh(2000) ends the animation after two seconds
        // whatever the result.
        refreshlayout.setOnRefreshListener((refreshLayout) -> {
            comPresenter.getBaseModels(2);
            refreshLayout.finishRefresh(2000);
        });
    }

    @Override
    public void initData() {
        comPresenter = new CommonModuleContract.Presenter();
        comPresenter.attachView(this);
        comPresenter.getBaseModels(2);
    }

    @OnClick({R.id.searchCourse, R.id.type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.type:
                // Ignored until base types have loaded, so the dialog never opens empty.
                if (baseTypes == null || baseTypes.size() == 0) {
                    return;
                }

                // The dialog is created once and reused, and its data and callback are reset on
                // every open.
                if (typeSelectDialog == null) {
                    typeSelectDialog = new TypeSelectDialog(mContext, baseTypes);
                }

                typeSelectDialog.setData(baseTypes);
                typeSelectDialog.setCallback((type)->{
                    this.type.setText(type.getName());
                    // indexOf gives the page index because setBaseType builds the pages in
                    // baseTypes order.
                    viewPager.setCurrentItem(baseTypes.indexOf(type));
                    // Choosing the type named "面试" only switches the page. Any other name is saved
                    // as the last module and posted as a SwitchBaseEvent, which
                    // switchBaseTypeEvent here acts on only for three names.
                    if(!type.getName().equals("面试")){
                        SPUtils.setLastSelectMoudle(mContext, type.getName());
                        EventBus.getDefault().post(new SwitchBaseEvent(type.getName()));
                    }
                });
                typeSelectDialog.show();
                break;
            case R.id.searchCourse:
                // The search scope id is -1 unless the saved module is one of three names and
                // matches a loaded base type. If several types match, the last one wins. For
                // example, a saved "公务员" matching a type with id 5 sends 5 along with the current
                // tab's type name.
                if (indexFragmentStateAdapter != null && indexFragmentStateAdapter.getCurrentFragment() != null) {
                    Type type = null;
                    // The cast holds because setBaseType fills the adapter only with
                    // FragmentCourseTab pages.
                    FragmentCourseTab fragment = (FragmentCourseTab) indexFragmentStateAdapter.getCurrentFragment();
                    Type topType = fragment.getCurrentType();
                    if (baseTypes != null && topType != null) {
                        String lastSelectMoudle = SPUtils.getLastSelectMoudle(mContext);
                        if(lastSelectMoudle != null && (lastSelectMoudle.equals("教师招聘") || lastSelectMoudle.equals("公务员") || lastSelectMoudle.equals("事业单位"))) {
                            for (Type baseType : baseTypes) {
                                if(lastSelectMoudle.equals(baseType.getName())) {
                                    type = baseType;
                                }
                            }
                        }
                        SearchActivity.start(mContext, 2, type == null ? -1 : type.getId(), topType.getName());
                    }
                }
                break;
        }
    }

    @Override
    public void setBaseType(List<Type> resultBeans) {
        baseTypes = resultBeans;
        List<BaseMvpFragment> fragments = new ArrayList<>();
        for (Type baseType : resultBeans) {
            fragments.add(FragmentCourseTab.getInstance(baseType));
        }
        indexFragmentStateAdapter = new IndexFragmentStateAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(indexFragmentStateAdapter);
        // Keeps up to three pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(3);
        String lastSelectBaseType = SPUtils.getLastSelectMoudle(mContext);
        if (lastSelectBaseType != null) {
            for (Type baseType : resultBeans) {
                if(lastSelectBaseType.equals(baseType.getName())) {
                    baseType.setSelect(true);
                    type.setText(baseType.getName());
                    type.setSelected(true);
                    viewPager.setCurrentItem(resultBeans.indexOf(baseType));
                }
            }
        } else {
            resultBeans.get(0).setSelect(true);
            type.setText(resultBeans.get(0).getName());
            type.setSelected(true);
            viewPager.setCurrentItem(0);
        }
        // Refresh is switched off once types arrive, so the pull gesture never rebuilds the pager.
        refreshlayout.setEnableRefresh(false);
    }

    @Override
    public void setTabType(List<Type> baseTypes) {

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switchBaseTypeEvent(SwitchBaseEvent event){
        if(baseTypes != null && ("教师招聘".equals(event.getName())|| "公务员".equals(event.getName()) || "事业单位".equals(event.getName()))) {
            for (Type baseType : baseTypes) {
                baseType.setSelect(false);
            }
            for (Type baseType : baseTypes) {
                if (event.getName().equals(baseType.getName())) {
                    baseType.setSelect(true);
                    type.setText(baseType.getName());
                    viewPager.setCurrentItem(baseTypes.indexOf(baseType));
                    break;
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens after super.onCreate, and unregistration happens before
        // super.onDestroy, so events reach the activity only while it is set up.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        this.finish();
    }
}
