/*
 * Lets the user pick one AppPrice from a bottom sheet and confirm it. ButterKnife binds the
 * recycler view and three click targets after the content view is set. Tapping a row makes it the
 * only selected row, submit passes the selection to the SelectCall and hides the dialog, close
 * hides it, and the rule button opens MyVipActivity.
 */
package com.ixderel.ycgk.views.dialog.pricedialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.entity.course_teacher.AppPrice;
import com.ixderel.ycgk.ui.mine.vip.MyVipActivity;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.SpacesItemDecoration;
import com.ixderel.ycgk.utils.XToast;

import java.util.List;

public class PriceDialog extends Dialog {

    private Context mContext;
    /**
     * Package-visible because the binding class assigns this field directly.
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private PriceAdapter mAdapter;

    public PriceDialog(Context context, List<AppPrice> list) {
        super(context, R.style.dialog);
        this.mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.ChooseStyle);
        View view = View.inflate(mContext, R.layout.dialog_price, null);
        setContentView(view);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        // This must run before mRecyclerView is used below, because the field stays null until it
        // is bound.
        ButterKnife.bind(this, view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext, 8), false));
        mAdapter = new PriceAdapter(list);
        mRecyclerView.setAdapter(mAdapter);

        // Clearing every flag and then setting the tapped one keeps at most one row selected; the
        // full refresh redraws both the old outline and the new one.
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            AppPrice item = mAdapter.getItem(position);
            for (AppPrice appPrice : mAdapter.getData()) {
                appPrice.setSelect(false);
            }

            item.setSelect(true);
            mAdapter.notifyDataSetChanged();
        });
    }


    @OnClick({R.id.rule, R.id.submit, R.id.tv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rule:
                MyVipActivity.start(mContext, true);
                break;
            case R.id.submit:
                // If nothing is selected, a toast asks the user to choose and the dialog stays
                // open; if an item is selected but no callback is set, the dialog still hides.
                if (mAdapter.getSelect() == null) {
                    XToast.toast(mContext, "请选择规格");
                } else {
                    if (null != call) {
                        call.select(mAdapter.getSelect());
                        mAdapter.notifyDataSetChanged();
                    }
                    // hide() keeps the adapter and its flags, so showing the dialog again shows
                    // the last choice.
                    hide();
                }
                break;
            case R.id.tv_close:
                hide();
                break;
        }
    }


    SelectCall call;

    public void addSelectCall(SelectCall call) {
        this.call = call;
    }

    public interface SelectCall {
        void select(AppPrice item);
    }

}
