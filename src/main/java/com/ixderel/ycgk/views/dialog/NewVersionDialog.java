/*
 * Centred dialog announcing an app update: it shows the release notes, and on download hands the
 * URL to a caller-supplied callback, then swaps the button for a percentage label that
 * changeProgerss updates. Closing stores the offered version number in preferences and dismisses.
 * It must be opened with show(AppVersionInfo), since both click paths read the version info that
 * call stores.
 */
package com.ixderel.ycgk.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.appcatch.SPUtils;
import com.ixderel.ycgk.entity.AppVersionInfo;
import com.ixderel.ycgk.utils.MyRichTextHelper;

public class NewVersionDialog extends Dialog {
    private Context mContext;

    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.download_progress)
    ProgressBar downloadProgress;
    @BindView(R.id.progressText)
    TextView progressText;
    @BindView(R.id.download)
    Button download;
    @BindView(R.id.colose)
    ImageView colose;

    AppVersionInfo versionInfo;

    public NewVersionDialog(Context context) {
        super(context, R.style.dialog);
        this.mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View localView = View.inflate(context, R.layout.dialog_new_version, null);
        setContentView(localView);
        ButterKnife.bind(this, localView);
        getWindow().setLayout(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * A null version info returns without showing, so the dialog never appears without data to
     * read.
     */
    public void show(AppVersionInfo appVersionInfo) {
        if (appVersionInfo == null) {
            return;
        }
        this.versionInfo = appVersionInfo;
        MyRichTextHelper.showRich(mContext,appVersionInfo.getBrief(),info);
        super.show();
    }

    /**
     * Expects a percentage; 45 sets the bar to 45 and the label to 45%.
     */
    public void changeProgerss(int progress) {
        downloadProgress.setProgress(progress);
        progressText.setText(progress + "%");
    }

    @OnClick({R.id.colose, R.id.download})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.download:
                // Without a callback the tap does nothing and the button stays visible.
                if (downloadCallback != null) {
                    downloadCallback.download(versionInfo.getDownloadUrl());
                    download.setVisibility(View.GONE);
                    progressText.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.colose:
                // Only the close path writes the version; starting a download leaves the
                // preference unchanged.
                SPUtils.setPrefInt(mContext,"main_version_code",versionInfo.getVersion());
                dismiss();
                break;
        }
    }

    DownloadCallback downloadCallback;

    public void setDownloadCallback(DownloadCallback downloadCallback) {
        this.downloadCallback = downloadCallback;
    }

    public interface DownloadCallback {
        //下载
        void download(String url);
    }
}
