/*
 * Holds the view-side behaviour of the employment fragment. It switches tab title styling and the
 * visibility of two floating panels, and it collapses or expands those panels by animating their
 * width. It also opens the search, city, resume and publish screens, and shows a popup at most
 * once per class load. Two boolean flags record whether each panel is expanded. The hide and show
 * methods return early when the panel is already in the requested state, and the click handlers
 * read the same flags to choose between navigating and expanding.
 */
package com.meltatro.chat.hx.logic;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.DialogAtyUtils;
import com.meltatro.app.ui.employ.resume.CreateResumeActivity;
import com.meltatro.app.ui.employ.resume.MyResumeAddInfoActivity;
import com.meltatro.app.ui.fragment.SearchActivity;
import com.meltatro.app.ui.machine_lease.CityChooeseActivity;
import com.meltatro.app.ui.purchase.ProductToTopAcitivty;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.PublishPreRightUtils;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.hx.control.EmployFgControl;
import com.meltatro.chat.hx.fg.EmployFragment;

public class EmployFgLogic extends ILogic<EmployFragment, EmployFgControl> {

    public EmployFgLogic(EmployFragment layout, EmployFgControl control) {
        super(layout, control);
    }

    /**
     * Both flags start true, so each panel counts as expanded until a hide call clears its flag.
     */
    public boolean zhaogongShow = true;
    public boolean showResume = true;
    DialogAtyUtils atyUtils;
    Handler handler;

    @Override
    public void initViews() {
        handler = new Handler();
        // atyUtils is built here from the host activity, so initViews must run before
        // selectPopupMap, which calls it.
        atyUtils = new DialogAtyUtils(layout.getActivity());

    }

    /**
     * Wires the search box and the city selector to their screens. EmployFgTabLogic overrides this
     * method without calling super, so neither listener is set in that subclass.
     */
    @Override
    public void initEvent() {
        control.editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(layout.getKtContext(), SearchActivity.class);
                intent.putExtra("type", 1);
                layout.startActivity(intent);
            }
        });
        control.cityChooese.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(layout.getKtContext(), CityChooeseActivity.class);
                intent.putExtra("city_message_tywp", "Employ_Fg_city");
                layout.startActivity(intent);
            }
        });
    }


    public void hidezhaogong() {
        // Returns early when the panel view is null or the panel is already collapsed, so repeated
        // scroll events start no second animation.
        if (control.zhaogongHidePraent == null || !zhaogongShow) {
            return;
        }
        zhaogongShow = false;
        // Shrinks the panel from the full screen width to the 70-dp value. The flag is cleared
        // first, so a call made during the 300 ms animation is ignored.
        doAnimator(control.zhaogongHidePraent, ScreenUtils.getScreenWidth(), SizeUtils.dp2px(70, layout.getKtContext()));
    }

    public void showZhaogong() {
        if (zhaogongShow) {
            return;
        }
        zhaogongShow = true;
        doAnimator(control.zhaogongHidePraent, SizeUtils.dp2px(70, layout.getKtContext()), ScreenUtils.getScreenWidth());
    }

    public void showJianli() {
        if (showResume) return;
        doAnimator(control.jianlihidecontainer_parent, SizeUtils.dp2px(70, layout.getKtContext()), ScreenUtils.getScreenWidth());
        showResume = true;
    }

    public void hideJianli() {
        if (control.jianlihidecontainer_parent == null) return;
        if (!showResume) return;
        doAnimator(control.jianlihidecontainer_parent, ScreenUtils.getScreenWidth(), SizeUtils.dp2px(70, layout.getKtContext()));

        showResume = false;
    }

    /**
     * Tag 0 bolds the recommend title and hides both panels. Tag 1 bolds zhaoHuo and shows only
     * the jianli panel. Any other value bolds zhaoRen and shows only the zhaogong panel.
     */
    public void changedTextColor(int tag) {
        if (tag == 0) {
            control.jianli_container.setVisibility(View.GONE);
            control.zhaogong_container.setVisibility(View.GONE);
            control.recomSpe.setVisibility(View.VISIBLE);
            control.recommendText.setTypeface(Typeface.DEFAULT_BOLD); //加粗
            control.zhaoRenSpe.setVisibility(View.INVISIBLE);
            // Un-bolds the title by making a NORMAL variant of its current typeface, which keeps
            // the font family; invalidate forces a redraw.
            control.zhaoRenText.setTypeface(Typeface.create(control.zhaoRenText.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
            control.zhaoRenText.invalidate();
            control.zhaoHuoSpe.setVisibility(View.INVISIBLE);
            control.zhaoHuoText.setTypeface(Typeface.create(control.zhaoHuoText.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
            control.zhaoHuoText.invalidate();
        } else if (tag == 1) {
            control.jianli_container.setVisibility(View.VISIBLE);
            control.zhaogong_container.setVisibility(View.GONE);
            control.recomSpe.setVisibility(View.INVISIBLE);
            control.recommendText.setTypeface(Typeface.create(control.recommendText.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
            control.recommendText.invalidate();
            control.zhaoRenSpe.setVisibility(View.INVISIBLE);
            control.zhaoRenText.setTypeface(Typeface.create(control.zhaoRenText.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
            control.zhaoRenText.invalidate();
            control.zhaoHuoSpe.setVisibility(View.VISIBLE);
            control.zhaoHuoText.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            control.recomSpe.setVisibility(View.INVISIBLE);
            control.recommendText.setTypeface(Typeface.create(control.recommendText.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
            control.recommendText.invalidate();
            control.zhaoRenSpe.setVisibility(View.VISIBLE);
            control.zhaoRenText.setTypeface(Typeface.DEFAULT_BOLD);
            control.zhaoHuoSpe.setVisibility(View.INVISIBLE);
            control.zhaoHuoText.setTypeface(Typeface.create(control.zhaoHuoText.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
            control.zhaoHuoText.invalidate();

            control.jianli_container.setVisibility(View.GONE);
            control.zhaogong_container.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens ProductToTopAcitivty for the given id with the product_type extra fixed at 5.
     */
    private void jianliTop(String id) {
        Intent intent = new Intent(layout.getKtContext(), ProductToTopAcitivty.class);
        intent.putExtra("product_type", 5);
        intent.putExtra("id", id);
        layout.startActivity(intent);
    }

    /**
     * Uses 1 as the default tab for the publish screen.
     */
    public void toZhaogong() {
        toZhaogong(1);
    }

    /**
     * 跳到招工
     *
     * @param defaultType 默认tab
     */
    public void toZhaogong(int defaultType) {
        PublishPreRightUtils.toEmployActivity(layout.getKtContext(), defaultType);
    }


    /**
     * 动效
     */
    public void doAnimator(final View view, int startRight, int endRight) {
        // Interpolates from startRight to endRight over 300 ms and writes each frame's value into
        // the view's layout width, so both arguments are widths. For example, with a 1080-px
        // screen and 70 dp equal to 210 px, hiding shrinks the width from 1080 to 210.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(startRight, endRight);
        //注册所有动画回调的监听器
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //获得ofFloat()生成的当前值
                float animatedValue = (float) animation.getAnimatedValue();
                //更改控件的宽度
                ViewGroup.LayoutParams textParames = view.getLayoutParams();
                // Truncates the float to whole pixels; setting the params again on each frame
                // triggers a relayout.
                textParames.width = (int) animatedValue;
                view.setLayoutParams(textParames);
            }
        });
        valueAnimator.setDuration(300);
        valueAnimator.start();

    }

    public void clickWodejianli() {
        // A tap on the expanded jianli panel navigates; a tap on the collapsed panel only expands
        // it.
        if (showResume) {
            // An empty requiredJobs on the cached user info is treated as having no resume. The
            // user then gets a toast and goes to CreateResumeActivity; otherwise
            // MyResumeAddInfoActivity opens.
            if (TextUtils.isEmpty(AppManager.getInstance().getUserInfo().requiredJobs)) {
                layout.showToast("您还未创建简历,赶紧去完善简历吧~");
                Intent intent = new Intent(layout.getKtContext(), CreateResumeActivity.class);
                layout.startActivity(intent);
            } else {
                Intent intent = new Intent(layout.getKtContext(), MyResumeAddInfoActivity.class);
                layout.startActivity(intent);
            }
        } else {
            showJianli();
        }
    }

    public void clickWodezhaogong() {
        // Follows the same pattern: a tap on the expanded panel opens the publish flow with tab 1,
        // and a tap on the collapsed panel expands it.
        if (zhaogongShow) {
            toZhaogong();
        } else {
            showZhaogong();
        }
    }

    /**
     * The field is static, so every instance shares it and it starts true again only when the
     * class is loaded again.
     */
    static boolean isFirstActivity = true; //只在首次调用时弹出选择

    public void selectPopupMap() {
        if (!isFirstActivity) {
            return;
        }
        // The flag is cleared before the role check, so a company-role user also uses up the
        // single chance and gets no popup later.
        isFirstActivity = false;
        if (!CheckRightUtils.isCompanyRole()) {
            atyUtils.selectPopupMap("1");
        }
    }

}
