/*
 * Shows a list of UrlBean entries as rows with the url text and a check mark that is visible only
 * when the entry's ischeckd is true. Tapping a row reports that entry's url through the
 * OnitemCLick callback given at construction. Rows are inflated from item_change_url, and
 * ButterKnife binds their views in the holder constructor. The adapter keeps the caller's list
 * reference, so later changes to that list appear only after a notify call.
 */
package com.jalvabex.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvabex.client.R;
import com.jalvabex.client.ui.login.bean.UrlBean;

import java.util.List;

public class ChangeUrlAdapter extends RecyclerView.Adapter<ChangeUrlAdapter.MyViewHolder> {

    private Context context;
    private List<UrlBean> times;
    private OnitemCLick onitemCLick;

    public ChangeUrlAdapter(Context context, List<UrlBean> times, OnitemCLick onitemCLick) {
        this.context = context;
        this.times = times;
        this.onitemCLick = onitemCLick;
    }

    @Override
    public ChangeUrlAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the parent supplies layout params but RecyclerView attaches the
        // row itself.
        return new ChangeUrlAdapter.MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_change_url, parent, false));
    }

    @Override
    public void onBindViewHolder(ChangeUrlAdapter.MyViewHolder holder, int position) {
        holder.tvUrl.setText(times.get(position).url);
        // Both branches set the visibility because holders are recycled: a row that showed the
        // mark must hide it when rebound to an unchecked entry.
        if(times.get(position).ischeckd){
            holder.ivSelect.setVisibility(View.VISIBLE);
        }else{
            holder.ivSelect.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is called without a null check, so the constructor argument must
                // not be null. The url is read by the position captured when the row was bound.
                onitemCLick.onclick(times.get(position).url);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return times == null ? 0 : times.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_url)
        TextView tvUrl;
        @BindView(R.id.iv_select)
        ImageView ivSelect;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnitemCLick {
        void onclick(String url);
    }

}
