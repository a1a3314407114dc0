/*
 * Shows one mock exam and drives its sign-up, start and ranking flow through a DetailPresenter.
 * initData reads the id and attaches the presenter, and onResume then requests the mock's info on
 * every return to the screen. setMokInfo stores the Mok that canRegist, canStart and the button
 * handler all read, so the button logic depends on that info having arrived. Signing up reloads
 * the info through registSuc. Starting fetches a paper that setMokPaper opens. A handed-in or
 * finished mock also requests the first ranking page into setSourt.
 */
package com.ixderel.ycgk.ui.mok;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.entity.Mok;
import com.ixderel.ycgk.entity.Sourt;
import com.ixderel.ycgk.entity.SourtInfo;
import com.ixderel.ycgk.entity.UserTestPaper;
import com.ixderel.ycgk.ui.questionbank.practice.mok.MokQuestionActivity;
import com.ixderel.ycgk.utils.MyRichTextHelper;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.SpacesItemDecoration;

/**
 * One mock ("id" extra). mockStatusInt: 0 not started, 1 under way, 2 over; memberStatusInt: 0 not
 * signed up, 1 signed up, 2 handed in. The button (labelled with memberStatus, as on the home card)
 * signs up, or starts the paper while the mock is under way; once handed in or over, the ranking
 * shows.
 */
public class MokDetailActivity extends BaseMvpActivity<MokContract.DetailPresenter> implements MokContract.DetailView {
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.notes)
    TextView notes;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.my_score)
    TextView myScore;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Ranking rows. The adapter starts with no data and is filled only by setSourt.
     */
    SortAdapter sortAdapter;
    /**
     * Mock id from the "id" extra, or -1 when the extra is absent. Every presenter call sends it.
     */
    int id;
    /**
     * Latest info received. It stays null until the first setMokInfo, and canRegist and canStart
     * dereference it.
     */
    Mok mok;

    /**
     * The mock id travels as the "id" extra that initData reads back.
     */
    public static void start(Context context, int mokId) {
        context.startActivity(new Intent(context, MokDetailActivity.class).putExtra("id", mokId));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mok_detail;
    }

    @Override
    protected void initView() {
        pageTitle.setText("模考详情");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Ranking rows get an 8dp gap between them.
        recyclerView.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext, 8), false));
        sortAdapter = new SortAdapter(null);
        recyclerView.setAdapter(sortAdapter);
    }

    @Override
    public void initData() {
        id = getIntent().getIntExtra("id", -1);
        // onResume calls through mPresenter, so the presenter must be created and attached here
        // first.
        mPresenter = new MokContract.DetailPresenter();
        mPresenter.attachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-requested on each resume so the button state and sign-up count follow whatever
        // happened on the paper screen.
        mPresenter.getMokInfo(id);
    }

    boolean canRegist() {
        // Sign-up is open to a member who has not signed up, for any mock that is not over. For
        // example, member 0 with mock 1 gives true, and member 0 with mock 2 gives false.
        return mok.getMemberStatusInt() == 0 && mok.getMockStatusInt() != 2;
    }

    boolean canStart() {
        // True only when the member has signed up and the mock is under way. Signed up with a mock
        // not yet started (1, 0) gives false.
        return mok.getMemberStatusInt() == 1 && mok.getMockStatusInt() == 1;
    }

    @Override
    public void setMokInfo(Mok mok) {
        this.mok = mok;
        title.setText(mok.getTitle());
        time.setText("考试时间: " + mok.getStartTime() + " 至 " + mok.getEndTime());
        info.setText("共" + mok.getTotalQuestion() + "题  限时" + mok.getTotalMinute() + "分钟  " + mok.getTotalPerson() + "人报名");
        MyRichTextHelper.showRich(mContext, mok.getExamNotes(), notes);
        // The label comes straight from the server's memberStatus text. The button is enabled only
        // if one of the two actions applies, so clicks on a disabled state never reach
        // onViewClicked.
        submit.setText(mok.getMemberStatus());
        submit.setEnabled(canRegist() || canStart());
        // The ranking, page 1, is asked for only once the paper is handed in or the mock is over.
        if (mok.getMemberStatusInt() == 2 || mok.getMockStatusInt() == 2) mPresenter.getMokSourt(id, 1);
    }

    @Override
    public void registSuc() {
        toast("报名成功");
        // Reloading the info refreshes the button label, its enabled state and the sign-up count.
        mPresenter.getMokInfo(id);
    }

    @Override
    public void setMokPaper(UserTestPaper paper) {
        // The paper is named after the mock title, which relies on mok already being loaded.
        paper.setName(mok.getTitle());
        MokQuestionActivity.start(mContext, paper, 0, true);
    }

    @Override
    public void setSourt(SourtInfo sourtInfo) {
        // With no own score, only the total shows. With one, score 85, rank 3 and 120 people give
        // "我的成绩: 85分  第3名  共120人参加".
        Sourt mine = sourtInfo.getMyScore();
        myScore.setText((mine == null ? "" : "我的成绩: " + mine.getScore() + "分  第" + mine.getRank() + "名  ")
                + "共" + sourtInfo.getTotalPerson() + "人参加");
        // A missing page passes null to resetData.
        sortAdapter.resetData(sourtInfo.getPage() == null ? null : sourtInfo.getPage().getRecords());
    }

    @OnClick({R.id.back, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                // Register is checked first. The two cases exclude each other, since they need
                // member status 0 and 1 respectively. When neither holds, the tap does nothing.
                if (canRegist()) mPresenter.registMok(id);
                else if (canStart()) mPresenter.getMokPaper(id);
                break;
        }
    }
}
