/*
 * Base fragment that calls its subclasses' hooks at fixed lifecycle points. initParams gets the
 * arguments in onCreate. onCreateView inflates the layout from getLayoutId, binds views and then
 * calls initView. initData runs in onActivityCreated, and the bindings are released in
 * onDestroyView. Every lifecycle callback writes a log entry whose tag joins "fragment" with
 * getId().
 */
package com.ixderel.appdepends.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment extends Fragment {
    public FragmentActivity mActivity;
    public Context mContext;
    protected View mContentView;
    public Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Log.i("fragment"+getId(),"onCreate");
        super.onCreate(savedInstanceState);
        // This runs before onCreateView, so no view exists yet and mActivity and mContext are
        // still unset. getArguments() is null when no arguments were supplied.
        initParams(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.i("fragment"+getId(),"onCreateView");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mContentView = inflater.inflate(getLayoutId(), container, false);
        // Binding must come before initView so the bound view fields are filled when it runs. The
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, mContentView);
        // mActivity and mContext are assigned only here, so they stay null until the view has been
        // created.
        mActivity = getActivity();
        mContext = getContext();
        initView();
        return mContentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        Log.i("fragment"+getId(),"onActivityCreated"+getId());
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Override
    public void onDestroyView() {
        Log.i("fragment"+getId(),"onDestroyView"+getId());
        // Releases the view references bound in onCreateView so the fields stop pointing into the
        // destroyed view hierarchy.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        Log.i("fragment"+getId(),"onPause"+getId());
        super.onPause();
    }


    @Override
    public void onAttach(Context context) {
        Log.i("fragment"+getId(),"onAttach");
        super.onAttach(context);
    }

    @Override
    public void onStart() {
        Log.i("fragment"+getId(),"onStart");
        super.onStart();
    }

    @Override
    public void onResume() {
        Log.i("fragment"+getId(),"onResume");
        super.onResume();
    }

    @Override
    public void onStop() {
        Log.i("fragment"+getId(),"onStop");
        super.onStop();
    }

    @Override
    public void onDetach() {
        Log.i("fragment"+getId(),"onDetach");
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        Log.i("fragment"+getId(),"onDestroy");
        super.onDestroy();
    }

    public View getContentView(){
        return mContentView;
    }
    //初始化布局
    protected abstract int getLayoutId();
    //初始化界面
    protected abstract void initView();
    //初始化参数
    public abstract void initParams(Bundle parms);
    //初始化数据
    protected void initData(){};
}
