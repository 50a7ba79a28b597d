/*
 * Shows a user's identity details fetched from the server on a read-only screen. initData sends
 * the request, sets a white title bar with its caption, and sizes the header image to the screen
 * width. Because the activity passes itself as the StringCallBackListener, the reply comes back
 * through onSuccess, which fills the name, card and address views. A network or server failure
 * shows the matching notice from BaseActivity.
 */
package com.meltatro.app.ui.user;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.UserIdentifyInfoBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.ScreenUtils;

import java.util.HashMap;

import retrofit2.Call;

public class UserIdetifyViewActivity extends BaseActivity implements StringCallBackListener<BaseResponse> {

    @BindView(R.id.user_name)
    TextView user_name;

    @BindView(R.id.user_ide_card)
    TextView user_ide_card;

    @BindView(R.id.user_ide_address)
    TextView user_ide_address;

    @BindView(R.id.image_bg)
    ImageView image_bg;

    @BindView(R.id.tite_center_text)
    TextView tite_center_text;


    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Only starts the request; the text views are filled later, in onSuccess.
        getUserIdentityInfo();
        setTitleColorWhite();
        tite_center_text.setText("个人认证信息");

        ViewGroup.LayoutParams layoutParams = image_bg.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth();
        // The height keeps a 752:402 width-to-height ratio. The multiplication comes before the
        // integer division so no precision is lost: a 1080-pixel-wide screen gives 1080*402/752 =
        // 434160/752 = 577.
        layoutParams.height = ScreenUtils.getScreenWidth() * 402 /752;
        image_bg.setLayoutParams(layoutParams);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activty_user_identify_layout_view;
    }

    @Override
    protected String setActivityPageName() {
        return "个人认证信息";
    }

    /**
     * The back container is the only bound click, and it just closes the screen.
     */
    @OnClick({R.id.back_black_container})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.back_black_container:
                finish();
                break;
        }
    }

    private void getUserIdentityInfo() {
        // Builds two request maps from ParamsUtils, one with Integer values and one with String
        // values, and passes both to getUserIdeInfo.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> hashMap = ParamsUtils.getInstance().getStringParamsId();
        Call<String> userIdeInfo = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getUserIdeInfo(hashMap,paramsId);
        // Passing UserIdentifyInfoBean.class makes the proxy parse the reply into that type, which
        // is why onSuccess can cast the BaseResponse it receives.
        ProxyRetrefit.getInstance().postParamsNoPattern(this, userIdeInfo, UserIdentifyInfoBean.class, 100, "-1", UserIdetifyViewActivity.this);
    }

    @Override
    public void onSuccess(BaseResponse response, String taskId) {

        // A null response passes the cast and is then caught by the null checks that follow, along
        // with a missing data or list.
        UserIdentifyInfoBean userIdentifyInfo = (UserIdentifyInfoBean)response;
        if(userIdentifyInfo!=null&&userIdentifyInfo.data!=null&&userIdentifyInfo.data.list!=null){
            UserIdentifyInfoBean.DataBean.CompanyInfo list = userIdentifyInfo.data.list;
            // Empty or null values are skipped, so those views keep whatever text the layout gave
            // them.
            if(!TextUtils.isEmpty(list.cardId)){
                user_ide_card.setText(list.cardId);
            }

            if(!TextUtils.isEmpty(list.realName)){
                user_name.setText(list.realName);
            }

            if(!TextUtils.isEmpty(list.dAddr)){
                user_ide_address.setText(list.dAddr);
            }

        }
    }

    @Override
    public void onNetError(int i, String taskId) {
        showNetNotice();
    }

    @Override
    public void onServerError(int i, String taskId) {
        showServeNotice();
    }
}
