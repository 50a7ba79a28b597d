/*
 * Builds the app's centred and bottom-sheet dialogs by subclassing Dialog, with one constructor
 * per layout or behaviour. Each constructor sets or inflates the content view, edits the window's
 * LayoutParams for width, gravity and cancel behaviour, writes them back with setAttributes, and
 * wires its buttons to dismiss the dialog and, in some cases, report back through one of the small
 * callback interfaces. The loading-spinner constructor, which the Context-only constructor
 * delegates to, is where imageView and mRotateAnimation get filled. show() checks imageView so
 * that the rotation starts just before that dialog appears, while the other dialogs go straight to
 * Dialog.show().
 */
package com.meltatro.chat.base.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltatro.app.R;

public class DialogUtils extends Dialog {
    /**
     * Fired by button handlers once the dialog has dismissed itself; carries no data.
     */
    public interface Iok {
        void onOk();
    }

    /**
     * Receives the loading layout's message view so the caller can fill it before the dialog is
     * shown.
     */
    public interface IMessage {
        void onMessage(View view);
    }

    /**
     * Generic callback: the button dialogs pass it the strings yes or no, and the custom-layout
     * dialog passes it the inflated view.
     */
    public interface IT<T> {
        void onT(T t);
    }

    public interface IString {
        void onString(String s);
    }

    /**
     * Wraps a caller-supplied view; width acts as a flag, where 0 means wrap content and any other
     * value fills the parent.
     */
    public DialogUtils(Context context, View view, boolean fromBottom, int width, boolean cancelable) {
        super(context, R.style.DialogTheme);
        setContentView(view);
        Window window = getWindow();
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        // The bottom variant slides in with the anim_menu_bottom style and closes on an outside
        // tap; the centred variant ignores outside taps.
        if (fromBottom) {
            // 设置出现和消失的动画
            window.setWindowAnimations(R.style.anim_menu_bottom);
            // 放在底部
            lp.gravity = Gravity.BOTTOM;
            // 点击外部隐藏视图
            setCanceledOnTouchOutside(true);
        } else {
            // 模态化
            // 居中
            lp.gravity = Gravity.CENTER;

            setCanceledOnTouchOutside(false);
        }
        if (width == 0) {
            lp.width = LayoutParams.WRAP_CONTENT;
        } else {
            lp.width = LayoutParams.MATCH_PARENT;
        }
        // Called after setCanceledOnTouchOutside, which in Dialog switches cancelable on when
        // enabling outside taps, so this argument is the value that stays in effect.
        setCancelable(cancelable);
        // Edits to lp take effect once written back to the window here.
        window.setAttributes(lp);
    }

    /**
     * Like the first constructor, but width follows position: centred dialogs wrap their content,
     * bottom dialogs fill the screen width, and the back key never cancels.
     */
    public DialogUtils(Context context, View view, boolean fromBottom) {
        super(context, R.style.DialogTheme);
        setContentView(view);
        Window window = getWindow();
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = LayoutParams.WRAP_CONTENT;
        if (fromBottom) {
            // 设置出现和消失的动画
            window.setWindowAnimations(R.style.anim_menu_bottom);
            // 使之可以填满屏幕宽，放在底部
            lp.width = LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            // 点击外部隐藏视图
            setCanceledOnTouchOutside(true);
        } else {
            // 模态化
            // 居中
            lp.gravity = Gravity.CENTER;

            setCanceledOnTouchOutside(false);
        }
        setCancelable(false);
        window.setAttributes(lp);
    }

    /**
     * Always a bottom sheet: full width, wrap-content height, the bottom slide animation, and
     * back-key cancel turned off.
     */
    public DialogUtils(Context context, View view) {
        super(context, R.style.DialogTheme);

        setContentView(view);
        Window window = getWindow();
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        // This WRAP_CONTENT width is overwritten by MATCH_PARENT a few lines down, so only the
        // latter reaches the window.
        lp.width = LayoutParams.WRAP_CONTENT;

        // 设置出现和消失的动画
        window.setWindowAnimations(R.style.anim_menu_bottom);
        // 使之可以填满屏幕宽，放在底部
        lp.width = LayoutParams.MATCH_PARENT;
        lp.height = LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        // 点击外部隐藏视图
        setCanceledOnTouchOutside(true);
        setCancelable(false);
        window.setAttributes(lp);
    }


    /**
     * Shows the loading layout without touching its message view, by passing a no-op IMessage.
     */
    public DialogUtils(Context context) {
        this(context, new IMessage() {
            @Override
            public void onMessage(View view) {

            }
        });
    }

    /**
     * Set by the loading constructor; show() uses its presence to decide whether to start the
     * spinner.
     */
    ImageView imageView;

    /**
     * Rotation built by the loading constructor and attached to imageView in show().
     */
    RotateAnimation mRotateAnimation;

    /**
     * Loading dialog on the translucent theme. The caller's IMessage gets the message view, looked
     * up with an id from com.mobile.auth.R, before setContentView; a null IMessage skips that
     * step.
     */
    public DialogUtils(Context context, IMessage iMessage) {
        super(context, R.style.Translucent_DialogTheme);
        View view = getLayoutInflater().inflate(R.layout.network_dialog_layout, null);
        imageView = view.findViewById(R.id.loadingImageView);
        if (iMessage != null) {
            iMessage.onMessage(view.findViewById(com.mobile.auth.R.id.message));
        }

        // Both pivots are half of the view's own size, so it turns a full circle about its centre;
        // with a 1000 ms duration, infinite repeats and a linear interpolator it makes one turn
        // per second at constant speed.
        mRotateAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        //在开始移动一云到结束为止  的持续时间
        mRotateAnimation.setDuration(1000);
        //控制旋转的次数（无限大）-1
        mRotateAnimation.setRepeatCount(Animation.INFINITE);
        //匀速旋转
        mRotateAnimation.setInterpolator(new LinearInterpolator());
        setContentView(view);

        Window window = getWindow();
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        setCanceledOnTouchOutside(true);
        window.setAttributes(lp);
        // Back-key cancel is switched off after setCanceledOnTouchOutside(true), which would
        // otherwise have left it on.
        setCancelable(false);


    }

    /**
     * gravity is a Gravity constant placing a full-width dialog; neither outside taps nor the back
     * key close it.
     */
    public DialogUtils(Context context, View view, int gravity) {
        super(context, R.style.DialogTheme);
        setContentView(view);
        Window window = getWindow();
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = LayoutParams.MATCH_PARENT;
        lp.gravity = gravity;
        setCanceledOnTouchOutside(false);
        window.setAttributes(lp);
        setCancelable(false);
    }

    /**
     * Confirm dialog with a fixed title icon: the cancel button only dismisses, while the ok
     * button dismisses and then calls listener, so listener must be non-null when ok is tapped.
     */
    public DialogUtils(Context context, int type, String message, final Iok listener) {
        super(context, R.style.DialogTheme);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_title_icon_layout, null);
        setContentView(view);
        Window window = getWindow();
        ImageView imageView = (ImageView) view.findViewById(R.id.title_iv);
        imageView.setImageResource(R.mipmap.gongshengcaishui);
        TextView messageTv = (TextView) view.findViewById(R.id.message_tv);
        messageTv.setText(message);
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        window.setAttributes(lp);

        view.findViewById(R.id.esc_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.this.dismiss();
            }
        });
        view.findViewById(R.id.ok_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before the callback, so the callback runs with this dialog already
                // closing.
                DialogUtils.this.dismiss();
                listener.onOk();
            }
        });
    }


    /**
     * Two-button dialog: tx1 and tx2 replace the cancel and ok labels, tx3 and tx4 set their
     * colours, and each is skipped when empty. The title view stays hidden unless a title is
     * given.
     */
    public DialogUtils(Context context, String title, String message, final IT<String> callback, String tx1, String tx2, String tx3, String tx4, boolean closeSelf) {
        super(context, R.style.DialogTheme);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_title_icon_layout_530, null);
        setContentView(view);
        Window window = getWindow();
        TextView textView = view.findViewById(butterknife.R.id.title);
        textView.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(title)) {
            textView.setText(title);
            textView.setVisibility(View.VISIBLE);
        }
        TextView messageTv = (TextView) view.findViewById(R.id.message_tv);
        messageTv.setText(message);
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        window.setAttributes(lp);

        TextView cancelTx = view.findViewById(R.id.esc_bt);

        TextView okTx = view.findViewById(R.id.ok_bt);
        if (!TextUtils.isEmpty(tx1)) {
            cancelTx.setText(tx1);
        }
        if (!TextUtils.isEmpty(tx2)) {
            okTx.setText(tx2);
        }
        if (!TextUtils.isEmpty(tx3)) {
            // Color.parseColor throws IllegalArgumentException for text it cannot read, so colour
            // strings need a form such as #RRGGBB.
            cancelTx.setTextColor(Color.parseColor(tx3));
        }
        if (!TextUtils.isEmpty(tx4)) {
            okTx.setTextColor(Color.parseColor(tx4));
        }
        //关闭当前的
        cancelTx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With closeSelf true the dialog stays open, the caller gets no and must dismiss
                // it; otherwise cancel only dismisses and the callback is not told.
                if (closeSelf) {
                    callback.onT("no");
                } else {
                    DialogUtils.this.dismiss();

                }

            }
        });
        okTx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//                不关闭
                if (closeSelf) {
                    // ok always reports yes; when closeSelf is false the dialog is dismissed
                    // first, so the callback runs with it closing.
                    callback.onT("yes");
                } else {
//                先关闭何再做外部操作
                    DialogUtils.this.dismiss();
                    callback.onT("yes");
                }
            }
        });
    }

    /**
     * Same as the previous constructor, except that texo true hides the cancel button so only ok
     * remains.
     */
    public DialogUtils(Context context, String title, String message, final IT<String> callback, String tx1, String tx2, String tx3, String tx4, boolean closeSelf, boolean texo) {
        super(context, R.style.DialogTheme);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_title_icon_layout_530, null);
        setContentView(view);
        Window window = getWindow();
        TextView textView = view.findViewById(butterknife.R.id.title);
        textView.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(title)) {
            textView.setText(title);
            textView.setVisibility(View.VISIBLE);
        }
        TextView messageTv = (TextView) view.findViewById(R.id.message_tv);
        messageTv.setText(message);
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        window.setAttributes(lp);

        TextView cancelTx = view.findViewById(R.id.esc_bt);

        TextView okTx = view.findViewById(R.id.ok_bt);
        if (!TextUtils.isEmpty(tx1)) {
            cancelTx.setText(tx1);
        }
        if (!TextUtils.isEmpty(tx2)) {
            okTx.setText(tx2);
        }
        if (!TextUtils.isEmpty(tx3)) {
            cancelTx.setTextColor(Color.parseColor(tx3));
        }
        if (!TextUtils.isEmpty(tx4)) {
            okTx.setTextColor(Color.parseColor(tx4));
        }
        //关闭当前的
        cancelTx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closeSelf) {
                    callback.onT("no");
                } else {
                    DialogUtils.this.dismiss();

                }

            }
        });
        // 隐藏取消按钮
        if (texo) {
            // The hidden cancel button keeps its click handler; GONE removes it from layout and
            // touch input.
            cancelTx.setVisibility(View.GONE);
        }
        okTx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//                不关闭
                if (closeSelf) {
                    callback.onT("yes");
                } else {
//                先关闭何再做外部操作
                    DialogUtils.this.dismiss();
                    callback.onT("yes");
                }
            }
        });
    }

    //    此方法只有一个按钮 增加对齐样式
    public DialogUtils(Context context, String title, String message, final IT<String> callback, String tx1, String tx2, int isShowEdit) {
        // Single-button dialog: tx1 and tx2 set the ok label and colour, and callback may be null.
        super(context, R.style.DialogTheme);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_title_icon_layout_530_one, null);
        setContentView(view);
        Window window = getWindow();
        TextView textView = view.findViewById(butterknife.R.id.title);
        textView.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(title)) {
            textView.setText(title);
            textView.setVisibility(View.VISIBLE);
        }

        TextView messageTv = (TextView) view.findViewById(R.id.message_tv);
        // The message is rendered as HTML, so tags such as br take effect and plain text
        // containing < or & must be escaped; appending an empty string turns a null message into
        // the text null.
        messageTv.setText(Html.fromHtml(message + ""));
        // isShowEdit carries a Gravity value for the message text; -1 keeps the layout's own
        // alignment.
        if (isShowEdit != -1) {
            messageTv.setGravity(isShowEdit);
        }
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        window.setAttributes(lp);


        TextView okTx = view.findViewById(R.id.ok_bt);
        if (!TextUtils.isEmpty(tx1)) {
            okTx.setText(tx1);
        }
        if (!TextUtils.isEmpty(tx2)) {
            okTx.setTextColor(Color.parseColor(tx2));
        }

        okTx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes on ok even when there is no callback.
                DialogUtils.this.dismiss();
                if (null != callback) {
                    callback.onT("yes");
                }
            }
        });
    }

    /**
     * Titled confirm dialog. The view with id esc_bt dismisses and then calls listener.onOk, while
     * ok_bt only dismisses, so the callback is tied to esc_bt and listener must be non-null when
     * it is tapped.
     */
    public DialogUtils(Context context, String title, String message, final Iok listener) {
        super(context, R.style.DialogTheme);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_title_layout, null);
        setContentView(view);
        Window window = getWindow();
        TextView titleTv = (TextView) view.findViewById(R.id.title_tv);
        titleTv.setText(title);
        TextView messageTv = (TextView) view.findViewById(R.id.message_tv);
        messageTv.setText(message);
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        window.setAttributes(lp);

        View cancelBt = view.findViewById(R.id.esc_bt);
        cancelBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.this.dismiss();
                listener.onOk();
            }

        });
        View okBt = view.findViewById(R.id.ok_bt);
        okBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.this.dismiss();
            }
        });
    }

    /**
     * onOk receives the freshly inflated custom_dialog_1 view before it becomes the content, so
     * the caller can fill or restyle it; title is then written into message_tv, replacing any text
     * the caller put there.
     */
    public DialogUtils(Context context, String title, IT<View> onOk, final Iok listener) {
        super(context, R.style.DialogTheme);

        View view = LayoutInflater.from(context).inflate(R.layout.custom_dialog_1, null);
        if (onOk != null) {
            onOk.onT(view);
        }
        setContentView(view);
        Window window = getWindow();
        TextView messageTv = (TextView) view.findViewById(R.id.message_tv);
        messageTv.setText(title);
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        window.setAttributes(lp);

        // As in the titled dialog, esc_bt dismisses and calls listener, and ok_bt only dismisses.
        View cancelBt = view.findViewById(R.id.esc_bt);
        cancelBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.this.dismiss();
                listener.onOk();
            }

        });
        View okBt = view.findViewById(R.id.ok_bt);
        okBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.this.dismiss();
            }
        });
    }


    /**
     * Message-only dialog: outside taps do not close it but the back key does, and its single ok
     * button dismisses before calling the optional listener.
     */
    public DialogUtils(Context context, String message, final Iok listener) {
        super(context, R.style.DialogTheme);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_message_layout, null);
        setContentView(view);
        Window window = getWindow();
        TextView messageTv = (TextView) view.findViewById(R.id.message_tv);
        messageTv.setText(message);
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        setCanceledOnTouchOutside(false);
//        可返回键关闭
        setCancelable(true);
        window.setAttributes(lp);
        View okBt = view.findViewById(R.id.ok_bt);
        okBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.this.dismiss();
                if (listener != null) {
                    listener.onOk();
                }
            }
        });
    }

    @Override
    public void show() {
        // imageView is set by the loading constructor, so for that dialog the rotation is attached
        // and restarted on every show(); the AnimationDrawable branch covers an imageView without
        // a rotation.
        if (imageView != null) {
            if (mRotateAnimation != null) {
                imageView.setAnimation(mRotateAnimation);
                mRotateAnimation.start();
            } else {

                ((AnimationDrawable) imageView.getBackground()).start();
            }
        }
        // The animation is started before the window is shown.
        super.show();
    }
}
