/*
 * Shows a post's detail and its follow state. initData attaches an info presenter and a follow
 * presenter to this activity and requests the post by the "id" extra. setJobInfo keeps the post,
 * renders its fields as HTML and sets the star. Tapping the star sends the current state to the
 * follow presenter, whose success callback writes the new state back into the kept post.
 */
package com.ixderel.ycgk.ui.recruitment.job;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.entity.JobInfo;
import com.ixderel.ycgk.ui.recruitment.FocusChangeContract;

/**
 * One post, loaded by the "id" extra, with a follow star (follow type 2 = post).
 */
public class JobDetailActivity extends BaseMvpActivity<JobContract.InfoPresenter> implements JobContract.InfoView, FocusChangeContract.View {
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.collection)
    ImageView collection;
    @BindView(R.id.jobName)
    TextView jobName;
    @BindView(R.id.info)
    TextView info;

    FocusChangeContract.Presenter focusPresenter;
    /**
     * Null until setJobInfo runs, so the star click does nothing before the post has loaded.
     */
    JobInfo jobInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_job_detail;
    }

    @Override
    protected void initView() {
        pageTitle.setText("职位详情");
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter = new JobContract.InfoPresenter();
        mPresenter.attachView(this);
        focusPresenter = new FocusChangeContract.Presenter();
        focusPresenter.attachView(this);
        // A missing extra yields -1, and that id is still requested.
        mPresenter.getJobInfo(getIntent().getIntExtra("id", -1));
    }

    @Override
    public void setJobInfo(JobInfo jobInfo) {
        if (jobInfo == null) return;
        this.jobInfo = jobInfo;
        jobName.setText(jobInfo.getPostName());
        // Alternating label and value entries, 26 in all. The loop takes them two at a time, so
        // entry 0 is a label and entry 1 its value, and a null value prints as empty.
        String[] rows = {"招考公告", jobInfo.getTitle(), "招聘单位", jobInfo.getPostUnit(), "上级单位", jobInfo.getUpUnit(),
                "职位性质", jobInfo.getPostNature(), "招考地区", jobInfo.getAreaName(), "招录人数", jobInfo.getPersonNum(),
                "专业", jobInfo.getMajor(), "学历", jobInfo.getEducation(), "年龄要求", jobInfo.getAgeRequirement(),
                "职位热度", String.valueOf(jobInfo.getJobPopularity()), "专业匹配", jobInfo.getIsMatchMajor(),
                "学历匹配", jobInfo.getIsMatchEducation(), "年龄匹配", jobInfo.getIsMatchAge()};
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < rows.length; i += 2) {
            s.append(rows[i]).append(":<font color='#333333'>").append(rows[i + 1] == null ? "" : rows[i + 1]).append("</font><br>");
        }
        info.setText(Html.fromHtml(s.toString()));
        // Reuses success to set the star from the loaded flag, so isCollect 1 shows collection_y
        // without a network call.
        success(jobInfo.getIsCollect() == 1);
    }

    @OnClick({R.id.back, R.id.collection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.collection:
                if (jobInfo != null) {
                    // The current flag is sent, and the presenter flips it into the follow or
                    // unfollow action.
                    focusPresenter.collectionNotice(jobInfo.getId(), 2, jobInfo.getIsCollect() == 1);
                }
                break;
        }
    }

    @Override
    public void success(boolean isCollected) {
        // Writing the flag back makes the next tap send the opposite action.
        jobInfo.setIsCollect(isCollected ? 1 : 0);
        collection.setImageDrawable(ContextCompat.getDrawable(mContext, isCollected ? R.mipmap.collection_y : R.mipmap.collection_n));
    }

    @Override
    public void enableCollectButton() {
        collection.setEnabled(true);
    }

    @Override
    public void disAbleCollectButton() {
        collection.setEnabled(false);
    }
}
