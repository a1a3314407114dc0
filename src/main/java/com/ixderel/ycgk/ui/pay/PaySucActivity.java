/*
 * Shows the payment-success screen, titled in code, with three buttons that either close it or
 * open the order list; start() launches it with a string extra "on".
 */
package com.ixderel.ycgk.ui.pay;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.ui.mine.order.OrdersActivity;

public class PaySucActivity extends BaseMvpActivity {
    @BindView(R.id.page_title)
    TextView pageTitle;

    public static void start(Context context,String on){
       context.startActivity(new Intent(context,PaySucActivity.class).putExtra("on",on));
    }

    @Override
    protected void initView() {
        pageTitle.setText("支付成功");

    }

    /**
     * Back and OK both just finish this screen. Check-order opens the order list without
     * finishing, so pressing back there returns here.
     */
    @OnClick({R.id.back, R.id.check_order, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
            case R.id.tv_ok:
                finish();
                break;
            case R.id.check_order:
                startActivity(new Intent(mContext,OrdersActivity.class));
                break;

        }
    }

    /**
     * The layout must contain page_title, back, check_order and tv_ok, because the generated
     * binding looks each of them up as required.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_suc;
    }
}
