/*
 * Adapts a list of any type to a Spinner, showing each item as text in the platform's simple
 * spinner layouts: a compact one for the closed spinner and a drop-down one for the open list.
 * resetData swaps the list and notifies observers so the spinner redraws.
 */
package com.ixderel.ycgk.ui.estimate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Spinner rows showing each item's toString(); getItem returns the item itself.
 */
public class SpinnerAdapter<T> extends BaseAdapter {
    List<T> data;
    Context context;

    public SpinnerAdapter(List<T> data, Context context) {
        this.data = data;
        this.context = context;
    }

    public void resetData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the spinner shows no rows instead of failing.
        return data == null ? 0 : data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return row(android.R.layout.simple_spinner_item, position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return row(android.R.layout.simple_spinner_dropdown_item, position, convertView, parent);
    }

    View row(int layout, int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused as it is; both platform layouts have a TextView as
        // their root, so the cast holds. String.valueOf turns a null item into the text "null".
        TextView view = (TextView) (convertView != null ? convertView : LayoutInflater.from(context).inflate(layout, parent, false));
        view.setText(String.valueOf(getItem(position)));
        return view;
    }
}
