/*
 * Shows a company's operating qualifications from the CompanyIndexBean.DataBean passed as the
 * "DataBean" extra. initData joins the qualification levels into the title and fills a grid with
 * the license image followed by each qualification image. Tapping an image opens PhotoPageView
 * over all the grid images, starting at that position. getCompanysProjectCaseDetail separately
 * posts a paged JSON query for the user's company and only logs the outcome.
 */
package com.meltatro.chat.construct.aty;

import android.text.TextUtils;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.AttachPictureBean;
import com.meltatro.app.entity.CompanyIndexBean;
import com.meltatro.app.entity.ProjectCaseDataBean;
import com.meltatro.app.entity.QuaJsbBean;
import com.meltatro.app.entity.QuaJsbItemBean;
import com.meltatro.app.entity.QuaNameBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.view.PhotoPageView;
import com.meltatro.chat.base.callback.BaseListViewAdapter;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.base.utils.status.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;

public class BusinessQualificationAty extends BaseActivity {
    @BindView(R.id.title_tv)
    public TextView title_tv;
    @BindView(R.id.myGridView)
    public GridView myGridView;
    /**
     * Holds the grid's image paths; its getList also feeds the full-screen preview.
     */
    BaseListViewAdapter<String> itemAdapter1;

    @Override
    protected int setLayoutId() {
        return R.layout.aty_business_qualification;
    }


    @Override
    public void initView() {
        new InitTitle<>(this)
                .setTitle("经营资质");
        Utils.setStatusBar(this, false, false);
    }

    @Override
    protected void initData() {
        // The adapter must exist before initData fills it further down.
        initAdapter1();
        // The extra is required here: dataBean and its quaJsb are dereferenced without checks.
        CompanyIndexBean.DataBean dataBean = (CompanyIndexBean.DataBean) getIntent().getSerializableExtra("DataBean");
        if (dataBean.quaNameList != null && dataBean.quaNameList.size() > 0) {
            String mQuaName = "";
            Iterator<QuaNameBean> beanIterator = dataBean.quaNameList.iterator();
            while (beanIterator.hasNext()) {
                // Each level is followed by a full-width comma, and the last comma is cut off, so
                // levels A and B give "A，B，" and then "A，B". The list is non-empty here, so there
                // is always a comma to remove.
                mQuaName += beanIterator.next().quaLevel + "，";
            }
            mQuaName = mQuaName.substring(0, mQuaName.length() - 1);
            title_tv.setText(mQuaName);
        }

        ArrayList<String> itemBeanList = new ArrayList();
        // The license image, when present, goes first, so it becomes preview index 0.
        if (dataBean.appCompanyDto != null && !TextUtils.isEmpty(dataBean.appCompanyDto.businessImage)) {
            itemBeanList.add(dataBean.appCompanyDto.businessImage);
        }

        QuaJsbBean quaJsb = dataBean.quaJsb;
        if (quaJsb.list != null && quaJsb.list.size() > 0) {
            Iterator<QuaJsbItemBean> quaJsbItemBeanIterator = quaJsb.list.iterator();
            while (quaJsbItemBeanIterator.hasNext()) {
                itemBeanList.add(quaJsbItemBeanIterator.next().img);
            }
            // The grid is filled only in this branch, so when the qualification list is empty
            // nothing is set, not even the license image.
            itemAdapter1.setData(itemBeanList);
        }
    }

    public void initAdapter1() {
        itemAdapter1 = new BaseListViewAdapter<>(this, R.layout.item_image);
        itemAdapter1.setInterface((viewHoldItem, item) -> {
            SimpleDraweeView image = (SimpleDraweeView) viewHoldItem.getView(com.lqr.audio.R.id.image);
            ImageLoadUtils.loadImage(this, image, item);
            image.setOnClickListener(view2 -> {
                ArrayList<AttachPictureBean.ResultBean> priewPic = new ArrayList<>();
                Iterator<String> ordIt = itemAdapter1.getList().iterator();
                while (ordIt.hasNext()){
                    AttachPictureBean.ResultBean mBean = new AttachPictureBean.ResultBean();

                    String mImage = ordIt.next();
                    // Concatenating "" turns a null entry into "null", so startsWith never
                    // receives null.
                    String smImagePath = mImage + "";
                    // http and content URIs are used as they are, and any other value is resolved
                    // by ImageLoadUtils.getImagePath.
                    if (smImagePath.startsWith("http"))
                        mBean.vip_picture = mImage;
                    else if (smImagePath.startsWith("content"))
                        mBean.vip_picture = mImage;
                    else
                        mBean.vip_picture = ImageLoadUtils.getImagePath(mImage);
                    priewPic.add(mBean);
                }
                // The preview holds every grid image, not only the tapped one, and opens at the
                // tapped item's position.
                if (itemAdapter1.getCount() > 0) {
                    new PhotoPageView.Builder(this, priewPic, viewHoldItem.getPosition())
                            .create().show();
                }
            });
        });
        myGridView.setAdapter(itemAdapter1);
    }

    public void getCompanysProjectCaseDetail() {
        Call<String> categroyMessage = null;
        HashMap<String, Object> paramsBody = ParamsUtils.getInstance().getParamsBody();

        // companyId is parsed with Integer.parseInt, which throws NumberFormatException if it is
        // not a decimal integer; the same id fills both id and appCompanyId.
        paramsBody.put("id", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
        paramsBody.put("appCompanyId", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
        // Requests only the first page, with 20 entries.
        paramsBody.put("pageNum", 1);
        paramsBody.put("pageSize", 20);
        // The map is serialized with org.json and sent as a UTF-8 JSON request body.
        String mParms = new JSONObject(paramsBody).toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mParms);
        categroyMessage = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).
                getCompanysQualifiList(requestBody);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, categroyMessage, ProjectCaseDataBean.class, 100, "1", new StringCallBackListener<ProjectCaseDataBean>() {
            @Override
            public void onSuccess(ProjectCaseDataBean mReturnBean, String tag) {
                PrintUtilsJava.pringtLog("categroyMessage-->" + "categroyMessage...................................");
            }

            @Override
            public void onNetError(int errorCode, String tag) {
                PrintUtilsJava.pringtLog("tag-->" + tag);
            }

            @Override
            public void onServerError(int serverErrorCode, String errorMessage) {

            }
        });
    }

    @Override
    protected String setActivityPageName() {
        return "经营资质";
    }
}
