// Stand-in for AndroidPicker (cn.addapp.pickers) WheelPicker/ConfirmPopup: a bottom dialog with 取消/title/确定 and tappable choice columns.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class WheelPicker {
    protected final Activity activity;
    private final Dialog dialog;
    protected int selectedTextColor = 0xFF0288CE, unSelectedTextColor = 0xFFBBBBBB, offset = 2;
    private CharSequence titleText = "";

    protected WheelPicker(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }

    public void setUnSelectedTextColor(int unSelectedTextColor) {
        this.unSelectedTextColor = unSelectedTextColor;
    }

    /** Rows shown above and below the chosen one. */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * The argument is ignored in this stub, unlike the library's wheel, which repeats its items
     * endlessly when looping is on.
     */
    public void setCanLoop(boolean canLoop) {
        // A tappable list shows every choice at once, so there is no wheel end to loop past.
    }

    public void setTitleText(CharSequence titleText) {
        this.titleText = titleText;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    public void show() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        View header = makeHeaderView();
        if (header != null) root.addView(header);
        root.addView(makeCenterView());
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    protected View makeHeaderView() {
        LinearLayout bar = new LinearLayout(activity);
        bar.addView(text("取消", v -> dismiss()));
        TextView title = text(titleText, null);
        title.setTextColor(Color.BLACK);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(text("确定", v -> {
            dismiss();
            onSubmit();
        }));
        return bar;
    }

    protected abstract View makeCenterView();

    protected abstract void onSubmit();

    private TextView text(CharSequence text, View.OnClickListener click) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(selectedTextColor);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(dp(44));
        view.setPadding(dp(16), 0, dp(16), 0);
        view.setOnClickListener(click);
        return view;
    }

    protected int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, activity.getResources().getDisplayMetrics());
    }

    /** One column of choices; tapping a row chooses it and runs onChange. */
    protected class Column extends ListView {
        private List<String> items = new ArrayList<>();
        private String label = "";
        private boolean onlyCenterLabel;
        int selected;

        Column(float weight, Runnable onChange) {
            super(activity);
            setLayoutParams(new LinearLayout.LayoutParams(0, dp(40) * (2 * offset + 1), weight));
            setDivider(null);
            setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    return items.size();
                }

                @Override
                public Object getItem(int position) {
                    return items.get(position);
                }

                @Override
                public long getItemId(int position) {
                    return position;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView row = convertView == null ? new TextView(activity) : (TextView) convertView;
                    row.setGravity(Gravity.CENTER);
                    row.setMinHeight(dp(40));
                    row.setTextSize(16);
                    row.setTextColor(position == selected ? selectedTextColor : unSelectedTextColor);
                    row.setText(items.get(position) + (onlyCenterLabel && position != selected ? "" : label));
                    return row;
                }
            });
            setOnItemClickListener((parent, view, position, id) -> {
                selected = position;
                ((BaseAdapter) getAdapter()).notifyDataSetChanged();
                if (onChange != null) onChange.run();
            });
        }

        void setLabel(String label, boolean onlyCenterLabel) {
            this.label = label;
            this.onlyCenterLabel = onlyCenterLabel;
        }

        void setItems(List<String> items, int selected) {
            this.items = items;
            this.selected = Math.max(0, Math.min(selected, items.size() - 1));
            ((BaseAdapter) getAdapter()).notifyDataSetChanged();
            setSelection(Math.max(0, this.selected - offset));
        }
    }

    protected LinearLayout row(Column... columns) {
        LinearLayout row = new LinearLayout(activity);
        for (Column column : columns) row.addView(column);
        return row;
    }
}
