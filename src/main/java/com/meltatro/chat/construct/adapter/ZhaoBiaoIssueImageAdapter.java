/*
 * Grid adapter for picking images: it shows the selected LocalMedia items, followed by one add
 * tile while fewer than selectMax are chosen. The add tile calls OnItemClickListener.openPicture.
 * Each image has a delete icon, and the IT callback set by setIT receives the remaining count
 * after each removal. Images whose path is listed in the fragment's photoPaths are first deleted
 * on the server and leave the list only in the request callback; other images are removed at once.
 * The list is owned here and getData returns it directly, so callers that change it must notify
 * the adapter.
 */
package com.meltatro.chat.construct.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.meltatro.app.R;
import com.meltatro.app.manger.RequestUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.construct.fg.ZhaoBiaoIssueFg;
import com.meltatro.app.utils.TigerUtils;

import java.util.ArrayList;
import java.util.List;

public class ZhaoBiaoIssueImageAdapter extends RecyclerView.Adapter<ZhaoBiaoIssueImageAdapter.ViewHolder>
        implements IListData {
    public static final String TAG = "PictureSelector";
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    /**
     * Supplies photoPaths, read at delete time to decide whether an image already exists on the
     * server; its activity also serves as the context.
     */
    ZhaoBiaoIssueFg dataFg;
    Context context;
    public IT<Integer> it;
    public void setIT(IT<Integer> it) {
        this.it = it;
    }

    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;
    private final ArrayList<LocalMedia> list = new ArrayList<>();
    /**
     * Caps the image count at 9 unless changed; setSelectMax does not notify, so call it before
     * binding or refresh afterwards.
     */
    private int selectMax = 9;

    public final LayoutInflater mInflater;

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public ZhaoBiaoIssueImageAdapter(ZhaoBiaoIssueFg dataFg, List<LocalMedia> selectData) {
        this.dataFg = dataFg;
        context = dataFg.getActivity();
        this.mInflater = LayoutInflater.from(context);
        // Copies the passed items into this adapter's own list, so later changes to selectData are
        // not seen here.
        list.addAll(selectData);
    }

    @Override
    public ArrayList<LocalMedia> getData() {
        return list;
    }

    @Override
    public int getItemCount() {
        // Below the cap one extra slot is added for the add tile: 3 images with cap 9 give 4
        // items, while 9 images give exactly 9 items and no tile.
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
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.gv_filter_image, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 创建ViewHolder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg, mIvDel;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
        }
    }

    /**
     * 当前的位置是否添加图标
     */
    private boolean isShowAddItem(int position) {
        int size = list.size();
        // The add tile is always the slot right after the last image, so it exists only when
        // getItemCount added that slot.
        return position == size;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        int itemViewType = getItemViewType(position);
        if (itemViewType == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.mipmap.dianpu_dangan_tj_icon);
            holder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.openPicture();
                    }
                }
            });
            // INVISIBLE rather than GONE, so the add tile keeps the same layout as the image
            // cells.
            holder.mIvDel.setVisibility(View.INVISIBLE);
        } else {
            LocalMedia media = list.get(position);
            String path = media.getAvailablePath();
            holder.mIvDel.setVisibility(View.VISIBLE);
            holder.mIvDel.setOnClickListener(v -> {
                // The position is read when tapped rather than at bind time because earlier
                // removals shift later cells; a missing or out-of-range index ends the handler.
                int removeIndex = holder.getAbsoluteAdapterPosition();
                if (removeIndex == RecyclerView.NO_POSITION || list.size() <= removeIndex) {
                    return;
                }

                // The check uses the path taken when this cell was bound.
                boolean shouldServerDelete = dataFg.photoPaths.contains(path);
                if (shouldServerDelete) {
                    // The request is sent with the media id, and the list stays unchanged until
                    // the response callback runs.
                    RequestUtils.getCompanysQualifiDelete((Activity) context, media.getId(), (bean) -> {
                        // Looks the media up again because the list may have shifted while the
                        // request was pending; if it is gone, nothing is removed or reported.
                        int currentIndex = TigerUtils.indexOfInstance(list, media);
                        if (currentIndex < 0) {
                            return;
                        }
                        list.remove(currentIndex);
                        notifyItemRemoved(currentIndex);
                        // Rebinds the cells from the removed index onward so their positions stay
                        // current.
                        notifyItemRangeChanged(currentIndex, list.size());
                        // A full list gets its add tile back at the end.
                        if (list.size() == selectMax - 1)
                            notifyItemInserted(list.size());
                        if (it!=null){
                            it.onIT(list.size());
                        }
                    });
                } else {
                    list.remove(removeIndex);
                    notifyItemRemoved(removeIndex);
                    notifyItemRangeChanged(removeIndex, list.size());
                    // With cap 9, removing one of 9 images leaves 8, so a tile slot at index 8 is
                    // new and is announced as an insertion.
                    if (list.size() == selectMax - 1)
                        notifyItemInserted(list.size());
                    // Reports the count left; a server delete reports it from its callback, once
                    // the image is gone.
                    if (it!=null){
                        it.onIT(list.size());
                    }
                }
            });
            // Loads from getAvailablePath, the same path used for the server-delete check.
            ImageLoadUtils.loadImage(context, holder.mImg, path);
            // Listeners are attached only if they were set before this bind.
            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    int adapterPosition = holder.getAbsoluteAdapterPosition();
                    mItemClickListener.onItemClick(adapterPosition);
                });
            }
            if (mItemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(v -> {
                    int adapterPosition = holder.getAbsoluteAdapterPosition();
                    mItemLongClickListener.onItemLongClick(holder, adapterPosition, v);
                    // Returning true consumes the long press, so no ordinary click follows it.
                    return true;
                });
            }
        }
    }

    /**
     * 设置点击事件
     */

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void setItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.mItemLongClickListener = itemLongClickListener;
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
    }

    public interface OnItemClickListener {
        void openPicture();
        void onItemClick(int position);
    }

}
