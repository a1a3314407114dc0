/*
 * Shows the shopping cart list, lets the user change quantities, select rows and switch between
 * checkout and delete modes, and keeps the bottom bar in step with the selection. The presenter
 * fills the list through setData, and each later change to quantity or selection calls changeState
 * to refresh the submit button label and the select-all box. The text of tvRight serves as the
 * mode flag: "管理" means checkout mode, where submit calls buy, and "取消" means delete mode, where
 * submit calls delete. A successful delete reloads the whole list from the presenter.
 */
package com.ixderel.ycgk.ui.shop;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.entity.ShopCarBean;
import com.ixderel.ycgk.ui.shop.contract.ShopCarContract;
import com.ixderel.ycgk.utils.NumberUtils;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShoppingCarActivity extends BaseMvpActivity<ShopCarContract.Presenter> implements ShopCarContract.View {
    /**
     * Backing rows for the adapter; setData replaces its contents in place and never reassigns the
     * field.
     */
    List<ShopCarBean> mDatas = new ArrayList<>();
    ShoppingCartAdapter adapter;
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.tv_select_all)
    CheckBox tvSelectAll;
    @BindView(R.id.tv_totalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.price_lay)
    LinearLayout priceLay;

    @Override
    protected void initView() {

        pageTitle.setText("购物车");
        tvRight.setText("管理");
        tvRight.setVisibility(View.VISIBLE);

        adapter = new ShoppingCartAdapter(mDatas);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext, 8.0F)));
        recyclerView.setAdapter(adapter);

        // Pull-to-refresh reloads the full cart, and setData later ends the refresh animation.
        refreshlayout.setOnRefreshListener(refreshLayout -> mPresenter.getData());

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            ShopCarBean shopCarBean = this.adapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_add:
                    // The count is raised locally and redrawn first, then sent to the server, so
                    // the screen updates without waiting for updateSuc.
                    shopCarBean.setNum(shopCarBean.getNum() + 1);
                    this.adapter.notifyDataSetChanged();
                    // The inherited mCompositeDisposable is cleared and set to null before each
                    // new quantity request.
                    if (mCompositeDisposable != null) {
                        mCompositeDisposable.clear();
                        mCompositeDisposable = null;
                    }
                    mPresenter.updateNum(shopCarBean.getId(), shopCarBean.getNum());
                    changeState();
                    break;
                case R.id.tv_reduce:
                    // A count of 1 is the floor: tapping reduce at 1 changes nothing and sends no
                    // request.
                    if (shopCarBean.getNum() > 1) {
                        shopCarBean.setNum(shopCarBean.getNum() - 1);
                        this.adapter.notifyDataSetChanged();
                        if (mCompositeDisposable != null) {
                            mCompositeDisposable.clear();
                            mCompositeDisposable = null;
                        }
                        mPresenter.updateNum(shopCarBean.getId(), shopCarBean.getNum());
                        changeState();
                    }
                    break;
                case R.id.tv_check:
                    // The click has already toggled the box, so isChecked gives the new state to
                    // copy into the row.
                    CheckBox checkBox=(CheckBox)view;
                    shopCarBean.setSelect(checkBox.isChecked());
                    changeState();
                    this.adapter.notifyDataSetChanged();
                    break;
                case R.id.lay_all:
                    // Tapping anywhere on the row opens the product detail page, keyed by product
                    // id rather than cart-row id.
                    startActivity(new Intent(mContext, ShopInfoActivity.class).putExtra("id", shopCarBean.getProductId()));
                    break;
            }
        });
        registFinishLoad(refreshlayout);
        registEmptyView(adapter);
    }

    @Override
    public void initData() {
        // The presenter is attached before the first getData call, so its result comes back
        // through setData on this view.
        mPresenter = new ShopCarContract.Presenter();
        mPresenter.attachView(this);
        mPresenter.getData();
    }


    @OnClick({R.id.back, R.id.tv_submit, R.id.tv_select_all, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_submit:
                // Submit does different work depending on the current mode label on tvRight.
                if (tvRight.getText().equals("管理")) {
                    buy();
                } else if (tvRight.getText().equals("取消")) {
                    delete();
                }
                break;
            case R.id.tv_select_all:
                tvSelectAll.setChecked(tvSelectAll.isChecked());
                // Every row is set to the select-all box's state, so selecting all then
                // deselecting all clears every row.
                for (ShopCarBean shopCarBean : mDatas) {
                    shopCarBean.setSelect(tvSelectAll.isChecked());
                }
                adapter.notifyDataSetChanged();
                changeState();
                break;
            case R.id.tv_right:
                if (tvRight.getText().equals("管理")) {
                    tvRight.setText("取消");
                    // INVISIBLE hides the price row but keeps its space, so the bar layout does
                    // not shift when modes change.
                    priceLay.setVisibility(View.INVISIBLE);
                } else if (tvRight.getText().equals("取消")) {
                    priceLay.setVisibility(View.VISIBLE);
                    tvRight.setText("管理");
                }
                // The submit label prefix depends on the mode just set, so it must be refreshed
                // after the toggle.
                changeButtonState();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shoppingcar;
    }

    @Override
    public void setData(List<ShopCarBean> mDatas) {
        this.mDatas.clear();
        this.mDatas.addAll(mDatas);
        adapter.notifyDataSetChanged();
        changeState();
        // The title count uses the size of the incoming list; for example, 3 rows give "购物车(3)".
        pageTitle.setText("购物车(" + mDatas.size() + ")");
        // Both refresh and load-more are finished, so neither indicator keeps spinning after a
        // reload.
        refreshlayout.finishRefresh();
        refreshlayout.finishLoadMore();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void deleteSuc() {
        // After a delete the list is fetched again instead of removing rows locally.
        mPresenter.getData();
    }

    @Override
    public void updateSuc() {

    }

    /**
     * Joins the cart-row ids of the selected rows with commas; for example, ids 5 and 9 give
     * "5,9". With nothing selected it shows a toast and sends no request.
     */
    void delete() {
        StringBuilder s = new StringBuilder();
        for (ShopCarBean shopCarBean : adapter.getSelect()) {
            if (s.length() != 0)
                s.append(",");
            s.append(shopCarBean.getId());
        }
        if (s.length() == 0) {
            toast("请选择商品");
            return;
        }
        mPresenter.delete(s.toString());
    }

    void buy() {
        List<String> postIds = new ArrayList<>();
        Map<Integer,Integer> amounts=new HashMap<>();
        StringBuilder ids = new StringBuilder();
        for (ShopCarBean shopCarBean : adapter.getSelect()) {
            postIds.add("" + shopCarBean.getProductId());
            // Quantities are summed per product id; for example, two rows for product 7 with
            // counts 2 and 3 give 7→5.
            if (amounts.get(shopCarBean.getProductId())==null){
                amounts.put(shopCarBean.getProductId(),shopCarBean.getNum());
            }else {
                amounts.put(shopCarBean.getProductId(), amounts.get(shopCarBean.getProductId())+shopCarBean.getNum());
            }
            if (ids.length() != 0)
                ids.append(",");
            ids.append(shopCarBean.getId());
        }
        // An empty selection stops here with the "请选择商品" toast.
        if (postIds.size() == 0) {
            toast("请选择商品");
            return;
        }
    }

    /**
     * The label shows the selected count; for example, 2 selected rows read "结算(2)" in checkout
     * mode and "删除(2)" in delete mode.
     */
    void changeButtonState() {
        if (tvRight.getText().equals("管理")) {
            tvSubmit.setText("结算(" + adapter.getSelect().size() + ")");
        } else if (tvRight.getText().equals("取消")) {
            tvSubmit.setText("删除(" + adapter.getSelect().size() + ")");
        }
    }

    void changeCheckState() {
        List<ShopCarBean> shopCarBeans = adapter.getSelect();
        // Select-all is ticked only when every row is selected and there is at least one row, so
        // an empty cart leaves it unticked.
        if (shopCarBeans.size() == mDatas.size() && shopCarBeans.size() != 0) {
            tvSelectAll.setChecked(true);
        } else {
            tvSelectAll.setChecked(false);
        }
        tvTotalPrice.setText("￥" + NumberUtils.getFloat(0.0F));
    }

    public void changeState() {
        // The button label is refreshed before the select-all box and price text; every quantity
        // and selection change goes through here.
        changeButtonState();
        changeCheckState();
    }
}
