/*
 * Shows a list of picture entries as a swipeable full-screen dialog with a page counter and a
 * download prompt when a picture is tapped. Builder holds the list and the start index. create()
 * inflates the layout, wires the pager, counter and adapter callbacks, and returns the dialog; the
 * caller must still call show(), whose override stretches the window to fill the screen. The
 * counter is kept in step with the pager by a page-change listener, and the adapter's close
 * callback dismisses the dialog instance that create() stored.
 */
package com.meltatro.app.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.meltatro.app.R;
import com.meltatro.app.adapter.PhotoPageAdapter;
import com.meltatro.app.entity.AttachPictureBean;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.utils.AndPermissionUtils;
import com.meltatro.app.utils.AsynDownLoagPic;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.TigerToastUtils;

import java.util.List;

/**
 * 自定义图片分页查看弹出对话框
 */
public class PhotoPageView extends Dialog {

    public PhotoPageView(Context context) {
        super(context);
    }

    public PhotoPageView(Context context, int themeResId) {
        super(context, themeResId);
    }


    @Override
    public void show() {
        super.show();
        // Runs after super.show() so the window already exists; both dimensions match the parent
        // and the decor padding is zeroed, which removes the default dialog inset so the pager
        // covers the whole screen.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
    }


    /**
     * Collects the context, list and start position; each create() call builds a new dialog and
     * replaces the stored dialog, pager and counter view.
     */
    public static class Builder {
        private Context mContext;
        private int mPosition;
        private List<AttachPictureBean.ResultBean> mData;
        private PhotoPageView dialog;
        private TextView statue_tv;
        private MultiTouchViewPager mPager;

        public Builder(Context context, List<AttachPictureBean.ResultBean> listdata, int position) {
            this.mContext = context;
            this.mData = listdata;
            this.mPosition = position;
        }


        public PhotoPageView create() {

            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new PhotoPageView(mContext, R.style.PhotoPageView);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });
            // set the layout
            View layout = inflater.inflate(R.layout.item_photo_view_layout, null);
            mPager = layout.findViewById(R.id.photo_view);
            statue_tv = layout.findViewById(R.id.statue_tv);
            mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    // The counter is one-based: selecting page index 2 of a five-item list shows
                    // "3/5".
                    if (statue_tv != null && mData != null) {
                        statue_tv.setText((i + 1) + "/" + mData.size());
                    }

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            PhotoPageAdapter adapter = new PhotoPageAdapter(mContext, mData);
            // Shows "1/N" before the pager is positioned; a non-zero mPosition makes the
            // setCurrentItem call below fire onPageSelected, which overwrites this text.
            if (statue_tv != null && mData != null) {
                statue_tv.setText("1" + "/" + mData.size());
            }

            adapter.setOnItemClickedLisenter(new PhotoPageAdapter.OnItemClickedLisenter() {
                @Override
                public void onItemClicked(String imageName, boolean isCanSave) {
                    PrintUtilsJava.pringtLog("down---" + imageName);
                    // Asks for confirmation before downloading. Storage permission is checked only
                    // on confirm: with permission the download task starts with the tapped image
                    // name, otherwise a toast asks the user to grant access.
                    TigerDialogUtils.showDialogCanSetOptions(mContext, "温馨提示", "是否需要下载图片", false, false, "", new DialogOnClickListener() {
                        @Override
                        public void onConfirm() {
                            if (AndPermissionUtils.checkStorgePermission(mContext)) {
                                new AsynDownLoagPic(mContext).execute(imageName);
                            } else {
                                TigerToastUtils.show(mContext, "请先打开设备读写权限~");
                            }

                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }

                @Override
                public void closedDialog() {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }


            });

            mPager.setAdapter(adapter);
            // The adapter must be set before setCurrentItem, because ViewPager ignores
            // setCurrentItem while it has no adapter with pages. Up to six pages on each side of
            // the current one are kept alive.
            mPager.setOffscreenPageLimit(6);
            mPager.setCurrentItem(mPosition);
            dialog.setContentView(layout);
            return dialog;
        }


    }


}
