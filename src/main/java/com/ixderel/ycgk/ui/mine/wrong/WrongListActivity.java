/*
 * Reuses the collection list screen for wrong questions. The start intent carries only indexId,
 * the title is replaced after the base initView, and each tab is built by FragmentWrongTab.
 */
package com.ixderel.ycgk.ui.mine.wrong;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.entity.Type;
import com.ixderel.ycgk.ui.mine.collection.CollectionListActivity;

/**
 * 错题本：上次选择的模块下每个子模块一个标签，同我的收藏
 */
public class WrongListActivity extends CollectionListActivity {

    public static void start(Context context, int indexId) {
        context.startActivity(new Intent(context, WrongListActivity.class).putExtra("indexId", indexId));
    }

    @Override
    protected void initView() {
        // super.initView runs first, so the text set below replaces whatever title the base screen
        // gave the page.
        super.initView();
        ((TextView) findViewById(R.id.page_title)).setText("错题本");
    }

    @Override
    protected BaseMvpFragment tab(Type type) {
        return FragmentWrongTab.getInstance(type);
    }
}
