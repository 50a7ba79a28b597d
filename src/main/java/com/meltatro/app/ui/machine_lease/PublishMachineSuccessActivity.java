/*
 * Shows a confirmation screen whose text depends on the "edit" extra, then fetches a short list of
 * MachineBeanList items into a RecyclerView. initData reads the extras, sets the texts and calls
 * getRecommendList. That request asks for page 1 with size 5 and passes a non-empty result to
 * setMachiAdapter. Clicks go through onClick, which closes the screen, jumps home, opens search,
 * or opens ProductToTopAcitivty with the id read in initData.
 */
package com.meltatro.app.ui.machine_lease;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.adapter.MachineLeaseRelaeasAdapter;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MachineBean;
import com.meltatro.app.entity.MachineBeanList;
import com.meltatro.app.manger.AppConfig;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.purchase.ProductToTopAcitivty;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.base.utils.status.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class PublishMachineSuccessActivity extends BaseActivity {
    @BindView(R.id.tite_center_text)
    TextView titeCenterText;
    @BindView(R.id.pub_text)
    TextView editTExt;
    @BindView(R.id.recycler_success)
    RecyclerView recyclerSuccess;
    /**
     * 1 selects the edit text. Any other value, including the default 0 when the extra is missing,
     * selects the publish text.
     */
    private int edit;
    /**
     * Taken from the "id" extra and passed on unchanged to ProductToTopAcitivty. It is null if the
     * extra was absent.
     */
    private String mMachid;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_publish_machine_success_layout_view;
    }

    @Override
    protected void initData() {
        edit = getIntent().getIntExtra("edit", 0);
        mMachid = getIntent().getStringExtra("id");
        // The title set in this branch is set again unconditionally below, so only editTExt
        // differs between the two modes.
        if (edit == 1) {
            titeCenterText.setText("发布机械租售");
            editTExt.setText("编辑成功");
        } else {
            editTExt.setText("发布成功");
        }
        setTitleColorWhite();
        titeCenterText.setText("发布机械租售");
        // The request is asynchronous, so the list appears only once onSuccess fires.
        getRecommendList();
    }


    private void getRecommendList() {
        // getParamsId(1) supplies the base integer parameters. origin, page number 1 and page size
        // 5 are added on top, asking for the first five items.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        paramsId.put("origin", AppConfig.APP_ORIGRINCE);
        paramsId.put("num", 1);
        paramsId.put("size", 5);

        Call<String> fateinfoCall = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).addMachineList
                (stringParamsId, paramsId);
        // MachineBean.class tells the proxy which type to parse into, which is why result can be
        // cast to MachineBean in onSuccess.
        ProxyRetrefit.getInstance().postParamsNoPattern(PublishMachineSuccessActivity.this,
                fateinfoCall, MachineBean.class, 120, "1",
                new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result, String obj) {
                        PrintUtilsJava.pringtLog("onSuccess---01");
                        MachineBean response = (MachineBean) result;
                        // Each link in the chain is checked, so an empty or partial body leaves
                        // the RecyclerView without an adapter instead of throwing.
                        if (response != null && response.data != null && response.data.list != null && response.data.list.size() > 0) {
                            setMachiAdapter(response.data.list);
                            PrintUtilsJava.pringtLog("onSuccess---02");
                        }
                    }

                    // Network and server errors are both ignored, so the list area simply stays
                    // empty.
                    @Override
                    public void onNetError(int errorCode, String errorMsg) {

                    }

                    @Override
                    public void onServerError(int errorCode, String errorMsg) {

                    }
                });
    }

    @Override
    protected void initView() {
        Utils.setWindowStatusBar(this, R.color.white);

    }

    /**
     * The view binding wires these four ids to this method. It tells them apart by view id.
     */
    @OnClick({R.id.back_black, R.id.text_statue, R.id.more_recom, R.id.to_top})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_black:
                finish();
                break;
            case R.id.text_statue:
                TigerUtils.gobackHomaPage(this);
                break;
            case R.id.more_recom:
                // Finishing after starting search means going back from search skips this screen.
                PublishMachineSuccessActivity.this.startActivity(new Intent(this, MachineLeaseSearchActivity.class));
                finish();
                break;
            case R.id.to_top:
                Intent intent = new Intent(PublishMachineSuccessActivity.this, ProductToTopAcitivty.class);
                intent.putExtra("id", mMachid);
                intent.putExtra("product_type", 2);
                startActivity(intent);
                break;
        }
    }

    /**
     * Called only from the request callback. Each call builds a fresh layout manager and adapter,
     * replacing whatever the RecyclerView had.
     */
    private void setMachiAdapter(ArrayList<MachineBeanList> list) {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerSuccess.setLayoutManager(manager);
        MachineLeaseRelaeasAdapter adapter = new MachineLeaseRelaeasAdapter(R.layout.item_machine_lease_shop_product_layout_view, list);
        adapter.setHideHeader(1);
        adapter.setOnPurchaseClickedLisenter(new MachineLeaseRelaeasAdapter.OnMachineClickedLisenter() {
            @Override
            public void toDetails(MachineBeanList mSearchLeaseBean, int position) {
                // Opens the details screen with the tapped item's id under the "machineid" key.
                Intent intent = new Intent(PublishMachineSuccessActivity.this, MachineDetailsActivity.class);
                intent.putExtra("machineid", mSearchLeaseBean.id);
                PublishMachineSuccessActivity.this.startActivity(intent);
            }
        });
        recyclerSuccess.setAdapter(adapter);
    }

    @Override
    protected String setActivityPageName() {
        return "发布机械租售成功";
    }


}
