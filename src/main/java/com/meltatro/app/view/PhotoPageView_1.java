/*
 * Shows picture entries in a swipeable full-screen dialog in which a banner gives the review
 * status of the picture on screen. Builder keeps the list and the start position. create()
 * inflates the layout and fills the banner from the first entry, then refills it from the selected
 * entry on every page change. It also wires the adapter's tap-to-download and close callbacks and
 * returns the dialog for the caller to show, and the show() override stretches the window to full
 * screen. settext is the one place that maps an entry's status to banner text and color.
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
import com.meltatro.app.adapter.PhotoPageAdapter_1;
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
public class PhotoPageView_1 extends Dialog {

    public PhotoPageView_1(Context context) {
        super(context);
    }

    public PhotoPageView_1(Context context, int themeResId) {
        super(context, themeResId);
    }


    @Override
    public void show() {
        super.show();
        // Adjusted after super.show() so the window exists; matching the parent in both directions
        // with zero decor padding lets the pager fill the screen with no dialog margin.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
    }


    public static class Builder {
        private Context mContext;
        private int mPosition;
        private List<AttachPictureBean.ResultBean> mData;
        /**
         * Stored so the adapter's close callback can dismiss the dialog made by the most recent
         * create() call.
         */
        private PhotoPageView_1 dialog;

        private MultiTouchViewPager mPager;

        public Builder(Context context, List<AttachPictureBean.ResultBean> listdata, int position) {
            this.mContext = context;
            this.mData = listdata;
            this.mPosition = position;
        }


        public PhotoPageView_1 create() {

            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new PhotoPageView_1(mContext, R.style.PhotoPageView);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });
            // set the layout
            View layout = inflater.inflate(R.layout.item_photo_view_layout, null);
            mPager = layout.findViewById(R.id.photo_view);
            final TextView statue_tv = layout.findViewById(R.id.statue_tv);
            // Guards the index lookup for an empty list, in which case the banner keeps whatever
            // the layout defines.
            if (mData.size()>0){
                settext(statue_tv, mData.get(0));
            }
            mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {

                    // Uses the selected page index directly as the list index into mData.
                    settext(statue_tv, mData.get(i));
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            PhotoPageAdapter_1 adapter = new PhotoPageAdapter_1(mContext, mData);

            adapter.setOnItemClickedLisenter(new PhotoPageAdapter_1.OnItemClickedLisenter() {
                @Override
                public void onItemClicked(String imageName, boolean isCanSave) {
                    PrintUtilsJava.pringtLog("down---" + imageName);
                    // Downloads only after the user confirms. The storage permission check runs at
                    // that moment: with permission the tapped image name goes to the download
                    // task, otherwise a toast asks for access.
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

                @Override
                public void getItemObj(AttachPictureBean.ResultBean bean) {

                }
            });

            mPager.setAdapter(adapter);
            mPager.setOffscreenPageLimit(6);
            // Called after setAdapter; a non-zero start position triggers onPageSelected, so the
            // banner then shows that entry's status instead of the first entry's.
            mPager.setCurrentItem(mPosition);
            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * Maps status 1 to a rejection label followed by bean.reasons, 2 to an in-review label and
         * 3 to an approved label, each with its own background color. Any other status leaves the
         * text and color from the previous call untouched, so swiping from a status-3 entry to a
         * status-0 entry keeps the approved banner.
         */
        public void settext(TextView tv, AttachPictureBean.ResultBean bean) {
            switch (bean.status) {
                case 1:
                    tv.setText("驳回 : " + bean.reasons);
                    tv.setBackgroundColor(mContext.getResources().getColor(R.color.c59C40707));
                    break;
                case 2:
                    tv.setText("审核中");
                    tv.setBackgroundColor(mContext.getResources().getColor(R.color.c59ff6900));
                    break;
                case 3:
                    tv.setText("已通过");
                    tv.setBackgroundColor(mContext.getResources().getColor(R.color.c5907B4C4));
                    break;
            }
        }


    }


}
