/*
 * Shows a grid of picked pictures with a delete icon on each, plus an add cell at the end while
 * fewer than selectMax pictures are held. getItemCount, getItemViewType and isShowAddItem agree
 * that position list.size() is the add cell. A delete asks for confirmation first. A path listed
 * in photoPaths is deleted through a RequestUtils call and removed from the list in its callback;
 * any other picture is removed locally at once. Both delete paths report the remaining count to
 * the optional IT callback.
 */
package com.meltatro.app.ui.puchasego.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.meltatro.app.R;
import com.meltatro.app.manger.Dialogs;
import com.meltatro.app.manger.RequestUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.construct.adapter.IListData;
import com.meltatro.app.utils.TigerUtils;

import java.util.ArrayList;
import java.util.List;

public class ZzzcImageAdapter extends RecyclerView.Adapter<ZzzcImageAdapter.ViewHolder> implements IListData {
    /**
     * 添加图片按钮（列表末尾）
     */
    public static final int TYPE_CAMERA = 1;
    /**
     * 图片
     */
    public static final int TYPE_PICTURE = 2;
    public final LayoutInflater mInflater;
    /**
     * The constructor copies the caller's entries into this list, so later changes to the caller's
     * list are not seen here; getData exposes this copy.
     */
    private final ArrayList<LocalMedia> list = new ArrayList<>();
    /**
     * This is the picture limit that decides whether the add cell is shown.
     */
    private int selectMax = 9;
    public static final String TAG = "PictureSelector";
    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;
    Context context;
    /**
     * This starts empty, and any path the caller adds here makes deleting that picture go through
     * the server request.
     */
    public List<String> photoPaths;
    Dialogs dialogs;

    public ZzzcImageAdapter(Context context, List<LocalMedia> list) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.list.addAll(list);
        photoPaths = new ArrayList<>();
        // The context must be a FragmentActivity or this cast throws. The server delete also casts
        // it to Activity.
        dialogs = new Dialogs((FragmentActivity) context);
    }

    public IT<Integer> it;

    public void setIT(IT<Integer> it) {
        this.it = it;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    @Override
    public ArrayList<LocalMedia> getData() {
        return list;
    }


    @Override
    public int getItemCount() {
        // For example, with selectMax 9, three pictures give four items with the add cell at
        // position 3, and nine pictures give nine items with no add cell.
        return (list.size() < selectMax) ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        if (isShowAddItem(position)) {
            viewType = TYPE_CAMERA;
        } else {
            viewType = TYPE_PICTURE;
        }
        return viewType;
    }

    @Override
    public ZzzcImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.zzzc_filter_image, parent, false);
        return new ZzzcImageAdapter.ViewHolder(view);
    }

    /**
     * When the list is full no position equals list.size(), so the add cell disappears.
     */
    private boolean isShowAddItem(int position) {
        return position == list.size();
    }


    @Override
    public void onBindViewHolder(ZzzcImageAdapter.ViewHolder holder, int position) {
        // The add cell's delete icon is made INVISIBLE rather than GONE, so it keeps its space in
        // the layout.
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.mipmap.dianpu_dangan_tj_icon);
            holder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mItemClickListener != null) {
                        mItemClickListener.openPicture();
                    }
                }
            });
            holder.mIvDel.setVisibility(View.INVISIBLE);
        } else {
            LocalMedia media = list.get(position);
            String path = media.getAvailablePath();
            holder.mIvDel.setVisibility(View.VISIBLE);
            holder.mIvDel.setOnClickListener(v -> {
                // The position is read at click time because earlier removals shift rows; it is
                // NO_POSITION while the holder is being removed.
                int adapterPosition = holder.getAbsoluteAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // This skips a stale position that is no longer inside the list.
                if (list.size() > adapterPosition) {
                    dialogs.dialog_activity_layout((v1) -> {
                        // path and media were captured when the row was bound, so the choice of
                        // server or local delete follows that picture.
                        if (photoPaths.contains(path)) {
                            RequestUtils.getCompanysQualifiDelete((Activity) context, media.getId(), (info) -> {
                                // The picture is found again by instance because the list may have
                                // changed while the request was running. If it is already gone,
                                // nothing happens.
                                int index = TigerUtils.indexOfInstance(list, media);
                                if (index < 0) {
                                    return;
                                }
                                list.remove(index);
                                notifyItemRemoved(index);
                                // Rows after the removed one are rebound so their click handlers
                                // and images follow the new positions.
                                notifyItemRangeChanged(index, list.size());
                                // A full list gets its add button back at the end.
                                if (list.size() == selectMax - 1)
                                    notifyItemInserted(list.size());
                                if (it != null)
                                    it.onIT(list.size());
                            });
                        } else {
                            // This removes the picture at the position read when the delete icon
                            // was clicked.
                            list.remove(adapterPosition);
                            notifyItemRemoved(adapterPosition);
                            notifyItemRangeChanged(adapterPosition, list.size());
                            // For example, with selectMax 9, deleting from nine pictures leaves 8,
                            // which equals 9 - 1, so the add cell is inserted at position 8.
                            if (list.size() == selectMax - 1)
                                notifyItemInserted(list.size());
                            // Reports the list size left to the optional callback; a server delete
                            // reports it from its callback, once the picture is gone.
                            if (it != null)
                                it.onIT(list.size());
                        }
                    });
                }
            });
            ImageLoadUtils.loadImage(context, holder.mImg, path);
            if (mItemClickListener != null) {
                // Click listeners are attached only if they were registered before this row was
                // bound, so registering them later needs a rebind.
                holder.itemView.setOnClickListener(v -> {
                    int adapterPosition = holder.getAbsoluteAdapterPosition();
                    mItemClickListener.onItemClick(adapterPosition);
                });
            }
            if (mItemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(v -> {
                    int adapterPosition = holder.getAbsoluteAdapterPosition();
                    mItemLongClickListener.onItemLongClick(holder, adapterPosition, v);
                    return true;
                });
            }
        }

    }

    /**
     * This holds the picture view (fiv) and the delete icon (iv_del) inflated from
     * zzzc_filter_image for both view types.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        View mIvDel;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
        }
    }

    /**
     * 创建一个回调接口
     */
    public interface OnItemClickListener {
        void onItemClick(int position);//点击

        void openPicture();//打开图片选择
    }

    /**
     * 设置点击事件（方法）
     */
    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * 设置长按事件的回调
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position, View v);
    }

    /**
     * 设置长按事件的方法
     */
    public void setItemLongClickListener(OnItemLongClickListener mItemLongClickListener) {
        this.mItemLongClickListener = mItemLongClickListener;
    }
}
