/*
 * Converts question data between the server's form and the form the answer screens use. encode
 * changes a list of question parents in place. It numbers sub-questions across the whole list,
 * flags correct options, turns true/false questions from "1"/"2" keys into "A"/"B" with two
 * generated options, and restores cached answers and their right/wrong state through swipMyAnswer.
 * getUserAnswerPager goes the other way: it gathers answered sub-questions into a UserAnswerPager
 * for upload, turns "A"/"B" back into "1"/"2" and sums the time spent.
 */
package com.ixderel.ycgk.ui.questionbank;

import android.text.TextUtils;

import com.ixderel.ycgk.entity.Option;
import com.ixderel.ycgk.entity.QuestionParent;
import com.ixderel.ycgk.entity.QuestionSimple;
import com.ixderel.ycgk.entity.UserAnswer;
import com.ixderel.ycgk.entity.UserAnswerPager;

import java.util.ArrayList;
import java.util.List;

public class QuestionUtil {
    /**
     * Returns null for a null list and also when no sub-question qualifies, so callers get either
     * a pager with at least one answer or nothing. Parents flagged isSpcePage are skipped.
     */
    public static UserAnswerPager getUserAnswerPager(List<QuestionParent> enterCountActivities, int setId, String type) {
        if (enterCountActivities == null) {
            return null;
        }
        UserAnswerPager pager = new UserAnswerPager();
        pager.setType(type);
        List<UserAnswer> data = new ArrayList<>();
        pager.setData(data);
        pager.setMemberTestPaperId(setId);
        for (QuestionParent p : enterCountActivities) {
            if (p.isSpcePage()) {
                continue;
            }
            for (QuestionSimple ques : p.getQuestionSimpleDTOS()) {
                //未做过的题，跳过
                if (ques.getIsAnswerRight() == 2 || ques.getMyChooseAnswer() == null || ques.getMyChooseAnswer().size() == 0) {
                    continue;
                }
                UserAnswer ua = new UserAnswer();
                ua.setMemberPaperDetailId(ques.getMemberPaperDetailId());
                // useTime / 1000L is integer division, so the time is cut to whole seconds: 2599
                // gives 2. The same cut value is added to the pager total for each answer kept.
                ua.setSeconds(ques.getUseTime() / 1000L);
                if (ques.getQuestionType() == 1
                        || ques.getQuestionType() == 2) {
                    // If any choice is "?", the whole answer is replaced by the single entry "NO";
                    // its time still counts toward the pager total.
                    if (ques.getMyChooseAnswer().contains("?")) {
                        pager.setTime(pager.getTime() + ques.getUseTime() / 1000L);
                        List<String> s = new ArrayList<>();
                        s.add("NO");
                        ua.setAnswer(s);
                        pager.getData().add(ua);
                        continue;
                    }
                    pager.setTime(pager.getTime() + ques.getUseTime() / 1000L);
                    ua.setAnswer(ques.getMyChooseAnswer());
                    pager.getData().add(ua);
                } else if (ques.getQuestionType() == 3) {
                    List<String> myChooseYorN = new ArrayList<>();
                    // Reverses encode's true/false conversion: "A" becomes "1", "B" becomes "2",
                    // "?" becomes "NO", and any other string is dropped, so ["A"] is sent as
                    // ["1"].
                    for (String s : ques.getMyChooseAnswer()) {
                        if (s.equals("A")) {
                            myChooseYorN.add("1");
                        } else if (s.equals("B")) {
                            myChooseYorN.add("2");
                        } else if (s.equals("?")) {
                            myChooseYorN.add("NO");
                        }
                    }
                    pager.setTime(pager.getTime() + ques.getUseTime() / 1000L);
                    ua.setAnswer(myChooseYorN);
                    pager.getData().add(ua);
                }
            }
        }
        if (pager.getData() != null && pager.getData().size() != 0) {
            return pager;
        } else {
            return null;
        }
    }

    /**
     * Works on the given list in place through encode and returns that same list, so the caller's
     * objects are changed too.
     */
    public static List<QuestionParent> repackQuestionParent(List<QuestionParent> quesParent, boolean canCacheAnswer) {
        encode(quesParent, canCacheAnswer);
        return quesParent;
    }

    public static void encode(List<QuestionParent> quesParents, boolean canCacheAnswer) {
        // questionIndex keeps counting across parents, while parentPos is the index in the full
        // list with skipped pages included. For [special page, single question, material with 3
        // children] the numbers are 1, 2, 3, 4 and parentPos is 1, 2, 2, 2.
        int questionIndex = 1;
        for (int i = 0; i < quesParents.size(); i++) {
            QuestionParent q = quesParents.get(i);
            if (q.isSpcePage()) {
                continue;
            }
            // Material parents have every child processed; other parents use only their first
            // child.
            if (q.getIsMaterial() == 1) {
                for (QuestionSimple sq : q.getQuestionSimpleDTOS()) {
                    sq.setParentPos(i);
                    sq.setNum(questionIndex);
                    ++questionIndex;
                    if (sq.getQuestionSimpleOptionDTOS() != null) {
                        for (Option o : sq.getQuestionSimpleOptionDTOS()) {
                            // contains is a substring test on rightKey, so a rightKey of "AC"
                            // flags both option A and option C.
                            if (sq.getRightKey().contains(o.getNo())) {
                                o.setRight(true);
                            }
                        }
                    }
                    if (sq.getQuestionType() == 3) {
                        // A rightKey of "1" becomes "A" and any other value becomes "B"; an answer
                        // of "1" or "2" becomes "A" or "B", and other answers stay as they are.
                        // The server options are then replaced by two new ones whose right and
                        // selected flags follow the converted key and answer.
                        sq.setRightKey("1".equals(sq.getRightKey()) ? "A" : "B");
                        if (sq.getAnswer() != null && sq.getAnswer().equals("1")) {
                            sq.setAnswer("A");
                        } else if (sq.getAnswer() != null && sq.getAnswer().equals("2")) {
                            sq.setAnswer("B");
                        }
                        ArrayList<Option> list = new ArrayList<>();
                        Option yes = new Option(
                                "A",
                                "正确",
                                "A".equals(sq.getRightKey()),
                                TextUtils.isEmpty(sq.getAnswer()) ? false : sq.getAnswer().equals("A")
                        );
                        Option no = new Option(
                                "B",
                                "错误",
                                "B".equals(sq.getRightKey()),
                                TextUtils.isEmpty(sq.getAnswer()) ? false : sq.getAnswer().equals("B")
                        );
                        list.add(yes);
                        list.add(no);
                        sq.setQuestionSimpleOptionDTOS(list);
                    }
                    // Runs after the type-3 conversion above, so the cached answer is scored
                    // in its converted "A"/"B" form.
                    swipMyAnswer(sq, canCacheAnswer);
                }
            } else {
                // Requires at least one sub-question; get(0) throws on an empty list.
                QuestionSimple sq = q.getQuestionSimpleDTOS().get(0);
                sq.setParentPos(i);
                sq.setNum(questionIndex);
                ++questionIndex;

                if (sq.getQuestionSimpleOptionDTOS() != null) {
                    for (Option o : sq.getQuestionSimpleOptionDTOS()) {
                        if (sq.getRightKey().contains(o.getNo())) {
                            o.setRight(true);
                        }
                        // Selection also uses substring matching, so an answer of "A,C" selects
                        // options A and C.
                        if (sq.getAnswer() != null && sq.getAnswer().contains(o.getNo())) {
                            o.setSelect(true);
                        }
                    }
                }
                if (sq.getQuestionType() == 3) {
                    sq.setRightKey("1".equals(sq.getRightKey()) ? "A" : "B");
                    if (sq.getAnswer() != null && sq.getAnswer().equals("1")) {
                        sq.setAnswer("A");
                    } else if (sq.getAnswer() != null && sq.getAnswer().equals("2")) {
                        sq.setAnswer("B");
                    }
                    ArrayList<Option> list = new ArrayList<>();
                    Option yes = new Option(
                            "A",
                            "正确",
                            "A".equals(sq.getRightKey()),
                            TextUtils.isEmpty(sq.getAnswer()) ? false : sq.getAnswer().equals("A")
                    );
                    Option no = new Option(
                            "B",
                            "错误",
                            "B".equals(sq.getRightKey()),
                            TextUtils.isEmpty(sq.getAnswer()) ? false : sq.getAnswer().equals("B")
                    );
                    list.add(yes);
                    list.add(no);
                    sq.setQuestionSimpleOptionDTOS(list);
                }
                swipMyAnswer(sq, canCacheAnswer);
            }
        }
    }

    /**
     * 根据缓存的答案，设置我的选择，同时计算该题是否答对
     *
     * @param question
     * @param canCacheAnswer
     */
    private static void swipMyAnswer(QuestionSimple question, boolean canCacheAnswer) {
        // A null or empty answer leaves myChooseAnswer, isAnswerRight and showRight untouched.
        // Otherwise the answer is split on commas, so "A,C" becomes ["A", "C"].
        if (!TextUtils.isEmpty(question.getAnswer())) {
            ArrayList<String> myAnswers = new ArrayList<>();
            String[] split = question.getAnswer().split(",");
            for (String s : split) {
                myAnswers.add(s);
            }
            question.setMyChooseAnswer(myAnswers);
            // True/false questions are right only when the answer and the key are both "A" or both
            // "B".
            if (question.getQuestionType() == 3) {
                question.setIsAnswerRight((question.getAnswer().equals("A")
                        && question.getRightKey().equals("A"))
                        || (question.getAnswer().equals("B")
                        && question.getRightKey().equals("B")) ? 1 : 0);
            } else {
                // Other types compare the whole answer string with rightKey exactly, so order and
                // separators must match: an answer of "C,A" against a key of "A,C" scores 0.
                question.setIsAnswerRight(question.getRightKey().equals(question.getAnswer()) ? 1 : 0);
            }
            // showRight is only set to true here and is never cleared.
            if (canCacheAnswer) {
                question.setShowRight(true);
            }
        }
    }

}
