/*
 * Shows a company status banner. setTextColor stores the company id, builds a message from the
 * business-risk and lawsuit counts, and picks one of two color sets depending on whether either
 * count is present. Tapping the root view opens the company page through ZhaoBiaoZhongBiaoUitils
 * with the stored id. Until setTextColor has run, a tap only shows a toast. hideSearch hides the
 * bottom_go view.
 */
package com.meltatro.app.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.ZhaoBiaoZhongBiaoUitils;
import com.meltatro.app.utils.download.ToastUtilSingle;

public class EnterPriseBottomNotice extends LinearLayout {

    private TextView bottom_go;
    private TextView enter_notice;
    private Context mContext;
    /**
     * Set to 1 when at least one risk count is shown and to 0 when there is none. It is recomputed
     * on every setTextColor call and starts at 1.
     */
    private int flag_serach_enter = 1;
    private LinearLayout bg_back;
    /**
     * Assigned only in setTextColor, so it stays null until that call and the click handler stops
     * at the toast.
     */
    private String mEnterPriseId;

    public EnterPriseBottomNotice(Context context) {
        super(context);
        initView(context);
    }

    public EnterPriseBottomNotice(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        inflate(context, R.layout.item_enter_prise_bottom_notice, this);
        bg_back = findViewById(R.id.root_view);
        bottom_go = findViewById(R.id.bottom_go);
        enter_notice = findViewById(R.id.enter_notice);
        bg_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without an id there is no page to open, so the tap ends with a short toast
                // instead of navigating.
                if (TextUtils.isEmpty(mEnterPriseId)) {
                    ToastUtilSingle.showShort("未获取到公司id");
                    return;
                }

                ZhaoBiaoZhongBiaoUitils.toNewEnterPriseUtils(mEnterPriseId, mContext);
            }
        });
    }


    public void hideSearch() {
        if (null != bottom_go) {
            bottom_go.setVisibility(GONE);
        }
    }

    /**
     * A count counts as absent when TigerUtils reports it empty or when it equals "0". The message
     * and colors are rebuilt from scratch on every call.
     */
    public void setTextColor(String string, String businessRisk, String lawSuit, String enter_prise_id) {
        mEnterPriseId = enter_prise_id;
        String str = "";
        //判断是否是风险
        if ((TigerUtils.isEmpty(businessRisk) || TextUtils.equals(businessRisk, "0"))
                && (TigerUtils.isEmpty(lawSuit) || TextUtils.equals(lawSuit, "0"))) {
            flag_serach_enter = 0;
        } else {
            //经营风险
            if (!TigerUtils.isEmpty(businessRisk) && !TextUtils.equals(businessRisk, "0")) {
                // The cap is based on string length, not numeric value. "42" is shown as is, while
                // "150" and "100" both have three characters and become "99+".
                businessRisk = businessRisk.length() >= 3 ? "99+" : businessRisk;
                str += "该企业存在" + businessRisk + "项经营风险";
            }
            //司法风险
            if (!TigerUtils.isEmpty(lawSuit) && !TextUtils.equals(lawSuit, "0")) {
                lawSuit = lawSuit.length() >= 3 ? "99+" : lawSuit;
                // If no business-risk text was built, the lawsuit count starts its own sentence.
                // Otherwise it is appended to the existing sentence with a joining word.
                if (TextUtils.isEmpty(str)) {
                    str += "该企业存在" + lawSuit + "项司法风险";
                } else {
                    str += "" + "和" + lawSuit + "项司法风险";
                }
            }
            flag_serach_enter = 1;
        }
        // The first branch uses the first color set and the built message; the other shows a fixed
        // normal-status text with the second color set.
        if (flag_serach_enter == 1) {
            bg_back.setBackgroundColor(Color.parseColor("#FFF9ED"));
            enter_notice.setTextColor(Color.parseColor("#FF6010"));
            bottom_go.setBackground(mContext.getResources().getDrawable(R.drawable.user_enter_prise_shape_fad961_to_f76b1c));
            enter_notice.setText(str);
        } else {
            enter_notice.setText("企业经营正常");
            bg_back.setBackgroundColor(Color.parseColor("#EDF4FF"));
            enter_notice.setTextColor(Color.parseColor("#7650E7"));
            bottom_go.setBackground(mContext.getResources().getDrawable(R.drawable.user_center_bg_shape_cecefb_to_93acf1));
        }
    }
}
