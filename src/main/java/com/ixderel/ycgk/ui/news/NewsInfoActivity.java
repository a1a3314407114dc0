/*
 * Shows one news item loaded by id. initData reads the id extra, attaches a news presenter and a
 * download presenter, and requests the item; setNewsInfo then fills in the cover, title, time, hot
 * tag, rich-text body and attachment list. Tapping an attachment title either opens its local copy
 * under the 资讯 folder or passes a URL and target path to the download presenter, and downloadSuc
 * opens the file once it arrives. The share button works only after setNewsInfo has stored
 * newsInfo, and onDestroy clears RichText state before the base teardown.
 */
package com.ixderel.ycgk.ui.news;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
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
import com.ixderel.ycgk.utils.MyRichTextHelper;
import com.ixderel.ycgk.utils.NOpenFiles;
import com.ixderel.ycgk.utils.ShareUtil;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.SpacesItemDecoration;
import com.ixderel.ycgk.views.ResizableImageView;
import com.zzhoujay.richtext.RichText;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class NewsInfoActivity extends BaseMvpActivity<NewsContract.Presenter> implements NewsContract.View, DownloadContract.View {
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.img)
    ResizableImageView img;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.tag)
    TextView tag;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.filename)
    RecyclerView filename;
    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.scorllView)
    NestedScrollView scorllView;
    @BindView(R.id.top)
    ImageView top;
    @BindView(R.id.iv_right)
    ImageView ivRight;

    /**
     * Takes downloadFile requests from attachment taps and reports back through this activity's
     * DownloadContract.View methods.
     */
    DownloadContract.Presenter downloadPresenter;

    /**
     * Starts with an empty list in initView and is filled only when a loaded item has at least one
     * attachment.
     */
    NoticeFileAdapter mAdapter;

    /**
     * Read from the "id" extra, or 0 when it is absent, and used both to fetch the item and to
     * build the share link.
     */
    int id;
    /**
     * Stays null until the presenter delivers the item, which is why the share button checks it.
     */
    News newsInfo;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_info;
    }

    @Override
    protected void initView() {
        pageTitle.setText("详情");
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.share);
        mAdapter = new NoticeFileAdapter(new ArrayList<>());
        filename.setAdapter(mAdapter);
        filename.setLayoutManager(new LinearLayoutManager(mContext));
        filename.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext, 4), false));

        // Only taps on an item's tv_title view do anything; other child clicks fall through to the
        // default branch.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NoticeFile noticeFile = mAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_title:
                    // 具有权限
                    String[] arr = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    // Both storage permissions must already be held; otherwise the user is asked
                    // for them with request code 1, and this tap neither opens nor downloads
                    // anything.
                    if (EasyPermissions.hasPermissions(mContext, arr)) {

                        // The folder is created here so that a download has a parent directory to
                        // write into.
                        File fileDir = new File(FileUtil.getPath() + "/资讯/");
                        if (!fileDir.exists())
                            fileDir.mkdirs();
                        File file = attachmentFile(noticeFile.getAttachmentName());
                        // A null result means the attachment name resolves outside the 资讯 folder,
                        // so the tap is ignored.
                        if (file == null)
                            break;
                        // A file that was already downloaded is opened directly instead of being
                        // fetched again.
                        if (file.exists())
                            NOpenFiles.openFile(this, file);
                        else
                            downloadPresenter.downloadFile(noticeFile.getAttachmentUrl(), file.getAbsolutePath());

                    } else {
                        // 不同意得到权限
                        EasyPermissions.requestPermissions(this, "需要用到文件访问权限", 1, arr);
                    }

                    break;
                default:
                    break;
            }
        });
        registScrollToTop(scorllView);
    }

    /**
     * Resolves an attachment name inside the 资讯 folder. Returns null when the name's canonical
     * path is not under that folder or cannot be computed. For example, "a.pdf" gives <dir>/a.pdf
     * and passes, while "../a.pdf" resolves to the folder's parent and fails the prefix check. The
     * separator is appended so that a sibling folder whose name merely starts with 资讯 does not
     * pass.
     */
    private static File attachmentFile(String name) {
        File dir = new File(FileUtil.getPath() + "/资讯/");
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
        id = getIntent().getIntExtra("id", 0);
        // Both presenters are attached before getNewsInfo so that the result callback has a view
        // to reach.
        mPresenter = new NewsContract.Presenter();
        mPresenter.attachView(this);
        downloadPresenter = new DownloadContract.Presenter();
        downloadPresenter.attachView(this);
        mPresenter.getNewsInfo(id);
    }

    @Override
    public void setNewsInfo(News newsInfo) {
        this.newsInfo = newsInfo;
        // With no cover URL the image view is hidden; if a cover URL fails to load, the gray
        // placeholder is shown instead.
        if (TextUtils.isEmpty(newsInfo.getCoverUrl())) {
            img.setVisibility(View.GONE);
        } else {
            Glide.with(mContext)
                    .load(newsInfo.getCoverUrl())
                    .error(R.mipmap.img_loading_gray)
                    .into(img);
        }
        title.setText(newsInfo.getTitle());
        time.setText(newsInfo.getUpdateTime());
        // The tag appears only for more than 1000 views: 1001 shows it, and exactly 1000 hides it.
        tag.setVisibility(newsInfo.getBrowseNum() > 1000 ? View.VISIBLE : View.GONE);
        MyRichTextHelper.showRich(mContext, newsInfo.getContent(), content);
        // A null or empty attachment list leaves the adapter's earlier contents unchanged.
        if (newsInfo.getAttachmentList() != null && newsInfo.getAttachmentList().size() > 0) {
            mAdapter.resetData(newsInfo.getAttachmentList());
        }
    }

    @OnClick({R.id.back, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_right:
                // Sharing before the item has loaded does nothing, because the title is needed.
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
        // Opens the file the download presenter has just saved, completing the tap that started
        // the download.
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
        // Clears RichText state held for this activity before the base class tears down.
        RichText.clear(this);
        super.onDestroy();
    }
}
