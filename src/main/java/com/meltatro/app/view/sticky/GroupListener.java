package com.meltatro.app.view.sticky;

/**
 * Names the group of the row at an adapter position; rows with equal names form one group under
 * one header. Null means the row belongs to no group and gets no header.
 */
public interface GroupListener {

    String getGroupName(int position);
}
