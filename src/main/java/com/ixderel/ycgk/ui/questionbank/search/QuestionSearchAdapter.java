/*
 * Binds each search-result question to one row of the search list. The row shows a numbered type
 * label, the stem and analysis as rich text, and the right key. Whether the answer and analysis
 * are shown depends on the item's showRight flag, which the activity toggles. A nested list shows
 * the options, and an option is marked right only while the answer is shown. Taps on the collect
 * and check-analysis views are passed to the activity as child clicks.
 */
package com.ixderel.ycgk.ui.questionbank.search;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.Option;
import com.ixderel.ycgk.entity.QuestionSimple;
import com.ixderel.ycgk.utils.MyRichTextHelper;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.SpacesItemDecoration;

import java.util.List;

public class QuestionSearchAdapter extends AppBaseQuickAdapter<QuestionSimple> {

    public QuestionSearchAdapter(List<QuestionSimple> data) {
        super(R.layout.item_question_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionSimple item) {
        helper.addOnClickListener(R.id.collection);
        helper.addOnClickListener(R.id.check_aly);
        String type="";
        // Only codes 1, 2 and 3 have labels. Any other code leaves the label empty, so that row
        // shows just a number such as "4.". For example, position 0 with type 2 shows "1.多选".
        switch (item.getQuestionType()){
            case 1:
                type="单选";
                break;
            case 2:
                type="多选";
                break;
            case 3:
                type="判断";
                break;
        }
        helper.setText(R.id.type,(helper.getLayoutPosition()+1)+"."+type);
        //设置题目

        MyRichTextHelper.showRich(mContext,item.getStem(), (TextView) helper.getView(R.id.title));
        MyRichTextHelper.showRich(mContext,item.getAnalysis(), (TextView) helper.getView(R.id.aly));

        helper.setText(R.id.right,item.getRightKey());
        //解析
        helper.setGone(R.id.lay_aly,item.isShowRight());
        helper.setGone(R.id.check_aly,!item.isShowRight());
        helper.setVisible(R.id.right,item.isShowRight());
        helper.setImageResource(R.id.collection,(item.getIsCollect()==1)?R.mipmap.collection_y:R.mipmap.collection_n);

        //设置选项
        RecyclerView recycleOption = helper.getView(R.id.recycleOption);
        recycleOption.setLayoutManager(new LinearLayoutManager(mContext));
        // Rows are recycled, so the tag records that this RecyclerView already has its spacing
        // decoration; without it, each rebind would add another one and the gaps would grow.
        if (recycleOption.getTag()==null){
            recycleOption.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext,8), false));
            recycleOption.setTag("tag");
        }
        if (item.getQuestionOptions()!=null&&item.getQuestionOptions().size()!=0){
            for (Option o : item.getQuestionOptions()) {
                // This is a substring test on the right key, so a key of "AC" marks both option
                // "A" and option "C".
                if (item.getRightKey()!=null&&item.getRightKey().contains(o.getNo())){
                    // Each option's right flag is written again on every bind, because the Option
                    // objects stay in the item and keep the value from an earlier bind.
                    if (item.isShowRight()){
                        o.setRight(true);
                    }else{
                        o.setRight(false);
                    }
                }else{
                    o.setRight(false);
                }
            }
        }
        // A new option adapter is built on each bind from the item's own option list, whose flags
        // were set just above.
        recycleOption.setAdapter(new SearchoptionAdapter(item.getQuestionOptions()));
    }
}
