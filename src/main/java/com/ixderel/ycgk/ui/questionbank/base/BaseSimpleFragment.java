/*
 * Shows one choice question in a fragment: its stem, option list, images, an answer and analysis
 * panel, notes and a collection toggle. init(QuestionSimple, int) stores the question and total
 * count as arguments under "question" and "count", and initParams reads the same keys back.
 * initData then attaches the note and collect presenters and calls init() to build the lists and
 * decide whether the answer panel starts open. Option taps in doClick write the chosen answers
 * into the shared QuestionSimple, which also holds the shown-answer flag, collection flag, text
 * size and elapsed time. The controll button's integer tag picks what controllClick does, while a
 * Handler task adds time to the question only while the page is visible and unanswered.
 */
package com.ixderel.ycgk.ui.questionbank.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.base.ListWithPage;
import com.ixderel.ycgk.entity.Option;
import com.ixderel.ycgk.entity.QuestionNote;
import com.ixderel.ycgk.entity.QuestionSimple;
import com.ixderel.ycgk.ui.common.CollectContract;
import com.ixderel.ycgk.ui.common.NoteContract;
import com.ixderel.ycgk.ui.questionbank.note.EditNoteActivity;
import com.ixderel.ycgk.ui.questionbank.note.NoteAdapter;
import com.ixderel.ycgk.ui.questionbank.note.NoteListActivity;
import com.ixderel.ycgk.utils.MyRichTextHelper;
import com.ixderel.ycgk.utils.NumberUtil;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.SpacesItemDecoration;
import com.ixderel.ycgk.views.dialog.BigImgDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.TimerTask;

/**
 * Subclasses reuse the fragment_question_simple layout and the bindings, and can override doClick,
 * controllClick, chooseDone and the whenAnswerRight/whenAnswerWrong hooks to change grading side
 * effects.
 */
public abstract class BaseSimpleFragment<T extends BaseMateriFragment, K extends BaseSimpleFragment>
        extends BaseMvpFragment implements NoteContract.View, CollectContract.View {
    @BindView(R.id.q_type)
    protected TextView qType;
    @BindView(R.id.q_title)
    protected TextView qTitle;
    @BindView(R.id.options)
    protected RecyclerView options;
    @BindView(R.id.aly)
    protected TextView aly;
    @BindView(R.id.now)
    protected TextView now;
    @BindView(R.id.total)
    protected TextView total;
    @BindView(R.id.collection_img)
    protected ImageView collectionImg;
    @BindView(R.id.controll)
    protected Button controll;
    @BindView(R.id.lay_alys)
    protected LinearLayout layAlys;
    @BindView(R.id.right_ans)
    protected TextView rightAns;
    @BindView(R.id.mine_ans)
    protected TextView mineAns;
    @BindView(R.id.use_time)
    protected TextView useTime;
    @BindView(R.id.more_note)
    protected TextView moreNote;
    @BindView(R.id.images)
    protected RecyclerView images;
    @BindView(R.id.notes)
    protected RecyclerView notes;
    @BindView(R.id.collection_lay)
    protected LinearLayout collectionLay;
    @BindView(R.id.aly_tip)
    TextView alyTip;
    @BindView(R.id.note_tip)
    TextView noteTip;
    /**
     * Holds per-question state. onResume also stores this same reference in the activity's
     * currentSimple, so the activity sees changes made here.
     */
    protected QuestionSimple questionSimple;
    protected int totalCount;
    /**
     * Handed to the OptionAdapter constructor in init(), so it must be set before init() runs to
     * have any effect.
     */
    public boolean isShowDK = true;
    /**
     * Set in initParams; goNext is called on it only when the fragment has no parent
     * BaseMateriFragment.
     */
    protected BaseQuestionActivity activity;
    protected OptionAdapter optionAdapter;
    protected SpacesItemDecoration spacesItemDecoration;
    protected NoteContract.Presenter notePresenter;
    protected CollectContract.Presenter collectPresenter;
    ImageAdapter imageAdapter;
    NoteAdapter noteAdapter;
    BigImgDialog bigImgDialog;

    /**
     * Call this before the fragment is added, because initParams reads these two argument keys
     * back to restore the question.
     */
    public void init(QuestionSimple questionSimple, int totalCount) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("question", questionSimple);

        bundle.putInt("count", totalCount);
        setArguments(bundle);
    }

    @Override
    protected void initData() {
        // The presenters are created before init(), so a showRightAnswers() call made from init()
        // can request notes.
        notePresenter = new NoteContract.Presenter();
        notePresenter.attachView(this);

        collectPresenter = new CollectContract.Presenter();
        collectPresenter.attachView(this);
        init();
        // Runs after init() so the option adapter, type label and both section headings, which
        // init() does not size, also get the question's text size.
        resetTextSize();
    }

    @Override
    public void initParams(Bundle params) {
        // The cast needs the "question" value to be a QuestionSimple, and the activity cast fails
        // unless the host is a BaseQuestionActivity.
        questionSimple = (QuestionSimple) params.getSerializable("question");
        totalCount = params.getInt("count");
        activity = (BaseQuestionActivity) getActivity();
    }

    @Override
    protected void initView() {

    }


    void init() {
        //收藏状态
        collectionImg.setImageResource(questionSimple.getIsCollect() == 1 ? R.mipmap.collection_y : R.mipmap.collection_n);
        qTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, questionSimple.getTextsize());
        aly.setTextSize(TypedValue.COMPLEX_UNIT_SP, questionSimple.getTextsize());
        String q_t = "";
        // Types 1, 2 and 3 are single choice, multiple choice and true/false; any other value
        // leaves the type label empty.
        switch (questionSimple.getQuestionType()) {
            case 1:
                q_t = "单选题";
                break;
            case 2:
                q_t = "多选题";
                break;
            case 3:
                q_t = "判断题";
                break;
        }


        MyRichTextHelper.showRich(mContext, questionSimple.getStem(), qTitle);
        qType.setText(q_t);//题型
        spacesItemDecoration = new SpacesItemDecoration(SizeUtil.dip2px(mContext, 16));
        //选项列表
        optionAdapter = new OptionAdapter(questionSimple, isShowDK);
        optionAdapter.setTextSize(questionSimple.getTextsize());
        // Vertical scrolling is turned off for the option list, so the list does not scroll
        // vertically by itself.
        options.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        options.addItemDecoration(spacesItemDecoration);
        options.setAdapter(optionAdapter);
        //选项列表点击
        optionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Option item = optionAdapter.getItem(position);
            Log.e("clickOption", item.getNo());
            doClick(item);
        });
        //当前是否已经显示答案
        if (questionSimple.isShowRight()) {
            showRightAnswers();
            setButtonNextText();
        } else {
            changeButtonTextAndTag("下一题", 3);
            layAlys.setVisibility(View.GONE);
        }

        //圖片
        images.setLayoutManager(new LinearLayoutManager(mContext));
        images.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext, 8)));
        imageAdapter = new ImageAdapter(questionSimple.getImgs());
        images.setAdapter(imageAdapter);
        // The big-image dialog is created on the first tap and reused for later taps.
        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (bigImgDialog == null) bigImgDialog = new BigImgDialog(mContext);
            bigImgDialog.setImage(imageAdapter.getItem(position));
            bigImgDialog.show();
        });

        // The int is turned into a String here, because setText(int) would treat the number as a
        // resource id.
        now.setText(questionSimple.getNum() + "");
        total.setText(totalCount + "");

        //笔记列表
        notes.setLayoutManager(new LinearLayoutManager(mContext));
        notes.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext, 12), false));
        noteAdapter = new NoteAdapter(null);
        notes.setAdapter(noteAdapter);
        // Only the praise area reacts: a note with isLike 1 sends 0 and any other value sends 1,
        // and praiseResult later updates the row.
        noteAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            QuestionNote note = (QuestionNote) adapter.getItem(position);
            if (view.getId() == R.id.lay_praise)
                notePresenter.praiseNote(note, note.getIsLike() == 1 ? 0 : 1);
        });

        registEmptyViewSimpleText(noteAdapter, "暂无笔记");
    }

    /**
     * 点击选项，点击遮罩
     *
     * @param option
     */
    protected void doClick(Option option) {
        // Once the answer is shown, further taps are ignored, so the first recorded answer stays.
        if (questionSimple.isShowRight())//已显示答案
            return;
        // The "?" option is the "don't know" mask: it locks the question, records ["?"] as the
        // answer and marks it wrong directly, skipping setQuestionAnswerIsRight, which returns
        // early on "?" anyway.
        if (option.getNo().equals("?")) {
            //点击了遮罩，显示答案，设置button为下一题

            option.setSelect(true);
            questionSimple.setShowRight(true);
            //不会做答案，status=0
            questionSimple.setIsAnswerRight(0);
            List<String> anys = new ArrayList<>();
            anys.add(option.getNo());
            questionSimple.setMyChooseAnswer((ArrayList<String>) anys);
            showRightAnswers();
        } else if (questionSimple.getQuestionType() == 1 ||
                questionSimple.getQuestionType() == 3
        ) {
            //点击了单选或判断，显示答案，设置button为下一题
            option.setSelect(!option.isSelect());
            questionSimple.setShowRight(true);
            List<String> anys = new ArrayList<>();
            anys.add(option.getNo());
            questionSimple.setMyChooseAnswer((ArrayList<String>) anys);

            if (option.isRight()) {
                BaseMateriFragment materiFragment = (BaseMateriFragment) this.getParentFragment();
                if (materiFragment != null) {
                    materiFragment.goNext();
                } else {
                    activity.goNext();
                }
            } else
                setButtonNextText();

            // For example, tapping right option "B" records ["B"], which is compared with
            // getRightKey.
            setQuestionAnswerIsRight();
            showRightAnswers();
        } else if (questionSimple.getQuestionType() == 2) {
            //点了多选，只需改变选择状态
            option.setSelect(!option.isSelect());
            List<String> anys = new ArrayList<>();
            boolean hasNoSelect = true;
            for (Option o : questionSimple.getQuestionSimpleOptionDTOS()) {
                if (o.isSelect()) {
                    anys.add(o.getNo());
                    hasNoSelect = false;
                }
            }
            questionSimple.setMyChooseAnswer((ArrayList<String>) anys);
            // With nothing selected the button falls back to tag 3 so the user can skip the
            // question.
            if (hasNoSelect) {
                changeButtonTextAndTag("下一题", 3);
            } else
                changeButtonTextAndTag("完成选择", 2);

        }
        // Every branch changes option state, so the whole list is redrawn.
        optionAdapter.notifyDataSetChanged();
    }

    /**
     * 显示答案
     */
    public void showRightAnswers() {
        // Stopping the clock here freezes the use time once the answer is shown.
        handler.removeCallbacks(clock);
        // The presenter is null before initData, in which case notes are not requested.
        if (notePresenter != null)
            notePresenter.getQuestionNotes(questionSimple.getQuestionId(), 1);
        // The flag is set here too because controllClick tag 1 reaches this method without
        // doClick.
        questionSimple.setShowRight(true);
        optionAdapter.notifyDataSetChanged();
        setButtonNextText();
        //显示正确答案，解析，笔记，答案，时间
        layAlys.setVisibility(View.VISIBLE);
        //正确答案
        StringBuilder sb = new StringBuilder();
        // Right options are joined by their numbers, for example right options A and C give "AC".
        for (Option option : questionSimple.getQuestionSimpleOptionDTOS()) {
            if (option.isRight())
                sb.append(option.getNo());
        }
        rightAns.setText(sb);
        if (questionSimple.getMyChooseAnswer() == null) {
            mineAns.setText("未作答");
        } else {
            StringBuilder mysb = new StringBuilder();
            for (String s : questionSimple.getMyChooseAnswer()) {
                // For true/false only "A", "B" and "?" are kept; other values are dropped.
                if (questionSimple.getQuestionType() == 3) {
                    //判断题只显示A/B/?
                    if (s.equals("A"))
                        mysb.append("A");
                    else if (s.equals("B"))
                        mysb.append("B");
                    else if (s.equals("?"))
                        mysb.append("?");
                } else
                    mysb.append(s);
            }
            // Exactly "?" shows "不会", and an empty result, such as a true/false answer holding
            // only other values, shows "未作答".
            if (mysb.toString().equals("?"))
                mineAns.setText("不会");
            else if (mysb.length() == 0)
                mineAns.setText("未作答");
            else
                mineAns.setText(mysb);
        }
        //解析
        MyRichTextHelper.showRich(mContext, questionSimple.getAnalysis(), aly);
        //用时
        useTime.setText(questionSimple.getUseTime() % 1000 == 0 ? questionSimple.getUseTime() / 1000 + "s" : NumberUtil.decimal1((double) questionSimple.getUseTime() / 1000.0, 1) + "s");

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onResume();
        } else if (!isVisibleToUser) {
            onPause();
        }
    }

    /**
     * Created with no arguments, so it posts to the looper of the thread that builds the fragment.
     */
    Handler handler = new Handler();
    /**
     * Used only as a Runnable posted to the handler. Each run reposts itself 100 ms later and adds
     * 100 ms, so time is counted in 100 ms steps and a partial step pending at pause is dropped.
     */
    TimerTask clock = new TimerTask() {
        @Override
        public void run() {
            handler.postDelayed(clock, 100);
            questionSimple.setUseTime(questionSimple.getUseTime() + 100);
        }
    };

    @Override
    public void onResume() {
        super.onResume();

        //恢复计时
        if (getUserVisibleHint()) {
            ((BaseQuestionActivity) Objects.requireNonNull(getActivity())).currentSimple = questionSimple;
            if (!questionSimple.isShowRight()) {
                handler.postDelayed(clock, 100);
                resetTextSize();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //取消计时
        handler.removeCallbacks(clock);
    }

    protected int getLayoutId() {
        return R.layout.fragment_question_simple;
    }

    @OnClick({R.id.collection_lay, R.id.controll, R.id.more_note, R.id.write})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.collection_lay:
                // The request depends on the current flag, and the layout stays disabled until
                // addCollectSuc or deleteCollectSuc enables it again, so repeat taps cannot send a
                // second request meanwhile.
                if (questionSimple.getIsCollect() == 1)
                    collectPresenter.deleteCollection(questionSimple.getQuestionId(), 1);
                else
                    collectPresenter.saveCollect(questionSimple.getQuestionId(), 1);
                collectionLay.setEnabled(false);
                break;
            case R.id.controll:
                controllClick();
                break;
            // Both note screens start with EditNoteActivity.REQUEST_CODE, so onActivityResult
            // reloads the notes when either returns.
            case R.id.more_note:
                //进入笔记列表
                startActivityForResult(new Intent(mContext, NoteListActivity.class)
                        .putExtra("id", questionSimple.getQuestionId()), EditNoteActivity.REQUEST_CODE);
                break;
            case R.id.write:
                //进入编辑笔记页
                startActivityForResult(new Intent(mActivity, EditNoteActivity.class)
                        .putExtra("id", questionSimple.getQuestionId()), EditNoteActivity.REQUEST_CODE);
                break;

        }
    }

    /**
     * 根据不同的TAG，来调用不同的接口内容
     */
    protected void controllClick() {
        // The tag must be an Integer set through changeButtonTextAndTag; 1 shows the answers, 2
        // grades a multiple-choice selection, 3 moves to the next question.
        switch ((int) controll.getTag()) {
            case 1:
                //显示答案
                setButtonNextText();
                showRightAnswers();
                break;
            case 2:
                chooseDone();
                break;
            case 3:
                BaseMateriFragment materiFragment = (BaseMateriFragment) this.getParentFragment();
                if (materiFragment != null) {
                    materiFragment.goNext();
                } else {
                    activity.goNext();
                }
                break;
        }
    }

    /**
     * 多选，完成选择
     */
    protected void chooseDone() {
        // Grading runs after the panel is shown, so the whenAnswerRight/whenAnswerWrong overrides
        // run with the answers already displayed.
        setButtonNextText();
        showRightAnswers();
        setQuestionAnswerIsRight();
    }

    /**
     * 改变button显示内容和tag指向意义
     *
     * @param message
     * @param type
     */
    public void changeButtonTextAndTag(String message, int type) {
        // The type is stored as a boxed Integer, which controllClick casts back to int.
        controll.setText(message);
        controll.setTag(type);
    }

    @Override
    public void setNotes(ListWithPage<QuestionNote> page) {
        // The adapter's rows are replaced with this page's records, and the "more" link appears
        // only when the total count is above zero.
        noteAdapter.resetData(page.getRecords());
        moreNote.setVisibility(page.getTotal() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void addNoteSuc() {

    }

    @Override
    public void addCollectSuc() {
        collectionImg.setImageResource(R.mipmap.collection_y);
        collectionLay.setEnabled(true);
        // Keeping the flag in step with the server result makes the next tap send the opposite
        // request.
        questionSimple.setIsCollect(1);
    }

    @Override
    public void deleteCollectSuc() {
        collectionImg.setImageResource(R.mipmap.collection_n);
        collectionLay.setEnabled(true);
        questionSimple.setIsCollect(0);
    }

    @Override
    public void praiseResult(QuestionNote note, boolean isPraise) {
        note.setIsLike(isPraise ? 1 : 0);
        // The like count is adjusted by one locally instead of reloading the notes.
        note.setLikeCount(note.getLikeCount() + (isPraise ? 1 : -1));
        noteAdapter.notifyDataSetChanged();
    }


    /**
     * 根据所选答案与正确答案比较，更新做题正确状态
     * 在：单选，判断，多选点击完成选择 时调用
     * 未作答或不会做时不处理
     */
    protected void setQuestionAnswerIsRight() {
        // Answers are joined in list order, for example ["A","C"] gives "AC", then compared with
        // getRightKey as an exact, case- and order-sensitive string match; a null answer or "?"
        // leaves the result flag unchanged.
        if (questionSimple.getMyChooseAnswer() == null)
            return;
        StringBuilder sb1 = new StringBuilder();
        for (String s : questionSimple.getMyChooseAnswer()) {
            sb1.append(s);
        }
        if (sb1.toString().equals("?"))
            return;
        boolean isRight = sb1.toString().equals(questionSimple.getRightKey());
        if (isRight) {
            //本题正确
            whenAnswerRight();
        } else {
            whenAnswerWrong();
        }
    }

    /**
     * Hook for subclasses; the base version only marks the question right.
     */
    protected void whenAnswerRight() {
        //本题正确
        questionSimple.setIsAnswerRight(1);
    }

    /**
     * Hook for subclasses; the base version only marks the question wrong.
     */
    protected void whenAnswerWrong() {
        questionSimple.setIsAnswerRight(0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Notes are reloaded for any result code, since the user may have added or changed notes
        // on either note screen.
        if (requestCode == EditNoteActivity.REQUEST_CODE) {
            //重新获取数据
            notePresenter.getQuestionNotes(questionSimple.getQuestionId(), 1);
        }
    }

    /**
     * Called from initData and onResume. Title, analysis and option sizes are skipped while their
     * targets are null, and the two section headings are set two sp larger than the question text.
     */
    public void resetTextSize() {
        if (qTitle != null && questionSimple != null)
            qTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, questionSimple.getTextsize());
        if (aly != null && questionSimple != null) {
            aly.setTextSize(TypedValue.COMPLEX_UNIT_SP, questionSimple.getTextsize());
            aly.setTextSize(TypedValue.COMPLEX_UNIT_SP, questionSimple.getTextsize());
        }
        if (optionAdapter != null && questionSimple != null)
            optionAdapter.setTextSize(questionSimple.getTextsize());
        qType.setTextSize(TypedValue.COMPLEX_UNIT_SP, questionSimple.getTextsize());
        alyTip.setTextSize(TypedValue.COMPLEX_UNIT_SP, questionSimple.getTextsize() + 2);
        noteTip.setTextSize(TypedValue.COMPLEX_UNIT_SP, questionSimple.getTextsize() + 2);
    }

    protected void setButtonNextText() {
        // On the last question (num equals totalCount) the label reads "到底了", but the tag is still
        // 3, so a tap still calls goNext.
        changeButtonTextAndTag(totalCount == questionSimple.getNum() ? "到底了" : "下一题", 3);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
