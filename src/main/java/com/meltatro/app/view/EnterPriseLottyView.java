/*
 * Wraps a Lottie animation inflated from activity_lottie_json, inside a container that swallows
 * taps so views underneath never receive them. Callers start, pause, or load-and-play an animation
 * from a URL. Each method does nothing if the animation view was not found in the layout.
 */
package com.meltatro.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.meltatro.app.R;

public class EnterPriseLottyView extends LinearLayout {

    private LottieAnimationView lottieAnimationView;

    public EnterPriseLottyView(Context context) {
        super(context);
        initView(context);
    }

    public EnterPriseLottyView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.activity_lottie_json, this);
        lottieAnimationView = findViewById(R.id.la_aw);
        // An empty listener still marks the container as clickable, so it consumes the touch
        // instead of passing it to views behind it.
        findViewById(R.id.container_ll).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 拦截点击，不向下传递
            }
        });
        // Draws the animation into a hardware layer, so redraws can reuse the rendered layer.
        lottieAnimationView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    public void startLottieView() {
        if (lottieAnimationView != null) {
            lottieAnimationView.playAnimation();
        }
    }

    public void stopLottieView() {
        if (lottieAnimationView != null) {
            lottieAnimationView.pauseAnimation();
        }
    }

    /**
     * Loads the animation from the given URL and starts playback right away, so no separate
     * startLottieView call is needed.
     */
    public void setUrlLotty(String gifUrl) {
        if (lottieAnimationView != null) {
            lottieAnimationView.setAnimationFromUrl(gifUrl);
            lottieAnimationView.playAnimation();
        }

    }
}
