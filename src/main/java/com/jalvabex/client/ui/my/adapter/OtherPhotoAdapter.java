/*
 * Shows a list of image paths and, while fewer than selectMax paths are held, one extra "add" cell
 * after the last photo. getItemCount and getItemViewType together define the layout: the position
 * equal to list.size() is the add cell (type 1), and every lower position is a photo (type 2).
 * onBindViewHolder sends add-cell taps to takePhotoListener.takePhoto, opens a preview on photo
 * taps, and handles delete taps. A delete removes the path from the shared list, sends the
 * matching RecyclerView notifications, and then reports the index through
 * takePhotoListener.remove. A listener must be set before the user taps any cell.
 */
package com.jalvabex.client.ui.my.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jalvabex.client.R;
import com.jalvabex.client.utils.GlideUtils;
import com.jalvabex.client.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片列表，未满时末尾显示添加按钮
 */
public class OtherPhotoAdapter extends RecyclerView.Adapter<OtherPhotoAdapter.ViewHolder> {

    /**
     * Cap on the number of photos. With 3 photos and the default of 3, there are 3 items and no
     * add cell.
     */
    private int selectMax = 3;
    /**
     * setList keeps the caller's list object, so a delete here also shrinks the caller's list.
     */
    private List<String> list = new ArrayList<>();
    private Activity activity;
    private TakePhotoListener takePhotoListener;
    /**
     * When true, both the add image and the delete buttons are set to GONE, which leaves the
     * photos view-only.
     */
    private boolean isSecondaryAgent;

    public OtherPhotoAdapter(Activity activity){
        this.activity = activity;
    }

    /**
     * 设置list并刷新
     *
     * @param list
     */
    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    /**
     * Nothing is notified here, so a new cap only takes effect at the next refresh.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setTakePhotoListener(TakePhotoListener takePhotoListener) {
        this.takePhotoListener = takePhotoListener;
    }





    public void setSecondaryAgent(boolean secondaryAgent) {
        isSecondaryAgent = secondaryAgent;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = View.inflate(activity, R.layout.item_other_photo, null);
        ViewHolder mHolder = new ViewHolder(view);
        return mHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Type 1 is the trailing add cell. It reuses ivPhoto to show the add_pic image.
        if (getItemViewType(position) == 1) {
            if(isSecondaryAgent){
                holder.ivPhoto.setVisibility(View.GONE);
            }else {
                holder.ivPhoto.setVisibility(View.VISIBLE);
            }
            holder.ivPhoto.setImageResource(R.mipmap.add_pic);
            holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    takePhotoListener.takePhoto();

                }
            });
            // INVISIBLE hides the delete button on the add cell but still keeps its space in the
            // layout.
            holder.ivDelete.setVisibility(View.INVISIBLE);
        } else {
            if(isSecondaryAgent){
                holder.ivDelete.setVisibility(View.GONE);
            }else {
                holder.ivDelete.setVisibility(View.VISIBLE);
            }
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The current adapter position is read at click time because earlier deletions
                    // shift rows after this holder was bound. NO_POSITION means the row is already
                    // being removed.
                    int index = holder.getAdapterPosition();
                    if (index != RecyclerView.NO_POSITION) {
                        list.remove(index);
                        // 刷新被删除的地方
                        notifyItemRemoved(index);
                        // A full list had no add slot; it comes back after the last photo.
                        if (list.size() == selectMax - 1) {
                            // Example: selectMax 3 and 3 photos, delete one, so the size is now 2,
                            // which equals 3 − 1. An add cell is then inserted at position 2.
                            notifyItemInserted(list.size());
                        }
                        // 刷新被删除数据，以及其后面的数据
                        notifyItemRangeChanged(index, list.size());
                        Log.i("delete position:", index + "--->" + "remove after:" + list.size());
                        // The listener is told about the removal only after the list and the
                        // notifications are already updated.
                        takePhotoListener.remove(index);
                    }
                }

            });

            // An empty path skips loading, so a recycled ivPhoto keeps whatever image it showed
            // before.
            if (!TextUtils.isEmpty(list.get(position))) {
                GlideUtils.loadLocalImg(holder.itemView.getContext(),holder.ivPhoto, list.get(position),12);
            }
            holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    JumperUtils.JumpToPicPreview(activity, list.get(position));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Example with selectMax 3: 2 photos give 3 items (2 photos + add), and 3 photos give 3
        // items (no add cell).
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    private boolean isShowAddItem(int position) {
        int size = list.size();
        // This only matches while the add cell exists, because when the list is full, position
        // never reaches list.size().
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


    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivPhoto;
        ImageView ivDelete;

        ViewHolder(View view) {
            super(view);
            // ButterKnife fills ivPhoto and ivDelete through
            // OtherPhotoAdapter$ViewHolder$$ViewBinder.
            ButterKnife.bind(this, view);
        }
    }


    /**
     * takePhoto fires on the add cell. remove receives the index the photo had before it was
     * deleted.
     */
    public interface TakePhotoListener {
        void takePhoto();

        void remove(int position);
    }


}
