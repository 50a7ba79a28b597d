/*
 * Exposes an adapter's backing list; GridImageAdapter returns its live media list.
 */
package com.meltatro.chat.construct.adapter;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public interface IListData<T extends LocalMedia> {
    ArrayList getData();
}
