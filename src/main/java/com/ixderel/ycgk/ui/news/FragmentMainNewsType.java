/*
 * Shows a horizontal pager with one news-tab page per top-level category and a label naming the
 * selected category. initData asks the presenter for category kind 4, and setBaseType receives the
 * result: it builds one FragmentNewsTab per category, restores the last stored module, and then
 * turns pull-to-refresh off. Tapping the label opens a selection dialog whose choice moves the
 * pager and posts a SwitchBaseEvent. This fragment also receives that event while its view exists,
 * so other screens can switch the category too. Tapping search opens SearchActivity for the news
 * type shown on the visible tab.
 */
package com.ixderel.ycgk.ui.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.appcatch.SPUtils;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.base.baseadapter.IndexFragmentStateAdapter;
import com.ixderel.ycgk.entity.NewsType;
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

public class FragmentMainNewsType extends BaseMvpFragment implements CommonModuleContract.View {
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.viewPager)
    CustomScrollViewPager viewPager;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    /**
     * Stays null until setBaseType runs, so the search click returns early until categories have
     * loaded.
     */
    public IndexFragmentStateAdapter indexFragmentStateAdapter;
    public static FragmentMainNewsType getInstance() {
        return new FragmentMainNewsType();
    }
    @Override
    protected void initView() {
        refreshlayout.setEnableLoadMore(false);
        // Reloads the category list; finishRefresh(2000) closes the indicator after a fixed delay
        // rather than waiting for a reply. setBaseType disables refresh, so this listener only
        // matters before the first reply.
        refreshlayout.setOnRefreshListener(draw -> {
            comPresenter.getBaseModels(4);
            draw.finishRefresh(2000);
        });
    }

    @Override
    public void initParams(Bundle bundle) {
    }

    @Override
    protected void initData() {
        comPresenter = new CommonModuleContract.Presenter();
        comPresenter.attachView(this);
        // The reply comes back through setBaseType; until then baseTypes is null and both clicks
        // do nothing.
        comPresenter.getBaseModels(4);
    }

    CommonModuleContract.Presenter comPresenter;

    @OnClick({R.id.type, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.type:
                if (baseTypes == null || baseTypes.size() == 0) return;
                // The dialog is built once and reused; setData is still called on every open so it
                // shows the latest baseTypes.
                if (typeSelectDialog == null) {
                    typeSelectDialog = new TypeSelectDialog(mContext, baseTypes);
                }
                typeSelectDialog.setData(baseTypes);
                typeSelectDialog.setCallback(type -> {
                    FragmentMainNewsType.this.type.setText(type.getName());
                    // Pager index equals list index, because setBaseType added one page per type
                    // in the same order.
                    viewPager.setCurrentItem(baseTypes.indexOf(type));
                    // The event also reaches this fragment's own switchBaseTypeEvent, which clears
                    // the other select flags.
                    EventBus.getDefault().post(new SwitchBaseEvent(type.getName()));
                });
                typeSelectDialog.show();
                break;
            case R.id.search:
                if (indexFragmentStateAdapter == null) return;
                if (indexFragmentStateAdapter.getCurrentFragment() == null) return;
                // The cast holds because every page comes from setBaseType. getCurrentType returns
                // null until that tab's own types have loaded.
                FragmentNewsTab fragmentNewsTab = (FragmentNewsTab) indexFragmentStateAdapter.getCurrentFragment();
                NewsType type = fragmentNewsTab.getCurrentType();
                if (type != null) {
                    SearchActivity.start(mContext, 3, type.getId(), type.getRemark());
                }
                break;
        }
    }

    TypeSelectDialog typeSelectDialog;
    
    List<Type> baseTypes;

    @Override
    public void setBaseType(List<Type> types) {
        baseTypes = types;

        List<BaseMvpFragment> fragments = new ArrayList<>();
        // Pages follow the list order, so indexOf(type) gives the page for any type.
        for (Type type : types) {
            fragments.add(FragmentNewsTab.getInstance(type));
        }
        indexFragmentStateAdapter = new IndexFragmentStateAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(indexFragmentStateAdapter);
        viewPager.setOffscreenPageLimit(1);

        // Only the three fixed module names are accepted; anything else, or nothing stored, falls
        // back to the first type, so the list must not be empty here.
        String select = SPUtils.getLastSelectMoudle(mContext);
        if (select == null || !(select.equals("教师招聘") || select.equals("公务员") || select.equals("事业单位"))) {
            types.get(0).setSelect(true);
            type.setText(types.get(0).getName());
            type.setSelected(true);
            viewPager.setCurrentItem(0);
        } else {
            // If the stored name matches no type, nothing is marked and the label and page stay
            // unchanged.
            for (Type type : types) {
                if (select.equals(type.getName())) {
                    type.setSelect(true);
                    FragmentMainNewsType.this.type.setText(type.getName());
                    this.type.setSelected(true);
                    viewPager.setCurrentItem(types.indexOf(type));
                }
            }
        }
        // From here on the refresh listener set in initView can no longer fire.
        refreshlayout.setEnableRefresh(false);
    }

    /**
     * Runs on the main thread, so it can touch views. Events that arrive before categories load,
     * or that carry a name outside the three accepted ones, are ignored. All flags are cleared
     * first, so at most one type stays selected. For example, a name matching baseTypes index 2
     * marks that type and shows page 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switchBaseTypeEvent(SwitchBaseEvent event) {
        if (baseTypes == null
                ||
                !(
                        "教师招聘".equals(event.getName()) ||
                                "公务员".equals(event.getName()) ||
                                "事业单位".equals(event.getName())))
            return;
        for (Type type : baseTypes) {
            type.setSelect(false);
        }
        for (Type type : baseTypes) {
            if (event.getName().equals(type.getName())) {
                type.setSelect(true);
                FragmentMainNewsType.this.type.setText(type.getName());
                viewPager.setCurrentItem(baseTypes.indexOf(type));
                break;
            }
        }
    }

    @Override
    public void setTabType(List<Type> types) { }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_news_type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with unregister in onDestroyView, so events arrive only while the bound views
        // exist. Registering the same subscriber twice makes EventBus throw, and this pairing
        // prevents that when the view is recreated.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
