/*
 * A view holder for ListView rows. get either inflates a new row and stores the holder as the
 * row's tag, or takes the holder back from a recycled convertView's tag; in both cases it sets the
 * current position. The helpers then look child views up through an id cache and set text,
 * visibility or images on them.
 */
package com.meltatro.chat.base.callback;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.app.utils.ImageLoadUtils;

public class ViewHoldItem {

    private View views;
    private Context context;
    private int arg2;
    private int position;
    //按id缓存已查找的View
    private SparseArray<View> viewCache = new SparseArray<>();

    private ViewHoldItem(Context context, int arg1, ViewGroup arg2) {
        // Inflating with a null parent means the layout root's own layout params are not applied.
        views = LayoutInflater.from(context).inflate(arg1, null);
        this.arg2 = arg2.getId();
        this.context = context;
        views.setTag(this);
    }

    /**
     * 复用convertView中保存的viewHold，没有时新建
     */
    public static ViewHoldItem get(Context context, int position, View convertView, int arg1, ViewGroup arg2) {
        ViewHoldItem constein = null;
        if (convertView == null) {
            constein = new ViewHoldItem(context, arg1, arg2);
        } else {
            // A recycled convertView must have been created by this class, since its tag is cast
            // to ViewHoldItem.
            constein = (ViewHoldItem) convertView.getTag();
        }
        constein.position = position;
        return constein;
    }

    @SuppressWarnings("all")
    public <T extends View> T getView(int id) {
        View view = viewCache.get(id, null);
        if (view == null) {
            view = this.views.findViewById(id);
            viewCache.put(id, view);
        }
        return (T) view;
    }

    /**
     * 显示文字
     */
    public TextView getViewText(int p1, CharSequence text) {
        TextView view = getView(p1);
        // Null text shows an empty string rather than leaving the previous row's text in place.
        view.setText(text != null ? text.toString() : "");
        return view;
    }

    /**
     * 隐藏或显示View
     */
    public View setGone(int p1, boolean ress) {
        View view = getView(p1);
        // true hides the view with GONE, which frees its space; false makes it VISIBLE.
        if (ress)
            view.setVisibility(View.GONE);
        else
            view.setVisibility(View.VISIBLE);
        return view;
    }

    /**
     * 显示图片
     */
    public View getImage(int p1, int ress) {
        ImageView view = getView(p1);
        view.setImageResource(ress);
        return view;
    }

    /**
     * 显示图片
     */
    public ImageView getImage(int p1, String url) {
        ImageView view = getView(p1);
        // An empty or null url shows the logo_one mipmap; any other url is handed to
        // ImageLoadUtils.loadImage.
        if(TextUtils.isEmpty(url)){
            view.setImageResource(R.mipmap.logo_one);
        }else{
            ImageLoadUtils.loadImage(context,view,url);
        }
        return view;
    }

    public View getViewHoldIitem() {
        return views;
    }

    public int getPosition() {
        return position;
    }

    public int getViewGroup() {
        return arg2;
    }
}
