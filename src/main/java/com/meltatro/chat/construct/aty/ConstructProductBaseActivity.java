/*
 * Abstract pager screen with two entries: public_text with public_image, and public_manager_text
 * with public_manager_image. A subclass supplies the fragments through getFragmentList. This class
 * puts them in a pager, colors the two entries to match the current page, and shows attachLayout
 * only on page 0 when showAttach allows it. The starting page comes from the intent extra page.
 * Entry taps and MessageBean events only move the pager, and the page-change listener then calls
 * setSelection. Subclasses customise the screen through setTitle, setBtnText, setImage, showAttach
 * and the empty hooks onChooeseFragmentOne and doOperationProduct.
 */
package com.meltatro.chat.construct.aty;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.base.BaseViewPagerAdapter;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.utils.HxUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发布产品 基类
 */
public abstract class ConstructProductBaseActivity extends BaseActivity {


    @BindView(R.id.back)
    LinearLayout back;

    @BindView(R.id.close)
    LinearLayout close;

    @BindView(butterknife.R.id.title)
    TextView title;

    @BindView(R.id.back_iv)
    protected ImageView back_iv;

    @BindView(R.id.guanbi_iv)
    protected ImageView guanbi_iv;

    @BindView(R.id.public_text)
    TextView public_text;

    @BindView(R.id.public_manager_text)
    TextView public_manager_text;

    @BindView(R.id.public_image)
    ImageView public_image;

    @BindView(R.id.public_manager_image)
    ImageView public_manager_image;

    @BindView(R.id.product_vr)
    protected ViewPager product_vr;

    @BindView(R.id.attachLayout)
    protected View attachLayout;


    @BindView(R.id.daohang_bg)
    protected TextView daohang_bg;



    @BindView(R.id.title_container)
    protected LinearLayout title_container;

    /**
     * Holds the last index passed to setSelection. It tracks page changes from the listener as
     * well as direct calls.
     */
    public  int mCurrentPge;

    @Override
    protected String setActivityPageName() {
        return null;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_construct_product_base_layout_view;
    }

    /**
     * Start page read from the intent in initData, defaulting to 0. setSelection styles any
     * nonzero value as the second entry.
     */
    public  int  page=0;
    /**
     * Read from the intent extra second_page, defaulting to 0. It is a public field; this class
     * only logs it.
     */
    public  int  second_page=0;

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }


    @Override
    protected void initView() {

        // Applies default styling for page 0. initData calls setSelection again with the page
        // taken from the intent.
        setSelection(0);
    }

    @Override
    protected void initData() {
        // Both extras default to 0 when absent. For example, an intent carrying page=1 opens on
        // the second entry.
        if(getIntent() != null) {
            page=getIntent().getIntExtra("page",0);
            second_page=getIntent().getIntExtra("second_page",0);
        }

        PrintUtilsJava.pringtLog("page--> "+page+" second_page= "+second_page);

        setBackgroundColorWhite();

        // The subclass list is used as it is. It decides how many pages the pager has and which
        // indices the taps and events can reach.
        ArrayList<BaseFragment> baseFragments = getFragmentList();
        product_vr.setAdapter(new BaseViewPagerAdapter<BaseFragment>(getSupportFragmentManager(), baseFragments));
        product_vr.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setSelection(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The listener is added first, so a nonzero page here is reported through onPageSelected.
        // Page 0 is already current and is not reported, which is why setSelection(page) is called
        // explicitly below.
        product_vr.setCurrentItem(page);

        product_vr.setOffscreenPageLimit(2);
        setSelection(page);
    }

    /**
     * Forces a white title bar with black back and close icons and black title text. It is
     * protected, so a subclass can override it; initData runs it before the pager is filled.
     */
    protected  void  setBackgroundColorWhite(){

        title_container.setBackgroundColor(getResources().getColor(R.color.white));
        back_iv.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.black)));
        guanbi_iv.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.black)));

        title.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Replaces the two entry icons. Tint is applied only in setSelection, so the new icons take
     * the page colors on its next call.
     */
    public  void  setImage(int image1,int image2){

        public_image.setImageResource(image1);
        public_manager_image.setImageResource(image2);
    }

    /**
     * Empty hook that runs after an event has switched the pager to page 1.
     */
    protected  void  onChooeseFragmentOne(){

    }

    /**
     * Page 0 highlights the public_* entry with #ff07b4c4 and grays the public_manager_* entry
     * with #999999. Any other value reverses those colors and always hides attachLayout; for
     * example, setSelection(1) hides it even when showAttach returns true.
     */
    public void  setSelection(int i){
        mCurrentPge=i;
        if (i == 0) {

            if(showAttach()) {
                attachLayout.setVisibility(View.VISIBLE);
            }else   attachLayout.setVisibility(View.GONE);

            // Despite its name, this local holds public_image's drawable. The names of the two
            // locals are swapped in both branches.
            Drawable public_manager_image_drawable = public_image.getDrawable();
            DrawableCompat.setTint(public_manager_image_drawable, Color.parseColor("#ff07b4c4"));
            public_image.setImageDrawable(public_manager_image_drawable);

            public_text.setTextColor(Color.parseColor("#ff07b4c4"));


            Drawable public_image_drawable = public_manager_image.getDrawable();
            DrawableCompat.setTint(public_image_drawable, Color.parseColor("#999999"));
            public_manager_image.setImageDrawable(public_image_drawable);

            public_manager_text.setTextColor(Color.parseColor("#999999"));
        } else {

            attachLayout.setVisibility(View.GONE);

            Drawable public_manager_image_drawable = public_image.getDrawable();
            DrawableCompat.setTint(public_manager_image_drawable, Color.parseColor("#999999"));
            public_image.setImageDrawable(public_manager_image_drawable);
            public_text.setTextColor(Color.parseColor("#999999"));

            Drawable public_image_drawable = public_manager_image.getDrawable();
            DrawableCompat.setTint(public_image_drawable, Color.parseColor("#ff07b4c4"));
            public_manager_image.setImageDrawable(public_image_drawable);

            public_manager_text.setTextColor(Color.parseColor("#ff07b4c4"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops references to the four entry views after the base teardown. setBtnText checks
        // these views for null, so it does nothing once they are cleared.
        if (public_manager_image != null) {
            public_manager_image = null;
        }

        if (public_image != null) {
            public_image = null;
        }
        if (public_manager_text != null) {
            public_manager_text = null;
        }
        if (public_text != null) {
            public_text = null;
        }
    }

    @OnClick({R.id.back, R.id.close, R.id.publish_product, R.id.product_manager, R.id.attachLayout})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.back:
            case R.id.close:
                // Both exits go through dofinish, which a subclass can override to change what
                // closing does.
                dofinish();
                break;
            case R.id.publish_product:
                // Only moves the pager. Styling follows through onPageSelected when the page
                // actually changes.
                if (product_vr != null) {
                    product_vr.setCurrentItem(0);
                }

                break;
            case R.id.product_manager:
                if (product_vr != null) {
                    product_vr.setCurrentItem(1);
                }
                break;
            case R.id.attachLayout:
                HxUtils.startKFChatAty(this);
                break;
        }
    }

    public  void  dofinish(){
        finish();

    }

    /**
     * This overloads Activity.setTitle rather than overriding it. A String argument selects this
     * method, which writes into the bound title view instead of the window title, and does nothing
     * once title is null.
     */
    public  void  setTitle(String name){

        if(title!=null) {
            title.setText(TigerUtils.getStingText(name));
        }
    }

    public  void  setBtnText(String name1,String name2){

        if(public_text!=null) {
            public_text.setText(TigerUtils.getStingText(name1));
        }
        if(public_manager_text!=null){
            public_manager_text.setText(TigerUtils.getStingText(name2));
        }

    }

    /**
     * By default attachLayout shows on page 0. A subclass that returns false hides it there as
     * well.
     */
    public boolean showAttach() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean eventBean) {
        // TextUtils.equals tolerates a null messageType, and unknown types are ignored.
        // change_mangee_to_second moves the pager to page 1 before running the hook.
        // construct_edit_product_430 moves it to page 0 and then passes eventBean.id to
        // doOperationProduct.
        if(TextUtils.equals(eventBean.messageType,"change_mangee_to_second")){
            if (product_vr != null) {
                product_vr.setCurrentItem(1);
            }
            onChooeseFragmentOne();
        }else if(TextUtils.equals(eventBean.messageType,"construct_edit_product_430")){
            //编辑指定产品，需要执行这个方法
            if (product_vr != null) {
                product_vr.setCurrentItem(0);
            }

            doOperationProduct(eventBean.id);

        }

    }

    /**
     * Returns the pager's fragments in page order. Entry taps and events target indices 0 and 1.
     */
    protected abstract ArrayList<BaseFragment> getFragmentList();

    /**
     * 编辑指定产品需要执行的操作
     */
    protected void doOperationProduct(String id) {


    }
}
