/*
 * Implements the BaseView callbacks for fragments with a presenter of type T, following the same
 * pattern as BaseMvpActivity. The CompositeDisposable lives from onCreateView to onDestroyView,
 * and bindDispos only adds to it within that span. needLogin defers to the host activity when it
 * is a BaseMvpActivity, so both share one login guard. onActivityResult clears the local guard and
 * reruns initData after a successful login. Toasts go through XToast.
 */
package com.ixderel.ycgk.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.appdepends.base.BaseFragment;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.appcatch.MemeryCatch;
import com.ixderel.ycgk.appcatch.SPUtils;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.net.exception.NetErrorException;
import com.ixderel.ycgk.ui.account.AccountLoginActivity;
import com.ixderel.ycgk.ui.account.login.LoginActivity;
import com.ixderel.ycgk.utils.XToast;
import com.ixderel.ycgk.views.dialog.SpotsDialog;
import com.uber.autodispose.AutoDisposeConverter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseMvpFragment<T extends BasePresenter> extends BaseFragment implements BaseView {
    protected T mPresenter;

    private CompositeDisposable mCompositeDisposable;
    SpotsDialog spotsDialog;
    NestedScrollView scrollerview;
    SmartRefreshLayout smartRefreshLayout;

    /**
     * @return 返回页面title
     */
    public String getTitle() {
        // Subclasses override this to supply a page title; the default is an empty string.
        return "";
    }

    @Override
    protected void initData() {
        super.initData();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Created here rather than in onCreate, so each new view hierarchy gets a fresh container
        // after onDestroyView nulled the old one.
        mCompositeDisposable = new CompositeDisposable();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onPause() {

        super.onPause();

    }

    @Override
    public void onDestroyView() {
        // Disposes the subscriptions when the view goes away and nulls the field, which turns
        // later bindDispos calls into no-ops.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    public void showLoading(String text) {
        if (spotsDialog == null) {
            // Created on first use and reused afterwards, so the constructor text only counts on
            // the first call.
            spotsDialog = new SpotsDialog(mContext, text);
        }
        if (!TextUtils.isEmpty(text))
            spotsDialog.setText(text);
        else
            spotsDialog.setText("");
        if (!spotsDialog.isShowing()) {
            spotsDialog.show();
        }
    }

    @Override
    public void showLoading() {
        // Passes null, which showLoading turns into an empty label.
        showLoading(null);
    }

    @Override
    public void hideLoading() {
        if (spotsDialog != null && spotsDialog.isShowing()) {
            spotsDialog.dismiss();
        }
        // Also finishes refresh and load-more on the layout registered through registFinishLoad.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

    }

    public void registFinishLoad(SmartRefreshLayout smartRefreshLayout) {
        this.smartRefreshLayout = smartRefreshLayout;
    }


    @Override
    public void onError(NetErrorException errorMessage) {
        // Hides the loading dialog and any refresh indicator before showing the message.
        hideLoading();
        toast(errorMessage.getMessage());
    }

    @Override
    public void needLogin() {
        // Routing to the host activity applies its isJumpToLogin guard, so the fragment and its
        // activity open the login screen at most once between them.
        if (mActivity instanceof BaseMvpActivity) {
            ((BaseMvpActivity) mActivity).needLogin();
        } else {
            // Used when the host is some other activity type: the fragment keeps its own guard and
            // starts LoginActivity from mActivity.
            if (!isJumpToLogin) {
                SPUtils.clearUserInfo(mContext);
                MemeryCatch.token = "";
                LoginActivity.start(mActivity);
                isJumpToLogin = true;
            }

        }

    }

    @Override
    public void clearUserInfo() {
        // Clears only the in-memory token; the stored user info in SPUtils is left untouched.
        MemeryCatch.token = "";
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Returns null, so fragments supply no lifecycle-bound converter.
        return null;
    }


    @Override
    public void bindDispos(Disposable disposable) {
        // Before onCreateView or after onDestroyView the container is null, so the disposable is
        // not tracked.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.add(disposable);
        }
    }


    public void registEmptyView(AppBaseQuickAdapter appBaseQuickAdapter) {
        // The one-argument form inflates the default empty layout and sets no title text.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null, false);
        appBaseQuickAdapter.setEmptyView(emptyView);
    }

    public void registEmptyView(AppBaseQuickAdapter appBaseQuickAdapter, int customlayoutId) {
        View emptyView = LayoutInflater.from(mContext).inflate(customlayoutId, null, false);
        appBaseQuickAdapter.setEmptyView(emptyView);

    }

    /**
     * Registers the scroll view that goTop and goBottom act on.
     */
    protected void registScrollToTopAndBottom(NestedScrollView scrollerview) {
        this.scrollerview = scrollerview;
    }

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

    public void registEmptyViewSimpleText(AppBaseQuickAdapter appBaseQuickAdapter, String msgtext) {
        // Sets msgtext on the simple-text layout even when it is null.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.lay_empty_simple_text, null, false);
        TextView msg = emptyView.findViewById(R.id.text);
        msg.setText(msgtext);
        appBaseQuickAdapter.setEmptyView(emptyView);

    }

    @Override
    public void toast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            // Empty or null messages are skipped; all other messages are shown through XToast.
            XToast.toast(mContext, msg);
        }

    }

    boolean isJumpToLogin = false;

    protected void registScrollToTop(View fb, View scrollerview) {
        // The lambda uses the scrollerview parameter, not the field, so goTop and goBottom are
        // unaffected. A click scrolls that view to 0, 0.
        fb.setOnClickListener(v -> {
            if (scrollerview != null) {
                scrollerview.scrollTo(0, 0);
            }
        });
    }

    @Override
    public Context getCurrentContext() {
        // Presenters read this in attachView to get their Context.
        return mContext;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // request code used when starting the login screen
        if (requestCode == AccountLoginActivity.REQUEST_CODE) {
            // Resets this fragment's guard whatever the result. RESULT_OK also reloads the data.
            isJumpToLogin = false;
            if (resultCode == Activity.RESULT_OK) {
                initData();
            }
        }
    }

    public void reset() {
        // Lets outside code rerun initData to reload the page.
        initData();
    }
}
