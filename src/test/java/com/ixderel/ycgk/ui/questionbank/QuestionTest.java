package com.ixderel.ycgk.ui.questionbank;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixderel.ycgk.AppTest;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.appcatch.SPUtils;
import com.ixderel.ycgk.entity.QuestionParent;
import com.ixderel.ycgk.entity.UserAnswer;
import com.ixderel.ycgk.entity.UserAnswerPager;
import com.ixderel.ycgk.entity.UserTestPaper;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.api.APIService;
import com.ixderel.ycgk.ui.questionbank.base.BaseMateriFragment;
import com.ixderel.ycgk.ui.questionbank.base.BaseQuestionActivity;
import com.ixderel.ycgk.ui.questionbank.base.BaseSimpleFragment;
import com.ixderel.ycgk.ui.questionbank.practice.specialtraining.questionitem.SpeciaDoingActivity;

import org.junit.Before;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Answering-screen helpers; each test runs as a newly signed-up member with 教师招聘 chosen. */
public abstract class QuestionTest extends AppTest {
    protected APIService api;

    @Before
    public void member() {
        api = RetrofitClient.getInstance().getApi();
        freshMember();
        SPUtils.setLastSelectMoudle(app, "教师招聘");
    }

    /** A new special paper of a chapter or section, opened as the home tree opens it. */
    protected SpeciaDoingActivity practise(int chapter, Integer section) {
        UserTestPaper paper = api.createSpecialPager("练习", chapter, section, null).blockingFirst().getData();
        return start(SpeciaDoingActivity.class, new Intent(app, SpeciaDoingActivity.class).putExtra("pager", paper).putExtra("epName", "练习"));
    }

    /** Answers a new paper of the chapter through the API, one answer per question in order (null skips). */
    protected void answered(int chapter, String... answers) {
        UserTestPaper paper = api.createSpecialPager("练习", chapter, null, null).blockingFirst().getData();
        List<QuestionParent> qs = api.getSetQuestions(paper.getMemberTestPaperId(), paper.getType()).blockingFirst().getData();
        UserAnswerPager pager = new UserAnswerPager();
        pager.setMemberTestPaperId(paper.getMemberTestPaperId());
        pager.setData(new ArrayList<>());
        for (int i = 0; i < answers.length; i++) {
            if (answers[i] == null) continue;
            UserAnswer a = new UserAnswer();
            a.setMemberPaperDetailId(qs.get(i).getQuestionSimpleDTOS().get(0).getMemberPaperDetailId());
            a.setAnswer(Arrays.asList(answers[i].split("")));
            pager.getData().add(a);
        }
        api.uploadSpecialAnswer(pager).blockingFirst();
    }

    /** The question page in view, inside a material page if it is one. */
    protected BaseSimpleFragment page(BaseQuestionActivity<?, ?> a) {
        Object f = a.questionFragmentAdapter.getCurrentFragment();
        if (f instanceof BaseMateriFragment) f = current(((BaseMateriFragment) f).getChildFragmentManager());
        return (BaseSimpleFragment) f;
    }

    private static Object current(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) if (f.getUserVisibleHint() && f.isResumed()) return f;
        return null;
    }

    /** Taps the option numbered no on the page in view. */
    protected void pick(BaseQuestionActivity<?, ?> a, String no) {
        RecyclerView options = page(a).getView().findViewById(R.id.options);
        measure(options);
        for (int i = 0; i < options.getChildCount(); i++) {
            View row = options.getChildAt(i);
            if (no.equals(((TextView) row.findViewById(R.id.option)).getText().toString())) {
                row.performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no option " + no);
    }

    /** Answers the question in view with the options given and moves on, as the buttons lead. */
    protected void answer(BaseQuestionActivity<?, ?> a, String... nos) {
        BaseSimpleFragment p = page(a);
        for (String no : nos) pick(a, no);
        for (int i = 0; i < 3 && !a.isFinishing() && page(a) == p; i++) {
            p.getView().findViewById(R.id.controll).performClick();
            settle();
        }
    }


    /** The list row (a direct child of a RecyclerView) that shows text. */
    protected static View row(View root, String text) {
        measure(root);
        View v = find(root, text);
        if (v == null) throw new AssertionError("no row with " + text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }


    protected static void measure(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 720, v.getMeasuredHeight());
    }

    protected String pageText(BaseQuestionActivity<?, ?> a, int id) {
        return ((TextView) page(a).getView().findViewById(id)).getText().toString();
    }

    /** The first view with that id under root, depth first, that is shown. */
    protected static View find(View root, int id) {
        if (root.getId() == id && root.isShown()) return root;
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            View v = find(((ViewGroup) root).getChildAt(i), id);
            if (v != null) return v;
        }
        return null;
    }
}
