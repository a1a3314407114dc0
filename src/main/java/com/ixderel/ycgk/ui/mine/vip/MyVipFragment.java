/*
 * One tab of the VIP center, listing the price options for a single VIP type and letting the user
 * buy one. The type comes in through the arguments bundle. initData asks the presenter for that
 * type's prices, and they arrive in setPriceList. Tapping a card makes it the only selected
 * option. Buying needs the agreement checkbox ticked and an option selected, and then opens
 * PreVipActivity with that price.
 */
package com.ixderel.ycgk.ui.mine.vip;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.entity.VipPrice;
import com.ixderel.ycgk.entity.VipType;
import com.ixderel.ycgk.ui.pay.PreVipActivity;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.SpacesItemDecoration;
import com.ixderel.ycgk.utils.XToast;
import com.ixderel.ycgk.views.dialog.common.BigHintDialog;

import java.util.List;

public class MyVipFragment extends BaseMvpFragment<VipContract.Presenter> implements VipContract.View {

    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.checkbox)
    CheckBox checkbox;

    /**
     * The tab label, taken from the type's name when the fragment is created.
     */
    String title;
    VipType baseType;
    VipAdapter vipAdapter;


    /**
     * The type is stored in the arguments under "questionType", and initParams reads it back from
     * there.
     */
    public static MyVipFragment getInstance(VipType type) {
        MyVipFragment fragment = new MyVipFragment();
        fragment.title = type.getName();
        Bundle bundle = new Bundle();
        bundle.putSerializable("questionType", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initParams(Bundle bundle) {
        // Must run before initData, which reads baseType's id and auto-open flag.
        baseType = (VipType) bundle.getSerializable("questionType");
    }

    @Override
    protected void initView() {
        mRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycleView.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext, 12), false));
        vipAdapter = new VipAdapter(null);
        // Keeps selection single: for example, if option 0 is selected and option 2 is tapped,
        // every option is cleared, then only 2 is marked, and a full redraw updates both
        // backgrounds.
        vipAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            VipPrice priceBean = (VipPrice) adapter.getItem(position);
            for (VipPrice vipItem : vipAdapter.getData()) {
                vipItem.setSelect(false);
            }
            priceBean.setSelect(true);
            adapter.notifyDataSetChanged();
        });
        mRecycleView.setAdapter(vipAdapter);
        registEmptyView(vipAdapter);
    }

    @Override
    protected void initData() {
        mPresenter = new VipContract.Presenter();
        mPresenter.attachView(this);
        // Prices arrive later in setPriceList; until then the list is empty.
        mPresenter.getVipPrice(baseType.getId());
        // Set by MyVipActivity only on the tab matching the remembered module. That tab then shows
        // the privilege text straight away and ticks the agreement box.
        if (baseType.isAutoOpen()) {
            BigHintDialog hintDialog = new BigHintDialog(mContext, "VIP特权", baseType.getVipFunctionIntroduce(), 3);
            hintDialog.setCanceledOnTouchOutside(true);
            hintDialog.show();
            checkbox.setChecked(true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_vip;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @OnClick({R.id.rule, R.id.buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rule:
                BigHintDialog hintDialog = new BigHintDialog(mContext, "VIP特权", baseType.getVipFunctionIntroduce(), 3);
                hintDialog.setCanceledOnTouchOutside(true);
                hintDialog.show();
                // Reading the privilege text counts as agreeing, so the box is ticked here as
                // well.
                checkbox.setChecked(true);
                break;
            case R.id.buy:
                // The order of checks matters: agreement comes first and a selected option second,
                // and each failure shows its own message.
                if (checkbox.isChecked()) {
                    VipPrice priceBean = vipAdapter.getSelect();
                    if (priceBean != null) {
                        PreVipActivity.start(mActivity, priceBean, priceBean.getSubjectTypeId());
                    }else {
                        toast("请选择购买对象");
                    }
                } else {
                    // The message prompts the user to tick the box confirming they have read and
                    // agreed to the VIP privilege introduction.
                    XToast.toast(mContext, "我已阅读并同意VIP特权介绍");
                }
                break;
        }
    }

    @Override
    public void setPriceList(List<VipPrice> pricesBeans) {
        // Replaces the list; options come back with whatever selection state the response carries.
        vipAdapter.resetData(pricesBeans);
    }

    @Override
    public void setBaseType(List<VipType> types) {

    }
}
