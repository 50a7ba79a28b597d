/*
 * Inflates an ad layout with a full-width image and a text container. Taps on the container call
 * jumpAll. Taps on the image call endDetails with the URL last passed to setBgImage. Both
 * callbacks are skipped while no listener is set.
 */
package com.meltatro.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ScreenUtils;

/*
 * @des  广告视图
 */
public class AdvertismentView extends LinearLayout {
    private TextView enterNext;

    private SimpleDraweeView bgImage;

    private OnEnterDetailsListener listener;

    /**
     * Stays null until setBgImage runs, so an earlier image tap passes null to endDetails.
     */
    private String mOpenUrl;

    public AdvertismentView(Context context) {
        super(context);
        initView(context);
    }

    public AdvertismentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.item_adv_layout_view, this);
        enterNext = (TextView) findViewById(R.id.time_enter);
        LinearLayout enterCo = (LinearLayout) findViewById(R.id.time_enter_container);
        bgImage = (SimpleDraweeView) findViewById(R.id.adv_iamge);

        enterCo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.jumpAll();
                }
            }
        });
        bgImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.endDetails(mOpenUrl);
                }
            }
        });
    }

    public void setBgImage(String url, String openurl) {
        this.mOpenUrl = openurl;
        if (bgImage != null) {
            // The screen width is passed to ImageLoadUtils as the target width, to fit the image
            // across the screen.
            int width = ScreenUtils.getScreenWidth();
            ImageLoadUtils.setControllerListener(bgImage, url, width);
        }
    }

    public void setBgText(String point) {
        if (enterNext != null) {
            // Concatenating with "" turns a null argument into the text "null" instead of failing.
            enterNext.setText("" + point);
        }
    }

    public void setBgImageLocal(String url) {

    }

    public void setOnEnterDetailsListener(OnEnterDetailsListener liss) {
        this.listener = liss;
    }

    public interface OnEnterDetailsListener {
        void jumpAll();

        void endDetails(String mOpenUrl);
    }


}
