/*
 * Shows picked media as a grid of thumbnails and adds a trailing add cell while fewer than
 * selectMax are picked. The add cell calls openPicture on the listener. Each thumbnail's delete
 * icon opens a confirm dialog, and its ConfirmDeleteListener edits this adapter's list and calls
 * its click listener directly. Because of that, list and mItemClickListener are package-private
 * and shared with that class.
 */
package com.meltatro.chat.construct.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.meltatro.app.R;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.TigerDialogUtils;

import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> implements IListData{
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    public final LayoutInflater mInflater;
    /**
     * The constructor copies the caller's items into this list, so later changes to the caller's
     * list are not seen. getData returns this live list.
     */
    final ArrayList<LocalMedia> list = new ArrayList<>();
    /**
     * Defaults to 9. setSelectMax does not notify the view, so the add cell only appears or
     * disappears on the next refresh.
     */
    private int selectMax = 9;
    public static final String TAG = "PictureSelector";
    OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;

    /**
     * 删除
     */
    public void delete(int position) {
        try {
            // Positions that are NO_POSITION or past the end are ignored, and any exception is
            // only printed.
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
                list.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, list.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public int getSelectMax() {
        return selectMax;
    }

    public GridImageAdapter(Context context, List<LocalMedia> list) {
        this.mInflater = LayoutInflater.from(context);
        this.list.addAll(list);
    }

    @Override
    public ArrayList<LocalMedia> getData() {
        return list;
    }

    /**
     * Changes the list without notifying the RecyclerView, so the caller must trigger a refresh
     * afterwards.
     */
    public void remove(int position) {
        if (position < list.size()) {
            list.remove(position);
        }
    }


    @Override
    public int getItemCount() {
        // With selectMax 9 and 4 images, this gives 5 rows, and row 4 is the add cell. With 9
        // images it gives 9 rows and no add cell.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Both view types share one layout, and onBindViewHolder tells them apart.
        View view = mInflater.inflate(R.layout.gv_filter_image, viewGroup, false);
        return new ViewHolder(view);
    }

    private boolean isShowAddItem(int position) {
        // The slot right after the last image only exists when getItemCount added it.
        return position == list.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.mipmap.dianpu_dangan_tj_icon);
            holder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.openPicture();
                    }
                }
            });
            // INVISIBLE hides the delete icon but keeps its space in the layout.
            holder.mIvDel.setVisibility(View.INVISIBLE);
        } else {
            final LocalMedia media = list.get(position);
            holder.mIvDel.setVisibility(View.VISIBLE);
            holder.mIvDel.setOnClickListener(v -> {
                // The position is read at tap time, not bind time, because earlier removals shift
                // the rows. The check skips holders that are detached or stale.
                int adapterPosition = holder.getAbsoluteAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION && list.size() > adapterPosition) {
                    TigerDialogUtils.showDialogCanSetOptions(mInflater.getContext(), "", "确定删除吗？", false, true, "", new ConfirmDeleteListener(this,adapterPosition,media));
                }
            });
            String path = media.getAvailablePath();
            ImageLoadUtils.loadImage(mInflater.getContext(), holder.mImg, path);

            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    int index = holder.getAbsoluteAdapterPosition();
                    mItemClickListener.onItemClick(v, index);
                });
            }
            // Listeners are only attached if they were set before this bind. Returning true
            // consumes the long press so no click follows it.
            if (mItemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(v -> {
                    int index = holder.getAbsoluteAdapterPosition();
                    mItemLongClickListener.onItemLongClick(holder, index, v);
                    return true;
                });
            }

        }
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public void setItemLongClickListener(OnItemLongClickListener mItemLongClickListener) {
        this.mItemLongClickListener = mItemLongClickListener;
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position, View v);
    }

    public interface OnItemClickListener {

        /**
         * Receives the media after its deletion has been confirmed in the dialog.
         */
        void getItemObj(LocalMedia selectImg);
        void openPicture();

        void onItemClick(View view, int position);

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mIvDel;
        TextView tvDuration;

        public ViewHolder(View view) {
            super(view);
            mImg = (ImageView) view.findViewById(R.id.fiv);
            mIvDel = (ImageView) view.findViewById(R.id.iv_del);
            tvDuration = (TextView) view.findViewById(R.id.tv_duration);
        }
    }

}
