/*
 * Binds each attachment to an item_noticefile row, showing its name and making the title
 * clickable; the activity's child-click handler acts on those taps.
 */
package com.ixderel.ycgk.ui.news;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.appcatch.FileUtil;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.NoticeFile;

import java.io.File;
import java.util.List;

public class NoticeFileAdapter extends AppBaseQuickAdapter<NoticeFile> {
    public NoticeFileAdapter(List<NoticeFile> data) {
        super(R.layout.item_noticefile, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeFile item) {
        // Registers tv_title for item-child clicks, which is the id the activity's listener
        // checks.
        helper.addOnClickListener(R.id.tv_title);

        // Prefixes the name with "(已下载)" when a file of that name exists under FileUtil.getPath()
        // + "/资讯/".
        File fileSave = new File(FileUtil.getPath() + "/资讯/", item.getAttachmentName());
        // The file is checked when the row is bound, so the label changes only when the row is
        // bound again.
        if (fileSave.exists()) {
            helper.setText(R.id.tv_title, "(已下载)" + item.getAttachmentName());
        } else {
            helper.setText(R.id.tv_title, item.getAttachmentName());
        }
    }
}
