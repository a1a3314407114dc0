/*
 * Shows a news item in a full-page web view while also fetching its data through the news
 * presenter. initData attaches both presenters, requests the item by id, and loads the share page
 * for that id into the web view. setNewsInfo stores the item and shows the file button when an
 * attachment list exists. showFile opens a dialog of those attachments, and picking one either
 * opens the local copy under the 资讯 folder or starts a download that downloadSuc opens when it
 * completes. Back moves through web history before closing, and onPageFinished shrinks oversized
 * images.
 */
package com.ixderel.ycgk.ui.news;

import android.annotation.SuppressLint;
import android.net.http.SslError;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.util.ScreenUtils;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.appcatch.FileUtil;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.base.ListWithPage;
import com.ixderel.ycgk.entity.News;
import com.ixderel.ycgk.entity.NewsType;
import com.ixderel.ycgk.ui.common.download.DownloadContract;
import com.ixderel.ycgk.ui.news.contract.NewsContract;
import com.ixderel.ycgk.utils.NOpenFiles;
import com.ixderel.ycgk.utils.ShareUtil;
import com.ixderel.ycgk.views.BottomWebView;
import com.ixderel.ycgk.views.dialog.file_dialog.FileDialog;
import com.zzhoujay.richtext.RichText;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class NewsInfoFullWebActivity extends BaseMvpActivity<NewsContract.Presenter> implements NewsContract.View, DownloadContract.View {
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.content)
    BottomWebView content;
    @BindView(R.id.filebutton)
    TextView filebutton;

    int id;
    News newsInfo;
    DownloadContract.Presenter downloadPresenter;

    /**
     * Built on the first showFile call and reused afterwards, so it keeps the attachment list that
     * existed at that moment.
     */
    FileDialog fileDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_info_web_full;
    }

    @Override
    protected void initView() {
        pageTitle.setText("详情");
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.share);
        initWebView(content);
    }

    @Override
    public void goTop(View view) {
        // Scrolls the web view back to its top, and skips the call while the field is null.
        if (content != null)
            content.scrollTo(0, 0);
    }

    @Override
    public void goBottom(View view) {
        // Delegates to BottomWebView.scrollToBottom, and skips the call while the field is null.
        if (content != null)
            content.scrollToBottom();
    }

    public void showFile(View view) {
        // Nothing happens until setNewsInfo has supplied the item and its attachment list.
        if (newsInfo == null) return;
        if (fileDialog == null) {
            fileDialog = new FileDialog(mContext, newsInfo.getAttachmentList());
            fileDialog.addSelectCall(notiecFile -> {
                File file = attachmentFile(notiecFile.getAttachmentName());
                // A null file means the attachment name resolves outside the 资讯 folder, so the
                // pick is ignored.
                if (file == null)
                    return;
                // An existing local copy is opened; otherwise the download presenter writes to
                // this same path, and downloadSuc later opens it.
                if (file.exists())
                    NOpenFiles.openFile(this, file);
                else
                    downloadPresenter.downloadFile(notiecFile.getAttachmentUrl(), file.getAbsolutePath());
            });
        }

        fileDialog.show();
    }

    /**
     * Creates the 资讯 folder on every call, then returns the named file inside it. Returns null
     * when the canonical path is not under <dir>/ or cannot be resolved; for example, "../a.pdf"
     * is rejected and "a.pdf" is accepted.
     */
    private static File attachmentFile(String name) {
        File dir = new File(FileUtil.getPath() + "/资讯/");
        dir.mkdirs();
        File file = new File(dir, name);
        try {
            if (!file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator))
                return null;
        } catch (IOException e) {
            return null;
        }
        return file;
    }

    @Override
    public void initData() {
        // Both presenters are attached before any request so that results have a view to land in.
        mPresenter = new NewsContract.Presenter();
        mPresenter.attachView(this);
        downloadPresenter = new DownloadContract.Presenter();
        downloadPresenter.attachView(this);
        id = getIntent().getIntExtra("id", 0);
        mPresenter.getNewsInfo(id);
        // The page is addressed by the same id as the data request, so both describe the same
        // item.
        content.loadUrl("http://app.example:9193/api/share/informationApp.html?id=" + id);
    }

    @Override
    public void setNewsInfo(News newsInfo) {
        this.newsInfo = newsInfo;
        // Any non-null list shows the button, including an empty one, in which case the dialog has
        // nothing to list.
        filebutton.setVisibility(newsInfo.getAttachmentList() == null ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.back, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_right:
                // Sharing needs the title, so it waits for the loaded item.
                if (newsInfo != null)
                    ShareUtil.shareUrl(this, ShareUtil.NEWS_URL + id, newsInfo.getTitle(), "", null);
                break;
        }
    }

    @Override
    public void setNewsList(ListWithPage<News> newsListWithPage) {

    }

    @Override
    public void setNewsTypeList(List<NewsType> newsTypeList) {

    }

    @Override
    public void progress(int i) {

    }

    @Override
    public void downloadSuc(File file) {
        NOpenFiles.openFile(this, file);
    }

    @Override
    public void downloadError(String error) {

    }

    @Override
    public void downloadStart() {

    }

    @Override
    protected void onDestroy() {
        RichText.clear(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The system back key moves through web history first, the same way as the back method.
        back();
    }

    void back() {
        // Steps back through pages visited inside the web view, and closes the activity only when
        // there is no earlier page.
        if (content.canGoBack())
            content.goBack();
        else
            finish();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView(WebView mWebView) {
        // 清除缓存
        mWebView.clearCache(true);

        WebSettings settings = mWebView.getSettings();
        settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        settings.setUseWideViewPort(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAppCacheEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setUseWideViewPort(true);
        // SINGLE_COLUMN reflows content to the screen width, working together with the wide
        // viewport and overview-mode scaling set above.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDisplayZoomControls(true);// 显示原生的缩放控件

        settings.setDefaultFontSize(12);
        // Set after LOAD_CACHE_ELSE_NETWORK, so LOAD_DEFAULT is the cache mode in effect.
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setLoadsImagesAutomatically(true);
//        设置Web视图
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);


                int maxWidth = ScreenUtils.widthPixels(mContext);
                // 将超出页面宽度的图片缩小到页面宽度
                mWebView.loadUrl("javascript:function ResizeImages() {var myimg,oldwidth;var maxwidth = document.body.clientWidth;for(i=0;i <document.images.length;i++){myimg = document.images[i];if(myimg.width > maxwidth){oldwidth = myimg.width;myimg.width = maxwidth;}}}");
                mWebView.loadUrl("javascript:ResizeImages();");
            }

            @SuppressWarnings("deprecation")
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of continuing it.
                handler.cancel();// 拒绝无效的证书
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("用户单击超连接", url);
                // The super call returns false, so the web view loads the tapped link itself and
                // the page joins its back history.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }
}
