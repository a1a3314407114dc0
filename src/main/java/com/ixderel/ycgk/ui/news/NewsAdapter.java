/*
 * Fills each item_news row with a news title, creation time and cover image.
 */
package com.ixderel.ycgk.ui.news;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.News;

import java.util.List;

public class NewsAdapter extends AppBaseQuickAdapter<News> {

    @Override
    protected void convert(BaseViewHolder helper, News news) {
        // Registers lay_all for the item-child click that FragmentNewsItem uses to open the full
        // article.
        helper.addOnClickListener(R.id.lay_all);
        helper.setText(R.id.title, news.getTitle());
        helper.setText(R.id.time, news.getCreateTime());
        // Shows img_loading_gray if the cover fails to load.
        Glide.with(mContext).load(news.getCoverUrl()).error(R.mipmap.img_loading_gray).into((ImageView) helper.getView(R.id.img));
    }

    public NewsAdapter(List<News> data) {
        super(R.layout.item_news, data);
    }
}
