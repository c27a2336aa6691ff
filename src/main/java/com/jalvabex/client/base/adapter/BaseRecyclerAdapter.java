package com.jalvabex.client.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's single-layout list adapters. Every row is inflated from the layout given to
 * the constructor and bound through {@link #onBindViewHolder(SmartViewHolder, Object, int)} with
 * the row's item.
 * <p>
 * The adapter shows the list handed to {@link #refresh(List)} itself, not a copy. Screens that
 * keep that list, clear or extend it and then call notifyDataSetChanged() (or
 * {@link #notifyListDataSetChanged()}) see the rows follow their list.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<SmartViewHolder> {

    private final int mLayoutId;
    private List<T> mList = new ArrayList<>();

    public BaseRecyclerAdapter(@LayoutRes int layoutId) {
        this.mLayoutId = layoutId;
    }

    @NonNull
    @Override
    public SmartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false);
        return new SmartViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SmartViewHolder holder, int position) {
        onBindViewHolder(holder, mList.get(position), position);
    }

    /**
     * Fills one row. position is the row's index in the current list.
     */
    protected abstract void onBindViewHolder(SmartViewHolder holder, T model, int position);

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Shows the given list, replacing whatever was shown, and rebinds every row. A null list
     * shows no rows.
     */
    public void refresh(List<T> list) {
        mList = list != null ? list : new ArrayList<T>();
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row from the list now shown, e.g. after the caller changed that list.
     */
    public void notifyListDataSetChanged() {
        notifyDataSetChanged();
    }

    /**
     * The list-view name for the same thing: a RecyclerView has no separate "invalidated" state,
     * so every row is rebound from the list now shown.
     */
    public void notifyDataSetInvalidated() {
        notifyDataSetChanged();
    }
}
