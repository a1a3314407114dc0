/*
 * Base screen for answering a paged set of questions. Subclasses supply the two fragment classes
 * and call setThisActData or setCheckData, which store the list, number it, grade it where needed
 * and install a BaseMateriAdapter on the ViewPager. encode turns server fields into UI state
 * (option right and selected flags, A/B keys for true/false items, split chosen answers, the total
 * count) and closes the loading dialog that initView opened. A drawing overlay keeps one stroke
 * list per question id in notepad, keyed by currentSimple, which subclasses keep pointing at the
 * visible question for drawings, text resizing and position restore to work.
 */
package com.ixderel.ycgk.ui.questionbank.base;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.ycgk.Constant;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.entity.Option;
import com.ixderel.ycgk.entity.QuestionParent;
import com.ixderel.ycgk.entity.QuestionSimple;
import com.ixderel.ycgk.net.exception.NetErrorException;
import com.ixderel.ycgk.ui.common.CstWebActivity;
import com.ixderel.ycgk.views.PaintView;
import com.ixderel.ycgk.views.dialog.SimpleProgressDialog;
import com.ixderel.ycgk.views.dialog.TextSizeDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * T is the fragment class for material pages and K the one for single-question pages; both reach
 * every adapter built here as Class objects from getClassT and getClassK.
 */
public abstract class BaseQuestionActivity<T extends BaseMateriFragment,K extends BaseSimpleFragment> extends BaseMvpActivity {


    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.paper)
    public ImageView paper;
    @BindView(R.id.card)
    public ImageView card;
    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.set)
    public ImageView set;
    @BindView(R.id.paint_view)
    PaintView paintView;
    @BindView(R.id.lay_paint_controll)
    LinearLayout layPaintControll;

    /**
     * Count of numbered questions: each sub-question of a material page counts separately and
     * spacer pages are skipped. It is set by encode or setCheckData before the adapter is built,
     * because the adapter receives it.
     */
    public int total;
    public List<QuestionParent> questionParents;
    public BaseMateriAdapter<T, K> questionFragmentAdapter;
    TextSizeDialog dialog;
    SimpleProgressDialog spotsDialog2;
    public QuestionSimple currentSimple;
    /**
     * Per-question scratch drawings keyed by QuestionSimple id; each value is a copy of the stroke
     * list last reported by the PaintView callback while that question was current.
     */
    HashMap<Integer,ArrayList<PaintView.DrawPath>> notepad=new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question_item;
    }

    @Override
    protected void initView() {
        // The loading dialog stays up until encode, setCheckData or onError cancels it.
        showLoadingSimple();
        // Every stroke change replaces the saved list for the current question with a copy of the
        // view's paths; with no current question the change is not saved anywhere.
        paintView.setChangeCallback(e->{
            if (currentSimple!=null){
                if (notepad.get(currentSimple.getId())!=null){
                    notepad.get(currentSimple.getId()).clear();
                    notepad.get(currentSimple.getId()).addAll(e);
                }else {
                    ArrayList<PaintView.DrawPath> tmp=new ArrayList<>();
                    tmp.addAll(e);
                    notepad.put(currentSimple.getId(),tmp);
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    void showLoadingSimple() {
        if (spotsDialog2 == null)
            spotsDialog2 = new SimpleProgressDialog(mContext, "深呼吸~来刷题");
        spotsDialog2.show();
    }

    /**
     * Advances one page, or hands over to lastOne when already on the final page, e.g. with 5
     * pages and current item 4.
     */
    public void goNext() {
        if (viewPager.getCurrentItem() == questionFragmentAdapter.getCount() - 1) {
            lastOne();
        } else {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    }

    /**
     * 最后一道题的切换
     */
    public abstract void lastOne();

    @OnClick({R.id.back, R.id.card, R.id.time, R.id.set, R.id.paper,R.id.close,R.id.last,R.id.clear,R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Back first hides an open drawing surface; only a press with no drawing showing
                // leaves through back().
                if (paintView.getVisibility()==View.VISIBLE){
                    paintView.setVisibility(View.GONE);
                }else {
                    back();
                }

                break;
            case R.id.card:
                showAnswerCard();//底部弹出答题卡
                break;
            case R.id.time:
                break;
            case R.id.set:
                if (dialog == null) {
                    dialog = new TextSizeDialog(mContext);
                }
                // The callback is reassigned on each open so it acts on the current
                // questionParents list.
                dialog.setCallback(new TextSizeDialog.Onclick() {
                    @Override
                    public void wrong() {
                        CstWebActivity.start(mContext, Constant.serviceUrl,"错题反馈");
                    }

                    @Override
                    public void textf(int text) {
                        // Text size is stored on every parent and every sub-question, then
                        // resetTextSize rebuilds the pager so the pages read the new value.
                        for (QuestionParent questionParent : questionParents) {
                            questionParent.setTextSize(text);
                            if (questionParent.getQuestionSimpleDTOS() != null) {
                                for (QuestionSimple questionSimple : questionParent.getQuestionSimpleDTOS()) {
                                    questionSimple.setTextsize(text);
                                }
                            }
                        }
                        resetTextSize();
                    }
                });
                dialog.show();
                break;
            case R.id.paper:
                if (paintView.getVisibility()==View.VISIBLE){
                    paintView.setVisibility(View.GONE);
                    layPaintControll.setVisibility(View.GONE);
                }else {
                    // The overlay opens only once questions are loaded and a current question is
                    // known, and is seeded with that question's saved strokes or an empty list.
                    if (questionParents!=null&&questionParents.size()>0&&currentSimple!=null){
                        if (notepad.get(currentSimple.getId())!=null){
                           paintView.drawNewPaint(notepad.get(currentSimple.getId()));
                        }else paintView.drawNewPaint(new ArrayList<>());
                        layPaintControll.setVisibility(View.VISIBLE);
                        paintView.setVisibility(View.VISIBLE);
                    }

                }
                break;
            //关闭涂抹
            case R.id.close:
                paintView.setVisibility(View.GONE);
                layPaintControll.setVisibility(View.GONE);
                break;
            //撤销
            case R.id.last:
                paintView.undo();
                break;
            //清空
            case R.id.clear:
                paintView.removeAllPaint();
                break;
            //重做
            case R.id.next:
                paintView.redo();
                break;
            default:
                break;
        }
    }

    public void showAnswerCard() {
        //底部弹出答题卡
    }


    /**
     * 设置当前页面的数据
     */
    public void setThisActData(List<QuestionParent> itemList) {
        setThisActData(itemList, true);
    }

    /**
     * 设置当前页面的数据
     */
    public void setThisActData(List<QuestionParent> questionParents, boolean showAnswer) {
        // encode runs before the adapter is built because the adapter takes total, which encode
        // computes; showAnswer also flags answered questions to show their correct answer.
        this.questionParents = questionParents;
        encode(questionParents, showAnswer);
        questionFragmentAdapter = new BaseMateriAdapter<>(getSupportFragmentManager(), questionParents, total,getClassT(),getClassK());
        viewPager.setAdapter(questionFragmentAdapter);
    }

    /**
     * Review mode: a result screen has already numbered and graded these questions, so they are
     * shown as they are (encoding twice would flip true/false keys).
     */
    public void setCheckData(List<QuestionParent> questionParents) {
        this.questionParents = questionParents;
        total = 0;
        // Recounts total the same way encode numbers questions: one per sub-question on a material
        // page, one per other page, none for spacer pages.
        for (QuestionParent parent : questionParents) {
            if (!parent.isSpcePage()) total += parent.getIsMaterial() == 1 ? parent.getQuestionSimpleDTOS().size() : 1;
        }
        questionFragmentAdapter = new BaseMateriAdapter<>(getSupportFragmentManager(), questionParents, total, getClassT(), getClassK());
        viewPager.setAdapter(questionFragmentAdapter);
        if (spotsDialog2 != null) spotsDialog2.cancel();
    }


    /**
     * Mutates the questions in place. Questions are numbered from 1 in page order, skipping spacer
     * pages, and each gets its page index as parentPos for goDesPosition. A null list only closes
     * the loading dialog and leaves total unchanged.
     */
    public void encode(List<QuestionParent> questionParents, boolean showAnswer) {
        if (questionParents == null) {
            if (spotsDialog2 != null) spotsDialog2.cancel();
            return;
        }
        int num = 1;
        for (int i = 0; i < questionParents.size(); i++) {
            QuestionParent questionParent = questionParents.get(i);
            if (questionParent.isSpcePage()) continue;
            if (questionParent.getIsMaterial() == 1) {
                //是材料题目
                for (QuestionSimple questionSimple : questionParent.getQuestionSimpleDTOS()) {//解析选项的数据
                    questionSimple.setParentPos(i);
                    questionSimple.setNum(num++);
                    if (questionSimple.getQuestionSimpleOptionDTOS() != null) {
                        for (Option option : questionSimple.getQuestionSimpleOptionDTOS()) {
                            // An option is marked right when its letter occurs anywhere in the
                            // key, so a key of AC marks both A and C.
                            if (questionSimple.getRightKey().contains(option.getNo())) {
                                option.setRight(true);
                            }
                        }
                    }
                    // Type 3 replaces any server options with two built options A and B: key 1
                    // becomes A and any other key becomes B, and a stored answer of 1 or 2 becomes
                    // A or B. Example: key 2 and answer 1 give key B, answer A, option A selected
                    // and option B right.
                    if (questionSimple.getQuestionType() == 3) {
                        //判断题 rightkey 是1/2 对于对错   1.是对        2.是错
                        questionSimple.setRightKey("1".equals(questionSimple.getRightKey()) ? "A" : "B");
                        if (questionSimple.getAnswer()!=null&&questionSimple.getAnswer().equals("1")) {
                           questionSimple.setAnswer("A");
                        } else if (questionSimple.getAnswer()!=null&&questionSimple.getAnswer().equals("2")){
                            questionSimple.setAnswer("B");
                        }
                        ArrayList<Option> optionArrayList = new ArrayList<>();
                        Option optionA = new Option("A", "正确", "A".equals(questionSimple.getRightKey()),
                                !TextUtils.isEmpty(questionSimple.getAnswer()) && questionSimple.getAnswer().equals("A"));
                        Option optionB = new Option("B", "错误", "B".equals(questionSimple.getRightKey()),
                                !TextUtils.isEmpty(questionSimple.getAnswer()) && questionSimple.getAnswer().equals("B"));
                        optionArrayList.add(optionA);
                        optionArrayList.add(optionB);
                        questionSimple.setQuestionSimpleOptionDTOS(optionArrayList);

                    }
                    // As in the single-question branch, the answer is split after the 1/2-to-A/B
                    // mapping, so a true/false choice is kept as A or B.
                    swipMyAnswer(questionSimple, showAnswer);
                }
            } else {
                QuestionSimple questionSimple = questionParent.getQuestionSimpleDTOS().get(0);
                questionSimple.setParentPos(i);
                questionSimple.setNum(num++);
                if (questionSimple.getQuestionSimpleOptionDTOS() != null) {
                    for (Option option : questionSimple.getQuestionSimpleOptionDTOS()) {
                        if (questionSimple.getRightKey().contains(option.getNo())) {
                            option.setRight(true);
                        }
                        // Unlike the material branch, a single page also marks as selected every
                        // option whose letter the stored answer contains.
                        if (questionSimple.getAnswer()!=null&&questionSimple.getAnswer().contains(option.getNo())) {
                            option.setSelect(true);
                        }
                    }
                }
                if (questionSimple.getQuestionType() == 3) {
                    //判断题 rightkey 是1/2 对于对错   1.是对        2.是错
                    questionSimple.setRightKey("1".equals(questionSimple.getRightKey()) ? "A" : "B");
                    if (questionSimple.getAnswer()!=null&&questionSimple.getAnswer().equals("1")) {
                        questionSimple.setAnswer("A");
                    } else if (questionSimple.getAnswer()!=null&&questionSimple.getAnswer().equals("2")){
                        questionSimple.setAnswer("B");
                    }
                    ArrayList<Option> optionArrayList = new ArrayList<>();
                    Option optionA = new Option("A", "正确", "A".equals(questionSimple.getRightKey()),
                            !TextUtils.isEmpty(questionSimple.getAnswer()) && questionSimple.getAnswer().equals("A"));
                    Option optionB = new Option("B", "错误", "B".equals(questionSimple.getRightKey()),
                            !TextUtils.isEmpty(questionSimple.getAnswer()) && questionSimple.getAnswer().equals("B"));
                    optionArrayList.add(optionA);
                    optionArrayList.add(optionB);
                    questionSimple.setQuestionSimpleOptionDTOS(optionArrayList);
                }
                swipMyAnswer(questionSimple, showAnswer);
            }
        }
        // num is incremented once per question after use, so num - 1 is the count; e.g. pages with
        // 1, 4 and 1 questions end with num 7 and total 6.
        total = num - 1;
        if (spotsDialog2 != null) spotsDialog2.cancel();
    }

    /**
     * Collects the parent of every sub-question scored 0, once per such sub-question, so a
     * material parent with two of them appears twice. swipMyAnswer sets the score only when an
     * answer exists, so unanswered questions keep the value they arrived with.
     */
    public ArrayList<QuestionParent> getQuestiongWrongs(List<QuestionParent> questionParents) {
        ArrayList<QuestionParent> wrongParents = new ArrayList<>();
        for (QuestionParent questionParent : questionParents) {
            if (questionParent.isSpcePage()) continue;
            for (QuestionSimple questionSimple : questionParent.getQuestionSimpleDTOS()) {
                if (questionSimple.getIsAnswerRight() == 0) {
                    wrongParents.add(questionParent);
                }
            }
        }
        return wrongParents;
    }


    @Override
    public void onBackPressed() {
        // Back closes the drawing overlay if either part of it is showing, before normal back
        // handling.
        if (layPaintControll.getVisibility()==View.VISIBLE||paintView.getVisibility()==View.VISIBLE){
            layPaintControll.setVisibility(View.GONE);
            paintView.setVisibility(View.GONE);
        }else {
            super.onBackPressed();
        }
    }

    public abstract void back();

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch is first fed to the current material fragment's gesture detector, so it sees
        // swipes even when child views consume the event; the method then returns false whatever
        // the children did.
        if (questionFragmentAdapter != null) {
            BaseMvpFragment baseMvpFragment = questionFragmentAdapter.getCurrentFragment();
            if (baseMvpFragment instanceof BaseMateriFragment) {
                ((BaseMateriFragment) baseMvpFragment).gesture.onTouchEvent(ev);
            }
        }
        super.dispatchTouchEvent(ev);
        return false;
    }

    /**
     * Only answered questions change: the comma-separated answer becomes the chosen list, e.g. A,C
     * gives [A, C], and isAnswerRight becomes 1 or 0. Questions other than type 3 count as right
     * only when the key string equals the raw answer string.
     */
    private void swipMyAnswer(QuestionSimple questionSimple, boolean showAnswer) {
        if (!TextUtils.isEmpty(questionSimple.getAnswer())) {
            ArrayList<String> answers = new ArrayList<>();
            String[] r = questionSimple.getAnswer().split(",");
            for (String s : r) {
                answers.add(s);
            }
            questionSimple.setMyChooseAnswer(answers);
            if (questionSimple.getQuestionType() == 3) {
//判断题  1对 2错
                // Both branches call this after the 1/2-to-A/B mapping, so answer and key are letters.
                questionSimple.setIsAnswerRight(((questionSimple.getAnswer().equals("A") && questionSimple.getRightKey().equals("A")) ||
                        (questionSimple.getAnswer().equals("B") && questionSimple.getRightKey().equals("B"))) ? 1 : 0);
            } else {
                questionSimple.setIsAnswerRight(questionSimple.getRightKey().equals(questionSimple.getAnswer()) ? 1 : 0);
            }
            // With showAnswer set, every answered question is flagged to show its correct answer.
            if (showAnswer)
                //看解析
                questionSimple.setShowRight(true);
        }

    }

    /**
     * 寻找上次做到的题目
     */
    protected QuestionSimple getLastDonePos() {
        // Scans from the last question backwards and returns the question just after the last
        // answered one, or the last answered one when it is the final question. Example: q1
        // answered and q2, q3 not gives q2; q3 answered gives q3. With no answered question, or a
        // null list, it returns null.
        if (questionParents != null) {
            QuestionSimple result = null;
            for (int i = questionParents.size() - 1; i >= 0; i--) {
                QuestionParent questionParent = questionParents.get(i);
                if (questionParent.isSpcePage()) continue;
                if (questionParent.getQuestionSimpleDTOS()==null)continue;
                List<QuestionSimple> simples = questionParent.getQuestionSimpleDTOS();
                for (int j = simples.size() - 1; j >= 0; j--) {
                    QuestionSimple questionSimple = simples.get(j);
                    if (questionSimple.getMyChooseAnswer() != null) {
                        if (result != null) {
                            return result;
                        } else return questionSimple;
                    } else {
                        result = questionSimple;
                    }
                }
            }
        }
        return null;
    }


    /**
     * 跳转至目标位置
     */
    protected void goDesPosition(QuestionSimple questionSimple) {
        // The pager moves to the parent page first; on a material page the current fragment is
        // then asked to show the sub-question at its index within that page.
        int parentPos = questionSimple.getParentPos();
        viewPager.setCurrentItem(parentPos);
        QuestionParent questionParent = questionParents.get(parentPos);
        if (questionParent.getIsMaterial() == 1 && questionFragmentAdapter.getCurrentFragment() instanceof BaseMateriFragment) {
            int index = questionParent.getQuestionSimpleDTOS().indexOf(questionSimple);
            ((BaseMateriFragment) questionFragmentAdapter.getCurrentFragment()).goIndex(index);
        }
    }

    /**
     * 选择适配器之后刷新当前页面布局大小
     */
    void changeTextSize() {
        // Only the fragment currently shown is asked to resize.
        BaseMvpFragment baseMvpFragment = questionFragmentAdapter.getCurrentFragment();
        if (baseMvpFragment instanceof BaseMateriFragment) {
            ((BaseMateriFragment) baseMvpFragment).resetTextSize();
        } else if (baseMvpFragment instanceof BaseSimpleFragment) {
            ((BaseSimpleFragment) baseMvpFragment).resetTextSize();
        }
    }

    void resetTextSize() {
        // currentSimple is read before the adapter is replaced and must be set, since
        // goDesPosition reads its parentPos. Installing a new adapter makes the pager create its
        // pages again with the stored text size, and the pager then returns to that question.
        QuestionSimple questionSimple = currentSimple;
        questionFragmentAdapter = new BaseMateriAdapter<>(getSupportFragmentManager(), questionParents, total,getClassT(),getClassK());
        viewPager.setAdapter(questionFragmentAdapter);
        goDesPosition(questionSimple);
    }

    public abstract Class<T> getClassT();

    public abstract Class<K> getClassK();

    @Override
    public void onError(NetErrorException netError) {
        super.onError(netError);
        // A network error also closes the loading dialog so the screen is not left covered by it.
        if (spotsDialog2 != null) spotsDialog2.cancel();
    }
}
