/*
 * Binds a screen's shared title bar, found by fixed view ids in a FragmentActivity, Activity or
 * inflated View, and configures it through chained setters that each return this. The constructor
 * looks the views up first and wires the back button only when the host type matched. The object
 * is itself the click listener for back and for the right-side text and image menus: back finishes
 * the host activity, while the others go to the IRightMenu set by clickRightMenu. back_iv is
 * looked up only by setBackground and setBackgroundWhile, so setColor needs one of them to have
 * run first.
 */
package com.meltatro.chat.base.utils;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.meltatro.app.R;

public class InitTitle<T> implements View.OnClickListener {

    private LinearLayout back;
    public TextView title;
    private TextView rightMenu;
    private TextView leftMenu;
    private ImageView left_iv;
    private ImageView rightMenuImg;
    private ImageView rightMenuImg1;
    /**
     * Host activity; finish() and resource lookups go through it even when the bar lives inside a
     * View.
     */
    private Activity appCompat;
    /**
     * Receiver for right-side clicks; null until clickRightMenu is called, and while null those
     * clicks do nothing.
     */
    private IRightMenu iRightMenu;
    RelativeLayout title_rl;
    /**
     * Filled only by setBackground and setBackgroundWhile, and read by setColor.
     */
    private ImageView back_iv;

    public ImageView getRightMenuImg() {
        return rightMenuImg;
    }

    public ImageView getRightMenuImg1() {
        return rightMenuImg1;
    }

    public InitTitle(T t) {
        // If t is none of the three host types, every view field stays null and back gets no
        // listener, so all setters assume a matching host.
        if (initView(t)) initEnvent();
    }

    /**
     * Returns true once a branch has filled the fields. A FragmentActivity is also an Activity, so
     * the first two branches look up the same ids in the same way.
     */
    private boolean initView(T t) {
        if (t instanceof FragmentActivity) {
            appCompat = (FragmentActivity) t;
            back = appCompat.findViewById(R.id.back);
            title = appCompat.findViewById(R.id.title_name);
            rightMenu = appCompat.findViewById(R.id.right_tv);
            leftMenu = appCompat.findViewById(R.id.left_tv);
            left_iv = appCompat.findViewById(R.id.left_iv);
            rightMenuImg = appCompat.findViewById(R.id.right_menu);
            rightMenuImg1 = appCompat.findViewById(R.id.right_menu1);
            title_rl = appCompat.findViewById(R.id.title_rl);
            return true;
        }
        if (t instanceof Activity) {
            appCompat = (Activity) t;
            back = appCompat.findViewById(R.id.back);
            title = appCompat.findViewById(R.id.title_name);
            leftMenu = appCompat.findViewById(R.id.left_tv);
            left_iv = appCompat.findViewById(R.id.left_iv);
            rightMenu = appCompat.findViewById(R.id.right_tv);
            rightMenuImg = appCompat.findViewById(R.id.right_menu);
            rightMenuImg1 = appCompat.findViewById(R.id.right_menu1);
            title_rl = appCompat.findViewById(R.id.title_rl);
            return true;
        }
        if (t instanceof View) {
            // The view's context must be an Activity for this cast to succeed.
            appCompat = (Activity) ((View) t).getContext();
            back = ((View) t).findViewById(R.id.back);
            title = ((View) t).findViewById(R.id.title_name);
            leftMenu = ((View) t).findViewById(R.id.left_tv);
            left_iv = ((View) t).findViewById(R.id.left_iv);
            rightMenu = ((View) t).findViewById(R.id.right_tv);
            rightMenuImg = ((View) t).findViewById(R.id.right_menu);
            rightMenuImg1 = ((View) t).findViewById(R.id.right_menu1);
            title_rl = ((View) t).findViewById(R.id.title_rl);
            return true;
        }
        return false;
    }

    private void initEnvent() {
        back.setOnClickListener(this);
    }

    /**
     * Unlike setTitleIsInit, this also restyles the whole bar through setBackgroundWhile: white
     * background, with a black title, right text and back icon. The argument is shown through
     * toString, so any object can be passed.
     */
    public <Q> InitTitle setTitle(Q string) {
        title.setText(string.toString());
        title.setVisibility(View.VISIBLE);
        setBackgroundWhile();

        return this;
    }

    public <Q> InitTitle setTitleIsInit(Q string) {
        title.setText(string.toString());
        title.setVisibility(View.VISIBLE);
        return this;
    }

    public InitTitle setRightMenu(String name) {
        rightMenu.setText(name);
        rightMenu.setVisibility(View.VISIBLE);
        return this;
    }

    public TextView getRightMenu() {
        return rightMenu;
    }

    /**
     * Replaces the back button with a text button. Its clicks go to the given listener rather than
     * to onClick, so the activity is not finished automatically.
     */
    public InitTitle setLeftMenu(String name, View.OnClickListener iLeftMenu) {
        back.setVisibility(View.GONE);
        leftMenu.setVisibility(View.VISIBLE);
        leftMenu.setText(name);
        leftMenu.setOnClickListener(iLeftMenu);
        return this;
    }


    public InitTitle setLeftIvMenu( View.OnClickListener iLeftMenu) {
        left_iv.setVisibility(View.VISIBLE);
        left_iv.setOnClickListener(iLeftMenu);
        return this;
    }

    /**
     * Swaps back's listener, so the default finish-and-hide-keyboard path in onClick no longer
     * runs for back.
     */
    public InitTitle setLeftMenu(View.OnClickListener iLeftMenu) {
        back.setOnClickListener(iLeftMenu);
        return this;
    }

    public InitTitle setRightMenuImg(int res) {
        rightMenuImg.setImageResource(res);
        rightMenuImg.setVisibility(View.VISIBLE);
        // Clicks reach onClick and are then passed to iRightMenu; without a call to clickRightMenu
        // they are dropped.
        rightMenuImg.setOnClickListener(this);
        return this;
    }

    /**
     * color is a packed color int passed to setTint, not a resource id as in setRightMenuColor and
     * setColor. Any failure while tinting is swallowed, and the untinted icon stays.
     */
    public InitTitle setRightMenuImg(int res, int color) {
        rightMenuImg.setImageResource(res);
        rightMenuImg.setVisibility(View.VISIBLE);
        rightMenuImg.setOnClickListener(this);
        try {
            Drawable drawable = rightMenuImg.getDrawable();
            drawable.setTint(color);
            rightMenuImg.setImageDrawable(drawable);
        } catch (Exception e) {

        }

        return this;
    }

    public InitTitle setRightMenuImg1(int res) {
        rightMenuImg1.setImageResource(res);
        rightMenuImg1.setVisibility(View.VISIBLE);
        rightMenuImg1.setOnClickListener(this);
        return this;
    }

    public InitTitle clickTitleMenu(View.OnClickListener onClickListener) {
        title.setOnClickListener(onClickListener);
        return this;
    }

    public InitTitle clickRightMenu(IRightMenu iRightMenu) {
        this.iRightMenu = iRightMenu;
        rightMenu.setVisibility(View.VISIBLE);
        rightMenu.setOnClickListener(this);
        return this;
    }

    /**
     * res is handed straight to setVisibility, so it should be View.VISIBLE, View.INVISIBLE or
     * View.GONE.
     */
    public InitTitle backHidden(int res) {
        back.setVisibility(res);
        return this;
    }


    @Override
    public void onClick(View v) {
        // Back closes the host and then hides the soft keyboard using the clicked view. Every
        // other click routed here comes from the right text or image menus.
        if (v.getId() == R.id.back) {
            appCompat.finish();
            AppUtil.HideSoftKeyboard(v);
        } else {
            if (iRightMenu == null)
                return;
            iRightMenu.onClickRightMenu(v);
        }
    }


    public InitTitle setRightMenuColor(int res) {
        rightMenu.setTextColor(appCompat.getResources().getColor(res));
        return this;
    }

    public InitTitle setBackground(int res) {
        title_rl.setBackgroundResource(res);
        // Looked up on the host activity, even when the bar was bound from a View.
        back_iv = appCompat.findViewById(R.id.back_iv);
        return this;
    }

    public InitTitle setBackgroundWhile() {
        title_rl.setBackgroundResource(R.color.white);
        back_iv = appCompat.findViewById(R.id.back_iv);
        // Image tint lists exist from Lollipop on; older versions swap in a black back drawable
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            back_iv.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(appCompat, R.color.black)));
        } else {
            back_iv.setImageResource(R.mipmap.back_black);
        }
        setColor(R.color.black);
        return this;
    }

    public InitTitle setGone() {
        title_rl.setVisibility(View.GONE);
        return this;
    }

    /**
     * color is a resource id, resolved separately for the text colors and for back_iv's tint.
     */
    public InitTitle setColor(int color) {
        title.setTextColor(appCompat.getResources().getColor(color));
        rightMenu.setTextColor(appCompat.getResources().getColor(color));
        back_iv.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(appCompat, color)));
        return this;
    }

    public interface IRightMenu {
        void onClickRightMenu(View view);
    }
}
