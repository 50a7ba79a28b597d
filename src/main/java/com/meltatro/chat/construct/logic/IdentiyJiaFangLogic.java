/*
 * Wires the buttons of the IdentiyJiaFg screen to other activities and sends label create-or-edit
 * requests. Two buttons open QuitApplyRecordAty, one with no extra and one with type 1. The search
 * button opens ZhaoBiaoSearchActivity with type 14, and both search and add-label pass the
 * fragment's mTags as role. onRenameRequese posts a label name and, when the reply's flag is "1",
 * refreshes the fragment's jiaFangLoadRecyclerLogic.
 */
package com.meltatro.chat.construct.logic;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.construct.aty.AddLabelAty;
import com.meltatro.chat.construct.aty.QuitApplyRecordAty;
import com.meltatro.chat.construct.aty.ZhaoBiaoSearchActivity;
import com.meltatro.chat.construct.control.JiaFangControl;
import com.meltatro.chat.construct.fg.IdentiyJiaFg;
import com.meltatro.chat.hx.adapter.DefaultPagerAdapter;

import java.util.HashMap;

import retrofit2.Call;

public class IdentiyJiaFangLogic extends ILogic<IdentiyJiaFg, JiaFangControl> {

    protected DefaultPagerAdapter pagerAdapter;

    public IdentiyJiaFangLogic(IdentiyJiaFg mIdentityJiafangFg,
                               JiaFangControl mIdentityJiafangControl) {
        super(mIdentityJiafangFg,mIdentityJiafangControl);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Opens the same activity as fengxiangongsi below; the only difference is that this one
        // sends no type extra.
        control.tuikujilu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(layout.getContext(), QuitApplyRecordAty.class);
                layout.startActivity(mIntent);
            }
        });
        control.tag_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(layout.getContext(), ZhaoBiaoSearchActivity.class);
                mIntent.putExtra("type",14);
                mIntent.putExtra("role",layout.mTags);
                layout.startActivity(mIntent);
            }
        });
        control.fengxiangongsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(layout.getContext(), QuitApplyRecordAty.class);
                mIntent.putExtra("type",1);
                layout.startActivity(mIntent);
            }
        });
        control.add_tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Caps labels at 10: with 10 or more items a toast is shown and AddLabelAty is not
                // opened. When tagAdapter is still null the cap is not checked at all.
                if(layout.tagAdapter!=null&&layout.tagAdapter.getItemCount()>=10){
                    ToastUtilSingle.showShort("最多添加10个标签~");
                    return;
                }
                Intent mIntent = new Intent(layout.getActivity(), AddLabelAty.class);
                mIntent.putExtra("role",layout.mTags);
                layout.startActivity(mIntent);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
    }

    //重命名
    public void onRenameRequese(String name, String id, boolean isChangeDefalt) {
        // Creates or updates a label. The request carries id only when id is non-empty, and
        // isDefault is 1 when isChangeDefalt is true and 0 otherwise.
        HashMap<String,Integer> paramsInt = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String,String > paramsString = ParamsUtils.getInstance().getStringParamsId();
        paramsString.put("name",name);
        // appCompanyId is added only when TigerUtils.isHasCompanyid() returns true and companyId
        // parses as an integer; a parse failure just leaves it out.
        try{
            if(TigerUtils.isHasCompanyid()){
                paramsInt.put("appCompanyId",Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
            }
        }catch ( Exception e){

        }
        if(!TextUtils.isEmpty(id)){
            paramsInt.put("id",Integer.parseInt(id));
        }
        if(isChangeDefalt){
            paramsInt.put("isDefault",1);
        }else{
            paramsInt.put("isDefault",0);
        }
        ApiService service = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class);
        Call<String > call = service.createLableSupply(paramsString,paramsInt);
        ProxyRetrefit.getInstance().postParamsNoPattern(layout.getContext(),call,
                BaseDataResponse.class,120,"-1",new StringCallBackListener<BaseResponse>(){

                    @Override
                    public void onSuccess(BaseResponse response, String report) {
                        BaseDataResponse mBaseDataResponse = (BaseDataResponse) response;
                        // flag is turned into a string before the comparison, so success needs its
                        // text to be exactly "1". Any other value, or a null body or null data,
                        // shows the failure toast.
                        if(mBaseDataResponse==null||mBaseDataResponse.data==null
                        ||!TextUtils.equals(""+mBaseDataResponse.data.flag,"1")){
                            layout.showToast("操作失败~");
                            return;
                        }
                        layout.showToast("操作成功~");
                        // Asks the fragment's jiaFangLoadRecyclerLogic to refresh, so its list
                        // reflects the change.
                        layout.jiaFangLoadRecyclerLogic.refresh();

                    }

                    @Override
                    public void onNetError(int errorCode, String msg) {
                        // Network and server failures show the fragment's own notices rather than
                        // a toast.
                        layout.showNetNotice();
                    }

                    @Override
                    public void onServerError(int errorCode, String msg) {
                        layout.showServeNotice();
                    }
                });
    }
}
