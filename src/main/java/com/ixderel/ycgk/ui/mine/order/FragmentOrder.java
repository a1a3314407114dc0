/*
 * Shows one filtered list of the user's orders in a pull-to-refresh list, and opens the detail
 * screen when an order is tapped. getInstance stores the two filters in the arguments Bundle,
 * initParams copies them back into fields, and initData builds the presenter and makes the first
 * request; each refresh repeats the same request. Results come back through setOrderList, which
 * passes them to the adapter.
 */
package com.ixderel.ycgk.ui.mine.order;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.entity.Order;
import com.ixderel.ycgk.utils.SpacesItemDecoration;

import java.util.List;

public class FragmentOrder extends BaseMvpFragment<OrderContract.Presenter> implements OrderContract.View {

    /**
     * type and receiptStatus travel in the arguments Bundle, but title is only set on the instance
     * field.
     */
    public static FragmentOrder getInstance(int type, int receiptStatus, String title) {
        FragmentOrder fragmentOrder = new FragmentOrder();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("receiptStatus", receiptStatus);
        fragmentOrder.setArguments(bundle);
        fragmentOrder.title = title;
        return fragmentOrder;
    }

    @Override
    public void initParams(Bundle bundle) {
        type = bundle.getInt("type");
        receiptStatus = bundle.getInt("receiptStatus");
    }

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    OrderAdapter orderAdapter;
    String title = "";
    int type = 0;
    int receiptStatus = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sigle_list;
    }

    @Override
    protected void initView() {
        // Starts with no data; rows appear once setOrderList runs.
        orderAdapter = new OrderAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpacesItemDecoration(16, false));
        recyclerView.setAdapter(orderAdapter);
        registEmptyView(orderAdapter);
        // Loading more is switched off, so the whole list comes from a single request.
        refreshlayout.setEnableLoadMore(false);
        refreshlayout.setOnRefreshListener(refreshLayout -> {
            // A filter of -1 is sent as null; e.g. receiptStatus 0 and type -1 give
            // getOrderList(0, null), with type going in as the product type.
            mPresenter.getOrderList(receiptStatus==-1?null:receiptStatus,type==-1?null:type);
            refreshLayout.finishRefresh();
        });
        refreshlayout.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore();
        });
        // Fires for the row child view that OrderAdapter registers, and opens that order's detail
        // by its id.
        orderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Order item = (Order) adapter.getItem(position);
            OrderInfoActivity.start(mContext, item.getId());
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter must be attached before the request so the result has a view to reach.
        mPresenter = new OrderContract.Presenter();
        mPresenter.attachView(this);
        mPresenter.getOrderList(receiptStatus==-1?null:receiptStatus,type==-1?null:type);
    }

    @Override
    public String getTitle() {
        return title;
    }


    @Override
    public void setOrderList(List<Order> list) {
        orderAdapter.resetData(list);
    }
}
