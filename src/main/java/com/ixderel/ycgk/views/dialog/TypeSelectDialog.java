/*
 * Shows a left-anchored side panel with a two-column grid of Type choices and reports a new choice
 * through OnSelectCallback. The selection lives in each Type's select flag. A click clears every
 * flag, sets the clicked one, redraws the grid, notifies the callback and hides the dialog. A null
 * callback is skipped, so it should be set before the user can click.
 */
package com.ixderel.ycgk.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.Type;
import com.ixderel.ycgk.utils.GridSpacingItemDecoration;
import com.ixderel.ycgk.utils.SizeUtil;

import java.util.List;

public class TypeSelectDialog extends Dialog {
    private Context mContext;
    OnSelectCallback callback;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    public TypeSelectDialog(@NonNull Context context, List<Type> list) {
        super(context, R.style.dialog);
        mContext = context;
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setWindowAnimations(R.style.ScreenStyleLeftToRight);
        View view = View.inflate(mContext, R.layout.dialog_type_select, null);
        setContentView(view);
        // Binding must follow setContentView, because recyclerView stays null until ButterKnife
        // finds it in the inflated view.
        ButterKnife.bind(this, view);
        // Width is three quarters of the screen, multiplied before dividing so integer math keeps
        // precision; for example, a 1080 px screen gives 810 px.
        this.getWindow().setLayout(SizeUtil.getScreenWidth(mContext) * 3 / 4, ViewGroup.LayoutParams.MATCH_PARENT);
        this.getWindow().setGravity(Gravity.LEFT);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, SizeUtil.dip2px(context, 12), true));
        setData(list);
    }

    public void setData(List<Type> list) {
        // Each call builds a fresh adapter and listener, so calling setData again replaces both
        // the list and the click handling.
        DialogAdapter adapter = new DialogAdapter(list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            Type type = adapter.getItem(position);
            if (type.isSelect()) {//如果当前选中的是已经选中的item，直接关闭此对话框。
                hide();
                return;
            }
            for (Type bean : adapter.getData()) {
                bean.setSelect(false);
            }
            type.setSelect(true);
            adapter.notifyDataSetChanged();
            // This is reached only when the selection changed, so tapping the current choice again
            // never calls back.
            if (callback != null)
                callback.select(type);
            // hide keeps the dialog instance and its grid alive, so showing it again displays the
            // last selection.
            hide();
        });
    }

    public void setCallback(OnSelectCallback callback) {
        this.callback = callback;
    }

    public interface OnSelectCallback {
        void select(Type type);
    }

    class DialogAdapter extends AppBaseQuickAdapter<Type> {

        public DialogAdapter(List<Type> list) {
            super(R.layout.item_select_type, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, Type item) {
            // Registering the text view as a child-click target is what makes the item-child
            // listener in setData fire.
            helper.addOnClickListener(R.id.text);
            helper.setText(R.id.text, item.getName());
            helper.setTextColor(R.id.text, item.isSelect() ? ContextCompat.getColor(mContext, R.color.option_bg_blue) : ContextCompat.getColor(mContext, R.color.black));
            helper.setBackgroundRes(R.id.text, item.isSelect() ? R.drawable.bg_text_blue_light : R.drawable.bg_text_gray_light);
        }
    }

}
