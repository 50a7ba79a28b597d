/*
 * Adds four views to those of TRecycleyControl: a root container, an image, a text input and a
 * send label. ButterKnife fills all of them.
 */
package com.meltatro.chat.hx.control;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meltatro.app.R;

public class CommentListControl extends TRecycleyControl {
    @BindView(R.id.rootview)
    public LinearLayout rootview;
    @BindView(R.id.detele_iv)
    public ImageView detele_iv;
    @BindView(R.id.et_sendmessage)
    public EditText et_sendmessage;
    @BindView(R.id.btn_send)
    public TextView btn_send;

    /**
     * The binding class looks up all four ids above in this layout.
     */
    @Override
    public int getLayoutId() {
        return R.layout.aty_comment_list;
    }
}
