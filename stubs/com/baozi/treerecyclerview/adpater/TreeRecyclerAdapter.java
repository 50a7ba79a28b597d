// Stand-in for TreeRecyclerView (com.baozi.treerecyclerview.adpater.TreeRecyclerAdapter), which no registry
// serves. Written from the app's callers: a RecyclerView.Adapter over a tree of TreeItems; with SHOW_EXPAND it
// lists the top rows and the children of open groups, and a tap on a group row opens or closes it.
package com.baozi.treerecyclerview.adpater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.item.TreeItem;
import com.baozi.treerecyclerview.item.TreeItemGroup;
import com.baozi.treerecyclerview.manager.ItemManager;

import java.util.ArrayList;
import java.util.List;

public class TreeRecyclerAdapter extends RecyclerView.Adapter<ViewHolder> {

    private final TreeRecyclerType type;
    private final List<TreeItem> rootItems = new ArrayList<>();
    /** The rows on screen, in order. */
    private final List<TreeItem> shown = new ArrayList<>();

    private final ItemManager itemManager = new ItemManager() {
        @Override
        public void replaceAllItem(List<TreeItem> items) {
            rootItems.clear();
            if (items != null) {
                rootItems.addAll(items);
            }
            refresh();
        }

        @Override
        public void addItems(List<TreeItem> items) {
            if (items != null) {
                rootItems.addAll(items);
            }
            refresh();
        }
    };

    public TreeRecyclerAdapter(TreeRecyclerType type) {
        this.type = type == null ? TreeRecyclerType.SHOW_EXPAND : type;
    }

    public ItemManager getItemManager() {
        return itemManager;
    }

    private void refresh() {
        shown.clear();
        for (TreeItem item : rootItems) {
            addShown(item);
        }
        notifyDataSetChanged();
    }

    private void addShown(TreeItem item) {
        shown.add(item);
        if (item instanceof TreeItemGroup) {
            TreeItemGroup<?> group = (TreeItemGroup<?>) item;
            if (type == TreeRecyclerType.SHOW_ALL || group.isExpand()) {
                for (TreeItem child : group.getChild()) {
                    addShown(child);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    /** Rows are typed by their layout. */
    @Override
    public int getItemViewType(int position) {
        return shown.get(position).getLayoutId();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    toggle(position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        shown.get(position).onBindViewHolder(holder);
    }

    /** Opens or closes the group at this row: its shown children appear under it or go away. */
    private void toggle(int position) {
        TreeItem item = shown.get(position);
        if (type != TreeRecyclerType.SHOW_EXPAND || !(item instanceof TreeItemGroup)) {
            return;
        }
        TreeItemGroup<?> group = (TreeItemGroup<?>) item;
        if (!group.isCanExpand()) {
            return;
        }
        if (group.isExpand()) {
            int count = group.getExpandChild().size();
            group.setExpand(false);
            for (int i = 0; i < count; i++) {
                shown.remove(position + 1);
            }
            notifyItemRangeRemoved(position + 1, count);
        } else {
            group.setExpand(true);
            List<TreeItem> children = group.getExpandChild();
            shown.addAll(position + 1, children);
            notifyItemRangeInserted(position + 1, children.size());
        }
        // The group row shows its open or closed state.
        notifyItemChanged(position);
    }
}
