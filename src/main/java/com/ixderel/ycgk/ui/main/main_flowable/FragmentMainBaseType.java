/*
 * Hosts the home screen's category pager: one FragmentMainTabAps page per Type, a label and dialog
 * for picking a type, a search button and pull-down refresh. initData attaches a
 * CommonModuleContract presenter and requests the types, and setBaseType then builds the pager and
 * restores the saved choice from SPUtils. Picking a type posts a SwitchBaseEvent that this
 * fragment also receives while its view exists, so the event handler is where the select flags are
 * reset. baseTypes stays null until setBaseType runs, and both the click path and the refresh path
 * check for that.
 */
package com.ixderel.ycgk.ui.main.main_flowable;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.appcatch.SPUtils;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.base.baseadapter.IndexFragmentStateAdapter;
import com.ixderel.ycgk.entity.Type;
import com.ixderel.ycgk.event.SwitchBaseEvent;
import com.ixderel.ycgk.ui.common.CommonModuleContract;
import com.ixderel.ycgk.ui.questionbank.search.SearchQuestionActivity;
import com.ixderel.ycgk.views.dialog.TypeSelectDialog;
import com.ixderel.ycgk.views.viewpager_scroll.CustomScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentMainBaseType extends BaseMvpFragment implements CommonModuleContract.View {

    @BindView(R.id.bg_top)
    ImageView bgTop;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;

    /**
     * Takes no arguments, which matches initParams ignoring its bundle.
     */
    public static FragmentMainBaseType getInstance() {
        return new FragmentMainBaseType();
    }

    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.viewPager)
    CustomScrollViewPager viewPager;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.header)
    ClassicsHeader header;
    @BindView(R.id.top_layout)
    LinearLayout topLayout;
    CommonModuleContract.Presenter comPresenter;
    /**
     * Kept public so code outside the fragment can reach the current page. It is rebuilt on every
     * setBaseType call.
     */
    public IndexFragmentStateAdapter indexFragmentStateAdapter;
    List<Type> baseTypes;
    /**
     * Created on the first type click and then reused; setData refreshes its list on each opening.
     */
    TypeSelectDialog typeSelectDialog;

    @Override
    public void setTabType(List<Type> types) {

    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_home_type;
    }

    @Override
    protected void initView() {
        // White text on a header colour with zero alpha, so whatever lies behind the header shows
        // through.
        header.setAccentColor(Color.parseColor("#ffffff"));
        header.setPrimaryColor(Color.parseColor("#00ffffff"));
        refreshlayout.setEnableLoadMore(false);
        refreshlayout.setOnRefreshListener(refreshLayout -> {
            // With no types loaded, a pull refetches them. Otherwise it refreshes only the visible
            // page, or refetches the types if that page has no type. The cast holds because
            // setBaseType fills the pager only with FragmentMainTabAps pages.
            if (baseTypes==null||baseTypes.size()==0){
                comPresenter.getBaseModels(1);
            }else {
                if (indexFragmentStateAdapter!=null){
                    if (indexFragmentStateAdapter.getCurrentFragment()!=null){
                        FragmentMainTabAps fragmentAps=(FragmentMainTabAps)indexFragmentStateAdapter.getCurrentFragment();
                        if (fragmentAps.type!=null){
                            fragmentAps.refresh();
                        }else {
                            comPresenter.getBaseModels(1);
                        }
                    }
                }
            }
            // Ends the refresh animation after 2000 ms whatever the state of the request, so the
            // spinner never waits on the network.
            refreshlayout.finishRefresh(2000);
        });
    }

    @Override
    protected void initData() {
        // The presenter is attached before the request so the result callback has a view to
        // deliver to.
        comPresenter=new CommonModuleContract.Presenter();
        comPresenter.attachView(this);
        comPresenter.getBaseModels(1);
    }

    @OnClick({R.id.type, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.type:
                // The dialog opens only after types have loaded.
                if (baseTypes == null||baseTypes.size()==0){
                    return;
                }
                if (typeSelectDialog==null){
                    typeSelectDialog=new TypeSelectDialog(mContext,baseTypes);
                }
                typeSelectDialog.setData(baseTypes);
                // Updates the label, the page and the saved choice, then posts the event. This
                // fragment handles that event itself, which clears the other select flags and
                // marks the chosen type.
                typeSelectDialog.setCallback(name -> {
                    type.setText(name.getName());
                    viewPager.setCurrentItem(baseTypes.indexOf(name));
                    SPUtils.setLastSelectMoudle(mContext, name.getName());
                    EventBus.getDefault().post(new SwitchBaseEvent(name.getName()));
                });
                typeSelectDialog.show();
                break;
            case R.id.search: {
                if (baseTypes!=null){
                    // The current page index maps straight onto baseTypes because the pages were
                    // built in list order. An index out of range leaves type1 null and nothing
                    // launches.
                    int page = viewPager.getCurrentItem();
                    Type type1=null;
                    if (page >=0&&page <baseTypes.size()){
                        type1=baseTypes.get(page);
                    }
                    if (type1==null){
                        return;
                    }
                    SearchQuestionActivity.start(mActivity,type1.getId(),type1.getSubjectTypeId());
                }
                break;
            }
        }
    }


    @Override
    public void setBaseType(List<Type> types) {
        baseTypes=types;
        List<BaseMvpFragment> fragments=new ArrayList<>();
        for (Type type:types){
            fragments.add(FragmentMainTabAps.getInstance(type));
        }
        indexFragmentStateAdapter=new IndexFragmentStateAdapter(getChildFragmentManager(),fragments);
        viewPager.setAdapter(indexFragmentStateAdapter);
        viewPager.setOffscreenPageLimit(3);
        String lastSelect = SPUtils.getLastSelectMoudle(mContext);
        // A saved name is restored only if it is one of three fixed categories. For example, a
        // saved "公务员" with types [事业单位, 公务员] selects index 1. A saved name that is allowed but
        // absent from types selects nothing and skips the fallback to the first type.
        if (lastSelect!=null&&(lastSelect.equals("教师招聘")||lastSelect.equals("公务员")||lastSelect.equals("事业单位"))){
            for (Type type:types){
                if (lastSelect.equals(type.getName())){
                    type.setSelect(true);
                    this.type.setText(type.getName());
                    this.type.setSelected(true);
                    viewPager.setCurrentItem(types.indexOf(type));
                }
            }
        }else if (!types.isEmpty()){
            // The first type becomes the default and is persisted. An empty list selects nothing,
            // but the header below is still shown.
            types.get(0).setSelect(true);
            SPUtils.setLastSelectMoudle(mContext, types.get(0).getName());
            type.setText(types.get(0).getName());
            this.type.setSelected(true);
            viewPager.setCurrentItem(0);
        }
        // The header and background are shown and the empty image is hidden after any delivery of
        // types, even an empty one.
        topLayout.setVisibility(View.VISIBLE);
        bgTop.setVisibility(View.VISIBLE);
        imgEmpty.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switchBaseTypeEvent(SwitchBaseEvent switchBaseEvent) {
        if (baseTypes != null && ("教师招聘".equals(switchBaseEvent.getName())||"公务员".equals(switchBaseEvent.getName())||"事业单位".equals(switchBaseEvent.getName()))) {
            for (Type type:baseTypes){
                type.setSelect(false);
            }
            Type currentType=null;
            for (Type type:baseTypes){
                if (switchBaseEvent.getName().equals(type.getName())){
                    currentType=type;
                    break;
                }
            }
            if (currentType!=null){
                currentType.setSelect(true);
                this.type.setText(currentType.getName());
                viewPager.setCurrentItem(baseTypes.indexOf(currentType));
            }
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration follows the view's lifetime because the handler touches views. Registering
        // twice without unregistering would make EventBus throw, so this must stay paired with
        // onDestroyView.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Lets code outside this fragment turn pull-down refresh off and on again.
     */
    public void changeRefreshEnable(boolean enable){
        refreshlayout.setEnableRefresh(enable);
    }
}
