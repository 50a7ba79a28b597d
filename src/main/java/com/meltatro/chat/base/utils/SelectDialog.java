/*
 * Shows a list of strings in a full-window dialog anchored to the bottom of the screen, with an
 * optional title and a cancel button, and reports the tapped row to a SelectDialogListener. The
 * constructors only store items, listeners and title; onCreate inflates the layout, sizes the
 * window and calls initViews, which wires the ListView to DialogAdapter with this dialog as item
 * listener. A row tap calls the listener and then dismisses, while the cancel button calls the
 * optional cancel listener and then dismisses. Two static helpers start the camera or the gallery
 * for an Activity result.
 */
package com.meltatro.chat.base.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.meltatro.app.R;
import com.meltatro.app.utils.ToastUtils;
import com.meltatro.chat.base.callback.Constant;

import java.io.File;
import java.util.List;

public class SelectDialog extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener {

    private List<String> mItems;
    private Activity mActivity;
    private SelectDialogListener mListener;
    private SelectDialogCancelListener mCancelListener;
    private String mTitle;

    /**
     * Text colors for the first row and for all other rows; unless setItemColor has been called,
     * the adapter overwrites both with black each time a row is drawn.
     */
    private int mFirstItemColor, mOtherItemColor;
    private boolean mUseCustomColor = false;//是否使用自定义颜色

    /**
     * 设置条目颜色
     *
     * @param colorFirst
     * @param colorOther
     */
    public void setItemColor(int colorFirst, int colorOther) {
        // Setting the flag stops the adapter from replacing these colors; rows bound before this
        // call keep their old colors until they are drawn again.
        mFirstItemColor = colorFirst;
        mOtherItemColor = colorOther;
        mUseCustomColor = true;
    }

    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    private class DialogAdapter extends BaseAdapter {

        private List<String> mItems;
        private LayoutInflater layoutInflater;
        /**
         * Holds the holder of the row most recently bound; each getView call reassigns it from a
         * new holder or from the recycled view's tag.
         */
        private ViewHolder viewHolder;

        DialogAdapter(List<String> items) {
            mItems = items;
            layoutInflater = mActivity.getLayoutInflater();
        }

        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row already carries its ViewHolder as tag, so only new rows are inflated
            // and searched for the text view.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = layoutInflater.inflate(R.layout.dialog_item, null);

                viewHolder.dialogItemButton = convertView
                        .findViewById(R.id.dialog_item);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.dialogItemButton.setText(mItems.get(position));
            if (!mUseCustomColor) {
                mFirstItemColor = mActivity.getResources().getColor(R.color.black);
                mOtherItemColor = mActivity.getResources().getColor(R.color.black);
            }
            // Position 0 gets the first color, every other row the second; with default colors
            // both are black.
            viewHolder.dialogItemButton.setTextColor(position == 0 ? mFirstItemColor : mOtherItemColor);

            return convertView;
        }
    }

    public SelectDialog(Activity activity, int theme, SelectDialogListener listener, SelectDialogCancelListener cancelListener, List<String> items) {
        super(activity, theme);
        mActivity = activity;
        mListener = listener;
        // Only this constructor sets a cancel listener; with the others the cancel button just
        // dismisses.
        mCancelListener = cancelListener;
        mItems = items;
        // onCreate later calls setCanceledOnTouchOutside(true) and setCancelable(true), so once
        // the dialog is created an outside tap dismisses it whatever a constructor set.
        setCanceledOnTouchOutside(false);//点击外面不可消失
    }

    public SelectDialog(Activity activity, int theme, SelectDialogListener listener, List<String> items) {
        super(activity, theme);
        mActivity = activity;
        mListener = listener;
        mItems = items;
        setCanceledOnTouchOutside(true);//点击外面可以消失
    }

    public SelectDialog(Activity activity, int theme, SelectDialogListener listener, List<String> items, String mTitle) {
        super(activity, theme);
        mActivity = activity;
        mListener = listener;
        mItems = items;
        // Only this constructor sets a title; without one initViews hides the title view.
        this.mTitle = mTitle;
        setCanceledOnTouchOutside(true);//点击外面可以消失
    }

    public SelectDialog(Activity activity, SelectDialogListener listener, List<String> items) {
        // Uses R.style.DialogTheme instead of a caller-supplied theme.
        super(activity, R.style.DialogTheme);
        mActivity = activity;
        mListener = listener;
        mItems = items;
        setCanceledOnTouchOutside(false);//点击外面不可消失
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_select, null);
        setContentView(view);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setWindowAnimations(R.style.anim_menu_bottom);

        // The window fills the screen in both directions with its content at the bottom; these
        // attribute changes take effect when setAttributes is called below.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        lp.gravity = Gravity.BOTTOM;

        setCanceledOnTouchOutside(true);//点击外面可以消失
        setCancelable(true);
        dialogWindow.setAttributes(lp);
        initViews();
    }

    private void initViews() {
        DialogAdapter adapter = new DialogAdapter(mItems);
        TextView tv_title = findViewById(R.id.tv_title);
        Button btn_cancel = findViewById(R.id.btn_cancel);
        ListView dialog_list = findViewById(R.id.dialog_list);
        dialog_list.setOnItemClickListener(this);
        dialog_list.setAdapter(adapter);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancelListener != null) {
                    mCancelListener.onCancelClick(v);
                }
                SelectDialog.this.dismiss();
            }
        });
        if (!TextUtils.isEmpty(mTitle)) {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(mTitle);
        } else {
            tv_title.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // mListener is called without a null check, so every constructor needs a non-null listener
        // for row taps to work.
        mListener.onItemClick(parent, view, position, id);
        dismiss();
    }

    public static class ViewHolder {
        TextView dialogItemButton;
    }


    public interface SelectDialogCancelListener {
        void onCancelClick(View v);
    }


    /**
     * 调用摄像头拍照
     * @param activity
     * @return
     */
    public static File showCamera(Activity activity) {
        // Returns null when no app handles the capture intent. Otherwise returns the file the
        // photo is written to, and the result arrives in the activity's onActivityResult with
        // request code Constant.REQUEST_CAMERA.
        File cameraFile = null;

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //判断有没有拍照界面
        if (intent.resolveActivity(activity.getPackageManager())
                != null) {
            cameraFile = FileUtils.createFile(activity, "/security/photo");//调用自定义方法，用以创建文件

            // From API 24 a file URI handed to another app is rejected, so a FileProvider content
            // URI is sent with write permission; the authority built here must match a provider
            // declared for the app, or getUriForFile throws.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", cameraFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
            }
            activity.startActivityForResult(intent, Constant.REQUEST_CAMERA);
        } else {
            ToastUtils.showToast("打开相机失败");
        }

        return cameraFile;
    }

    /**
     * 打开相册
     * @param activity
     */
    public static void openAlbum(Activity activity) {
        // ACTION_PICK on the external images collection lets the user choose one image, whose
        // content URI comes back as the result Intent's data.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The result arrives in the activity's onActivityResult with request code CHOOSE_PHOTO.
        activity.startActivityForResult(intent, Constant.CHOOSE_PHOTO);  // 打开相册
    }
}
