/*
 * Binds each note to a row that shows its question stem, author, time, text, like count and like
 * icon, and loads the author's avatar.
 */
package com.ixderel.ycgk.ui.mine.mynote.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.PersonNote;
import com.ixderel.ycgk.utils.GlideUtil;

import java.util.List;

/**
 * 笔记列表：题目、笔记内容、点赞
 */
public class PersonNoteQuestionAdapter extends AppBaseQuickAdapter<PersonNote> {

    public PersonNoteQuestionAdapter(List<PersonNote> data) {
        super(R.layout.item_person_note, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonNote item) {
        // Registering these two views routes their taps to the adapter's item-child click
        // listener, so whoever sets that listener gets taps on both the praise area and the title.
        helper.addOnClickListener(R.id.lay_praise);
        helper.addOnClickListener(R.id.question_title);
        helper.setText(R.id.question_title, item.getStem());
        helper.setText(R.id.name, item.getUsername());
        helper.setText(R.id.time, item.getCreateTime());
        helper.setText(R.id.content, item.getNotes());
        helper.setText(R.id.praiseNum, String.valueOf(item.getLikeCount()));
        // Only an isLike of exactly 1 shows icon_raise_y; 0 or any other value shows icon_raise_n.
        helper.setImageResource(R.id.img_praise, item.getIsLike() == 1 ? R.mipmap.icon_raise_y : R.mipmap.icon_raise_n);
        GlideUtil.loadImage(mContext, item.getAvatar(), R.mipmap.index_head, (ImageView) helper.getView(R.id.head));
    }
}
