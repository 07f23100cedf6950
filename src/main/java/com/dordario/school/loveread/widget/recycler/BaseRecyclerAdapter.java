package com.dordario.school.loveread.widget.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of rows of one layout, optionally followed by one footer row (e.g. "loading more").
 * The footer sits at index data.size() and is shown only while there are rows.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    private final LayoutInflater inflater;
    private final int itemLayout;
    private final int footerLayout;
    private List<T> data;

    public BaseRecyclerAdapter(Context context, int itemLayout, List<T> data) {
        this(context, itemLayout, 0, data);
    }

    public BaseRecyclerAdapter(Context context, int itemLayout, int footerLayout, List<T> data) {
        this.inflater = LayoutInflater.from(context);
        this.itemLayout = itemLayout;
        this.footerLayout = footerLayout;
        this.data = data;
    }

    public abstract void bindItem(RecyclerViewHolder holder, T item, int position);

    /**
     * position is the footer's index, i.e. the number of rows shown.
     */
    public void bindFooter(RecyclerViewHolder holder, int position) {
    }

    /**
     * Replaces the rows (null: none); the list is copied.
     */
    public void setData(List<T> list) {
        data = list == null ? null : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    /**
     * Appends rows (the next page).
     */
    public void addData(List<T> list) {
        if (data == null) {
            data = new ArrayList<>();
        }
        data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (data == null || data.isEmpty()) {
            return 0;
        }
        return footerLayout == 0 ? data.size() : data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == data.size() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_FOOTER ? footerLayout : itemLayout;
        return new RecyclerViewHolder(inflater.inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            bindFooter(holder, position);
        } else {
            bindItem(holder, data.get(position), position);
        }
    }
}
