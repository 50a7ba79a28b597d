/*
 * Binds each comment bean to a list row showing the author's avatar, name, relative time with
 * province and text, plus at most one reply block. Reply taps are handed to
 * OnRepeatClickedListener. Pin/unpin and delete both post to getSupplyMessageUpdateMessage through
 * ProxyRetrefit, and on success they change the bean and the row in place. The host sets hideTop
 * and judgeComments before rows bind: hideTop decides whether the action bar shows, and
 * judgeComments decides whether tapping a row starts the judge-comment flow. addChildComment and
 * removerItem let the host patch mData afterwards, matching rows by their id string.
 */
package com.meltatro.app.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageListShopBean;
import com.meltatro.app.entity.ShopCompanyInfoBean;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.TigerToastUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.base.utils.DateFormatUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

public class CommendShopListAdapter extends BaseQuickAdapter<MessageListShopBean.MessageBean, BaseViewHolder> {

    /**
     * Only the value 1 makes a tap on a row's root view call tojudgecomment. The default 0, or any
     * other value, makes row taps do nothing.
     */
    private int judgeComments;

    public CommendShopListAdapter(int layoutResId, List<MessageListShopBean.MessageBean> data) {
        super(layoutResId, data);
    }

    /**
     * When this is 1, repeat_container is hidden on every row; any other value, including the
     * default 0, shows it. It is read during convert, so a change appears only once rows rebind.
     */
    private int hideTop;

    /**
     * Runs on every bind, including recycled holders. Each click listener is replaced here and
     * captures the current item, so a reused row never acts on the bean it showed before.
     */
    @Override
    protected void convert(BaseViewHolder helper, MessageListShopBean.MessageBean item) {
        SimpleDraweeView commentHeader = helper.getView(R.id.comment_header);
        TextView commentTitle = helper.getView(R.id.comment_title);
        TextView commentTime = helper.getView(R.id.comment_time);
        commentTime.setText(DateFormatUtils.getDateDiff(item.timeCreate) + " " + TigerUtils.getStingText(item.provinceName));
        TextView comment = helper.getView(R.id.comment);

        // Appending "" turns a null userLogo into the text "null" instead of passing null to the
        // loader.
        ImageLoadUtils.loadImage(commentHeader, item.userLogo + "");
        commentTitle.setText(TigerUtils.getStingText(item.nickname));
        comment.setText(TigerUtils.getStingText(item.content));

        View childContainer = helper.getView(R.id.child_container);
        View repeatComent = helper.getView(R.id.repeat_coment);
        View toTopComent = helper.getView(R.id.to_top_coment);
        ImageView to_topiv = helper.getView(R.id.zhiding_iv);
        TextView to_toptv = helper.getView(R.id.zhiding_tv);
        // The reply button only passes the comment's ids to the host. The request and the later
        // addChildComment call happen outside this adapter.
        repeatComent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRepeatClicked(item.id, item.appCompanyId, item.supplyBuyerId);
                }
            }
        });

        toTopComent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request asks for the opposite of the current state: tops "1" sends tops=0,
                // and anything else, including null, sends tops=1.
                HashMap<String, Integer> paramsMap = ParamsUtils.getInstance().getParamsId(1);
                HashMap<String, String> stringParamsMap = ParamsUtils.getInstance().getStringParamsId();
                // 置顶和取消置顶
                try {
                    if (TextUtils.equals(item.tops, "1")) {
                        paramsMap.put("tops", 0);
                    } else {
                        paramsMap.put("tops", 1);
                    }
                    // If item.id is not numeric, parseInt throws and the exception is caught. The
                    // request then goes out with no "id" key.
                    paramsMap.put("id", Integer.parseInt(item.id));
                } catch (Exception e) {

                }
                Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
                ApiService apiService = retrofit.create(ApiService.class);  //这里采用的是Java的动态代理模式
                Call<String> call = apiService.getSupplyMessageUpdateMessage(paramsMap, stringParamsMap);
                // The parsed ShopCompanyInfoBean is never read. Reaching onSuccess is enough to
                // flip the local state.
                ProxyRetrefit.getInstance().postParams(mContext, call, ShopCompanyInfoBean.class, 100, "-1", new StringCallBackListener<ShopCompanyInfoBean>() {
                    @Override
                    public void onSuccess(ShopCompanyInfoBean response, String FLAG) {
                        // 切换背景和text
                        if (TextUtils.equals(item.tops, "1")) {
                            // item.tops is read again when the response arrives, so the row is
                            // repainted to the opposite of what it showed at tap time. It is also
                            // stored on the bean, so later binds agree with the server.
                            item.tops = "0";
                            to_toptv.setTextColor(Color.parseColor("#B2B2B2"));
                            // The drawable was already wrapped and mutated in the bind step, so
                            // tinting it again here affects only this image view.
                            Drawable drawable = to_topiv.getDrawable();
                            DrawableCompat.setTint(drawable, Color.parseColor("#B2B2B2"));
                            to_topiv.setImageDrawable(drawable);
                            to_toptv.setText("置顶");
                        } else {
                            item.tops = "1";
                            to_toptv.setTextColor(mContext.getResources().getColor(R.color.color_meltatro_theme_color));
                            Drawable drawable = to_topiv.getDrawable();
                            DrawableCompat.setTint(drawable, Color.parseColor("#0CD7D7"));
                            to_topiv.setImageDrawable(drawable);
                            to_toptv.setText("取消置顶");
                        }
                        // The host is told after the local repaint. The adapter itself does not
                        // reorder rows.
                        if (listener != null) {
                            listener.toTopsuccess();
                        }
                        TigerToastUtils.show(mContext, "操作成功~");
                    }

                    // On network or server errors only a toast is shown. item.tops and the icon
                    // keep their previous state.
                    @Override
                    public void onNetError(int code, String msg) {
                        TigerToastUtils.show(mContext, "操作失败~");

                    }

                    @Override
                    public void onServerError(int code, String status) {
                        TigerToastUtils.show(mContext, "操作失败~");

                    }
                });
            }
        });

        // Bind-time paint: tops "1" gets the theme color and the "取消置顶" label, and every other
        // value gets #B2B2B2 with "置顶".
        if (TextUtils.equals(item.tops, "1")) {
            to_toptv.setTextColor(mContext.getResources().getColor(R.color.color_meltatro_theme_color));
            // wrap plus mutate gives this row its own drawable state, so the tint does not spread
            // to other rows that share the same image resource.
            Drawable drawable = DrawableCompat.wrap(to_topiv.getDrawable()).mutate();
            DrawableCompat.setTint(drawable, Color.parseColor("#0CD7D7"));
            to_topiv.setImageDrawable(drawable);
            to_toptv.setText("取消置顶");
        } else {
            to_toptv.setTextColor(Color.parseColor("#B2B2B2"));
            Drawable drawable = DrawableCompat.wrap(to_topiv.getDrawable()).mutate();
            DrawableCompat.setTint(drawable, Color.parseColor("#B2B2B2"));
            to_topiv.setImageDrawable(drawable);
            to_toptv.setText("置顶");
        }
        helper.getView(R.id.delete_coment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion asks for confirmation first. Only onConfirm sends a request, and
                // onCancel leaves everything unchanged.
                TigerDialogUtils.showConfirmTextNoTitle(mContext, "", "确定删除吗?", false, true, "", new DialogOnClickListener() {
                    @Override
                    public void onConfirm() {
                        HashMap<String, Integer> paramsMap = ParamsUtils.getInstance().getParamsId(1);
                        HashMap<String, String> stringParamsMap = ParamsUtils.getInstance().getStringParamsId();
                        // 删除comment
                        try {
                            // Deletion uses the same update endpoint as pinning, marked by
                            // deleteStatus=1. A non-numeric id again leaves out the "id" key.
                            paramsMap.put("deleteStatus", 1);
                            paramsMap.put("id", Integer.parseInt(item.id));
                        } catch (Exception e) {

                        }
                        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
                        ApiService apiService = retrofit.create(ApiService.class);  //这里采用的是Java的动态代理模式
                        Call<String> call = apiService.getSupplyMessageUpdateMessage(paramsMap, stringParamsMap);
                        // postParams is told to parse BaseDataResponse while the listener is typed
                        // BaseResponse. The cast on the next lines relies on postParams returning
                        // an instance of the class it was given.
                        ProxyRetrefit.getInstance().postParams(mContext, call, BaseDataResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
                            @Override
                            public void onSuccess(BaseResponse res, String FLAG) {
                                BaseDataResponse response = (BaseDataResponse) res;
                                // A success callback is not enough on its own. The row is removed
                                // only when data.flag equals "1"; otherwise a failure toast
                                // appears and mData stays as it was.
                                if (response != null && response.data != null && TextUtils.equals(response.data.flag, "1")) {
                                    // The bean is removed as an object, not by position. The full
                                    // refresh redraws every row whose position moved up.
                                    mData.remove(item);
                                    TigerToastUtils.show(mContext, "操作成功~");
                                    notifyDataSetChanged();
                                } else {
                                    TigerToastUtils.show(mContext, "操作失败~");
                                }
                            }

                            @Override
                            public void onNetError(int code, String msg) {
                                TigerToastUtils.show(mContext, "操作失败~");

                            }

                            @Override
                            public void onServerError(int code, String status) {
                                TigerToastUtils.show(mContext, "操作失败~");

                            }
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });


        // A null childMessage means there is no reply yet, so the reply block is hidden and the
        // reply button shown. Once a reply exists the button is hidden, so each comment shows at
        // most one reply.
        if (item.childMessage == null) {
            childContainer.setVisibility(View.GONE);
            repeatComent.setVisibility(View.VISIBLE);
        } else {
            repeatComent.setVisibility(View.GONE);
            SimpleDraweeView userheader = helper.getView(R.id.user_header);
            TextView usetitle = helper.getView(R.id.user_title);
            TextView reply = helper.getView(R.id.user_time);
            reply.setText(DateFormatUtils.getDateDiff(item.childMessage.timeCreate) + " " + TigerUtils.getStingText(item.childMessage.provinceName));
            TextView usercomment = helper.getView(R.id.user_comment);
            ImageLoadUtils.loadImage(userheader, item.childMessage.userLogo + "");
            usetitle.setText(TigerUtils.getStingText(item.childMessage.nickname));
            // Both the parent nickname and the reply content are HTML-escaped before
            // Html.fromHtml, so only the font tag is styled and user markup shows as literal text.
            // For example, "A<b>" becomes "A&lt;b&gt;". String.valueOf shows a null nickname as
            // "null".
            usercomment.setText(Html.fromHtml("回复 <font color = \"" + "#B2B2B2" + "\">" + TextUtils.htmlEncode(String.valueOf(item.nickname)) + "</font>" + TextUtils.htmlEncode(TigerUtils.getStingText(item.childMessage.content))));
            childContainer.setVisibility(View.VISIBLE);
        }
        View repeat_container = helper.getView(R.id.repeat_container);
        if (hideTop == 1) {
            repeat_container.setVisibility(View.GONE);
        } else {
            repeat_container.setVisibility(View.VISIBLE);
        }
        helper.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text passed on is nickname and content joined by ":", for example
                // "Tom:hello". The parent bean and its reply are passed as well.
                if (judgeComments == 1) {
                    if (listener != null) {
                        listener.tojudgecomment(item.nickname + ":" + item.content, item.id, item.appCompanyId, item.supplyBuyerId, item, item.childMessage);
                    }
                }
            }
        });
    }


    /**
     * Does not refresh the list, so call it before data is bound or follow it with a notify.
     */
    public void setHideTop(int hideTop) {
        this.hideTop = hideTop;
    }

    /**
     * Like setHideTop, this only stores the flag. It takes effect through listeners created in
     * later binds.
     */
    public void setJudgeComment(int judgeComment) {
        this.judgeComments = judgeComment;
    }

    /**
     * Sets the reply on the first row whose id matches, replacing any earlier reply, and rebinds
     * only that position. A null mData or no match changes nothing.
     */
    public void addChildComment(MessageListShopBean.MessageBean item, String id) {
        if (mData != null) {
            for (int i = 0; i < mData.size(); i++) {
                MessageListShopBean.MessageBean messageBean = mData.get(i);
                if (TextUtils.equals(messageBean.id, id)) {
                    messageBean.childMessage = item;
                    notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * Removes every row whose id matches, using the iterator so the list can be changed while
     * walking it. TextUtils.equals treats two nulls as equal, so a null id removes rows with null
     * ids. The full refresh runs once per removed row.
     */
    public void removerItem(String id) {
        Iterator<MessageListShopBean.MessageBean> iterator = mData.iterator();
        while (iterator.hasNext()) {
            MessageListShopBean.MessageBean item = iterator.next();
            if (TextUtils.equals(id, item.id)) {
                iterator.remove();
                notifyDataSetChanged();
            }
        }
    }


    public void setOnRepeatClickedListener(OnRepeatClickedListener listener) {
        this.listener = listener;
    }

    /**
     * May stay null. Every call site checks it before use, so events are simply dropped until a
     * listener is set.
     */
    private OnRepeatClickedListener listener;

    public interface OnRepeatClickedListener {
        void onRepeatClicked(String id, String appCompanyId, String supplyBuyerId);

        void tojudgecomment(String text, String id, String appCompanyId, String supplyBuyerId, MessageListShopBean.MessageBean item, MessageListShopBean.MessageBean childMessage);

        void toTopsuccess();

    }
}
