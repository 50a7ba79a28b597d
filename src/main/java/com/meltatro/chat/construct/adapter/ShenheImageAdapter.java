/*
 * Shows qualification images in a grid, each with a review-status badge, plus an add slot after
 * the last image while fewer than selectMax are held. Tapping the add slot calls openPicture on
 * the listener. Tapping the delete icon asks for confirmation and sends a server delete, and only
 * its callback removes the row and calls getItemObj. The adapter holds its own list, returned as
 * is by getData. getItemCount, getItemViewType and isShowAddItem must all agree that the add slot
 * sits at index list.size().
 */
package com.meltatro.chat.construct.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatro.app.R;
import com.meltatro.app.entity.QuaJsbItemBean;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.manger.Dialogs;
import com.meltatro.app.manger.RequestUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.TigerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 资质图片列表，末尾带添加按钮，并显示审核状态
 */
public class ShenheImageAdapter extends RecyclerView.Adapter<ShenheImageAdapter.ViewHolder> implements IListData<QuaJsbItemBean> {

    /**
     * View type of the trailing add slot; TYPE_PICTURE marks an image row, and both use the same
     * layout.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    public static final String TAG = "PictureSelector";
    /**
     * Filled from the constructor's list into a new ArrayList, so later adds or removals on the
     * caller's list do not reach the adapter.
     */
    final ArrayList<QuaJsbItemBean> list = new ArrayList<>();
    Context context;
    OnItemClickListener mItemClickListener;
    /**
     * Number of images at which the add slot disappears; 9 unless setSelectMax changes it.
     */
    private int selectMax = 9;
    private final LayoutInflater mInflater;

    public ShenheImageAdapter(Context context, List<QuaJsbItemBean> list) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.list.addAll(list);
    }

    /**
     * Ignores NO_POSITION and positions past the end; the range change rebinds the rows after the
     * removed one so they match their new positions.
     */
    public void delete(int position) {
        try {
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

    @Override
    public ArrayList<QuaJsbItemBean> getData() {
        return list;
    }

    /**
     * Removes without any notify call, so the caller has to notify the RecyclerView itself.
     */
    public void remove(int position) {
        if (position < list.size()) {
            list.remove(position);
        }
    }

    @Override
    public int getItemCount() {
        // Example with selectMax 9: 4 images give 5 items, the fifth being the add slot; 9 images
        // give 9 items and no slot.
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
        // viewType is not used here: both kinds inflate gv_shenhe_image and onBindViewHolder
        // switches their content.
        View contentView = mInflater.inflate(R.layout.gv_shenhe_image, parent, false);
        return new ViewHolder(contentView);
    }

    /**
     * True only for the index one past the last image, which exists only while getItemCount adds
     * the slot.
     */
    private boolean isShowAddItem(int position) {
        return position == list.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Hidden first because a holder that showed an image can be reused for the add slot.
        holder.zhuangtai_fl.setVisibility(View.GONE);
        int viewType = getItemViewType(position);
        if (viewType == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.mipmap.dianpu_dangan_tj_icon_1);
            holder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.openPicture();
                    }
                }
            });

            holder.mIvDel.setVisibility(View.INVISIBLE);
        } else {
            final QuaJsbItemBean bean = list.get(position);
            holder.zhuangtai_fl.setVisibility(View.VISIBLE);
            holder.mIvDel.setVisibility(View.VISIBLE);
            holder.mIvDel.setOnClickListener(view -> {
                // Position read at tap time because rows may have moved since this holder was
                // bound; the bean sent to the server is the one captured at bind.
                final int absPosition = holder.getAbsoluteAdapterPosition();
                if (absPosition != RecyclerView.NO_POSITION && list.size() > absPosition) {
                    new Dialogs((FragmentActivity) context);
                    TigerDialogUtils.showDialogCanSetOptions((Activity) context, "", "确定删除吗？", false, true, "", new DialogOnClickListener() {
                        @Override
                        public void onConfirm() {
                            // The row is only removed after the server delete reports back, at
                            // its position at that time.
                            RequestUtils.getCompanysQualifiDelete((Activity)context,bean.getId(),(entBean)->{
                                // Looked up again inside the callback because the list may have
                                // changed while the request ran; if the item is gone, nothing is
                                // removed or notified.
                                int index = TigerUtils.indexOfInstance(list, bean);
                                if (index < 0) {
                                    return;
                                }
                                // Example with selectMax 9 and 9 images: removing one leaves 8,
                                // getItemCount becomes 8 + 1, so besides this removal the add slot
                                // must be inserted at index 8.
                                list.remove(index);
                                notifyItemRemoved(index);
                                notifyItemRangeChanged(index, list.size());
                                // A full list gets its add slot back at the end.
                                if (list.size() == selectMax - 1)
                                    notifyItemInserted(list.size());
                                // Called after the list and the RecyclerView are updated, so the
                                // listener sees the shortened list.
                                mItemClickListener.getItemObj(bean);
                            });
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }


            });
            // Status 1 is rejected, 2 under review and 3 approved; each sets the badge icon, text
            // and background colour.
            switch (bean.status) {
                case 1://驳回
                    holder.zhuangtai_iv.setImageResource(R.mipmap.qiye_icon_bohui);
                    holder.zhuangtai_tv.setText("驳回");
                    holder.zhuangtai_ll.setBackgroundColor(context.getResources().getColor(R.color.c59C40707));
                    break;
                case 2://审核中
                    holder.zhuangtai_iv.setImageResource(R.mipmap.qiye_icon_shenhe);
                    holder.zhuangtai_tv.setText("审核中");
                    holder.zhuangtai_ll.setBackgroundColor(context.getResources().getColor(R.color.c59ff6900));
                    break;
                case 3://通过
                    holder.zhuangtai_iv.setImageResource(R.mipmap.qiye_icon_tg);
                    holder.zhuangtai_tv.setText("已通过");
                    holder.zhuangtai_ll.setBackgroundColor(context.getResources().getColor(R.color.c5907B4C4));
                    break;
            }
            String pathImg = bean.getAvailablePath();
            ImageLoadUtils.loadImage(mInflater.getContext(), holder.mImg, pathImg);

            // The click listener is attached only if one is already set at bind time; setting one
            // later takes effect as rows rebind.
            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener(view -> {
                    // Position taken at tap time so it reflects inserts and removals since
                    // binding.
                    int adapterPosition = holder.getAbsoluteAdapterPosition();
                    mItemClickListener.onItemClick(view, adapterPosition);
                });
            }
        }
    }

    /**
     * 设置选择监听
     */
    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * Looks up the views of gv_shenhe_image once per holder so binding does not search the layout
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mIvDel;
        TextView tvDuration;
        FrameLayout zhuangtai_fl;
        LinearLayout zhuangtai_ll;
        ImageView zhuangtai_iv;
        TextView zhuangtai_tv;

        public ViewHolder(View view) {
            super(view);
            mImg = (ImageView) view.findViewById(R.id.fiv);
            mIvDel = (ImageView) view.findViewById(R.id.iv_del);
            tvDuration = (TextView) view.findViewById(R.id.tv_duration);
            zhuangtai_fl = view.findViewById(R.id.zhuangtai_fl);
            zhuangtai_ll = view.findViewById(R.id.zhuangtai_ll);
            zhuangtai_iv = view.findViewById(R.id.zhuangtai_iv);
            zhuangtai_tv = view.findViewById(R.id.zhuangtai_tv);
        }
    }

    /**
     * openPicture comes from the add slot, onItemClick from an image row, and getItemObj after a
     * confirmed server delete.
     */
    public interface OnItemClickListener {

        void onItemClick(View v, int position);

        void openPicture();

        void getItemObj(QuaJsbItemBean quaJsbItemBean);

    }

    public interface OnItemLongClickListener {
        void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
    }
}
