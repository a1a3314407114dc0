/*
 * Implements the BaseView callbacks for activities that own a presenter of type T. onCreate sets
 * the soft-input mode and status bar, and onDestroy clears the CompositeDisposable, detaches the
 * presenter and dismisses the loading dialog. Loading, toast and empty-view helpers are shared UI
 * code, and hideLoading also ends refresh and load-more on a SmartRefreshLayout registered through
 * registFinishLoad. needLogin sets the isJumpToLogin flag, and onActivityResult clears it when the
 * login request returns, rerunning initData on RESULT_OK.
 */
package com.ixderel.ycgk.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;

import com.gyf.immersionbar.ImmersionBar;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.appdepends.base.BaseActivity;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.appcatch.MemeryCatch;
import com.ixderel.ycgk.appcatch.SPUtils;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.net.exception.NetErrorException;
import com.ixderel.ycgk.ui.account.AccountLoginActivity;
import com.ixderel.ycgk.ui.account.login.LoginActivity;
import com.ixderel.ycgk.views.dialog.SpotsDialog;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseMvpActivity<T extends BasePresenter> extends BaseActivity implements BaseView {
    /**
     * Presenter for this screen. Nothing here assigns it, so subclasses set it themselves, and
     * onDestroy detaches it only when it is non-null.
     */
    protected T mPresenter;

    /**
     * Subclasses set this to true to skip the default ImmersionBar setup. It must hold its value
     * before onCreate checks it, for example through a field initializer.
     */
    protected boolean isUseSelfImmersionBar = false;
    /**
     * When true, onCreate sets SOFT_INPUT_ADJUST_PAN so the window pans instead of resizing when
     * the keyboard opens.
     */
    protected boolean isHiddSoftInput = true;
    /**
     * Created by the first showLoading call and reused on later calls.
     */
    SpotsDialog spotsDialog;
    protected CompositeDisposable mCompositeDisposable;
    SmartRefreshLayout smartRefreshLayout;
    NestedScrollView scrollerview;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate so that it already exists if anything run by the base
        // class's onCreate calls bindDispos.
        mCompositeDisposable = new CompositeDisposable();

        super.onCreate(savedInstanceState);

        if (isHiddSoftInput) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        if (!isUseSelfImmersionBar) {
            ImmersionBar.with(this)
                    .statusBarColor(R.color.statueBar)//状态栏颜色
                    .autoStatusBarDarkModeEnable(true, 0.2f)//自动状态栏字体变色
                    .statusBarDarkFont(false, 0.2f)//状态栏字体为亮色
                    .init();//应用以上配置
        }

    }

    @Override
    protected void onPause() {
        Log.e("act", "onPause");
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // clear() disposes the held subscriptions. The field is then nulled, so a later bindDispos
        // builds a fresh container.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
        if (mPresenter != null)
            mPresenter.detachView();
        if (spotsDialog != null && spotsDialog.isShowing()) {
            spotsDialog.dismiss();
        }
        Log.e("act", "destroy");
        super.onDestroy();
    }

    /**
     * Ties a stream to this activity's lifecycle, so AutoDispose disposes it at ON_DESTROY.
     */
    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }


    @Override
    public void bindDispos(Disposable disposable) {
        // Recreates the container when onDestroy has already nulled it or it was disposed, so a
        // disposable bound late is still tracked instead of hitting a null field.
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void clearUserInfo() {

    }


    @Override
    public void showLoading(String text) {
        // The text passed to the constructor only matters on the first call. Later calls change
        // the label through setText below.
        if (spotsDialog == null) {
            spotsDialog = new SpotsDialog(mContext, text);
        }
        // Null or empty text becomes an empty label instead of keeping the previous message.
        if (!TextUtils.isEmpty(text))
            spotsDialog.setText(text);
        else
            spotsDialog.setText("");
        // Skips show() when the dialog is already visible, so repeated calls do not stack dialogs.
        if (!spotsDialog.isShowing()) {
            spotsDialog.show();
        }
    }

    @Override
    public void showLoading() {
        // The no-argument form shows the default "请稍候~" message, while the fragment version passes
        // null.
        showLoading("请稍候~");
    }

    @Override
    public void hideLoading() {
        if (spotsDialog != null && spotsDialog.isShowing()) {
            spotsDialog.dismiss();
        }
        // Also ends any pull-to-refresh or load-more animation on the registered layout, so one
        // hideLoading call resets both indicators.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    protected void hintKbTwo() {

        // Gets the input method service through the activity returned by
        // ReflectionUtils.getActivity() rather than through this instance.
        InputMethodManager imm = (InputMethodManager) ReflectionUtils.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        // Hides the keyboard only when the input method is active and that activity has a focused
        // view with a window token. Otherwise the method does nothing.
        if (imm.isActive() && ReflectionUtils.getActivity().getCurrentFocus() != null && ReflectionUtils.getActivity().getCurrentFocus().getWindowToken() != null) {
            imm.hideSoftInputFromWindow(ReflectionUtils.getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

    /**
     * Registers the layout whose refresh and load-more states hideLoading finishes.
     */
    public void registFinishLoad(SmartRefreshLayout smartRefreshLayout) {
        this.smartRefreshLayout = smartRefreshLayout;
    }

    public void registEmptyView(AppBaseQuickAdapter appBaseQuickAdapter) {
        // Casting null to String selects the String overload, which then leaves the layout's
        // default title text unchanged.
        registEmptyView(appBaseQuickAdapter, (String) null);
    }

    /**
     * Inflates the given layout with no parent and sets it as the adapter's empty view.
     */
    public void registEmptyView(AppBaseQuickAdapter appBaseQuickAdapter, int customlayoutId) {
        View emptyView = LayoutInflater.from(mContext).inflate(customlayoutId, null, false);
        appBaseQuickAdapter.setEmptyView(emptyView);
    }

    public void registSimpleTextEmptyView(AppBaseQuickAdapter appBaseQuickAdapter, String msgtext) {
        // Uses the simple-text layout instead of layout_empty, and sets msgtext even when it is
        // null.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.lay_empty_simple_text, null, false);
        TextView msg = emptyView.findViewById(R.id.text);
        msg.setText(msgtext);
        appBaseQuickAdapter.setEmptyView(emptyView);

    }

    public void registEmptyView(AppBaseQuickAdapter appBaseQuickAdapter, String msgtext) {
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null, false);
        TextView title = emptyView.findViewById(R.id.title);
        if (msgtext != null)
            title.setText(msgtext);
        appBaseQuickAdapter.setEmptyView(emptyView);
    }

    @Override
    public void needLogin() {
        // isJumpToLogin stops several failing requests from each clearing user data and opening
        // the login screen. Only onActivityResult resets it.
        if (!isJumpToLogin) {
            // Clears the saved user info and the in-memory token before opening LoginActivity.
            SPUtils.clearUserInfo(mContext);
            MemeryCatch.token = "";
            LoginActivity.start(this);
            isJumpToLogin = true;
        }

    }


    @Override
    public void onError(NetErrorException errorMessage) {
        // Shows only the exception message and leaves the loading dialog open, whereas the
        // fragment's onError hides it first.
        toast(errorMessage.getMessage());
    }


    @Override
    public void toast(String msg) {
        // Empty or null messages are dropped, so no blank toast appears.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Guard flag shared by needLogin and onActivityResult.
     */
    boolean isJumpToLogin = false;

    protected void registScrollToTop(NestedScrollView scrollerview) {
        this.scrollerview = scrollerview;
    }

    /**
     * Looks up the scroll view by resource id. Call this after the content view is set; otherwise
     * findViewById returns null and goTop and goBottom do nothing.
     */
    protected void registScrollToTop(int scrollviewResId) {
        this.scrollerview = findViewById(scrollviewResId);

    }

    /**
     * Takes a View parameter so it can serve as a click handler. It does nothing until a scroll
     * view has been registered.
     */
    public void goTop(View view) {
        if (scrollerview != null) {
            scrollerview.fullScroll(ScrollView.FOCUS_UP);
        }
    }

    public void goBottom(View view) {
        if (scrollerview != null) {
            scrollerview.fullScroll(ScrollView.FOCUS_DOWN);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // request code used when starting the login screen
        if (requestCode == AccountLoginActivity.REQUEST_CODE) {
            // Clears the guard whatever the result, so a later needLogin can open the login screen
            // again.
            isJumpToLogin = false;
            if (resultCode == RESULT_OK) {
                // A successful login reloads the screen's data through initData.
                initData();
            }
        }
    }
}
