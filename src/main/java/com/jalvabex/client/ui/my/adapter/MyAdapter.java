/*
 * Binds each section of a menu to a row with a title and a nested three-column grid of its
 * entries. Each bind builds a new MyItemAdapter for that grid. Taps on the grid come back through
 * the inner adapter's listener and are forwarded to this adapter's listener, which carries the
 * tapped label text.
 */
package com.jalvabex.client.ui.my.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.client.base.adapter.SmartViewHolder;
import com.jalvabex.client.ui.my.bean.MyUIInfo;

public class MyAdapter extends BaseRecyclerAdapter<MyUIInfo> {


    private Context context;
    private OnItemClickListener listener;

    public MyAdapter(Context context) {
        super(R.layout.activity_my_item);
        this.context = context;
    }

    public void setOnItemClick(OnItemClickListener listener){
        this.listener =listener;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, MyUIInfo model, int position) {
        // The row itself is made non-clickable; only the grid entries respond to taps.
        holder.itemView.setClickable(false);
        TextView tv_title = holder.itemView.findViewById(R.id.tv_title);
        tv_title.setText(TextUtils.isEmpty(model.title) ? "" : model.title);

        RecyclerView recyclerview = holder.itemView.findViewById(R.id.recycler_view);
        // A new vertical GridLayoutManager with 3 columns is set on each bind. Seven entries, for
        // example, fill three rows laid out 3, 3 and 1.
        recyclerview.setLayoutManager(new GridLayoutManager(this.context, 3, GridLayoutManager.VERTICAL, false));
        MyItemAdapter itemAdapter = new MyItemAdapter(context);
        recyclerview.setAdapter(itemAdapter);
        // A null or empty entry list is never passed to refresh, so that section shows an empty
        // grid.
        if(model.itemInfos != null && model.itemInfos.size()>0)
            itemAdapter.refresh(model.itemInfos);
        itemAdapter.setOnItemClick(new MyItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String des) {
                // The tap is dropped quietly if no listener has been set.
                if(listener != null) listener.onItemClick(des);
            }
        });
    }

    public interface  OnItemClickListener{
        void onItemClick(String des);
    }
}
