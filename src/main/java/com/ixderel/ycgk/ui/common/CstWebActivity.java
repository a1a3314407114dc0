/*
 * Shows a web page inside a WebView under a title bar; start opens it with a URL and a title
 * passed as Intent extras. initView reads the extras, configures the WebView and loads the URL.
 * The hardware back key, onBackPressed, the on-screen back view and page script all go through
 * back, which steps through WebView history before closing the activity.
 */
package com.ixderel.ycgk.ui.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpActivity;

import java.util.List;

public class CstWebActivity extends BaseMvpActivity {
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.page_title)
    TextView pageTitle;

    public static void start(Context context, String downUrl, String pageTitle) {
        // The extra keys "downloadUrl" and "title" must match what initView reads; a missing extra
        // reaches setText and loadUrl as null.
        context.startActivity(new Intent(context, CstWebActivity.class).putExtra("downloadUrl", downUrl).putExtra(
                "title", pageTitle));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cst_web;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CstWebActivityUtil.assistActivity(this);
    }

    @Override
    protected void initView() {
        String downloadUrl = getIntent().getStringExtra("downloadUrl");
        String title = getIntent().getStringExtra("title");
        pageTitle.setText(title);
        initWebView(webview);
        webview.loadUrl(downloadUrl);
    }

    @Override
    public void initData() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default handler does not also finish the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 初始化webView设置
     *
     * @param webView 初始化 内置浏览器设置
     */
    public void initWebView(final WebView webView) {
        // Clears the WebView cache, disk files included, before any page loads.
        webView.clearCache(true);
        // Exposes this activity to page script under the name "fhy"; only methods marked
        // JavascriptInterface, here goback, can be called from the page.
        webview.addJavascriptInterface(this, "fhy");
        webview.setScrollContainer(true);//允许滚动
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(false); //不支持缩放
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setLoadsImagesAutomatically(true);  //支持自动加载图片
        webSettings.setJavaScriptEnabled(true); // 支持js
        // This later layout algorithm call replaces the SINGLE_COLUMN setting above, so
        // NARROW_COLUMNS is the one in effect.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webSettings.setDomStorageEnabled(true);//设置H5中的本地存储,一定要开启
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
            }
        }); // 设置浏览器
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }


            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling aborts any load whose certificate check fails, so such a page is not
                // displayed.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("用户单击超连接", url);
                // Logs each link the page follows, then returns the default result, which lets the
                // WebView load the URL itself.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    @JavascriptInterface
    public void goback() {
        // Page scripts call in on the WebView's bridge thread; the WebView is used on the main one.
        runOnUiThread(this::back);
    }

    @Override
    public void onBackPressed() {
        back();
    }

    void back() {
        // A page with history goes back one entry; only when there is none left does the activity
        // close.
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            finish();
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            back();
        }
    }

    public boolean isValidIntent(Intent intent) {
        PackageManager packMag = mContext.getPackageManager();
        // True when at least one activity can handle the intent.
        List resolveInfo = packMag.queryIntentActivities(intent, 0);
        return (!resolveInfo.isEmpty());
    }

    /**
     * 判断是否安装QQ 或QQlite
     */
    public boolean isQQClientAvailable() {
        final PackageManager packageManager = mContext.getPackageManager();
        // Scans every installed package and compares its name, ignoring case, against two package
        // names. Returns false if the list is null or if neither name matches.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equalsIgnoreCase("com.tencent.qqlite") || pn.equalsIgnoreCase("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }
}
