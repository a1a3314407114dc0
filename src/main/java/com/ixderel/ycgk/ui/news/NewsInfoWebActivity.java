/*
 * Shows one news item fetched by id. The intent's "id" extra goes to the news presenter, whose
 * callback setNewsInfo fills in the cover image, title, time, badge, HTML body and attachment
 * list. The body is drawn in a WebView inside a NestedScrollView, and the WebView's height is
 * measured again after each page finishes so the whole article scrolls with the rest of the page.
 * Tapping an attachment opens the local copy in the "资讯" folder if it exists; otherwise the
 * download presenter fetches it, and downloadSuc opens the saved file. The share icon works on the
 * loaded item, and the back key steps through the WebView's history first.
 */
package com.ixderel.ycgk.ui.news;

import android.net.http.SslError;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.appcatch.FileUtil;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.base.ListWithPage;
import com.ixderel.ycgk.entity.News;
import com.ixderel.ycgk.entity.NewsType;
import com.ixderel.ycgk.entity.NoticeFile;
import com.ixderel.ycgk.ui.common.download.DownloadContract;
import com.ixderel.ycgk.ui.news.contract.NewsContract;
import com.ixderel.ycgk.utils.NOpenFiles;
import com.ixderel.ycgk.utils.ShareUtil;
import com.ixderel.ycgk.views.ResizableImageView;
import com.zzhoujay.richtext.RichText;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NewsInfoWebActivity extends BaseMvpActivity<NewsContract.Presenter> implements NewsContract.View, DownloadContract.View {
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.img)
    ResizableImageView img;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.tag)
    TextView tag;
    @BindView(R.id.content)
    WebView content;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.filename)
    RecyclerView filename;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.scorllView)
    NestedScrollView scorllView;

    /**
     * Set in initData; the attachment tap handler calls it, so it must be attached before any
     * attachment is tapped.
     */
    DownloadContract.Presenter downloadPresenter;
    NoticeFileAdapter mAdapter;

    /**
     * Taken from the intent extra and 0 when the extra is absent; the share link is also built
     * from it.
     */
    int id;
    /**
     * Null until setNewsInfo runs; the share click checks this so nothing is shared before the
     * item has loaded.
     */
    News newsInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_info_web;
    }

    @Override
    protected void initView() {
        pageTitle.setText("详情");
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.share);

        mAdapter = new NoticeFileAdapter(new ArrayList<>());
        filename.setAdapter(mAdapter);
        filename.setLayoutManager(new LinearLayoutManager(mContext));
        // Only taps on the tv_title child do anything; the adapter registers that child as
        // clickable in convert.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NoticeFile noticeFile = mAdapter.getItem(position);
            if (view.getId() == R.id.tv_title) {
                //检查文件是否存在，存在直接打开
                File saveDir = new File(FileUtil.getPath() + "/资讯/");
                File fileSave = new File(saveDir, noticeFile.getAttachmentName());
                // Canonical-path check: a name such as "../x" resolves outside saveDir, and the
                // tap is then ignored.
                if (!isInsideDir(saveDir, fileSave)) {
                    return;
                }
                if (fileSave.exists()) {
                    NOpenFiles.openFile(this, fileSave);
                } else {
                    //文件不存在，下载
                    File savefile = new File(saveDir, noticeFile.getAttachmentName());
                    // The download goes to the same path checked above, so a later tap finds the
                    // file and opens it directly.
                    downloadPresenter.downloadFile(noticeFile.getAttachmentUrl(), savefile.getAbsolutePath());
                }
            }
        });

        registScrollToTop(scorllView);

        initWebView(content);
    }

    @Override
    public void initData() {
        mPresenter = new NewsContract.Presenter();
        mPresenter.attachView(this);
        downloadPresenter = new DownloadContract.Presenter();
        downloadPresenter.attachView(this);

        id = getIntent().getIntExtra("id", 0);
        mPresenter.getNewsInfo(id);
    }

    @Override
    public void setNewsInfo(News newsInfo) {
        this.newsInfo = newsInfo;
        // With no cover URL the image is hidden; if loading the cover fails, Glide shows the gray
        // placeholder instead.
        if (TextUtils.isEmpty(newsInfo.getCoverUrl())) {
            img.setVisibility(View.GONE);
        } else {
            Glide.with(mContext).load(newsInfo.getCoverUrl()).error(R.mipmap.img_loading_gray).into(img);
        }
        title.setText(newsInfo.getTitle());
        time.setText(newsInfo.getUpdateTime());
        // The badge shows only above 1000 views: 1001 shows it, 1000 hides it.
        tag.setVisibility(newsInfo.getBrowseNum() > 1000 ? View.VISIBLE : View.GONE);
        // The base URL and history URL are null, and the HTML string is loaded as UTF-8 text/html.
        content.loadDataWithBaseURL(null, newsInfo.getContent(), "text/html", "UTF-8", null);

        // The adapter data is replaced only when the list is non-empty, so a null or empty list
        // leaves the current rows in place.
        if (newsInfo.getAttachmentList() != null && newsInfo.getAttachmentList().size() > 0) {
            mAdapter.resetData(newsInfo.getAttachmentList());
        }
    }

    /**
     * 初始化WebView设置
     */
    public void initWebView(WebView webView) {
        // Passing true also deletes the WebView's cached files on disk, not only the cache in
        // memory.
        webView.clearCache(true);
        WebSettings ws = webView.getSettings();
        //按页面宽度适配显示
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        // Text is drawn at 250 percent of its normal size.
        ws.setTextZoom(250);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Waits one second after loading before measuring, which gives the content time to
                // lay out; the Handler posts to the looper of the thread calling onPageFinished.
                new Handler().postDelayed(() -> {
                    getWebContentHeight();
                }, 1000);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL certificate error cancels that load instead of continuing it.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("用户单击超连接", url);
                // Returning the superclass result leaves the link to the WebView's default
                // handling; the URL is only logged here.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    @Override
    public void setNewsList(ListWithPage<News> newsListWithPage) {

    }

    @Override
    public void setNewsTypeList(List<NewsType> list) {

    }

    @Override
    protected void onDestroy() {
        // Releases the RichText resources tied to this activity before the base class tears it
        // down.
        RichText.clear(this);
        super.onDestroy();
    }

    @OnClick({R.id.back, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_right:
                // The share link is ShareUtil.NEWS_URL followed by the numeric id, so id 42 gives
                // NEWS_URL + "42"; nothing happens until the item has loaded.
                if (newsInfo != null) {
                    ShareUtil.shareUrl(this, ShareUtil.NEWS_URL + id, newsInfo.getTitle(), "", null);
                }
                break;
        }
    }

    @Override
    public void downloadStart() {

    }

    @Override
    public void downloadError(String msg) {

    }

    @Override
    public void downloadSuc(File file) {
        //下载完成，打开文件
        NOpenFiles.openFile(this, file);
    }

    @Override
    public void progress(int progress) {

    }

    /**
     * @方法 回调，当页面加载完毕获得WebView高度
     */
    private void getWebContentHeight() {
        if (content != null) {
            content.post(() -> {
                //计算WebView的高度
                content.measure(0, 0);
                int measuredHeight = content.getMeasuredHeight();
                //重新设置WebView高度
                ViewGroup.LayoutParams params = content.getLayoutParams();
                // Adds 100 px to the measured height, so a measured 2400 becomes 2500.
                params.height = measuredHeight + 100;
                content.setLayoutParams(params);
            });
        }
    }

    private static boolean isInsideDir(File dir, File file) {
        try {
            // The trailing separator stops a sibling folder such as "资讯2" from matching the "资讯"
            // prefix.
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            // A path that cannot be resolved counts as outside the folder.
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        back();
    }

    void back() {
        // The back key first steps back through pages opened from links inside the WebView, and
        // closes the activity only when there is no history left.
        if (content.canGoBack()) {
            content.goBack();
        } else {
            finish();
        }
    }
}
