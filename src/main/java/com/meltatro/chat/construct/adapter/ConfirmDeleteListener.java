/*
 * On confirm, removes one picture from a GridImageAdapter's list and tells the RecyclerView which
 * rows shifted. It then hands the removed media to the adapter's item click listener; cancelling
 * does nothing.
 */
package com.meltatro.chat.construct.adapter;

import com.luck.picture.lib.entity.LocalMedia;
import com.meltatro.app.interf.DialogOnClickListener;

class ConfirmDeleteListener implements DialogOnClickListener {
    final  GridImageAdapter adapter;
    final  int index;
    final  LocalMedia media;

    ConfirmDeleteListener(GridImageAdapter adapter, int index, LocalMedia media) {
        this.adapter = adapter;
        this.index = index;
        this.media = media;
    }

    @Override
    public void onConfirm() {
        // The index was captured when the delete icon was tapped, while the dialog was being
        // opened.
        this.adapter.list.remove(this.index);
        this.adapter.notifyItemRemoved(this.index);
        this.adapter.notifyItemRangeChanged(this.index, this.adapter.list.size());
        // A full list gets its add cell back at the end.
        if (this.adapter.list.size() == this.adapter.getSelectMax() - 1)
            this.adapter.notifyItemInserted(this.adapter.list.size());
        // This runs after the list has changed, so the listener sees a list without this media.
        // mItemClickListener must be set, or this line throws.
        this.adapter.mItemClickListener.getItemObj(this.media);
    }

    @Override
    public void onCancel() {

    }
}
