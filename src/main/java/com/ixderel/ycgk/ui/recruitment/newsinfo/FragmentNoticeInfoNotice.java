/*
 * Shows one recruitment notice's title and rich-text body, or an empty-state image when no notice
 * was passed. The notice travels in the fragment arguments as a Serializable, initParams restores
 * it, and initData fills the views. There is no presenter and no network call.
 */
package com.ixderel.ycgk.ui.recruitment.newsinfo;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.entity.RecruitmentNotice;
import com.ixderel.ycgk.utils.MyRichTextHelper;

public class FragmentNoticeInfoNotice extends BaseMvpFragment {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.empty)
    ImageView empty;

    RecruitmentNotice data;

    public static FragmentNoticeInfoNotice getInstance(RecruitmentNotice data) {
        FragmentNoticeInfoNotice fragmentNoticeInfoNotice = new FragmentNoticeInfoNotice();
        Bundle bundle = new Bundle();
        // A null notice is stored too and comes back as null, which initData turns into the empty
        // state.
        bundle.putSerializable("data", data);
        fragmentNoticeInfoNotice.setArguments(bundle);
        return fragmentNoticeInfoNotice;
    }

    @Override
    public void initParams(Bundle bundle) {
        data = (RecruitmentNotice) bundle.getSerializable("data");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        super.initData();
        if (data != null) {
            title.setText(data.getTitle());
            // The body is rendered by MyRichTextHelper into the content view rather than set as
            // plain text.
            MyRichTextHelper.showRich(mContext, data.getContent(), content);
            empty.setVisibility(View.GONE);
        } else {
            empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_info_notice;
    }

    @Override
    public String getTitle() {
        return "通知公告";
    }
}
