/*
 * Shows AddressBean.DataBean names in rows and hands the tapped entry, together with the type
 * fixed at construction, to an OnitemClick listener. Data arrives through setData, which replaces
 * the list reference and redraws every row. Until setData is called, the adapter shows an empty
 * list. A listener shared by several adapters can tell them apart by the type it receives.
 */
package com.jalvabex.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.bean.AddressBean;

import java.util.ArrayList;
import java.util.List;

public class SelectAddressListAdapter extends RecyclerView.Adapter<SelectAddressListAdapter.ViewHolder> {
    private List<AddressBean.DataBean> list = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Passed back unchanged on every click; the adapter never reads it otherwise.
     */
    private int type;
    private OnitemClick onitemClick;

    public SelectAddressListAdapter(Context context, int type) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        this.type = type;
    }

    public void setOnitemClick(OnitemClick onitemClick) {
        this.onitemClick = onitemClick;
    }

    public interface OnitemClick {
        void itemClick(int type, AddressBean.DataBean bean);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout_ attributes on the row's root in the XML are not applied.
        View view = inflater.inflate(R.layout.item_select_address_list_layout, null, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvAddress.setText(list.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so it must be set before the first
                // tap. The entry is picked by the position captured when the row was bound.
                onitemClick.itemClick(type,list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setData(List<AddressBean.DataBean> list) {
        // A null list would make getItemCount throw, so callers pass an empty list instead of
        // null.
        this.list = list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvAddress;

        public ViewHolder(View itemView) {
            super(itemView);
            tvAddress = (TextView) itemView.findViewById(R.id.tv_address);
        }
    }
}
