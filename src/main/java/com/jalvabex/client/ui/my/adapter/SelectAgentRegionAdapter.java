/*
 * Shows an editable list of agent region names followed by one footer row, all built from the same
 * item layout and told apart by which views are visible. setList copies names into the adapter's
 * own list, and the footer's add button appends a placeholder entry. Selection and removal go by
 * position to a SelectAgentRegionListener. When the secondary-agent flag is set, the add, delete
 * and drop-down controls are hidden and rows cannot be clicked.
 */
package com.jalvabex.client.ui.my.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvabex.client.R;

import java.util.ArrayList;
import java.util.List;

public class SelectAgentRegionAdapter extends RecyclerView.Adapter<SelectAgentRegionAdapter.ViewHolder> {
    private static final int FOOT = 1;
    private static final int OTHER = 2;
    private Context context;
    private List<String> list = new ArrayList<>();
    private SelectAgentRegionListener selectAgentRegionListener;
    private boolean isSecondaryAgent;//是否二级代理


    public SelectAgentRegionAdapter(Context context) {
        this.context = context;
    }

    /**
     * The setter does not refresh the list, so the flag takes effect at the next bind, such as the
     * one after setList.
     */
    public void setSecondaryAgent(boolean secondaryAgent) {
        isSecondaryAgent = secondaryAgent;
    }

    /**
     * Clears and refills the internal list rather than keeping the caller's reference, so later
     * changes to the passed list do not show until setList is called again.
     */
    public void setList(List<String> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void setSelectRegion(SelectAgentRegionListener selectAgentRegionListener) {
        this.selectAgentRegionListener = selectAgentRegionListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row, footer included, uses this one layout. Holders are reused between footer and
        // normal rows, so onBindViewHolder sets every visibility on each bind.
        View view = View.inflate(context, R.layout.item_select_agent_resion, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        // With two names the item count is 3 and position 2 is the footer, so list.get is not
        // called for the footer row.
        if (getItemViewType(position) == FOOT) {
            holder.cl_content.setVisibility(View.GONE);
            holder.ivDelete.setVisibility(View.GONE);
            if(isSecondaryAgent){
                holder.iv_add.setVisibility(View.GONE);
            }else {
                holder.iv_add.setVisibility(View.VISIBLE);
            }

            holder.iv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The placeholder becomes a new row just above the footer, and that row shows
                    // the prompt text until setList replaces it.
                    list.add("111");
                    notifyDataSetChanged();
                }
            });
        } else {
            holder.iv_add.setVisibility(View.GONE);
            holder.cl_content.setVisibility(View.VISIBLE);

            // The first region has no delete icon. Later ones show it unless the agent is
            // secondary.
            if (position == 0) {
                holder.ivDelete.setVisibility(View.GONE);
            } else {
                if(isSecondaryAgent){
                    holder.ivDelete.setVisibility(View.GONE);
                }else {
                    holder.ivDelete.setVisibility(View.VISIBLE);
                }
            }

            if(isSecondaryAgent){
                holder.cl_content.setClickable(false);
                holder.iv_down.setVisibility(View.GONE);
            }else {
                holder.cl_content.setClickable(true);
                holder.iv_down.setVisibility(View.VISIBLE);
                holder.cl_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position comes from the tag set further down at bind time. The
                        // listener must already be set through setSelectRegion when a row is
                        // clicked.
                        int tag = (int) v.getTag();
                        selectAgentRegionListener.onSelectRegion(tag);
                    }
                });
            }


            // Null entries and the "111" marker show the layout's prompt again.
            if (list.get(position) != null && !list.get(position).equals("111")) {
                holder.tvAgentRegion.setText(list.get(position));
            } else {
                holder.tvAgentRegion.setText("请选择代理区域");
            }
            holder.ivDelete.setTag(position);
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  // position is the one captured at bind time. The adapter does not remove the
                  // entry itself, so the listener has to change the list and pass it back through
                  // setList.
                  selectAgentRegionListener.remove(position);
                }
            });

            holder.cl_content.setTag(position);

        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer, so an empty list still shows the add row.
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {

        if (position == list.size()) {
            return FOOT;
        } else {
            return OTHER;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_agent_region)
        TextView tvAgentRegion;

        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        @BindView(R.id.cl_content)
        ConstraintLayout cl_content;

        @BindView(R.id.iv_add)
        ImageView iv_add;

        @BindView(R.id.iv_down)
        ImageView iv_down;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface SelectAgentRegionListener {
        void onSelectRegion(int position);

        void remove(int position);
    }
}
