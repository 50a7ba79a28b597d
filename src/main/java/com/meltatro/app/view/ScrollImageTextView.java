/*
 * Runs a two-row vertical ticker of supplier entries, where each row shows contacts, phone, a
 * "joined the supplier library" label and how long ago. setList stores the list and appends its
 * first entry. startScroll posts a runnable that runs every 3000 ms: it fills both rows with the
 * next two entries, flips isShow, animates the rows in opposite phase and reposts itself until
 * stopScroll removes it. position and isShow carry the ticker's state between runs.
 */
package com.meltatro.app.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.chat.hx.bean.NewSupplierBean;

import java.util.List;

public class ScrollImageTextView extends LinearLayout {

    private LinearLayout mBannerTV1;
    private LinearLayout mBannerTV2;
    private ImageView image;
    private ImageView image_1;
    private TextView name_phone_tv;
    private TextView name_phone_tv_1;
    private TextView time_tv;
    private TextView time_tv_1;
    private List<NewSupplierBean> list;

    private Handler handler ;
    private Runnable runnable ;
    private boolean isShow = false;
    private int startY1, endY1, startY2, endY2;

    private int position = 0 ;
    /**
     * Replaced in the constructor by 66dp in pixels, the distance each row slides per tick.
     */
    private int offsetY = 100;
    private boolean hasPostRunnable = false;
    //用java创建时会用到此构造函数
    public ScrollImageTextView(Context context){
        this(context, null) ;
    }
    //在layout xml中使用时，会用到此构造函数
    public ScrollImageTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0) ;
    }
    //在style中使用时，会用到此构造函数
    public ScrollImageTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        offsetY = SizeUtils.dp2px(66,context);
        View.inflate(context, R.layout.widget_scroll_image_text_layout, this);

        mBannerTV1 = (LinearLayout) findViewById(R.id.tv_banner1);
        mBannerTV2 = (LinearLayout) findViewById(R.id.tv_banner2);
        image = (ImageView) findViewById(R.id.image);
        image_1 = (ImageView) findViewById(R.id.image_1);
        name_phone_tv = (TextView) findViewById(R.id.name_phone_tv);
        name_phone_tv_1 = (TextView) findViewById(R.id.name_phone_tv_1);
        time_tv = (TextView) findViewById(R.id.time_tv);
        time_tv_1 = (TextView) findViewById(R.id.time_tv_1);
        // The no-argument Handler binds to the constructing thread's Looper, normally the UI
        // thread, so the runnable can touch the views.
        handler = new Handler() ;
        runnable = new Runnable() {
            @Override
            public void run() {
                // Flips before the null check; a null list returns without reposting, which ends
                // the loop.
                isShow = !isShow;
                if (list ==null){
                    return;
                }
                // Keeps position at most size - 2, so position and position + 1 are both valid.
                // With A,B,C stored as A,B,C,A (size 4): run one shows A,B and leaves 2; run two
                // shows C,A and leaves 4; run three resets to 0 and shows A,B.
                if (position >= list.size()-1){
                    position = 0;
                }

                // Both branches fill row one from position and row two from position + 1; only the
                // animation direction depends on isShow.
                if (isShow) {
                    name_phone_tv.setText(list.get(position).contacts+ "  "+ list. get(position).phone + "  " +"加入了供应商库");
                    // Whole hours by integer division once times reaches 60: 45 gives "45分钟前", 130
                    // gives 130 / 60 = 2, "2小时前".
                    String stime=""+ list.get(position).times+"分钟前";
                    if ( list.get(position).times>=60){
                        stime =""+list.get(position).times/60+"小时前";
                    }
                    time_tv.setText(stime);
                    position++;
                    name_phone_tv_1.setText( list.get(position).contacts+ "  "+ list.get(position).phone+"  "+"加入了供应商库");
                    String str=""+ list.get(position).times+"分钟前";
                    if ( list.get(position).times>=60){
                        str =""+list.get(position).times/60+"小时前";
                    }
                    time_tv_1.setText(str);
                    position++;
                } else {

                    name_phone_tv.setText( list.get(position).contacts+ "  "+ list.get(position).phone+ "  "+"加入了供应商库");
                    String stime=""+ list.get(position).times+"分钟前";
                    if ( list.get(position).times>=60){
                        stime =""+list.get(position).times/60+"小时前";
                    }
                    time_tv.setText(stime);
                    position++;
                    name_phone_tv_1.setText( list.get(position).contacts+ "  "+ list.get(position).phone+"  "+"加入了供应商库");
                    String str=""+ list.get(position).times+"分钟前";
                    if ( list.get(position).times>=60){
                        str =""+list.get(position).times/60+"小时前";
                    }
                    time_tv_1.setText(str);
                    position++;
                }

                //两个条目交替上移滚动
                startY1 = isShow ? 0 : offsetY ;
                endY1 = isShow ? -offsetY : 0 ;
                // With isShow true, row one slides from 0 up to -offsetY and row two from offsetY
                // up to 0; with it false, row one comes from offsetY to 0 and row two leaves from
                // 0 to -offsetY, so the rows trade places each tick.
                ObjectAnimator.ofFloat(mBannerTV1, "translationY", startY1, endY1).setDuration(300).start();

                startY2 = isShow ? offsetY : 0 ;
                endY2 = isShow ? 0 : -offsetY ;
                ObjectAnimator.ofFloat(mBannerTV2, "translationY", startY2, endY2).setDuration(300).start();

                handler.postDelayed(runnable, 3000);
            }
        };
    }


    public List<NewSupplierBean> getList() {
        return list;
    }

    /**
     * Adds to the caller's own list, so it must support add, and passing the same list again
     * appends another copy; a null list throws at size().
     */
    public void setList(List<NewSupplierBean> list) {
        this.list = list;
        //末尾补上第一条，便于循环滚动
        if (list.size() > 1 ) {
            list.add(list.get(0));
        }
    }
    /**
     * hasPostRunnable keeps repeated calls from posting the runnable twice and running two loops.
     * A list of one item or fewer never scrolls, and stops a scroll already running.
     */
    public void startScroll(){
        if (list.size()>1){
            if (!hasPostRunnable){
                hasPostRunnable = true;
                handler.postDelayed(runnable, 3000);
            }

        }else {
            stopScroll();
        }
    }
    public void stopScroll(){
        // Removes only pending posts of this runnable; clearing the flag lets the next startScroll
        // post again.
        handler.removeCallbacks(runnable);
        hasPostRunnable = false;
    }
}
