/*
 * Lists the signed-in user's job postings for one status tab, pages them from the server with
 * pull-to-refresh and load-more, and lets the user pause, resume, edit, refresh or read the review
 * failure of a posting. The employ_status argument picks both the filter sent with each request
 * and the status button each row shows. getMyEmployInfoList sends requests tagged 100 (refresh) or
 * 200 (load more), and the three network callbacks branch on that tag to replace or append rows,
 * or to roll back the page counter. Row clicks reach dialogs or the presenter through listener
 * codes 1 to 5. Presenter results come back through refreshPaused and refreshRestart, which drop
 * the row and post an EventBus message that makes other subscribed instances of this fragment
 * reload.
 */
package com.meltatro.app.ui.employ;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.meltatro.app.R;
import com.meltatro.app._contract.EmployUserZhaogongContact;
import com.meltatro.app._present.EmployUserZhaogongPresent;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.EmployWorkBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.purchase.ProductToTopAcitivty;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.base.utils.IntentUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * Acts as the network callback for list requests and as the presenter's view, so list loading and
 * pause or restart results both arrive here on separate paths.
 */
public class UserEmployStatusFragment extends BaseFragment implements StringCallBackListener<BaseResponse>, EmployUserZhaogongContact.ViewInfo {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Tab selector read from the arguments. 1 sends string status "0", 2 sends status "1", 3 sends
     * checkStatus 0, and any other value, including the default 0, sends checkStatus 2. The same
     * value is passed to the adapter to choose the row button.
     */
    private int employ_status;
    private EmployStatusAdapter employStatusAdapter;
    private EmployUserZhaogongPresent mPresenter;
    /**
     * One-based page number sent as "num". It is reset to 1 on refresh, raised before each
     * load-more request, and lowered again when that request fails.
     */
    private int page = 1;

    @Override
    protected void initPresent() {
        // The presenter receives this fragment as its view, so pause and restart results come back
        // through refreshPaused and refreshRestart.
        mPresenter = new EmployUserZhaogongPresent(this,getKtContext());
    }


    @Override
    protected int setLayout() {
        return R.layout.fragment_layout_user_employ_status;
    }

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        if(arguments!=null){
            // Without arguments employ_status stays 0 and falls into the else branches, which use
            // checkStatus 2 and the failure-reason button.
            employ_status = arguments.getInt("employ_status", 0);
        }
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the call so the request asks for the next page. Tag
                // 200 tells onSuccess to append the rows.
                page++;
                getMyEmployInfoList(200);
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getMyEmployInfoList(100);
            }
        });
        // Starts the first load through onRefresh, so the initial fetch and a manual pull follow
        // the same path with page 1 and tag 100.
        refresh.autoRefresh();

    }


    /**
     * Builds the filter for the current page and tab and sends it. The tag is handed to
     * ProxyRetrefit, and the callbacks below tell refresh (100) from load-more (200) by it.
     */
    private void getMyEmployInfoList(int tag){
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        paramsId.put("num",page);
        // Ten rows per page. onSuccess depends on this only through an empty page meaning the end
        // of the list.
        paramsId.put("size",10);
        String workerIdentity = AppManager.getInstance().getUserInfo().workerIdentity;
        // A workerIdentity that is not numeric makes parseInt throw inside the try. The key is
        // then left out and the request still goes out.
        if(!TextUtils.isEmpty(workerIdentity)) {
            try {
                paramsId.put("workerIdentity", Integer.parseInt(workerIdentity));
            }catch (Exception e){

            }
        }

        // Example: employ_status 2 adds status "1" to the string map, and employ_status 3 adds
        // checkStatus 0 to the integer map.
        if(employ_status==1){
            stringParamsId.put("status","0");
        }else if(employ_status==2){
            stringParamsId.put("status","1");
        }else if(employ_status==3){
            paramsId.put("checkStatus",0);
        }else{
            paramsId.put("checkStatus",2);
        }


        Call<String> call = HttpStringFactory.getInstance().getRetrofit()
                .create(ApiService.class)
                .getMyEmployListInfo(stringParamsId,paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, EmployWorkBean.class, tag, "1", this);
    }


    @Override
    public void onSuccess(BaseResponse response, String s) {
        // Stops the refresh or load-more spinner first, whatever the outcome.
        hideRefreshLoading(refresh);
        // On a refresh the rows are replaced. A missing or empty list installs an empty list, so
        // the adapter's empty view shows. setNoMoreData(false) turns load-more back on after an
        // earlier end of data.
        if(response.getTag()==100){
            EmployWorkBean bean = (EmployWorkBean) response;
            if (bean != null && bean.data != null && bean.data.list != null && bean.data.list.size() > 0) {
                setRecyclerViewList(bean.data.list, false);
            } else {
                setRecyclerViewList(new ArrayList<>(), false);
            }
            refresh.setNoMoreData(false);
        }else if(response.getTag()==200){
            EmployWorkBean bean = (EmployWorkBean) response;
            if (bean != null && bean.data != null && bean.data.list != null && bean.data.list.size() > 0) {
                setRecyclerViewList(bean.data.list, true);
            } else {
                refresh.setNoMoreData(true);
            }
        }
    }
    /**
     * The first call creates the layout manager and the adapter with the list as initial data, and
     * that call does not use b. Later calls append the list when b is true and replace the data
     * when it is false.
     */
    private void setRecyclerViewList(ArrayList<EmployWorkBean.DataBean.ListBean> list, boolean b){
        if(employStatusAdapter==null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getKtContext());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recycler.setLayoutManager(linearLayoutManager);
            // Listener codes: 1 confirms a pause, 2 confirms a resume, 3 shows the review failure
            // reason, 4 opens the edit screen, and 5 asks the presenter to refresh the posting.
            employStatusAdapter = new EmployStatusAdapter(getItemView(), list, employ_status, new OnEmployStatueChangedListener() {
                @Override
                public void onStatusClicked(int status, EmployWorkBean.DataBean.ListBean item) {
                     if(status==1){
                         TigerDialogUtils.showDialogCanSetOptions(getKtContext(), "招工提示", "是否暂停招工?", false, true, "", new DialogOnClickListener() {
                             @Override
                             public void onConfirm() {
                                 // Only a confirmed dialog calls the presenter. Its result comes
                                 // back in refreshPaused.
                                 mPresenter.onPauseEmploy(item);
                             }
                             @Override
                             public void onCancel() {

                             }
                         });
                     }else if(status==2){
                         TigerDialogUtils.showDialogCanSetOptions(getKtContext(), "招工提示", "是否继续招工?", false, true, "", new DialogOnClickListener() {
                             @Override
                             public void onConfirm() {
                                 // A confirmed resume comes back in refreshRestart.
                                 mPresenter.onRestartEmploy(item);
                             }
                             @Override
                             public void onCancel() {

                             }
                         });
                     }else if(status==3){
                         TigerDialogUtils.showDialogCanSetOptions(getKtContext(), "失败原因",item.checkFaiReason+"",true, true, "我知道了", new DialogOnClickListener() {
                             @Override
                             public void onConfirm() {

                             }
                             @Override
                             public void onCancel() {

                             }
                         });
                     }else if(status==4){
                         // Edit mode is signalled by employ_edit 1, with the posting id and its
                         // types passed along.
                         Bundle bundle = new Bundle();
                         bundle.putString("id",item.id);
                         bundle.putInt("employ_edit",1);
                         IntentUtils.getInstance(mAppCompat).setClass(PublishEmployActivity.class).setBundle(bundle).setString("types",item.types+"").startActivity();
                     }else if(status==5) {
                         mPresenter.doRefreshZhaogong(item);
                     }

                }
            });
            recycler.setAdapter(employStatusAdapter);
            // The empty view needs the adapter bound to the RecyclerView. Any exception from
            // binding is swallowed, so the rows still show without it.
            try {
                employStatusAdapter.bindToRecyclerView(recycler);
                employStatusAdapter.setEmptyView(R.layout.item_empty_view_for_list);
            }catch (Exception e){

            }
        }else{
            if(b) {
                employStatusAdapter.addData(list);
            }else {
                employStatusAdapter.setNewData(list);
            }
        }

    }

    @Override
    public void onNetError(int tag, String s) {
        // A network failure also shows a notice. A failed refresh clears the rows. A failed
        // load-more lowers the page, so the next attempt asks for the same page again: a failure
        // on page 3 returns to 2, and the retry requests 3.
        hideRefreshLoading(refresh);
        showNetNotice();
        if(tag==100){
            setRecyclerViewList(new ArrayList<>(), false);
        }else if(tag==200){
            page--;
        }
    }
    @Override
    public void onServerError(int tag, String s) {
        // Same handling as a network failure, but without the notice.
        hideRefreshLoading(refresh);
        if(tag==100){
            setRecyclerViewList(new ArrayList<>(), false);
        }else if(tag==200){
            page--;
        }
    }

    @Override
    protected boolean needRegistEventBus() {
        // Registration is needed so that onStatusChanged receives the messages posted by
        // refreshPaused and refreshRestart.
        return true;
    }

    /**
     * Row layout passed to the adapter. It is protected and non-final, so a subclass can supply
     * another layout.
     */
    protected int getItemView(){
        return R.layout.item_employ_status_layout_view;
    }
    @Override
    public void refreshPaused(EmployWorkBean.DataBean.ListBean bean) {
        if(employStatusAdapter!=null){
            employStatusAdapter.removePauseItem(bean);
            if(employStatusAdapter.getData().size()<1){
                refresh.autoRefresh();
            }
        }
        MessageBean bean1 = new MessageBean();
        bean1.messageType = "employ_paused";
        EventBus.getDefault().post(bean1);
    }
    @Override
    public void refreshRestart(EmployWorkBean.DataBean.ListBean bean) {
        if(employStatusAdapter!=null){
            employStatusAdapter.removePauseItem(bean);
            if(employStatusAdapter.getData().size()<1){
                refresh.autoRefresh();
            }
        }
        MessageBean bean1 = new MessageBean();
        bean1.messageType = "employ_restart";
        EventBus.getDefault().post(bean1);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStatusChanged(MessageBean events){
        if(TextUtils.equals(events.messageType,"employ_paused")) {
            if(employ_status==2){
                refresh.autoRefresh();
            }
        }else if(TextUtils.equals(events.messageType,"employ_restart")){
            if(employ_status==1){
                refresh.autoRefresh();
            }
        }else if(TextUtils.equals(events.messageType,"employ_restart_all")){
            refresh.autoRefresh();
        }
    }
    /**
     * Carries a click code from 1 to 5 and the row it belongs to, from the adapter to the
     * fragment.
     */
    public interface OnEmployStatueChangedListener{
        void onStatusClicked(int status, EmployWorkBean.DataBean.ListBean item);
    }
    /**
     * Inner adapter, so it uses the fragment's resources and its startActivity. mStatue is fixed
     * at construction, so every row gets the same button type.
     */
    class EmployStatusAdapter extends BaseQuickAdapter<EmployWorkBean.DataBean.ListBean, BaseViewHolder>{
        private int mStatue;
        private OnEmployStatueChangedListener mListener;
         public EmployStatusAdapter(int i, List<EmployWorkBean.DataBean.ListBean> list,int statue,OnEmployStatueChangedListener listener) {
            super(i, list);
            this.mStatue = statue;
            this.mListener = listener;
        }

        @Override
        protected void convert(BaseViewHolder helper, EmployWorkBean.DataBean.ListBean item) {
            LinearLayout root_view = helper.getView(R.id.root_view);
            LinearLayout root_option = helper.getView(R.id.refresh_or_zhiding);
            TextView statue = helper.getView(R.id.zhaogong_statue);
            // The cast holds only while root_view is the root of the row layout. Each row gets
            // 7.5dp margins above and below.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) root_view.getLayoutParams();
            layoutParams.setMargins(0,SizeUtils.dp2px(7.5f,mContext),0,SizeUtils.dp2px(7.5f,mContext));
            PrintUtilsJava.pringtLog("convert mStatue---"+mStatue);
            helper.setText(R.id.title,item.title+"");
             // The icon is shown only for postings of types 2.
             if(item.types==2){
                 helper.setGone(R.id.user_zhitongche_icon, true);
             }else{
                 helper.setGone(R.id.user_zhitongche_icon, false);
             }
             TextView user_pub = helper.getView(R.id.user_pub);
             // The publisher text is cleared when there is no alias, because view holders are
             // reused and would otherwise keep text from an earlier row.
             if (!(TigerUtils.isEmpty(item.aliasName))){
                 if(user_pub!=null){
                     user_pub.setText(item.aliasName+"发布");
                 }

             }else{
                 if(user_pub!=null){
                     user_pub.setText("");
                 }
             }
            helper.getView(R.id.receiver_resume).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext,ReceiverResumeActivity.class);
                    intent.putExtra("id",item.id);
                    mContext.startActivity(intent);
                    // Marks the row as read on the device by setting unread to "0", which the
                    // badge check below treats as nothing unread, and then redraws the list.
                    employStatusAdapter.getData().get(helper.getPosition()).unread="0";
                    employStatusAdapter.notifyDataSetChanged();
                }
            });
            root_view.setOnClickListener(v -> {
                // The details screen opens only after the login check passes, with user 1 in the
                // intent.
                if (CheckRightUtils.checkLogin(mContext)) {
                    Intent intent = new Intent(mContext, EmployDetailsActivity.class);
                    intent.putExtra("id", item.id);
                    intent.putExtra("user",1);
                    startActivity(intent);
                }
            });
            // The description is parsed as HTML, so any markup in it is rendered.
            helper.setText(R.id.desc, Html.fromHtml("招工描述:"+item.describe));
            helper.setText(R.id.cre_time,TigerUtils.getYearMotheData(""+item.getUpdatetime())+"发布");
             // settleWay 2 shows fixed text with no amount, 1 adds the "/月" suffix, 0 adds "/日",
             // and any other value shows the bare salary.
             if(item.settleWay == 2){
                 helper.setText(R.id.salary,"工资:面议");
             }else  if(item.settleWay == 1 ){
                 helper.setText(R.id.salary,"工资:¥"+item.salary+"/月");
             }else  if(item.settleWay == 0 ){
                 helper.setText(R.id.salary,"工资:¥"+item.salary+"/日");
             }else {
                 helper.setText(R.id.salary,"工资:¥"+item.salary);
             }
            helper.setText(R.id.count_num,""+item.countNum);


            // The badge shows only when unread is non-empty and not "0".
            if(!TextUtils.isEmpty(item.unread)&&!(TextUtils.equals(item.unread,"0"))){
                helper.setGone(R.id.unread,true);
                helper.setText(R.id.unread,item.unread+"未读");
            }else{
                helper.setGone(R.id.unread,false);
            }
             LinearLayout refresh_zhaogong = helper.getView(R.id.refresh_zhaogong);
            refresh_zhaogong.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     if (mListener != null) {
                         mListener.onStatusClicked(5, item);
                     }
                 }
             });
            LinearLayout to_top = helper.getView(R.id.to_top);
            to_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ProductToTopAcitivty.class);
                    intent.putExtra("id",item.id);
                    intent.putExtra("product_type",3);
                    startActivity(intent);
                }
            });
            TextView employ_edit = helper.getView(R.id.edit);
            employ_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mListener!=null){
                        mListener.onStatusClicked(4,item);
                    }
                }
            });
             // Tab 1 shows the gray pause label and the option row, tab 2 the resume label, tab 3
             // hides both, and every other tab shows the red failure-reason label.
             if(mStatue==1){
                statue.setText("暂停招工");
                root_option.setVisibility(View.VISIBLE);
                 statue.setTextColor(Color.parseColor("#ff666666"));
                 statue.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_white_bg_ff666666_line));
            }else  if(mStatue==2){
                 root_option.setVisibility(View.INVISIBLE);
                 statue.setVisibility(View.VISIBLE);
                 statue.setText("继续招工");
             }else if(mStatue==3){
                root_option.setVisibility(View.INVISIBLE);
                statue.setVisibility(View.INVISIBLE);
             }else{
                root_option.setVisibility(View.INVISIBLE);
                statue.setVisibility(View.VISIBLE);
                statue.setTextColor(Color.parseColor("#ffff5354"));
                statue.setText("失败原因");
                statue.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_white_bg_ff5354_line));
            }
            // Maps the label text back to listener codes 1, 2 or 3. Text that matches no label,
            // which happens in tab 3, does nothing.
            statue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String trim = statue.getText().toString().trim();
                    if(TextUtils.equals("暂停招工",trim)){
                        if (mListener != null) {
                            mListener.onStatusClicked(1, item);
                        }
                    }else if(TextUtils.equals("继续招工",trim)){
                        if (mListener != null) {
                            mListener.onStatusClicked(2, item);
                        }
                    }else if(TextUtils.equals("失败原因",trim)){
                        if (mListener != null) {
                            mListener.onStatusClicked(3, item);
                        }
                    }
                }
            });


        }

        /**
         * Searches for the first row with the same id and removes it. Breaking right after the
         * removal stops the for-each from going on over the changed list, which would throw
         * ConcurrentModificationException. The whole list is redrawn even when no row matched.
         */
        public void removePauseItem(EmployWorkBean.DataBean.ListBean bean) {
            for(EmployWorkBean.DataBean.ListBean bean1:mData){
                if(TextUtils.equals(bean1.id,bean.id)){
                    mData.remove(bean1);
                    break;
                }
            }
            notifyDataSetChanged();
        }
    }

}
