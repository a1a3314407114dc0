/*
 * Edits a delivery address with an AddressPickerDialog that loads areas one level at a time.
 * Tapping the address row requests level 1. Picking a province requests level 2 for its id, and
 * picking a city requests level 3. Each reply comes back in setAreas with its level, which fills
 * the matching column and clears the deeper ones. Province, city and area are AddressBean fields
 * that are preloaded from the intent bean and replaced when the dialog finishes. submit checks the
 * form and passes the filled OrderAddressBean to the presenter's edit.
 */
package com.ixderel.ycgk.ui.shop.address;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.entity.Province;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.entity.address.AddressBean;
import com.ixderel.ycgk.entity.address.OrderAddressBean;
import com.ixderel.ycgk.ui.system.SystemAddressContract;
import com.ixderel.ycgk.utils.EditCheckUtil;
import com.ixderel.ycgk.utils.EmojiFilter;
import com.ixderel.ycgk.utils.XToast;
import com.ixderel.ycgk.views.dialog.addresspicker.AddressPickerDialog;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * The activity serves as the view for both the save presenter and the area presenter.
 */
public class EditAddressActivitybackup extends BaseMvpActivity<SelectAddressContract.Presenter> implements SelectAddressContract.View, CancelAdapt, SystemAddressContract.View {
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
    OrderAddressBean orderAddressBean;
    SystemAddressContract.Presenter systemAddressPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initView() {
        pageTitle.setText("编辑地址");
        // The dialog is built in initView, so it exists before any area reply reaches setAreas.
        setAddressDialog();
    }

    @Override
    public void initData() {
        mPresenter = new SelectAddressContract.Presenter();
        mPresenter.attachView(this);
        systemAddressPresenter = new SystemAddressContract.Presenter();
        systemAddressPresenter.attachView(this);
        orderAddressBean = (OrderAddressBean) getIntent().getSerializableExtra("add");
        if (orderAddressBean != null) {
            name.setText(orderAddressBean.getContact());
            pnoneNum.setText(orderAddressBean.getPhone());
            address.setText(orderAddressBean.getProvinceName() + "/" + orderAddressBean.getCityName() + "/" + orderAddressBean.getRegionName());
            addressDetail.setText(orderAddressBean.getAddress());
            isdefault.setChecked(orderAddressBean.getIsDefault() == 1);

            // The ids are copied as ints into AddressBean, so no string parsing is needed later in
            // submit.
            province = new AddressBean();
            province.setId(orderAddressBean.getProvinceId());
            province.setName(orderAddressBean.getProvinceName());
            city = new AddressBean();
            city.setId(orderAddressBean.getCityId());
            city.setName(orderAddressBean.getCityName());
            area = new AddressBean();
            area.setId(orderAddressBean.getRegionId());
            area.setName(orderAddressBean.getRegionName());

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

    @OnClick({R.id.back, R.id.address, R.id.isdefault, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.address:
                // This asks the area presenter for the first level; the reply arrives in setAreas
                // with level 1, and that reply opens the dialog.
                systemAddressPresenter.getArea(0, 1);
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
     * The checks and their order are the same as in the form's other handlers; the first one that
     * fails shows a toast and returns.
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
        if (orderAddressBean == null)
            orderAddressBean = new OrderAddressBean();
        // The ids go straight across as ints, for example a province id of 12 is stored as 12.
        if (province != null) {
            orderAddressBean.setProvinceName(province.getName());
            orderAddressBean.setProvinceId(province.getId());
        }
        if (city != null) {
            orderAddressBean.setCityName(city.getName());
            orderAddressBean.setCityId(city.getId());
        }
        if (area != null) {
            orderAddressBean.setRegionName(area.getName());
            orderAddressBean.setRegionId(area.getId());
        }

        orderAddressBean.setContact(name.getText().toString());
        orderAddressBean.setPhone(pnoneNum.getText().toString());
        orderAddressBean.setAddress(addressDetail.getText().toString());
        // The checkbox becomes 1 or 0, matching the isDefault == 1 test in initData.
        orderAddressBean.setIsDefault(isdefault.isChecked() ? 1 : 0);
        mPresenter.edit(orderAddressBean);
    }


    /**
     * The dialog and the three current picks are shared by initData, setAreas, the dialog callback
     * and submit.
     */
    AddressPickerDialog addressPickerDialog;
    AddressBean province;
    AddressBean city;
    AddressBean area;

    @Override
    public void setAreas(ArrayList<Province> addressVos) {
    }

    /**
     * Each level fills its own column and clears the deeper columns, so a stale city or area list
     * never stays under a newly chosen parent.
     */
    @Override
    public void setAreas(List<AddressBean> addressBeans, int parentId, int level) {
        if (level == 1) {
            if (this.province != null)
                for (AddressBean e : addressBeans) {
                    // Entries whose id matches the current pick are marked selected, so reopening
                    // the dialog highlights the earlier choice.
                    if (e.getId() == this.province.getId()) {
                        e.setSelect(true);
                    }
                }
            addressPickerDialog.setLevl1Data(addressBeans);
            addressPickerDialog.setLevl2Data(null);
            addressPickerDialog.setLevl3Data(null);
            // The dialog is shown only on a level-1 reply; replies for levels 2 and 3 update a
            // dialog that is already open.
            addressPickerDialog.show();
        }

        if (level == 2) {
            if (this.city != null)
                for (AddressBean e : addressBeans) {
                    if (e.getId() == this.city.getId()) {
                        e.setSelect(true);
                    }
                }
            addressPickerDialog.setLevl2Data(addressBeans);
            addressPickerDialog.setLevl3Data(null);
        }

        if (level == 3) {
            if (area != null)
                for (AddressBean e : addressBeans) {
                    if (e.getId() == this.area.getId()) {
                        e.setSelect(true);
                    }
                }
            addressPickerDialog.setLevl3Data(addressBeans);
        }
    }

    /**
     * This wires the dialog: a finished pick of three levels updates the fields and the text, and
     * picking at level 1 or 2 fetches the next level for the chosen id.
     */
    private void setAddressDialog() {
        addressPickerDialog = new AddressPickerDialog(mContext, 3);
        addressPickerDialog.setPickerFinishCallback(new AddressPickerDialog.PickerFinishCallback() {
            @Override
            public void picked(AddressBean... addressPickerBeans) {
                // Anything other than three picked beans keeps the dialog open with a prompt, so
                // province, city and area stay unchanged.
                if (addressPickerBeans.length != 3) {
                    XToast.toast(mContext, "请完成选择");
                    return;
                }
                province=addressPickerBeans[0];
                city=addressPickerBeans[1];
                area=addressPickerBeans[2];
                // Each present part gets a leading slash, so A, B and C show as /A/B/C, while
                // initData writes A/B/C.
                address.setText((province == null ? "" : "/" + province.getName()) +
                        (city == null ? "" : "/" + city.getName()) +
                        (area != null ? "/" + area.getName() : ""));
                addressPickerDialog.dismiss();
            }
        });
        // Each pick passes the chosen bean's id as the parent id and asks for the next level, 2
        // and then 3.
        addressPickerDialog.setPickerLevel1(addressPickerBean -> systemAddressPresenter.getArea(addressPickerBean.getId(), 2));
        addressPickerDialog.setPickerLevel2((addressPickerBean1, addressPickerBean2) -> systemAddressPresenter.getArea(addressPickerBean2.getId(), 3));

    }
}
