// Stand-in for TreeRecyclerView (com.baozi.treerecyclerview.factory.ItemHelperFactory), which no registry serves:
// makes a TreeItem for each data object, of the class its data class names with @TreeDataType.
package com.baozi.treerecyclerview.factory;

import com.baozi.treerecyclerview.annotation.TreeDataType;
import com.baozi.treerecyclerview.item.TreeItem;
import com.baozi.treerecyclerview.item.TreeItemGroup;

import java.util.ArrayList;
import java.util.List;

public class ItemHelperFactory {

    public static List<TreeItem> createItems(List<?> list) {
        return createItems(list, null);
    }

    /** Items for the data in list (null or empty gives none), each under treeItemGroup. */
    @SuppressWarnings("unchecked")
    public static List<TreeItem> createItems(List<?> list, TreeItemGroup treeItemGroup) {
        List<TreeItem> items = new ArrayList<>();
        if (list == null) {
            return items;
        }
        for (Object data : list) {
            if (data == null) {
                continue;
            }
            TreeDataType type = data.getClass().getAnnotation(TreeDataType.class);
            if (type == null) {
                throw new IllegalArgumentException(data.getClass().getName() + " has no @TreeDataType");
            }
            TreeItem item;
            try {
                item = type.iClass().getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot make " + type.iClass().getName(), e);
            }
            item.setParentItem(treeItemGroup);
            item.setData(data);
            items.add(item);
        }
        return items;
    }
}
