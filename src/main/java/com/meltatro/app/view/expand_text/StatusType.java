package com.meltatro.app.view.expand_text;

/**
 * State of an ExpandableTextView: STATUS_CONTRACT shows the first lines with "展开", STATUS_EXPAND
 * the whole text with "收起".
 */
public enum StatusType {
    STATUS_EXPAND,
    STATUS_CONTRACT
}
