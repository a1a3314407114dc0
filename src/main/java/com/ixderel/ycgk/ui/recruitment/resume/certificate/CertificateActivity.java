/*
 * Lets the user build a list of certificates by choosing a category in one picker, then a
 * certificate from that category's fixed list in a second picker, and adding it through the
 * presenter. The presenter is created and attached in initData and reports back through querySuc,
 * saveSuc and deleteSuc, which keep the adapter in step with its data. Each save triggers a fresh
 * query rather than inserting locally, while deletes remove the single row in place. The name
 * field must be filled via the category first, and on finish a one-line summary of the list is
 * returned to the caller.
 */
package com.ixderel.ycgk.ui.recruitment.resume.certificate;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.entity.Cert;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.SpacesItemDecoration;
import com.ixderel.ycgk.views.dialog.CustomPicker;
import com.ixderel.ycgk.views.dialog.common.HintConfirmDialog;

import java.util.List;

public class CertificateActivity extends BaseMvpActivity<CertContract.Presenter> implements CertContract.View {

    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshlayout;

    /**
     * Created with no data in initView and filled only by querySuc, so it is empty until the first
     * query answers.
     */
    CertAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certificate;
    }

    @Override
    protected void initView() {
        pageTitle.setText("我的证书");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext, 12f), false));
        adapter = new CertAdapter(null);
        // The lambda's own adapter parameter shadows the field; the tapped row's Cert is read from
        // it to build the confirmation text.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            Cert cert = (Cert) adapter.getItem(position);
            HintConfirmDialog mDialog = new HintConfirmDialog(mContext, "删除", "是否删除证书" + cert.getCertName());
            mDialog.setOkListener(v -> {
                // The delete request goes out only on confirmation; the row is removed later in
                // deleteSuc, not here.
                mPresenter.delete(cert);
                mDialog.dismiss();
            });
            mDialog.show();
        });
        recyclerView.setAdapter(adapter);
        refreshlayout.setEnableLoadMore(false);
        // The lambda parameter shadows the field, hence this.refreshlayout. The spinner is stopped
        // straight after the query is sent, without waiting for querySuc.
        refreshlayout.setOnRefreshListener(refreshlayout -> {
            mPresenter.query();
            this.refreshlayout.finishRefresh();
        });
        registEmptyView(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        // The presenter is built here, so the click and refresh listeners set up in initView
        // depend on it existing by the time they fire.
        mPresenter = new CertContract.Presenter();
        mPresenter.attachView(this);
        mPresenter.query();
    }

    @OnClick({R.id.back, R.id.type, R.id.name, R.id.add})
    public void onViewClicked(View view) {
        String certName;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.type:
                showTypeSelect();
                break;
            case R.id.name:
                // The chosen category text is the key into getChild; with no category yet, tapping
                // the name field does nothing.
                certName = type.getText().toString();
                if (!TextUtils.isEmpty(certName)) {
                    showCertSelect(getChild(certName), certName);
                }
                break;
            case R.id.add:
                // Only a certificate picked from the second picker is saved; an empty name field
                // sends nothing.
                certName = name.getText().toString();
                if (!TextUtils.isEmpty(certName)) {
                    mPresenter.save(certName);
                }
                break;
        }
    }

    @Override
    public void saveSuc() {
        // Re-queries the whole list instead of appending, so the displayed rows match what the
        // presenter returns.
        mPresenter.query();
    }

    @Override
    public void querySuc(List<Cert> mList) {
        adapter.setNewData(mList);
    }

    @Override
    public void deleteSuc(Cert cert) {
        // Finds the row by the Cert's equality to the object passed back from the presenter, then
        // removes only that row.
        adapter.remove(adapter.getData().indexOf(cert));
    }

    @Override
    public void finish() {
        Intent mIntent = new Intent();
        // Builds the result from the current adapter data, so both the back button and any other
        // finish report the same summary.
        List<Cert> mList = adapter.getData();
        if (mList.size() == 0) {
            mIntent.putExtra("name", "");
        } else {
            // For three certificates whose first is 注册会计师 this gives 注册会计师等3个证书; an empty list
            // gives an empty string.
            mIntent.putExtra("name", mList.get(0).getCertName() + "等" + mList.size() + "个证书");
        }
        setResult(RESULT_OK, mIntent);
        super.finish();

    }

    void showTypeSelect() {
        // Each entry must match a branch in getChild exactly, or its second picker opens empty.
        String[] types = new String[]{"英语类", "医护类", "财会类", "建筑规划类", "司法类", "教师类", "消防安全类", "计算机类", "通用技能类"};
        CustomPicker mPicker = new CustomPicker(this, types, "证书类型");
        mPicker.setSelectedTextColor(ContextCompat.getColor(mContext, R.color.all_orange_color));
        mPicker.setUnSelectedTextColor(ContextCompat.getColor(mContext, R.color.text_main_title));
        mPicker.setCanceledOnTouchOutside(true);
        mPicker.setOffset(1);
        mPicker.setOnItemPickListener((index, item) -> {
            mPicker.dismiss();
            // Choosing a different category clears the certificate name so it cannot belong to the
            // previous category; re-picking the same one keeps it.
            if (!item.equals(type.getText())) {
                type.setText(item);
                name.setText("");
            }
        });
        mPicker.show();
    }

    /**
     * Shows the certificates of one category, titled with that category, and writes the pick into
     * the name field used by the add button.
     */
    void showCertSelect(String[] names, String title) {
        CustomPicker mPicker = new CustomPicker(this, names, title);
        mPicker.setSelectedTextColor(ContextCompat.getColor(mContext, R.color.all_orange_color));
        mPicker.setUnSelectedTextColor(ContextCompat.getColor(mContext, R.color.text_main_title));
        mPicker.setCanceledOnTouchOutside(true);
        mPicker.setOffset(1);
        mPicker.setOnItemPickListener((index, item) -> {
            mPicker.dismiss();
            name.setText(item);
        });
        mPicker.show();
    }

    /**
     * Maps a category label to its certificates by exact string match; any unknown label,
     * including one not in showTypeSelect, yields an empty array.
     */
    private String[] getChild(String currentType) {
        String[] mArray;
        if (currentType.equals("英语类")) {
            mArray = new String[]{"大学英语四级证书", "大学英语六级证书", "专业学英语四级证书", "专业学英语八级证书", "英语口语/口译资格证书", "托福/雅思"};
        } else if (currentType.equals("医护类")) {
            mArray = new String[]{"职业医师证", "职业助理医师证"};
        } else if (currentType.equals("财会类")) {
            mArray = new String[]{"会计从业资格证", "注册会计师"};
        } else if (currentType.equals("建筑规划类")) {
            mArray = new String[]{"一级建造师", "二级建造师", "城市规划师", "造价员", "造价师"};
        } else if (currentType.equals("司法类")) {
            mArray = new String[]{"法律职业资格证/律师职业资格证"};
        } else if (currentType.equals("教师类")) {
            mArray = new String[]{"教师资格证(幼儿园)", "教师资格证(小学)", "教师资格证(初中)", "教师资格证(高中)"};
        } else if (currentType.equals("消防安全类")) {
            mArray = new String[]{"安全工程师", "消防工程师"};
        } else if (currentType.equals("计算机类")) {
            mArray = new String[]{"全国计算机等级考试证书(一级)", "全国计算机等级考试证书(二级)"};
        } else if (currentType.equals("通用技能类")) {
            mArray = new String[]{"普通话二甲证书", "普通话二乙证书"};
        } else {
            mArray = new String[]{};
        }
        return mArray;
    }
}
