// Stand-in for TreeRecyclerView (com.baozi.treerecyclerview.annotation.TreeDataType), which no registry serves:
// put on a data class, names the TreeItem class that ItemHelperFactory makes for each object of that class.
package com.baozi.treerecyclerview.annotation;

import com.baozi.treerecyclerview.item.TreeItem;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TreeDataType {
    /** The item class made for this data (it needs a public no-argument constructor). */
    Class<? extends TreeItem> iClass();

    /** Name of a field of the data that tells kinds of data apart; the item class is iClass whatever its value. */
    String bindField() default "";
}
