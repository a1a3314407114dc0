/*
 * Draws one cart row per ShopCarBean and registers the child views whose clicks the activity
 * handles by id. The check box is redrawn from each bean's select flag, so selection lives in the
 * beans and not in the views. getSelect reads those flags back for the activity's button,
 * select-all and delete logic.
 */
package com.ixderel.ycgk.ui.shop;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.ShopCarBean;
import com.ixderel.ycgk.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartAdapter extends AppBaseQuickAdapter<ShopCarBean> {

    public ShoppingCartAdapter(List data) {
        super(R.layout.item_shopping_cart, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCarBean item) {
        // Only these four ids reach the activity's child click listener; taps on other views in
        // the row are not forwarded.
        helper.addOnClickListener(R.id.tv_add);
        helper.addOnClickListener(R.id.tv_reduce);
        helper.addOnClickListener(R.id.lay_all);
        helper.addOnClickListener(R.id.tv_check);

        CheckBox checkBox = helper.getView(R.id.tv_check);
        TextView tv_num = helper.getView(R.id.tv_num);
        helper.setText(R.id.tv_title, StringUtil.stringEmpty(item.getProduct().getName()));
        // A product with no default price shows "免费" instead of a price.
        helper.setText(R.id.tv_price, item.getProduct().getDefaultPrice() == null ? "免费" : "￥" + item.getProduct().getDefaultPrice().getPrice());
        helper.setText(R.id.tv_num, "" + item.getNum());
        tv_num.setText(String.valueOf(item.getNum()));
        // Setting the box from the bean on every bind keeps recycled rows from showing another
        // row's check state.
        checkBox.setChecked(item.isSelect());

        Glide.with(mContext).load(item.getProduct().getCover()).error(R.mipmap.img_loading_gray).placeholder(R.mipmap.img_loading_gray).into((ImageView) helper.getView(R.id.iv_img));
    }

    /**
     * Returns a new list of the selected rows in display order; it is empty, not null, when
     * nothing is selected.
     */
    public List<ShopCarBean> getSelect() {
        List<ShopCarBean> list = new ArrayList<>();
        for (ShopCarBean shopCarBean : mData) {
            if (shopCarBean.isSelect()) {
                list.add(shopCarBean);
            }
        }
        return list;
    }
}
