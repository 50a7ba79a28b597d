/*
 * Loads the certification packages from the server and lists them as cards. Each card's tier is
 * its position plus one, and that tier is compared with the tier the user already holds to mark
 * the card and to decide what a tap does. setRecyclerData starts the first fetch through
 * getYouZhiList, and ProxyRetrefit reports back to onSuccess, onNetError or onServerError.
 * onSuccess works out the held tier from the certification status and end date, then hands it to a
 * new adapter. A tap either opens the tier for free through vipOpenAuth, when checkIsFreeToOpen
 * allows it, or shows a toast, or opens ApplyServiceDetailsActivity. An "update_resumen_success"
 * event repeats the whole fetch.
 */
package com.meltatro.app.ui.employ;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseJustRefeshActivity;
import com.meltatro.app.entity.ApplySkillIdentityBean;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.hx.aty.SuccessfulCertificationAty;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class ExcellentApplyActivity extends BaseJustRefeshActivity implements StringCallBackListener<BaseResponse> {

  /**
   * Pull-to-refresh and load-more are both turned off, so after this first fetch the list only
   * reloads through onMachineListener.
   */
  @Override protected void setRecyclerData() {
    setTiteCenterText("职业认证套餐");
    refresh.setEnableLoadMore(false);
    refresh.setEnableRefresh(false);
    getYouZhiList();
  }

  /**
   * Builds the request from the ParamsUtils maps and posts it through ProxyRetrefit with this
   * activity as the listener, so the outcome arrives in onSuccess, onNetError or onServerError.
   */
  private void getYouZhiList() {
    HashMap<String, Integer> paramsId    = ParamsUtils.getInstance().getParamsId(1);
    HashMap<String, String>  paramsGetId = ParamsUtils.getInstance().getStringParamsId();
    Call<String> call = HttpStringFactory.getInstance()
        .getRetrofit()
        .create(ApiService.class)
        .ApplyIdentiry(paramsGetId, paramsId);
    // Asks for the first page with up to 10 entries.
    paramsId.put("pageNum",1);
    paramsId.put("pageSize",10);
    ProxyRetrefit.getInstance()
        .postParamsNoPattern(this, call, ApplySkillIdentityBean.class, 100, "-1", this);
  }

  /**
   * A null bean, null data or an empty list leaves the screen unchanged. The tier passed to the
   * adapter is skillAuthId only when skillAuth is "3" and endDate is later than now; every other
   * case passes -1. Since every card tier is at least 1, -1 matches no card, so no card is marked
   * as held and no tap hits the held or upgrade toasts.
   */
  @Override public void onSuccess(BaseResponse o, String apiName) {
    ApplySkillIdentityBean bean = (ApplySkillIdentityBean) o;
    if (bean != null && bean.data != null && bean.data.list != null && bean.data.list.size() > 0) {
      int    skillAuthId = bean.data.skillAuthId;
      String skillAuth   = bean.data.skillAuth;
      String startDate   = bean.data.startDate;
      String endDate     = bean.data.endDate;
      if (!TextUtils.isEmpty(endDate)) {
        if (TextUtils.equals(skillAuth, "3")) {
          //已经认证 判断有没有过期
          SimpleDateFormat df        = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
          Date             date      = new Date();
          long             systemNow = date.getTime();
          long             endNow    = 0;
          try {
            // If endDate doesn't match the pattern, the exception is printed and endNow stays 0,
            // so the comparison below treats the certification as expired.
            endNow = df.parse(endDate).getTime();
          } catch (ParseException e) {
            e.printStackTrace();
          }
          // Example: skillAuthId 2 with an end date still ahead marks the second card, and a tap
          // on the first card then shows the upgrade toast.
          if (endNow > systemNow) {
            //已经认证 而且也没有过期
            setRecyclerView(bean.data.list, skillAuthId, startDate);
          } else {
            //认证过期 全部可以购买
            setRecyclerView(bean.data.list, -1, startDate);
          }
        } else {
          //没有认证可以购买任意套餐
          setRecyclerView(bean.data.list, -1, startDate);
        }
      } else {
        //没有结束日期 全部可以购买
        setRecyclerView(bean.data.list, -1, startDate);
      }
    }
  }

  /**
   * Each call creates a fresh layout manager and adapter, so a reload replaces the previous cards
   * instead of adding to them.
   */
  private void setRecyclerView(ArrayList<ApplySkillIdentityBean.DataBean.ListBean> list, int authId, String startDate) {
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    recycler.setLayoutManager(layoutManager);
    ExcellentApplyAdapter adapter = new ExcellentApplyAdapter(R.layout.item_shenqing_youzhi_fuwu, list,
        authId,startDate);
    recycler.setAdapter(adapter);
  }

  /**
   * Network and server failures only show the base class notices, and any cards already shown stay
   * in place.
   */
  @Override public void onNetError(int errorCode, String errorApi) {
    showNetNotice();
  }

  @Override public void onServerError(int errorCode, String errorApi) {
    showServeNotice();
  }

  /**
   * Only the "update_resumen_success" message type triggers a refetch; all other MessageBeans are
   * ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onMachineListener(MessageBean messageBean) {
    if (TextUtils.equals(messageBean.messageType, "update_resumen_success")) {
      getYouZhiList();
    }
  }

  /**
   * Holds the held tier (or -1) and its start date for every card bound by this adapter.
   */
  class ExcellentApplyAdapter extends BaseQuickAdapter<ApplySkillIdentityBean.DataBean.ListBean, BaseViewHolder> {
    private int    mAuthId;
    private String mStartDate;

    public ExcellentApplyAdapter(int layoutResId, List<ApplySkillIdentityBean.DataBean.ListBean> data, int authId,
        String startDate) {
      super(layoutResId, data);
      this.mAuthId = authId;
      this.mStartDate = startDate;
    }

    @Override protected void convert(BaseViewHolder helper, ApplySkillIdentityBean.DataBean.ListBean item) {
      LinearLayout view = helper.getView(R.id.root_view);
      RecyclerView.LayoutParams params =
          (RecyclerView.LayoutParams) view.getLayoutParams();
      params.setMargins(SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(12, mContext),
          SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(0, mContext));
      // The position is read when the tap happens, not when the card is bound. The free check
      // comes first, then the held tier, then a lower tier, and otherwise the detail page. Example
      // with mAuthId 2 and no free right: tier 1 shows "only upgrade", tier 2 shows "already
      // certified", and tier 3 opens ApplyServiceDetailsActivity with position 3 and mAuthId 2.
      view.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          if (checkIsFreeToOpen(helper.getLayoutPosition() + 1)) {
            vipOpenAuth(helper.getLayoutPosition() + 1);
          } else {
            if (mAuthId == helper.getLayoutPosition() + 1) {
              showToast("你已认证该服务");
            } else if (mAuthId > helper.getLayoutPosition() + 1) {
              showToast("套餐只能升级哦~");
            } else {
              Intent intent = new Intent(mContext, ApplyServiceDetailsActivity.class);
              intent.putExtra("id",item.id);
              intent.putExtra("price",item.price);
              intent.putExtra("position",helper.getLayoutPosition() + 1);
              intent.putExtra("mAuthId",mAuthId);
              startActivity(intent);
            }

          }
        }
      });
      ImageView image = helper.getView(R.id.iamge);
      helper.setText(R.id.title,item.name);
      helper.setText(R.id.price, item.price+"/年");
      // The image and texts depend on position alone, so every position from 2 upward gets the
      // third set.
      if (helper.getLayoutPosition() == 0) {
        image.setImageResource(R.mipmap.gerenrz_img);
        helper.setText(R.id.desc1, "·免费查看和发布招工/机械信息");
        helper.setText(R.id.desc2, "·优先推荐匹配的工作");
        helper.setText(R.id.desc3, "·简历可以无限次刷新");
      } else if (helper.getLayoutPosition() == 1) {
        image.setImageResource(R.mipmap.banzzrz_img);
        helper.setText(R.id.desc1, "·免费查看和发布招工/机械信息");
        helper.setText(R.id.desc2, "·优先推荐项目招工方");
        helper.setText(R.id.desc3, "·可以获得广告宣传等高级服务");
      } else {
        image.setImageResource(R.mipmap.shigongdrz_img);
        helper.setText(R.id.desc1, "·可大大提高队伍的可信度");
        helper.setText(R.id.desc2, "·免费查看和发布招工/机械信息备份");
        helper.setText(R.id.desc3, "·分包方可通过优质施工队直接找到你");
      }

      // Both branches set the text and the visibility because card holders are reused. Without the
      // else branch, a recycled card could keep an earlier "certified on" line. setGone with true
      // makes the view visible.
      if (mAuthId==helper.getLayoutPosition()+1){
        helper.setText(R.id.authe,"您已于"+mStartDate+"日进行该认证");
        helper.setGone(R.id.authe,true);
      }else{
        helper.setText(R.id.authe,"");
        helper.setGone(R.id.authe,false);
      }
    }
  }


  @Override protected boolean needRegisterEvent() {
    return true;
  }

  /**
   * Sends the tier to FastHttpClient.vipOpenAuth, and a null result is ignored. Flags "1" and "-1"
   * both open SuccessfulCertificationAty with the result and the tier. The listed negative flags
   * show a toast, and any other flag does nothing.
   */
  private void vipOpenAuth(final int type) {

    FastHttpClient.vipOpenAuth(this, type, t -> {
      if (t == null) {
        return;
      }
      String flag = t.data.flag;

      switch (flag) {
        case "1":
          //去填写信息
          IntentUtils.getInstance(ExcellentApplyActivity.this)
              .setObject("it", t)
              .setIntage("position", type)
              .setClass(SuccessfulCertificationAty.class)
              .startActivity();
          break;
        case "-1":
          //去填写信息
          IntentUtils.getInstance(ExcellentApplyActivity.this)
              .setObject("it", t)
              .setIntage("position", type)
              .setClass(SuccessfulCertificationAty.class)
              .startActivity();
          break;
        case "-2":
          //该用户当前已有认证
          ToastUtilSingle.showShort("该用户当前已有认证");
          break;
        case "-5":
          ToastUtilSingle.showShort("未开通VIP");
          break;
        case "-20":
          ToastUtilSingle.showShort("套餐包未生效或套餐包已过期");
          break;
        case "-21":
          ToastUtilSingle.showShort("体验版VIP没有该权限");
          break;
        default:
          break;
      }
    });
  }

  /**
   * Returns true only when CheckRightUtils.checkUserPackage passes and the user's vid allows this
   * tier. "104" allows every tier, "102" and "103" allow only tier 1, and "101" or any other vid
   * allows none. Example: vid "103" with tier 2 returns false, so the tap falls through to the
   * tier comparison in the adapter.
   */
  public boolean checkIsFreeToOpen(int type) {
      boolean checkUserPackage = CheckRightUtils.checkUserPackage();
      if (!checkUserPackage) {
          return false;
      }
      String vid = AppManager.getInstance().getUserInfo().vid;
      PrintUtilsJava.pringtLog("setVipType--->" + vid);
      if (TextUtils.equals(vid, "102")) {
          //只有个人认证免费
          if (type == 1) {
              return true;
          } else {
              return false;
          }
      } else if (TextUtils.equals(vid, "101")) {
          return false;
      } else if (TextUtils.equals(vid, "104")) {
          //所有认证免费
          return true;
      } else if (TextUtils.equals(vid, "103")) {
          if (type == 1) {
              return true;
          } else {
              return false;
          }
      } else {
          return false;
      }
  }

  @Override protected String setActivityPageName() {
    return "职业认证套餐";
  }
}
