/*
 * Edits a delivery address. initData fills the form from the OrderAddressBean passed under the
 * intent key "add". The address row loads the whole area tree once through the system-address
 * presenter and opens a three-column AddressPicker. submit checks the form, copies it into the
 * bean and hands it to the select-address presenter's edit. The province, city and area fields are
 * shared by initData, the picker callback and submit, and they decide whether an area counts as
 * chosen.
 */
package com.ixderel.ycgk.ui.shop.address;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;
import cn.addapp.pickers.picker.AddressPicker;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.entity.address.AddressBean;
import com.ixderel.ycgk.entity.address.OrderAddressBean;
import com.ixderel.ycgk.ui.system.SystemAddressContract;
import com.ixderel.ycgk.utils.EditCheckUtil;
import com.ixderel.ycgk.utils.EmojiFilter;
import com.ixderel.ycgk.views.AddressPickTask;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * The activity is the view for two presenters: SelectAddressContract for saving and
 * SystemAddressContract for the area data.
 */
public class EditAddressActivity extends BaseMvpActivity<SelectAddressContract.Presenter> implements SelectAddressContract.View, CancelAdapt, SystemAddressContract.View {
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.pnoneNum)
    EditText pnoneNum;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.addressDetail)
    EditText addressDetail;
    @BindView(R.id.isdefault)
    CheckBox isdefault;
    /**
     * This holds the bean being edited, or null when no bean was passed in; submit creates one
     * when it is null.
     */
    OrderAddressBean orderAddressBean;
    SystemAddressContract.Presenter systemAddressPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initView() {
        pageTitle.setText("编辑地址");
    }

    @Override
    public void initData() {
        // Both presenters are attached before the intent is read, so area and save callbacks can
        // reach this view.
        mPresenter = new SelectAddressContract.Presenter();
        mPresenter.attachView(this);
        systemAddressPresenter = new SystemAddressContract.Presenter();
        systemAddressPresenter.attachView(this);
        // When the extra is missing, the form stays empty and province, city and area stay null
        // until the user picks them.
        orderAddressBean = (OrderAddressBean) getIntent().getSerializableExtra("add");
        if (orderAddressBean != null) {
            name.setText(orderAddressBean.getContact());
            pnoneNum.setText(orderAddressBean.getPhone());
            // The region is shown as province/city/region, the same format the picker callback
            // writes.
            address.setText(orderAddressBean.getProvinceName() + "/" + orderAddressBean.getCityName() + "/" + orderAddressBean.getRegionName());
            addressDetail.setText(orderAddressBean.getAddress());
            isdefault.setChecked(orderAddressBean.getIsDefault() == 1);

            // The picker entities keep ids as strings, so the int ids are turned into text here,
            // and submit parses them back.
            province = new Province();
            province.setAreaId(orderAddressBean.getProvinceId() + "");
            province.setAreaName(orderAddressBean.getProvinceName());
            city = new City();
            city.setAreaId(orderAddressBean.getCityId() + "");
            city.setAreaName(orderAddressBean.getCityName());
            area = new County();
            area.setAreaId(orderAddressBean.getRegionId() + "");
            area.setAreaName(orderAddressBean.getRegionName());
        }
    }

    @Override
    public void editSuc() {
        finish();
    }

    @Override
    public void deleteSuc() {

    }

    @Override
    public void addSuc() {
        finish();
    }

    /**
     * isdefault is bound here, but no case handles it; the checkbox state is only read in submit.
     */
    @OnClick({R.id.back, R.id.address, R.id.isdefault, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.address:
                // Area data is loaded once, then the picker is reused
                if (addressPicker == null) {
                    systemAddressPresenter.getAllArea(mContext);
                } else addressPicker.show();
                break;
            case R.id.submit:
                submit();
                break;
        }
    }


    @Override
    public void setAddress(List<OrderAddressBean> info) {
    }

    /**
     * The checks run in order, and the first one that fails shows its toast and stops. A valid
     * phone comes first, then a chosen region, a non-empty detail address, a name, and finally no
     * emoji in the detail address.
     */
    void submit() {

        if (!EditCheckUtil.isTelPhoneNumber(pnoneNum.getText().toString())) {
            toast("请输入正确的手机号码");
            return;
        }
        if (province == null || city == null || area == null) {
            toast("请选择地区");
            return;
        }
        if (addressDetail.getText().toString().length() == 0) {
            toast("请输入详细地址");
            return;
        }
        if (TextUtils.isEmpty(name.getText().toString())) {
            toast("请输入真实姓名");
            return;
        }
        if (EmojiFilter.containsEmoji(addressDetail.getText().toString())) {
            toast("地址不能包含表情符号");
            return;
        }
        // For a new address a fresh bean is filled, but it is still sent through edit.
        if (orderAddressBean == null)
            orderAddressBean = new OrderAddressBean();
        if (province != null) {
            orderAddressBean.setProvinceName(province.getAreaName());
            // Integer.valueOf throws NumberFormatException if the picker's area id is not numeric;
            // a preloaded id round-trips, for example 12 becomes "12" and then 12 again.
            orderAddressBean.setProvinceId(Integer.valueOf(province.getAreaId()));
        }
        if (city != null) {
            orderAddressBean.setCityName(city.getAreaName());
            orderAddressBean.setCityId(Integer.valueOf(city.getAreaId()));
        }
        if (area != null) {
            orderAddressBean.setRegionName(area.getAreaName());
            orderAddressBean.setRegionId(Integer.valueOf(area.getAreaId()));
        }

        orderAddressBean.setContact(name.getText().toString());
        orderAddressBean.setPhone(pnoneNum.getText().toString());
        orderAddressBean.setAddress(addressDetail.getText().toString());
        // The checkbox is stored as 1 or 0, which matches the isDefault == 1 test used when the
        // form is filled.
        orderAddressBean.setIsDefault(isdefault.isChecked() ? 1 : 0);
        mPresenter.edit(orderAddressBean);
    }

    /**
     * These hold the current region choice; they are null until initData preloads them or the
     * picker reports a pick.
     */
    Province province;
    City city;
    County area;
    /**
     * The picker is built on the first area load and reused afterwards, so its null state means
     * the area data has not been fetched yet.
     */
    AddressPicker addressPicker;
    @Override
    public void setAreas(ArrayList<Province> addressVos) {
        showAddressPicker(addressVos);
    }
    void showAddressPicker(ArrayList<Province> addressVos) {
        addressPicker = new AddressPicker(this, addressVos);
        addressPicker.setCanLoop(true);
        // The weights share the width 1/4 : 3/8 : 3/8, which adds up to 1, so the city and county
        // columns are each wider than the province column.
        addressPicker.setColumnWeight(1 / 4.0f, 3 / 8.0f, 3 / 8.0f);
        addressPicker.setOnLinkageListener(new AddressPickTask.Callback() {
            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // The outer fields must be qualified because the callback parameters shadow them;
                // without this the pick would be lost before submit.
                EditAddressActivity.this.province=province;
                EditAddressActivity.this.city=city;
                EditAddressActivity.this.area=county;
                address.setText(province.getAreaName() + "/" + city.getAreaName() + "/" + county.getAreaName());
            }

            @Override
            public void onAddressInitFailed() {

            }
        });
       addressPicker.show();

    }

    /**
     * This level-by-level overload does nothing here, because this screen works from the whole
     * tree delivered to the other setAreas.
     */
    @Override
    public void setAreas(List<AddressBean> addressBeans, int parentId, int level) {
    }
}
