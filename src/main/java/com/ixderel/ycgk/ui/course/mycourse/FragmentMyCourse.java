/*
 * Builds a tab pager with one FragmentNewsTab per base type from the presenter, and keeps the type
 * label, the types' selected flags and the current page in step. setBaseType fills the pager and
 * restores the module name saved in SPUtils; the type button opens a TypeSelectDialog whose choice
 * moves the pager and posts a SwitchBaseEvent. The fragment also listens for that event on the
 * main thread, so its own posts come back to it. EventBus registration is tied to onCreateView and
 * onDestroyView so the subscription lasts exactly as long as the view.
 */
package com.ixderel.ycgk.ui.course.mycourse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.appcatch.SPUtils;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.base.baseadapter.IndexFragmentStateAdapter;
import com.ixderel.ycgk.entity.Type;
import com.ixderel.ycgk.event.SwitchBaseEvent;
import com.ixderel.ycgk.ui.common.CommonModuleContract;
import com.ixderel.ycgk.ui.news.FragmentNewsTab;
import com.ixderel.ycgk.views.dialog.TypeSelectDialog;
import com.ixderel.ycgk.views.viewpager_scroll.CustomScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentMyCourse extends BaseMvpFragment implements CommonModuleContract.View {
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.viewPager)
    CustomScrollViewPager viewPager;

    /**
     * Created and attached in initData, after which it is asked for base models.
     */
    CommonModuleContract.Presenter comPresenter;

    public IndexFragmentStateAdapter indexFragmentStateAdapter;
    /**
     * Stays null until setBaseType runs; the click handler and event subscriber both return early
     * while it is null.
     */
    List<Type> baseTypes;
    TypeSelectDialog typeSelectDialog;

    public static FragmentMyCourse getInstance() {
        return new FragmentMyCourse();
    }

    @Override
    public void initParams(Bundle bundle) {
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        comPresenter = new CommonModuleContract.Presenter();
        comPresenter.attachView(this);
        comPresenter.getBaseModels(4);
    }

    @Override
    public void setTabType(List<Type> types) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_news_type;
    }

    @OnClick({R.id.type, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.type://类型选择
                // Before any types have arrived the type button does nothing.
                if (baseTypes == null || baseTypes.size() == 0)
                    return;
                // The dialog is built once and reused; setData refreshes its list on every open,
                // so it tracks the latest baseTypes.
                if (typeSelectDialog == null) {
                    typeSelectDialog = new TypeSelectDialog(mContext, baseTypes);
                }
                typeSelectDialog.setData(baseTypes);
                typeSelectDialog.setCallback(type -> {
                    this.type.setText(type.getName());
                    // indexOf compares with equals, so the page index depends on the chosen object
                    // matching an element of baseTypes; no match gives -1.
                    viewPager.setCurrentItem(baseTypes.indexOf(type));
                    // This post is also delivered to switchBaseTypeEvent below, which resets the
                    // selected flags for the three names it handles.
                    EventBus.getDefault().post(new SwitchBaseEvent(type.getName()));
                });
                typeSelectDialog.show();
                break;
        }
    }

    @Override//设置底部模块数据
    public void setBaseType(List<Type> baseTypes) {
        this.baseTypes = baseTypes;
        List<BaseMvpFragment> baseMvpFragments = new ArrayList<>();
        for (Type type : baseTypes) {
            baseMvpFragments.add(FragmentNewsTab.getInstance(type));
        }
        // Child fragment manager, so the pages belong to this fragment rather than its activity.
        indexFragmentStateAdapter = new IndexFragmentStateAdapter(getChildFragmentManager(), baseMvpFragments);
        viewPager.setAdapter(indexFragmentStateAdapter);
        // Keeps one page on each side of the current page alive.
        viewPager.setOffscreenPageLimit(1);

        //默认第一个
        String lastSelectMoudle = SPUtils.getLastSelectMoudle(mContext);
        // If the saved name matches no type, no tab is labeled or selected. If several match, the
        // last one wins because the loop never breaks.
        if (lastSelectMoudle != null) {
            for (Type type : baseTypes) {
                if (lastSelectMoudle.equals(type.getName())) {
                    type.setSelect(true);
                    this.type.setText(type.getName());
                    this.type.setSelected(true);
                    viewPager.setCurrentItem(baseTypes.indexOf(type));
                }
            }
        } else {
            // With no saved name the first type is chosen, which throws if baseTypes is empty.
            baseTypes.get(0).setSelect(true);
            this.type.setText(baseTypes.get(0).getName());
            this.type.setSelected(true);
            viewPager.setCurrentItem(0);
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switchBaseTypeEvent(SwitchBaseEvent event) {
        if (baseTypes == null)
            return;
        // Events for any other name are ignored entirely, leaving flags and page unchanged.
        if (!("教师招聘".equals(event.getName()) || "公务员".equals(event.getName()) || "事业单位".equals(event.getName()))) {
            return;
        }
        // Clears every flag first so that at most one type ends up selected; the break below stops
        // at the first name match.
        for (Type type : baseTypes) {
            type.setSelect(false);
        }
        for (Type type : baseTypes) {
            if (event.getName().equals(type.getName())) {
                type.setSelect(true);
                this.type.setText(type.getName());
                viewPager.setCurrentItem(baseTypes.indexOf(type));
                break;
            }
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so this must stay paired with
        // the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
