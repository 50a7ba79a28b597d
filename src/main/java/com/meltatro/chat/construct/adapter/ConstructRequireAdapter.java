/*
 * Renders a fixed menu of requirement entries whose meaning comes from row position, which picks
 * both the icon and the tap action. Row 0 opens LookForProjectActivity and row 1 calls the
 * listener; later rows need a logged-in user, and rows from 3 on also need checkJoinShop before a
 * publish screen opens. After the action the tap is reported through FastHttpClient.getUserClicked
 * as a click type, except on paths that return early.
 */
package com.meltatro.chat.construct.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ConstructUtils;
import com.meltatro.app.utils.PublishPreRightUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.construct.aty.LookForProjectActivity;
import com.meltatro.chat.construct.bean.ProjectBean.DataBean;

import java.util.List;

public class ConstructRequireAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {

    public ConstructRequireAdapter(int layoutResId, List<DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(final BaseViewHolder helper, DataBean item) {
        helper.setText(R.id.title, TigerUtils.getStingText(item.title));
        helper.setText(com.meltatro.app.R.id.desc, TigerUtils.getStingText(item.desc));
        helper.setText(com.meltatro.app.R.id.btn_text, TigerUtils.getStingText(item.btn_text));
        ImageView only_img=helper.getView(com.meltatro.app.R.id.project_img);
        // Positions 0 to 4 each have their own icon; position 5 and any later row share the last
        // one.
        if(helper.getLayoutPosition()==0){
            only_img.setImageResource(com.meltatro.app.R.mipmap.xq_xzxm_icon);
        }else if(helper.getLayoutPosition()==1){
            only_img.setImageResource(com.meltatro.app.R.mipmap.xq_xzqy_icon);
        }
        else if(helper.getLayoutPosition()==2){
            only_img.setImageResource(com.meltatro.app.R.mipmap.xq_fbzg_icon);
        }
        else if(helper.getLayoutPosition()==3){
            only_img.setImageResource(com.meltatro.app.R.mipmap.xq_fbwb_icon);
        }
        else if(helper.getLayoutPosition()==4){
            only_img.setImageResource(com.meltatro.app.R.mipmap.xq_fbcg_icon);
        }
        else{
            only_img.setImageResource(com.meltatro.app.R.mipmap.xq_fbzs_icon);
        }

        LinearLayout rootview=helper.getView(com.meltatro.app.R.id.rootview);
        rootview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                // click type reported to the server; -1 when nothing was opened
                int clickType=5;
                // Each branch sets the reported type: with a joined shop, row 3 opens
                // toFenbaoActivity and reports 4, row 4 opens toCaigouActivity and keeps the
                // starting 5, row 5 reports 6, and a row past 5 reports -1.
                if(helper.getLayoutPosition()==0){
                    Intent   intent=new Intent();
                    intent.setClass(mContext, LookForProjectActivity.class);


                    mContext.startActivity(intent);
                    clickType=1;
                }else if(helper.getLayoutPosition()==1){
                    // Reports 2 even when no listener is set.
                    if (listener!=null) {
                        listener.onRequireCompanyClicked();
                    }
                    clickType=2;
                }
                else {
                    String isConstruct = AppManager.getInstance().getUserInfo().isConstruct;
                    // A failed login check returns before any report is sent.
                    if (!CheckRightUtils.checkLogin(mContext)) {
                        return;
                    }
                    // Row 2 opens the employ screen and returns at once, so it needs no joined
                    // shop and sends no report.
                    if(helper.getLayoutPosition()==2) {
                        PublishPreRightUtils.toEmployActivity(mContext);
                        return;
                    }else {
                        // Rows from 3 on need a joined shop; without one a toast is shown and -1
                        // is reported.
                        if (ConstructUtils.checkJoinShop() ) {
                            if(helper.getLayoutPosition()==2) {
                                clickType=3;
                                PublishPreRightUtils.toEmployActivity(mContext);
                            }
                            else if(helper.getLayoutPosition()==3) {
                                clickType=4;
                                PublishPreRightUtils.toFenbaoActivity(mContext,0);
                            }else if(helper.getLayoutPosition()==4) {
                                PublishPreRightUtils.toCaigouActivity(mContext, 0);
                            }else if(helper.getLayoutPosition()==5) {
                                clickType=6;
                                PublishPreRightUtils.toMachineActivity(mContext,0);
                            }else {
                                clickType=-1;
                            }
                        } else {
                            ToastUtilSingle.showShort("请先入驻企业");
                            clickType=-1;
                        }
                    }
                }
                // Reached by rows 0 and 1 and by rows from 3 on that pass the login check.
                FastHttpClient.getUserClicked(mContext,clickType);




            }
        });

    }
    /**
     * Optional; only row 1 uses it.
     */
    private OnRequireClickedListener listener;
    public  void setOnRequireClickedListener(OnRequireClickedListener listener){
        this.listener=listener;
    }
    /**
     * Lets the host handle row 1 itself instead of the adapter opening a screen.
     */
    public static  interface OnRequireClickedListener{
        void onRequireCompanyClicked();
    }


}
