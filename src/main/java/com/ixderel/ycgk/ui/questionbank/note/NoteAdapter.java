/*
 * Binds each question note into a row showing author name, text, time, like count, like icon and
 * avatar. Taps on the like area are registered as child clicks so the list screen can toggle the
 * like.
 */
package com.ixderel.ycgk.ui.questionbank.note;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.QuestionNote;
import com.ixderel.ycgk.utils.GlideUtil;

import java.util.List;

public class NoteAdapter extends AppBaseQuickAdapter<QuestionNote> {

    public NoteAdapter(List<QuestionNote> questionNotes) {
        super(R.layout.item_note, questionNotes);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionNote questionNote) {
        helper.addOnClickListener(R.id.lay_praise);
        helper.setText(R.id.name, questionNote.getUsername());
        helper.setText(R.id.content, questionNote.getNotes());
        helper.setText(R.id.time, questionNote.getCreateTime());
        helper.setText(R.id.praiseNum, String.valueOf(questionNote.getLikeCount()));
        // Only isLike equal to 1 shows the liked icon; any other value shows the unliked one.
        helper.setImageResource(R.id.img_praise, questionNote.getIsLike() == 1 ? R.mipmap.icon_raise_y : R.mipmap.icon_raise_n);
        // index_head is the placeholder resource handed to GlideUtil along with the avatar
        // address.
        GlideUtil.loadImage(mContext, questionNote.getAvatar(), R.mipmap.index_head, (ImageView) helper.getView(R.id.head));
    }
}
