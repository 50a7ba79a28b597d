/*
 * Hosts three fragment pages in a pager: a UserCollectionFg and two UserCustomerFG instances built
 * with arguments 1 and 2, with a row of three tab entries above them. Page changes reach
 * setBackColorText in two ways: swipes go through the page-change listener, and taps go through
 * onClick, which moves the pager and styles the tabs itself. setBackColorText rewrites the title
 * and recolors every tab label and icon so that exactly one entry is highlighted. initData fires a
 * tap on the first tab so the screen opens styled for page 0.
 */
package com.meltatro.chat.construct.aty;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.base.BaseViewPagerAdapter;
import com.meltatro.chat.construct.fg.UserCollectionFg;
import com.meltatro.chat.hx.fg.UserCustomerFG;

import java.util.ArrayList;

/**
 * 收藏、关注、粉丝
 */
public class ConstructCollectionAty extends BaseActivity {

    @BindView(R.id.back)
    LinearLayout back;

    @BindView(butterknife.R.id.title)
    TextView titleText;

    @BindView(R.id.vr)
    ViewPager vr;

    @BindView(R.id.coll_img)
    ImageView coll_img;
    @BindView(R.id.coll_container)
    LinearLayout coll_container;
    @BindView(R.id.coll_text)
    TextView coll_text;

    @BindView(R.id.guanzhu_container)
    LinearLayout guanzhu_container;
    @BindView(R.id.guanzhu_text)
    TextView guanzhu_text;
    @BindView(R.id.guanzhu_img)
    ImageView guanzhu_img;

    @BindView(R.id.title_container)
    View title_container;

    @BindView(R.id.fensi_container)
    LinearLayout fensi_container;
    @BindView(R.id.fensi_text)
    TextView fensi_text;
    @BindView(R.id.fensi_img)
    ImageView fensi_img;

    @Override
    protected String setActivityPageName() {
        return "建筑商-收藏";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_construct_collection_acty;
    }

    @Override
    protected void initView() {

        // The order of this list fixes the page indices: 0 is the UserCollectionFg, 1 the
        // UserCustomerFG built with 1, and 2 the one built with 2. onClick and setBackColorText
        // rely on the same indices.
        ArrayList<BaseFragment> baseFragments = new ArrayList<>();
        UserCollectionFg userCollectionFg = new UserCollectionFg();
        UserCustomerFG userCustomerFG = new UserCustomerFG(1);
        UserCustomerFG fensi = new UserCustomerFG(2);
        baseFragments.add(userCollectionFg);
        baseFragments.add(userCustomerFG);
        baseFragments.add(fensi);
        vr.setAdapter(new BaseViewPagerAdapter<BaseFragment>(getSupportFragmentManager(), baseFragments));
        // With only three pages, a limit of 3 keeps every other page alive while any page is
        // shown, so switching tabs does not rebuild fragments.
        vr.setOffscreenPageLimit(3);
        vr.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes land here. A tap that changes the page also arrives here after onClick
                // has already styled the tabs, so styling can run twice per tap; it only sets text
                // and colors, so the repeat is harmless.
                setBackColorText(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Initial title for page 0. setBackColorText sets the title again every time it styles the
        // tabs.
        titleText.setText("收藏");


    }


    @Override
    protected void initData() {

        // This simulated tap goes through the bound click listener to onClick, which selects page
        // 0 and styles the tabs. Calling setCurrentItem(0) alone would not style anything, because
        // the pager is already on page 0 and reports no selection.
        coll_container.performClick();
    }

    @OnClick({R.id.back, R.id.close, R.id.coll_container, R.id.guanzhu_container, R.id.fensi_container})
    public void onClick(View view) {

        switch (view.getId()) {
            // Back and close both just finish the activity.
            case R.id.back:
            case R.id.close:
                finish();
                break;
            case R.id.coll_container:

                vr.setCurrentItem(0);
                // The tabs are styled directly rather than through onPageSelected. That callback
                // does not fire when the pager is already on the requested page, as with the first
                // tap from initData.
                setBackColorText(0);

                break;
            case R.id.guanzhu_container:
                vr.setCurrentItem(1);
                setBackColorText(1);
                break;
            case R.id.fensi_container:
                vr.setCurrentItem(2);
                setBackColorText(2);
                break;
            default:
                break;
        }
    }

    /**
     * Any position other than 0 or 1 falls into the last branch, so position 2, or an out-of-range
     * 5, shows the third title. Each branch sets all three labels and all three icons: the chosen
     * one gets the literal #ff07b4c4 and the other two get color_999999, so no earlier highlight
     * survives.
     */
    private void setBackColorText(int position) {
        if (position == 0) {
            titleText.setText("收藏");
            coll_text.setTextColor(Color.parseColor("#ff07b4c4"));
            guanzhu_text.setTextColor(getResources().getColor(R.color.color_999999));
            fensi_text.setTextColor(getResources().getColor(R.color.color_999999));

            setDrawAbleColor(coll_img, Color.parseColor("#ff07b4c4"));
            setDrawAbleColor(guanzhu_img, getResources().getColor(R.color.color_999999));
            setDrawAbleColor(fensi_img, getResources().getColor(R.color.color_999999));
        } else if (position == 1) {
            titleText.setText("关注");
            guanzhu_text.setTextColor(Color.parseColor("#ff07b4c4"));
            fensi_text.setTextColor(getResources().getColor(R.color.color_999999));
            coll_text.setTextColor(getResources().getColor(R.color.color_999999));

            setDrawAbleColor(guanzhu_img, Color.parseColor("#ff07b4c4"));
            setDrawAbleColor(coll_img, getResources().getColor(R.color.color_999999));
            setDrawAbleColor(fensi_img, getResources().getColor(R.color.color_999999));
        } else {
            titleText.setText("粉丝");
            fensi_text.setTextColor(Color.parseColor("#ff07b4c4"));
            guanzhu_text.setTextColor(getResources().getColor(R.color.color_999999));
            coll_text.setTextColor(getResources().getColor(R.color.color_999999));

            setDrawAbleColor(fensi_img, Color.parseColor("#ff07b4c4"));
            setDrawAbleColor(coll_img, getResources().getColor(R.color.color_999999));
            setDrawAbleColor(guanzhu_img, getResources().getColor(R.color.color_999999));
        }


    }

    /**
     * Tints the ImageView's current drawable in place, then sets it back so the view redraws with
     * the tint. It expects the ImageView to already hold a drawable from the layout.
     */
    public void setDrawAbleColor(ImageView imageView, int color) {

        Drawable drawable = imageView.getDrawable();
        DrawableCompat.setTint(drawable, color);
        imageView.setImageDrawable(drawable);
    }
}
