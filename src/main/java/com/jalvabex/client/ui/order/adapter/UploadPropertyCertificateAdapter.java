/*
 * Shows up to selectMax property-certificate photos as tiles, plus a trailing add tile while the
 * list is under the limit. View type 1 is the add tile at index list.size(); every other position
 * is a photo. Deletion removes from the caller's list in place and notifies the TakePhotoListener,
 * while adding photos happens outside the adapter and takePhoto only reports the tap. A listener
 * must be set before any add or delete tap, because both call it without a null check.
 */
package com.jalvabex.client.ui.order.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvabex.client.R;
import com.jalvabex.client.utils.GlideUtils;
import com.jalvabex.client.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传房屋产权证明
 */
public class UploadPropertyCertificateAdapter extends RecyclerView.Adapter<UploadPropertyCertificateAdapter.ViewHolder> {
    private Activity activity;
    /**
     * With the default of 3, two photos give three items (two photos plus the add tile), and three
     * photos also give three items with no add tile.
     */
    private int selectMax = 3;
    private List<String> list = new ArrayList<>();
    private TakePhotoListener takePhotoListener;

    public UploadPropertyCertificateAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * The given list object itself is kept, so deletions made here also change the caller's list.
     */
    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * No notify follows, so set this before setList or refresh the adapter afterwards.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setTakePhotoListener(TakePhotoListener takePhotoListener) {
        this.takePhotoListener = takePhotoListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating with a null parent means the root's layout params from XML are not resolved
        // against the RecyclerView.
        View view = View.inflate(activity, R.layout.item_upload_property_certificate, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // One layout serves both kinds of tile; the type is recomputed here to decide how to fill
        // it.
        int type = getItemViewType(position);
        if (type == 1) {
            // 加载默认图片
            holder.ivPhoto.setImageResource(R.mipmap.ic_default_add_pic);
            holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    takePhotoListener.takePhoto();
                }
            });
            holder.ivDelete.setVisibility(View.GONE);
            holder.tv_des.setText("上传房屋产权证明");
        } else {
            holder.ivDelete.setVisibility(View.VISIBLE);
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The current adapter position is read instead of the bound position, because
                    // earlier deletions may have shifted this row.
                    int index = holder.getAdapterPosition();
                    if (index != RecyclerView.NO_POSITION) {
                        list.remove(index);
                        notifyItemRemoved(index);
                        // A full list had no add tile; it comes back after the last photo.
                        if (list.size() == selectMax - 1) {
                            notifyItemInserted(list.size());
                        }
                        // Rebinds the rows from the deleted index on, so their "-n" titles and
                        // captured positions are refreshed. For example, deleting the first of
                        // three photos renumbers the remaining two as 1 and 2.
                        notifyItemRangeChanged(index, list.size());
                        // The listener is told only after the list and the notifications are
                        // updated.
                        takePhotoListener.remove();
                    }
                }
            });
            // Photo titles count from 1, one above the position.
            holder.tv_des.setText("上传房屋产权证明-" + (position + 1));
            if (!TextUtils.isEmpty(list.get(position))) {
                GlideUtils.circlePhoto(activity, holder.ivPhoto, list.get(position), 4);
            }
            holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This uses the position captured at bind time, which stays correct because
                    // deletions rebind the rows after them.
                    JumperUtils.JumpToPicPreview(activity, list.get(position));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The add tile counts as an extra item only while fewer than selectMax photos are held.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    /**
     * The add tile sits just past the last photo; when the list is full, getItemCount never
     * reaches index size, so the tile is not shown.
     */
    private boolean isShowAddItem(int position) {
        int size = list.size();
        return position == size;
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return 1;
        } else {
            return 2;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_property_certificate)
        ImageView ivPhoto;
        @BindView(R.id.iv_delete_property_certificate)
        ImageView ivDelete;
        @BindView(R.id.tv_des)
        TextView tv_des;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * takePhoto fires when the add tile is tapped, and remove fires after a photo has already been
     * taken out of the list.
     */
    public interface TakePhotoListener {
        void takePhoto();

        void remove();
    }

}
