/*
 * Builds share content and sends it in one of two ways: through Umeng to WeChat, WeChat Moments,
 * QQ or QZone as a web link, or directly through the WeChat SDK as a mini-program card. initShare
 * is the gated entry for the mini-program path. For share types 11 to 20 it first shows a reward
 * dialog, and that dialog's share button continues into initShareReal, which then posts a share
 * record to the server. A record response with a positive VIP end time opens a second dialog and
 * refreshes user details. The shareDesc field is shared state: a non-empty description given to
 * initShareNormalUrl replaces it for every later share from the same instance.
 */
package com.meltatro.app.manger;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.meltatro.app.R;
import com.meltatro.app.entity.FenXiangStateBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.SelectAppPointsListBean;
import com.meltatro.app.entity.ZhaoBiaocountBean;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ImageUtils;
import com.meltatro.app.utils.LogUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PriceUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.callback.OkIT;
import com.meltatro.chat.base.utils.DialogUtils;
import com.meltatro.chat.base.utils.checkClick;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * 微信分享方法
 */
public class ShareManagerNew {
   /**
    * Share target codes read by initShareNormalUrl2. WEICHAT maps to WeChat chat, PENGYOUQUAN to
    * WeChat Moments, QQ to QQ and COLLECTION to QZone. Any other value builds the web card but
    * shares nothing.
    */
   public static final int WEICHAT = 1;
   public static final int QQ = 2;
   public static final int PENGYOUQUAN = 3;
   public static final int COLLECTION = 4;

   /**
    * Must be an Activity for the Umeng path, because initShareNormalUrl2 casts it to Activity for
    * each ShareAction; a plain Context there throws ClassCastException. The dialogs also inflate
    * and show their views with it.
    */
   private Context context;
   /**
    * Default description for both share paths, kept until initShareNormalUrl is given a non-empty
    * desc.
    */
   private String shareDesc = "建筑行业数据应用服务平台~";

   public ShareManagerNew(Context context) {
      this.context = context;
   }

   /**
    * umeng 分享的 一般的H5分享
    */
   public void initShareNormalUrl(String shareUrl, String shareTitle, String shareImageUrl, String desc, int type) {
      // An empty or null desc keeps the currently stored description, so a value set by an earlier
      // call carries over.
      if (!TextUtils.isEmpty(desc)) {
         this.shareDesc = desc;
      }
      initShareNormalUrl2(shareUrl, shareTitle, shareImageUrl, type);
   }

   /**
    * umeng 分享的 一般的H5分享
    */
   public void initShareNormalUrl2(String shareUrl, String shareTitle, String shareImageUrl, int type) {
      LogUtils.e("share : " + shareTitle + "  " + shareUrl + "  " + shareTitle + "  " + shareImageUrl + "  " + shareDesc);
      ShareBoardConfig config = new ShareBoardConfig();
      config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
      // Each empty input gets a fallback: a bundled placeholder image, a fixed site address and a
      // fixed app title. This means the web card always has a thumbnail, a link and a title.
      UMImage image;
      if (TextUtils.isEmpty(shareImageUrl)) {
         image = new UMImage(context, R.mipmap.zhan_wei_da_tu);
      } else {
         if (!shareImageUrl.startsWith("http")) {
            shareImageUrl = "http://" + shareImageUrl;
         }
         LogUtils.e("share_image:----->" + shareImageUrl);
         image = new UMImage(context, shareImageUrl);//网络图片
      }
      UMWeb web;
      if (TextUtils.isEmpty(shareUrl)) {
         web = new UMWeb("https://www.app.example/");
      } else {
         web = new UMWeb(shareUrl);
      }
      web.setThumb(image);
      web.setDescription(shareDesc);
      if (TextUtils.isEmpty(shareTitle)) {
         web.setTitle("示例应用");
      } else {
         web.setTitle(shareTitle);
      }
      // Each case builds a ShareAction for one platform with the same web card and shareListener
      // and starts it at once; no share board is shown.
      switch (type) {
         case WEICHAT:
            ShareAction shareAction1 = new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(shareListener);
            shareAction1.share();
            break;
         case PENGYOUQUAN:
            ShareAction shareAction2 = new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(shareListener);
            shareAction2.share();
            break;
         case QQ:
            ShareAction shareAction3 = new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.QQ).withMedia(web).setCallback(shareListener);
            shareAction3.share();
            break;
         case COLLECTION:
            ShareAction shareAction4 = new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.QZONE).withMedia(web).setCallback(shareListener);
            shareAction4.share();
            break;
      }
   }

   /**
    * Callback for every Umeng share started here. Only a successful result does more than log.
    */
   protected UMShareListener shareListener = new UMShareListener() {
      /**
       * @descrption 分享开始的回调
       * @param platform 平台类型
       */
      @Override
      public void onStart(SHARE_MEDIA platform) {
         LogUtils.e("shareManager--------------->share start");
      }

      /**
       * @descrption 分享成功的回调
       * @param platform 平台类型
       */
      @Override
      public void onResult(SHARE_MEDIA platform) {
         LogUtils.e("shareManager--------------->share success");
         // Posts FenXiangStateBean(1) so EventBus subscribers can react to a completed share;
         // error and cancel post nothing.
         EventBus.getDefault().post(new FenXiangStateBean(1));
      }

      /**
       * @descrption 分享失败的回调
       * @param platform 平台类型
       * @param t 错误原因
       */
      @Override
      public void onError(SHARE_MEDIA platform, Throwable t) {
         LogUtils.e("shareManager--------------->share error" + t.getMessage());
      }

      /**
       * @descrption 分享取消的回调
       * @param platform 平台类型
       */
      @Override
      public void onCancel(SHARE_MEDIA platform) {
         LogUtils.e("shareManager--------------->share cancle");
      }
   };

   /**
    * Entry for the WeChat mini-program share. When bitmaps is not null it becomes the thumbnail
    * source and is recycled afterwards, so callers must not reuse it.
    */
   public void initShare(String shareUrl, String shareTitle, String shareImageUrl, int ShareType, Bitmap bitmaps) {
      LogUtils.e("share : " + shareTitle + "  " + shareUrl + "    " + shareImageUrl + "  " + shareDesc + "  " + ShareType);
      // Returns without sharing whenever checkClick.isClickEvent() reports false.
      if (!checkClick.isClickEvent()) {
         return;
      }
      // 类型 11-20 先弹出分享领会员的对话框
      if (ShareType >= 11 && ShareType <= 20) {
         // initShareReal runs only from the dialog's share button, with the arguments captured by
         // this callback. Closing the dialog with its delete icon abandons the share, so no record
         // is saved.
         dialog_vip_layout(context, new OkIT<String>() {
            @Override
            public void onIT(String val, String val1) {
               initShareReal(shareUrl, shareTitle, shareImageUrl, ShareType, bitmaps);
            }
         });
      } else {
         initShareReal(shareUrl, shareTitle, shareImageUrl, ShareType, bitmaps);
      }
   }

   /**
    * 微信分享小程序
    */
   public void initShareReal(String shareUrl, String shareTitle, String shareImageUrl, int ShareType, Bitmap bitmaps) {
      LogUtils.e("share : " + shareTitle + "  " + shareUrl + "  " + shareTitle + "  " + shareImageUrl + "  " + shareDesc + "  " + ShareType);
      // The WeChat API object is created and registered on every call; nothing is kept between
      // shares.
      IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true);
      api.registerApp("YOUR_WX_APP_ID");
      // If WeChat is missing or its supported API level is below this minimum, the else branch
      // shows an install toast and returns. In that case no request is sent and no share record is
      // saved.
      if (api.isWXAppInstalled() && api.getWXAppSupportAPI() >= 570425345) {
         WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
         miniProgramObj.webpageUrl = "www.app.example";                    // 兼容低版本的网页链接
         miniProgramObj.miniprogramType = 0;// 0: 正式版
         miniProgramObj.userName = "YOUR_MINIPROGRAM_ID";
         miniProgramObj.userName = "YOUR_MINIPROGRAM_ID";     // 小程序原始id
         // shareUrl is used as the mini-program page path, not as a web address; webpageUrl above
         // is the fixed fallback link.
         miniProgramObj.path = shareUrl;            //小程序页面路径；
         WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
         msg.title = shareTitle + ".";                    // 小程序消息title
         msg.description = shareDesc;               // 小程序消息desc
         // When bitmaps is null, shareTitle must be non-null, because it is searched with contains
         // below.
         if (bitmaps == null) {
            // Without a caller bitmap, the thumbnail is chosen by the first fixed phrase found in
            // the title. Each match decodes a bundled image, scales it to 300 by 240, recycles the
            // original and encodes the result as PNG bytes.
            if (shareTitle.contains("邀请您入驻")) {
               Bitmap originBitmap_share = BitmapFactory.decodeResource(context.getResources(), R.mipmap.yaoqing_img_t1);
               Bitmap scaledBitmap_share = Bitmap.createScaledBitmap(originBitmap_share, 300, 240, true);
               originBitmap_share.recycle();
               msg.thumbData = bmpToByteArray(scaledBitmap_share);
            } else if (shareTitle.contains("庆中秋,迎国庆") || shareTitle.contains("庆中秋迎国庆")) {
               Bitmap originBitmap_share = BitmapFactory.decodeResource(context.getResources(), R.mipmap.share_shuangjie_share);
               Bitmap scaledBitmap_share = Bitmap.createScaledBitmap(originBitmap_share, 300, 240, true);
               originBitmap_share.recycle();
               msg.thumbData = bmpToByteArray(scaledBitmap_share);
            } else if (shareTitle.contains("建筑行业数据应用服务平台，开通会员解锁全部功能")) {  //会员的分享逻辑
               Bitmap originBitmap_share = BitmapFactory.decodeResource(context.getResources(), R.mipmap.shard_vip_bg);
               Bitmap scaledBitmap_share = Bitmap.createScaledBitmap(originBitmap_share, 300, 240, true);
               originBitmap_share.recycle();
               msg.thumbData = bmpToByteArray(scaledBitmap_share);
            } else if (shareTitle.contains("邀请您加入我的团队")) {
               Bitmap originBitmap_share = BitmapFactory.decodeResource(context.getResources(), R.mipmap.yqjrtd_bg);
               Bitmap scaledBitmap_share = Bitmap.createScaledBitmap(originBitmap_share, 300, 240, true);
               originBitmap_share.recycle();
               msg.thumbData = bmpToByteArray(scaledBitmap_share);
            } else if (shareTitle.contains("推荐你一个建筑行业神器,示例应用-建筑行业数据应用服务平台")) {
               Bitmap originBitmap_share = BitmapFactory.decodeResource(context.getResources(), R.mipmap.shard_fxzy_bg);
               Bitmap scaledBitmap_share = Bitmap.createScaledBitmap(originBitmap_share, 300, 240, true);
               originBitmap_share.recycle();
               msg.thumbData = bmpToByteArray(scaledBitmap_share);
            } else if (shareTitle.contains("超值权益包,商机实时掌握")) {
               Bitmap originBitmap_share = BitmapFactory.decodeResource(context.getResources(), R.mipmap.fenxiang_quanyi);
               Bitmap scaledBitmap_share = Bitmap.createScaledBitmap(originBitmap_share, 300, 240, true);
               originBitmap_share.recycle();
               msg.thumbData = bmpToByteArray(scaledBitmap_share);
            } else if (shareTitle.contains("商机快速速配，直达核心联系人")) {  //商机速配分享
               Bitmap originBitmap_share = BitmapFactory.decodeResource(context.getResources(), R.mipmap.sjsp_fxt_bg);
               Bitmap scaledBitmap_share = Bitmap.createScaledBitmap(originBitmap_share, 300, 240, true);
               originBitmap_share.recycle();
               msg.thumbData = bmpToByteArray(scaledBitmap_share);
            } else if (shareTitle.contains("建筑行业精选项目")) {
               Bitmap originBitmap_share = BitmapFactory.decodeResource(context.getResources(), R.mipmap.jxxm_fx_img);
               Bitmap scaledBitmap_share = Bitmap.createScaledBitmap(originBitmap_share, 300, 240, true);
               originBitmap_share.recycle();
               msg.thumbData = bmpToByteArray(scaledBitmap_share);
            } else {
               // No phrase matched, so a default bundled image is scaled to a 200 by 200 square
               // instead.
               Bitmap originBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.one_one);
               Bitmap bitmap_thumb = Bitmap.createScaledBitmap(originBitmap, 200, 200, true);
               originBitmap.recycle();
               msg.thumbData = bmpToByteArray(bitmap_thumb);
            }
         } else {
            // Scales the caller's bitmap to 35% of the screen width, with the height at 4/5 of
            // that width. On a 1080-pixel-wide screen this gives 378 by 302 (1080*4/5 = 864, times
            // 0.35 = 302.4, truncated).
            Bitmap bitmap4 = ImageUtils.zoomImg(bitmaps, (int) (ScreenUtils.getScreenWidth() * 0.35), (int) (ScreenUtils.getScreenWidth() * 4 / 5 * 0.35));
            // A failed scale ends the method before anything is sent or recorded, and the caller's
            // bitmap is not recycled in that case.
            if (bitmap4 == null) {
               return;
            }
            byte[] bytes = bmpToByteArray(bitmap4);
            // 缩略图超过 128KB 时按比例再缩小
            if (bytes.length > (131072)) {
               // The factor is target size divided by encoded size, applied to both sides starting
               // again from the caller's original bitmap, so the pixel count drops by about its
               // square. Example: 262000 bytes gives 0.5, so a 1080-wide screen asks for 189 by
               // 151 instead of 378 by 302. The second encoding is not measured again.
               float radio = 131000 / (bytes.length * 1.0f);   //设置压缩因子
               PrintUtilsJava.pringtLog("radio=----" + radio);
               Bitmap bitmap_thumb = ImageUtils.zoomImg(bitmaps, (int) (ScreenUtils.getScreenWidth() * 0.35 * radio), (int) (ScreenUtils.getScreenWidth() * 4 / 5 * 0.35 * radio));
               msg.thumbData = bmpToByteArray(bitmap_thumb);
            } else {
               PrintUtilsJava.pringtLog("radio=----no");
               msg.thumbData = bmpToByteArray(bitmap4);
            }
            // Recycled only after every thumbnail built from it has been encoded.
            bitmaps.recycle();
         }

         SendMessageToWX.Req req = new SendMessageToWX.Req();
         req.message = msg;
         // Always targets a WeChat chat session; ShareType does not change the scene.
         req.scene = SendMessageToWX.Req.WXSceneSession;  //分享给朋友  ，"朋友圈",WXSceneTimeline=1
         api.sendReq(req);
      } else {
         ToastUtilSingle.showShort("请先安装微信~");
         return;
      }
      // 保存分享记录
      if (ShareType >= 11 && ShareType <= 20) {
         // Only shares of types 11 to 20 that reached sendReq are recorded. shareImageUrl is
         // passed as the record id, so it is sent only when it parses as an integer.
         saveShareRecorder(context, ShareType, shareImageUrl);
      }
   }

   /**
    * bitmap转化为byte数组
    */
   public static byte[] bmpToByteArray(Bitmap bmp) {
      // Returns null for a null bitmap and also when compression throws, so thumbData assigned
      // from it can be null.
      if (bmp == null) {
         return null;
      }
      byte[] result = null;
      ByteArrayOutputStream output = null;
      try {
         output = new ByteArrayOutputStream();
         // PNG is lossless, so the quality value 100 does not affect size. Byte count depends on
         // pixel dimensions and content, which is why initShareReal shrinks dimensions to reduce
         // it.
         bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
         output.flush();
         output.close();
         result = output.toByteArray();
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         try {
            // Closing a ByteArrayOutputStream has no effect, so this second close leaves result
            // unchanged.
            if (output != null) {
               output.close();
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
      return result;
   }

   /**
    * Shows the reward dialog for share types 11 to 20. callback.onIT receives two empty strings,
    * and only when the share button is tapped, after the dialog is dismissed.
    */
   public void dialog_vip_layout(Context context, OkIT callback) {
      View view = View.inflate(context, R.layout.share_get_gift_layout_2, null);
      DialogUtils dialogUtils = new DialogUtils(context, view, Gravity.CENTER);
      ImageView iv_dismiss = view.findViewById(R.id.delete_iv);
      TextView share_hubi3 = view.findViewById(R.id.share_hubi);
      TextView share_jifen3 = view.findViewById(R.id.share_jifen);
      TextView tv_jiesuo = view.findViewById(R.id.share_jiesuo);
      View do_share = view.findViewById(R.id.do_share);
      do_share.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            if (dialogUtils != null) {
               dialogUtils.dismiss();
            }
            if (callback != null) {
               callback.onIT("", "");
            }
         }
      });

      //查询返利

      FastHttpClient.selectAppPointsList(context, bean -> {
         // The request is issued before show(), so these texts are filled in whenever the response
         // arrives, possibly while the dialog is already visible. A null result or one of another
         // type leaves the layout's own texts.
         if (bean != null && bean instanceof SelectAppPointsListBean.DataBean) {
            SelectAppPointsListBean.DataBean data = (SelectAppPointsListBean.DataBean) bean;
            tv_jiesuo.setText(Html.fromHtml("每日有效分享<font color = \"#ff0000\">" + data.shareCount + "次</font>即可免费解锁获得<font color = \"#ff0000\">" + data.time + "小时</font>会员权益，全站信息免费任看，重复分享仅视为1次哦~"));
            List<SelectAppPointsListBean.SelectAppPointsVo> list = data.list;
            if (list != null) {
               for (int i = 0; i < list.size(); i++) {
                  SelectAppPointsListBean.SelectAppPointsVo vo = list.get(i);
                  int currentPrice = 0;
                  // Works out the daily maximum shown for an entry. executeNum 1 or 2 uses points
                  // as is, 3 multiplies by 10 and 5 by 5; any other value leaves 0. Example:
                  // points 20 with executeNum 3 shows 200.
                  switch (vo.executeNum) {
                     case 1:
                     case 2:
                        currentPrice = vo.points;
                        break;
                     case 3:
                        currentPrice = vo.points * 10;
                        break;
                     case 5:
                        currentPrice = vo.points * 5;
                        break;
                  }
                  // Ids 80 and 25 choose which of the two lines is updated, and other ids are
                  // ignored. Id 80 is formatted through PriceUtils.getOrderPriceString, while id
                  // 25 is shown as a plain number. If several entries share an id, the last one
                  // wins.
                  if (TextUtils.equals(vo.id + "", "80")) {
                     share_hubi3.setText(Html.fromHtml("分享“招标/中标/企业主页/直通车精选项目”信息，最高可获得<font color = \"#ff0000\">" + PriceUtils.getOrderPriceString(currentPrice + "") + "虎币/天</font>"));
                  } else if (TextUtils.equals(vo.id + "", "25")) {
                     share_jifen3.setText(Html.fromHtml("  分享“简历/招工/分包/机械/产品/公开招采”信息，\n最高可获得<font color = \"#ff0000\">" + currentPrice + "积分/天</font>"));
                  }
               }
            }
         }
      });
      iv_dismiss.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            if (dialogUtils != null) {
               dialogUtils.dismiss();
            }
         }
      });
      // The dialog is non-cancelable, so it depends on the delete icon and the share button wired
      // above to close.
      dialogUtils.setCancelable(false);
      dialogUtils.show();
   }

   /**
    * 保存分享记录
    */
   public void saveShareRecorder(Context context, int type, String recruitId) {
      HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
      params.put("isGetVip", 1);//是否获取vip
      params.put("type", type);
      // Seconds since the epoch, narrowed to int.
      params.put("timestamp", (int) (System.currentTimeMillis() / 1000));//秒
      try {
         // If the user id is missing or not numeric, the exception is swallowed and forwardUserId
         // is left out. recruitId below is handled the same way, so a non-numeric value such as an
         // image URL is simply omitted.
         int id = Integer.parseInt(AppManager.getInstance().getUserInfo().id);
         params.put("forwardUserId", id);// 转发人uid
      } catch (Exception e) {
      }
      try {
         int mrecruitId = Integer.parseInt(recruitId);
         params.put("recruitId", mrecruitId);
      } catch (Exception e) {
      }
      HashMap<String, String> params2 = ParamsUtils.getInstance().getStringParamsId();
      // The String map is merged second, so a key present in both maps ends up with its String
      // value.
      HashMap<String, Object> allParams = new HashMap<>();
      allParams.putAll(params);
      allParams.putAll(params2);
      JSONObject jsonObject = new JSONObject(allParams);
      String jsonStr = jsonObject.toString();
      // The merged map is sent as a JSON body, with Integer values as JSON numbers and String
      // values as JSON strings.
      RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
      Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
      ApiBodService apiService = retrofit.create(ApiBodService.class);
      Call<String> call = apiService.getShareRecorder(requestBody);
      // Network and server errors are ignored, so a failed record shows nothing to the user.
      ProxyRetrefit.getInstance().postParamsNoPattern(context, call, ZhaoBiaocountBean.class, 100, "1", new StringCallBackListener<ZhaoBiaocountBean>() {

         @Override
         public void onSuccess(ZhaoBiaocountBean bean, String msg) {
            if (bean != null && bean.data != null) {
               // A positive vipEnd triggers a toast, the reward-granted dialog and a refresh of
               // the user details; zero or a negative value does nothing.
               if (bean.data.vipEnd > 0) {
                  ToastUtilSingle.showShort("恭喜你,获得72小时vip");
                  PrintUtilsJava.pringtLog("dialog_vip_layout_vip72  恭喜你,获得72小时vip");
                  dialog_vip_layout_vip72(context);
                  FastHttpClient.getUserDetailsInfo(context, null);
               }
            }
         }

         @Override
         public void onNetError(int code, String msg) {

         }

         @Override
         public void onServerError(int code, String msg) {

         }
      });
   }

   /**
    * Shows the reward-granted dialog. Its image is loaded from a fixed remote address and is the
    * only element with a click handler.
    */
   public void dialog_vip_layout_vip72(Context context) {
      View view = View.inflate(context, R.layout.share_get_gift_layout_2_vip72, null);
      DialogUtils dialogUtils = new DialogUtils(context, view, Gravity.CENTER);
      ImageView iamge_vip = view.findViewById(R.id.iamge_vip);
      // Tapping posts a MessageBean of type get_72_hour_right for EventBus subscribers, then
      // dismisses the dialog.
      iamge_vip.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            MessageBean messageBean = new MessageBean();
            messageBean.messageType = "get_72_hour_right";
            EventBus.getDefault().post(messageBean);
            if (dialogUtils != null) {
               dialogUtils.dismiss();
            }
         }
      });
      String img_url = "https://uploads.cdn.example/applets1/fenxiangyouli_img@2x.png";
      ImageLoadUtils.loadGlideImage(context, iamge_vip, img_url);
      dialogUtils.setCancelable(false);
      dialogUtils.show();
   }


}
