/*
 * Bottom sheet that shows an exam answer card as a five-column grid of question numbers, one cell
 * per answerable question. The constructor flattens the question parents into that list once, and
 * every later show re-renders the same items so changes in answer state appear. Tapping a number,
 * submitting or closing hides the dialog rather than dismissing it, so one instance can be shown
 * again. Taps on a number or on submit are reported through the callback set by addSelectCall.
 */
package com.ixderel.ycgk.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.QuestionParent;
import com.ixderel.ycgk.entity.QuestionSimple;
import com.ixderel.ycgk.utils.GridSpacingItemDecoration;
import com.ixderel.ycgk.utils.SizeUtil;

import java.util.ArrayList;
import java.util.List;

public class AnswerCardDialog extends Dialog {
    private Context mContext;
    private RecyclerView mRecyclerView;
    private ExaminationAnswerCardAdapter mAdapter;
    ImageButton close;
    private TextView useTime;
    LinearLayout layUseTime;

    Button submit;
    /**
     * May stay null; clicks then only hide the dialog.
     */
    AnswerCardCallBack call;

    public AnswerCardDialog(Context context, List<QuestionParent> questionParents) {
        super(context, R.style.dialog);
        this.mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.ChooseStyle); // 添加动画
        setContentView(R.layout.dialog_answer_card);
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.BOTTOM);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        useTime = (TextView) findViewById(R.id.use_time);
        close = (ImageButton) findViewById(R.id.close);
        submit=findViewById(R.id.submit);
        layUseTime=findViewById(R.id.layUseTime);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(5, SizeUtil.dip2px(mContext, 20), false));
        // The list is built once here, so parents added to the source list after construction
        // never appear on the card.
        mAdapter=new ExaminationAnswerCardAdapter(allSimple(questionParents));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                case R.id.numtext:
                    if(call!=null){
                        QuestionSimple questionSimple=mAdapter.getItem(position);
                        call.select(questionSimple);
                    }
                    // hide keeps the dialog and its adapter for reuse; it runs even when no
                    // callback is registered.
                    hide();
                    break;
            }
        });


        submit.setOnClickListener(view -> {
            if(call!=null){
                call.submit();
            }
            hide();
        });

        close.setOnClickListener(view -> {
            hide();
        });

    }

    public void addSelectCall(AnswerCardCallBack call){
        this.call=call;
    }

    public void setButtonText(String s){
        submit.setText(s);
    }



    /**
     * Builds the grid entries: special pages are skipped, a material question adds all of its
     * sub-questions, and any other question adds only its first. For example, a material parent
     * with 3 sub-questions, a plain question and a special page give 4 cells. A null input returns
     * an empty list.
     */
    private List<QuestionSimple> allSimple(List<QuestionParent> questionParents){
        List<QuestionSimple> all=new ArrayList<>();
        if(questionParents==null)
            return all;
        for (QuestionParent questionParent:questionParents){
            if (questionParent.isSpcePage())
                continue;
            if (questionParent.getIsMaterial() == 1) {
                for (QuestionSimple questionSimple:questionParent.getQuestionSimpleDTOS())
                    all.add(questionSimple);
            } else {
                // Assumes each non-material parent holds at least one simple question; an empty
                // list would throw here.
                all.add(questionParent.getQuestionSimpleDTOS().get(0));
            }
        }
        return all;
    }

    /**
     * Reveals the time row, which the layout otherwise leaves as it is, and shows the text as
     * given.
     */
    public void setUseTime(String useTime) {
        layUseTime.setVisibility(View.VISIBLE);
        this.useTime.setText(useTime);
    }

    @Override
    public void show() {
        super.show();
        // Rebinds every cell after showing, so answers changed on the shared question objects
        // since the last show are redrawn.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Each cell shows the question number; an answer state of 2 gets gray text and the unselected
     * background, and any other value gets blue text and the selected background.
     */
    class ExaminationAnswerCardAdapter extends AppBaseQuickAdapter<QuestionSimple> {

        public ExaminationAnswerCardAdapter(List<QuestionSimple> newSimples) {
            super(R.layout.item_answer_card, newSimples);
        }

        @Override
        protected void convert(BaseViewHolder helper, QuestionSimple item) {
            // Registers the number view for child clicks, which the dialog's item-child listener
            // handles.
            helper.addOnClickListener(R.id.numtext);
            helper.setText(R.id.numtext, item.getNum()+"");
            if (item.getIsAnswerRight() != 1 && item.getIsAnswerRight() != 0) {
                helper.setTextColor(R.id.numtext, ContextCompat.getColor(mContext, R.color.text_sub_title));
            }
            helper.setTextColor(R.id.numtext,item.getIsAnswerRight() == 2?ContextCompat.getColor(mContext, R.color.all_text_gray_color):ContextCompat.getColor(mContext, R.color.option_bg_blue));

            helper.getView(R.id.numtext).setBackground(item.getIsAnswerRight() == 2? ContextCompat.getDrawable(mContext,R.drawable.bg_answer_card_item_unselect) : ContextCompat.getDrawable(mContext, R.drawable.bg_answer_card_item_selected));

        }
    }

    public interface AnswerCardCallBack{
        void submit();

        void select(QuestionSimple questionSimple);
    }

}
