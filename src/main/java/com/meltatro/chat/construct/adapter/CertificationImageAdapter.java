/*
 * Manages a grid of selected certification images plus a trailing add tile, for the
 * EditEnterpriseDataFg it is built with. getItemCount adds one slot while the list holds fewer
 * than selectMax items, and getItemViewType marks the slot whose position equals the list size as
 * the add tile, which opens the picker through the click listener. Picture tiles load their image
 * and are deleted from their cross: paths found in the fragment's photoPaths are first deleted
 * through RequestUtils and removed in its callback, other paths are removed at once.
 */
package com.meltatro.chat.construct.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.meltatro.app.R;
import com.meltatro.app.manger.RequestUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.chat.construct.fg.EditEnterpriseDataFg;
import com.meltatro.app.utils.TigerUtils;

import java.util.ArrayList;
import java.util.List;

public class CertificationImageAdapter extends RecyclerView.Adapter<CertificationImageAdapter.ViewHolder>
        implements IListData {


    public static final String TAG = "PictureSelector";

    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    /**
     * Holds the adapter's own references; the constructor copies the caller's items, so later
     * changes to the caller's list don't reach here.
     */
    private final ArrayList<LocalMedia> list = new ArrayList<>();
    public final LayoutInflater mInflater;
    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;
    /**
     * Caps the picture count; once the list reaches it no add tile is shown. Defaults to 9.
     */
    private int selectMax = 9;
    EditEnterpriseDataFg dataFg;
    Context context;


    /**
     * Removes the item and notifies both the removal and the shift of later positions;
     * out-of-range or NO_POSITION values do nothing.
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
    public ArrayList<LocalMedia> getData() {
        return list;
    }

    /**
     * Changes only the list and sends no notification, so the caller must refresh the adapter
     * itself.
     */
    public void remove(int position) {
        if (position < list.size()) {
            list.remove(position);
        }
    }

    @Override
    public int getItemCount() {
        // E.g. 3 pictures with selectMax 9 give 4 slots, the last being the add tile; 9 pictures
        // give 9 slots and no tile.
        if (list.size() < selectMax)
            return list.size() + 1;
        else
            return list.size();
    }

    @Override
	public int getItemViewType(int position) {
		return isShowAddItem(position) ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.gv_filter_image, parent, false);
        return new ViewHolder(view);
    }

    private boolean isShowAddItem(int position) {
        // The add tile sits at index list.size(); when the list is full that index is past
        // getItemCount, so the tile never appears.
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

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
            final LocalMedia media = list.get(position);


                String pathT = media.getAvailablePath();


			holder.mIvDel.setVisibility(View.VISIBLE);

			holder.mIvDel.setOnClickListener(v -> {
                // The bound position is read at click time because earlier deletions may have
                // shifted this row.
                int index = holder.getAbsoluteAdapterPosition();
                if (index != RecyclerView.NO_POSITION && list.size() > index) {
                    if(dataFg.photoPaths.contains(pathT)){
                        // The remote delete answers later, so the media is located again by
                        // identity; if it is already gone the callback does nothing.
                        RequestUtils.getCompanysQualifiDelete( (Activity) context, media.getId(), companyLicenseUpdateBean -> {
                            int current = TigerUtils.indexOfInstance(list, media);
                            if (current < 0) {
                                return;
                            }
                            list.remove(current);
							notifyItemRemoved(current);
                            notifyItemRangeChanged(current, list.size());
                            // A full list gets its add tile back at the end.
                            if (list.size() == selectMax - 1)
                                notifyItemInserted(list.size());
                        });
                    }else {
                        list.remove(index);
                        notifyItemRemoved(index);
                        notifyItemRangeChanged(index, list.size());
                        if (list.size() == selectMax - 1)
                            notifyItemInserted(list.size());
                    }

                }
            });

			// The same available path serves for display and for the photoPaths match in the
			// delete handler.
			ImageLoadUtils.loadImage(context,holder.mImg, pathT);


            // Listeners set after a row is bound apply only once that row is bound again.
            if (mItemClickListener != null) {
				holder.itemView.setOnClickListener(v -> {
                    int index = holder.getAbsoluteAdapterPosition();
                    mItemClickListener.onItemClick(v, index);
                });
            }
            if (mItemLongClickListener != null) {
				holder.itemView.setOnLongClickListener(v -> {
                    int index = holder.getAbsoluteAdapterPosition();
                    mItemLongClickListener.onItemLongClick(holder, index, v);
                    return true;
                });
            }
        }
    }

	public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

	public void setItemLongClickListener(OnItemLongClickListener listener) {
        this.mItemLongClickListener = listener;
    }



	public interface OnItemClickListener {

        void openPicture();

		void onItemClick(View v, int position);

    }

	public interface OnItemLongClickListener {
        void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mImg;
        ImageView mIvDel;
        TextView tvDuration;

        public ViewHolder(View itemView) {
            super(itemView);

            mImg = itemView.findViewById(R.id.fiv);
            mIvDel = itemView.findViewById(R.id.iv_del);
            tvDuration = itemView.findViewById(R.id.tv_duration);
        }
    }


    /**
     * The context comes from the fragment's mAppCompat and is cast to Activity for the remote
     * delete, so it must be an Activity.
     */
    public CertificationImageAdapter(EditEnterpriseDataFg dataFg  ,List<LocalMedia> list) {
        this.dataFg = dataFg;
        context = dataFg.mAppCompat;
        mInflater = LayoutInflater.from(context);
        this.list.addAll(list);

    }

}
