// Stand-in for AndroidPicker (cn.addapp.pickers) SinglePicker: one column of choices, the confirmed one goes to OnItemPickListener.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.addapp.pickers.listeners.OnItemPickListener;

public class SinglePicker<T> extends WheelPicker {
    private final List<T> items;
    private OnItemPickListener<T> onItemPickListener;
    private Column column;

    public SinglePicker(Activity activity, T[] items) {
        super(activity);
        this.items = Arrays.asList(items);
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        onItemPickListener = listener;
    }

    @Override
    protected View makeCenterView() {
        List<String> names = new ArrayList<>();
        for (T item : items) names.add(String.valueOf(item));
        int last = column == null ? 0 : column.selected;
        column = new Column(1, null);
        column.setItems(names, last);
        return row(column);
    }

    @Override
    protected void onSubmit() {
        if (onItemPickListener != null && !items.isEmpty()) onItemPickListener.onItemPicked(column.selected, items.get(column.selected));
    }
}
