package com.ixderel.appdepends.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Subclasses supply the layout, view setup and data loading; onCreate sets the screen up and then
 * calls them in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public Context getCurrentContext() {
        return mContext;
    }

    //初始化布局
    protected abstract int getLayoutId();
    //初始化界面
    protected abstract void initView();
    //初始化数据
    protected void initData() {
    }
}
