/*
 * Callback that receives the text content a selection produced.
 */
package com.meltatro.app.utils.copy;

public interface OnSelectListener {

    void onTextSelected(CharSequence content);

}
