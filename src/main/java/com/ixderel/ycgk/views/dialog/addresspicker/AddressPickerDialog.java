/*
 * Bottom-anchored dialog for picking an address from up to three lists, where the level passed in
 * decides which list is made visible. Each list has its own PickerAdapter whose items carry a
 * select flag. A click clears the flags in that list, marks the clicked item, fires the matching
 * PickerLevel callback and updates the summary text. The level-2 and level-3 handlers read the
 * current selections of the lower adapters through getSelect. Submit passes all three current
 * selections to PickerFinishCallback.
 */
package com.ixderel.ycgk.views.dialog.addresspicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.entity.address.AddressBean;

import java.util.List;

public class AddressPickerDialog extends Dialog {
    private Context mContext;
    @BindView(R.id.recycler_view1)
    RecyclerView recyclerView1;
    @BindView(R.id.recycler_view2)
    RecyclerView recyclerView2;
    @BindView(R.id.recycler_view3)
    RecyclerView recyclerView3;
    @BindView(R.id.selected)
    TextView selected;

    /**
     * Each callback is optional; the handlers check for null before calling it.
     */
    PickerFinishCallback pickerFinishCallback;
    PickerLevel1 pickerLevel1;
    PickerLevel2 pickerLevel2;
    PickerLevel3 pickerLevel3;

    PickerAdapter pickerAdapter1;
    PickerAdapter pickerAdapter2;
    PickerAdapter pickerAdapter3;

    public AddressPickerDialog(@NonNull Context context, int level) {
        super(context, R.style.dialog);
        mContext = context;
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setWindowAnimations(R.style.ChooseStyle);
        View view = View.inflate(mContext, R.layout.dialog_address, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.getWindow().setGravity(Gravity.BOTTOM);

        initView(level);
    }

    /**
     * Level 1 makes list 1 visible and level 2 makes list 2 visible. Any other value, such as 0 or
     * 4, makes list 3 visible. The remaining lists keep the visibility set in the layout.
     */
    private void initView(int level) {

        if (level == 1) {
            recyclerView1.setVisibility(View.VISIBLE);
        } else if (level == 2) {
            recyclerView2.setVisibility(View.VISIBLE);
        } else {
            recyclerView3.setVisibility(View.VISIBLE);
        }
        recyclerView1.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        recyclerView2.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        recyclerView3.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));

        recyclerView1.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView3.setLayoutManager(new LinearLayoutManager(mContext));

        // The adapters start with no data; content arrives later through the setLevl*Data methods.
        pickerAdapter1 = new PickerAdapter(null);
        recyclerView1.setAdapter(pickerAdapter1);
        pickerAdapter2 = new PickerAdapter(null);
        recyclerView2.setAdapter(pickerAdapter2);
        pickerAdapter3 = new PickerAdapter(null);
        recyclerView3.setAdapter(pickerAdapter3);

        // Item taps arrive through the child-click listener because PickerAdapter registers its
        // title view as a click target.
        pickerAdapter1.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            AddressBean bean = (AddressBean) baseQuickAdapter.getItem(position);
            for (AddressBean addressBean : pickerAdapter1.getData()) {
                addressBean.setSelect(false);
            }
            bean.setSelect(true);
            pickerAdapter1.notifyDataSetChanged();
            if (pickerLevel1 != null)
                pickerLevel1.picked(bean);
            selected.setText(bean.getName());
        });
        pickerAdapter2.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            AddressBean bean = (AddressBean) baseQuickAdapter.getItem(position);
            for (AddressBean addressBean : pickerAdapter2.getData()) {
                addressBean.setSelect(false);
            }
            bean.setSelect(true);
            pickerAdapter2.notifyDataSetChanged();
            // The level-2 pick is reported together with whatever item adapter 1 currently has
            // selected.
            if (pickerLevel2 != null)
                pickerLevel2.picked(pickerAdapter1.getSelect(), bean);
            // The summary joins names with slashes, so picks A then B read A/B. getSelect on
            // adapter 1 must find a selected item here.
            selected.setText(pickerAdapter1.getSelect().getName() + "/" + bean.getName());
        });
        pickerAdapter3.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            AddressBean bean = (AddressBean) baseQuickAdapter.getItem(position);
            for (AddressBean addressBean : pickerAdapter3.getData()) {
                addressBean.setSelect(false);
            }
            bean.setSelect(true);
            pickerAdapter3.notifyDataSetChanged();
            if (pickerLevel3 != null)
                pickerLevel3.picked(pickerAdapter1.getSelect(), pickerAdapter2.getSelect(), bean);
            // This follows the same pattern with three names, for example A/B/C, and relies on
            // selected items in adapters 1 and 2.
            selected.setText(pickerAdapter1.getSelect().getName() + "/" + pickerAdapter2.getSelect().getName() + "/" + bean.getName());
        });
    }

    @OnClick({R.id.cancer, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancer:
                // Closes the dialog without calling any callback.
                dismiss();
                break;
            case R.id.submit:
                // Submit does not dismiss the dialog. It only hands over the three selections in
                // level order, each null when its list has no selected item.
                if (pickerFinishCallback != null) {
                    pickerFinishCallback.picked(pickerAdapter1.getSelect(), pickerAdapter2.getSelect(), pickerAdapter3.getSelect());
                }
                break;
        }
    }

    public void setPickerFinishCallback(PickerFinishCallback pickerFinishCallback) {
        this.pickerFinishCallback = pickerFinishCallback;
    }

    public void setPickerLevel1(PickerLevel1 pickerLevel1) {
        this.pickerLevel1 = pickerLevel1;
    }

    public void setPickerLevel2(PickerLevel2 pickerLevel2) {
        this.pickerLevel2 = pickerLevel2;
    }

    public void setPickerLevel3(PickerLevel3 pickerLevel3) {
        this.pickerLevel3 = pickerLevel3;
    }

    public void setLevl1Data(List<AddressBean> beans) {
        // Data for a hidden list is ignored, so data passed for any level other than the visible
        // one has no effect.
        if (recyclerView1.getVisibility() == View.VISIBLE) {
            pickerAdapter1.setNewData(beans);
        }
    }

    public void setLevl2Data(List<AddressBean> beans) {
        if (recyclerView2.getVisibility() == View.VISIBLE) {
            pickerAdapter2.setNewData(beans);
        }
    }

    public void setLevl3Data(List<AddressBean> beans) {
        if (recyclerView3.getVisibility() == View.VISIBLE) {
            pickerAdapter3.setNewData(beans);
        }
    }

    public interface PickerFinishCallback {
        /**
         * Receives the level 1, 2 and 3 selections in that order as three array elements.
         */
        void picked(AddressBean... beans);
    }

    public interface PickerLevel1 {
        void picked(AddressBean bean);
    }

    public interface PickerLevel2 {
        void picked(AddressBean bean1, AddressBean bean2);
    }

    public interface PickerLevel3 {
        void picked(AddressBean bean1, AddressBean bean2, AddressBean bean3);
    }
}
