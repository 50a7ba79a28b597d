/*
 * Holds the views of the fragment_employ_layout_view layout as public fields that
 * EmployFgControl_ViewBinding assigns by id and nulls on unbind; getLayoutId names that layout.
 * Three groups (recommend, zhaoHuo, zhaoRen) each bind a LinearLayout container, a TextView and a
 * plain View. The remaining fields cover a banner with its container, a back image, a search
 * entry, city and location views, and several containers. Fields cannot be private, because the
 * binding class assigns them directly.
 */
package com.meltatro.chat.hx.control;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;
import com.zhouwei.mzbanner.MZBannerView;

public class EmployFgControl extends IControl {

    @BindView(R.id.employ_recom_container)
    public LinearLayout recommendContainer;

    @BindView(R.id.employ_recom_text)
    public TextView recommendText;

    /**
     * Declared as plain View and bound without a cast, so any view class with this id satisfies
     * the binding.
     */
    @BindView(R.id.employ_recom_spe)
    public View recomSpe;

    @BindView(R.id.employ_zhaohuo_container)
    public LinearLayout zhaoHuoContainer;

    @BindView(R.id.employ_zhaohuo_text)
    public TextView zhaoHuoText;

    @BindView(R.id.employ_zhaohuo_spe)
    public View zhaoHuoSpe;

    @BindView(R.id.employ_zhaoren_container)
    public LinearLayout zhaoRenCon;

    @BindView(R.id.employ_zhaoren_text)
    public TextView zhaoRenText;

    @BindView(R.id.employ_zhaoren_spe)
    public View zhaoRenSpe;

    @BindView(R.id.back_iv)
    public ImageView back_iv;

    /**
     * Named editText but typed and bound as TextView; an EditText in the layout still passes the
     * cast, since EditText extends TextView.
     */
    @BindView(R.id.employ_page_search)
    public TextView editText;


    /**
     * MZBannerView comes from the third-party mzbanner library; the layout must declare that class
     * under this id for the typed lookup to succeed.
     */
    @BindView(R.id.banner)
    public MZBannerView banner;

    @BindView(R.id.banner_container)
    public RelativeLayout bannerContainer;

    /**
     * Layout reported to IControl; any id declared on a field here but absent from the inflated
     * view makes the binding constructor throw.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_employ_layout_view;
    }


    /**
     * Field name differs from its id city_cotainer; the binding matches by id, so renaming the
     * field alone does not change which view it gets.
     */
    @BindView(R.id.city_cotainer)
    public LinearLayout cityChooese;

    @BindView(R.id.jianlihidecontainer)
    public LinearLayout jianlihidecontainer;

    @BindView(R.id.jianlihidecontainer_parent)
    public LinearLayout jianlihidecontainer_parent;

    @BindView(R.id.zhaogongHidePraent)
    public LinearLayout zhaogongHidePraent;

    @BindView(R.id.zhaogongHide)
    public LinearLayout zhaogongHide;

    @BindView(R.id.zhaogong_container)
    public RelativeLayout zhaogong_container;

    @BindView(R.id.jianli_container)
    public RelativeLayout jianli_container;

    @BindView(R.id.mian_page_location)
    public TextView mian_page_location;

    @BindView(R.id.subscreble_container)
    public FrameLayout subscreble_container;

    @BindView(R.id.data_container)
    public LinearLayout data_container;

}
