/*
 * Plain mutable holder for a selection string with start and end ints.
 */
package com.meltatro.app.utils.copy;

public class SelectionInfo{

    public String mSelectionContent;
    public int mStart;
    public int mEnd;

}
