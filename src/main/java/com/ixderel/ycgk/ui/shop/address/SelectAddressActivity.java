/*
 * Lists the user's addresses and, when started with type 1, lets a row tap hand the chosen address
 * back to the caller. initView sets up the list and its row actions, and initData attaches a new
 * presenter and asks for the list. The presenter answers through setAddress, which marks the row
 * whose id equals the "id" extra. Adding or editing opens EditAddressActivity with request code 1,
 * and any return with that code reloads the list; a confirmed delete reloads through deleteSuc.
 */
package com.ixderel.ycgk.ui.shop.address;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.entity.address.OrderAddressBean;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.SpacesItemDecoration;
import com.ixderel.ycgk.views.dialog.common.HintConfirmDialog;

import java.util.List;

/**
 * The user's addresses: add, edit, delete. Opened with "type" 1 from an order, a row tap returns
 * that address in "add"; "id" marks the address the order uses now.
 */
public class SelectAddressActivity extends BaseMvpActivity<SelectAddressContract.Presenter> implements SelectAddressContract.View {
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    AddressSelectAdapter adapter;
    /**
     * 1 means picking for an order; any other value, including the default 0 when the extra is
     * missing, only manages addresses.
     */
    int type;
    /**
     * -1 when the caller gave no "id"; setAddress compares every row's id against it.
     */
    int selectId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_address;
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type", 0);
        selectId = getIntent().getIntExtra("id", -1);
        pageTitle.setText(type == 1 ? "选择收货地址" : "我的地址");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext, 8), false));
        adapter = new AddressSelectAdapter(null);
        recyclerView.setAdapter(adapter);
        registEmptyView(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            OrderAddressBean bean = (OrderAddressBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.lay_all:
                    // Outside picking mode a tap on the row body does nothing.
                    if (type == 1) {
                        setResult(RESULT_OK, new Intent().putExtra("add", bean));
                        finish();
                    }
                    break;
                case R.id.edit:
                    startActivityForResult(new Intent(mContext, EditAddressActivity.class).putExtra("add", bean), 1);
                    break;
                case R.id.delete:
                    HintConfirmDialog dialog = new HintConfirmDialog(mContext, "删除", "是否删除该地址");
                    // The delete request goes out only after the user confirms; the row stays
                    // until deleteSuc reloads the list.
                    dialog.setOkListener(v -> {
                        mPresenter.delete(bean.getId());
                        dialog.dismiss();
                    });
                    dialog.show();
                    break;
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter = new SelectAddressContract.Presenter();
        mPresenter.attachView(this);
        // setAddress writes into adapter, so the adapter built in initView must exist before this
        // answer arrives.
        mPresenter.getAddress();
    }

    @Override
    public void setAddress(List<OrderAddressBean> list) {
        if (list != null) {
            for (OrderAddressBean bean : list) {
                // The null check avoids unboxing a missing id; with selectId 7, only a row whose
                // id is 7 is marked and every other row is cleared.
                bean.setSelect(bean.getId() != null && bean.getId() == selectId);
            }
        }
        adapter.resetData(list);
    }

    @Override
    public void deleteSuc() {
        mPresenter.getAddress();
    }

    /**
     * The list is refreshed from onActivityResult instead, so nothing happens here.
     */
    @Override
    public void editSuc() {
    }

    @Override
    public void addSuc() {
    }

    @OnClick({R.id.back, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add:
                startActivityForResult(new Intent(mContext, EditAddressActivity.class), 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so the list reloads even when the editor was left
        // without saving.
        if (requestCode == 1) {
            mPresenter.getAddress();
        }
    }
}
