/*
 * Lets the user pick a major, either by browsing the level tabs or by searching with a chosen
 * highest degree and typed text. The list fragments return the pick to the caller. Both fragments
 * share one container: the tabs are attached and the search list is detached at start, and the
 * search and back-to-list buttons swap them. The degree label shown in edu comes from a picker,
 * and the search list maps that label to a level.
 */
package com.ixderel.ycgk.ui.recruitment.resume.major;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.views.dialog.CustomPicker;

public class SelectMajorActivity extends BaseMvpActivity {
    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.edu)
    TextView edu;
    @BindView(R.id.major)
    EditText major;
    @BindView(R.id.search)
    Button search;
    @BindView(R.id.backlist)
    TextView backlist;
    @BindView(R.id.framLayout)
    FrameLayout framLayout;

    FragmentSearchList fragmentSearchList;
    FragmentMajorTab fragmentMajorTab;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_major);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_major;
    }

    @Override
    protected void initView() {
        initFragment();
    }

    @OnClick({R.id.back, R.id.search, R.id.backlist, R.id.edu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search:
                // The back-to-list button appears only while search results are showing.
                searchMajor(edu.getText().toString(), major.getText().toString());
                backlist.setVisibility(View.VISIBLE);
                break;
            case R.id.backlist:
                backList();
                backlist.setVisibility(View.GONE);
                break;
            case R.id.edu:
                showeducation();
                break;
        }
    }


    /**
     * Both fragments are added once and afterwards only attached or detached, so each instance
     * keeps its fields and the search list can reload its last query when attached again.
     */
    void initFragment() {
        fragmentSearchList = new FragmentSearchList();
        fragmentMajorTab = new FragmentMajorTab();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.framLayout, fragmentSearchList);
        transaction.add(R.id.framLayout, fragmentMajorTab);//默认加载分组列表
        transaction.commit();
        // This runs in its own transaction right after the adds, so the tab view is the one shown
        // first.
        backList();
    }

    void backList() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.detach(fragmentSearchList);
        transaction.attach(fragmentMajorTab);
        transaction.commit();
    }

    void searchMajor(String edu, String major) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.detach(fragmentMajorTab);
        transaction.attach(fragmentSearchList);
        transaction.commit();
        // commit runs later, so the fragment may still have no view here; search then only stores
        // the query, and initData runs it once the view exists.
        fragmentSearchList.search(edu, major);
    }





    void showeducation() {
        // These labels are what FragmentSearchList maps to levels; 高中 and 中专 give an empty list.
        String[] constellations = new String[]{"高中", "中专","专科", "本科","硕士研究生","博士研究生"};
        CustomPicker picker = new CustomPicker(this, constellations, "最高学历");
        picker.setSelectedTextColor(ContextCompat.getColor(mContext, R.color.all_orange_color));
        picker.setUnSelectedTextColor(ContextCompat.getColor(mContext, R.color.text_main_title));
        picker.setCanceledOnTouchOutside(true);
        picker.setOffset(1);
        picker.setOnItemPickListener((index, item) -> {
            picker.dismiss();
            // This only shows the pick; nothing is searched until the search button is pressed.
            edu.setText(item);
        });
        picker.show();
    }
}
