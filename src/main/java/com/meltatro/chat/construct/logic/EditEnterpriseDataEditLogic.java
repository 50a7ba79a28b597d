/*
 * Drives the company-name field of the enterprise edit screen with live suggestions. Each text
 * change stores the trimmed text and sends an association search for it, and matching company
 * names fill a drop-down popup under the field. Replies whose keyword no longer matches the latest
 * text are dropped, so a slow reply cannot overwrite newer results. Picking a suggestion writes it
 * into the field while the watcher is detached, so that write does not start another search.
 */
package com.meltatro.chat.construct.logic;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.meltatro.app.entity.EnAssociateSearchBean;
import com.meltatro.app.entity.KeyWordFilterBean;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.view.KeyWordPopupWindow_1;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.construct.control.EditEnterpriseDataControl;
import com.meltatro.chat.construct.fg.EditEnterpriseDataFg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;

public class EditEnterpriseDataEditLogic extends ILogic<EditEnterpriseDataFg, EditEnterpriseDataControl> {

    /**
     * Created lazily on the first non-empty result and reused after that; it stays null until a
     * search returns names.
     */
    private KeyWordPopupWindow_1 keyWordPopupWindow;
    /**
     * The latest trimmed field text; replies compare their own keyword against it to tell whether
     * they are stale.
     */
    private String mKewords;
    /**
     * A one-shot skip flag: when true, the next text change is ignored and the flag is cleared.
     */
    private boolean needIntercpter;

    public EditEnterpriseDataEditLogic(EditEnterpriseDataFg layout, EditEnterpriseDataControl control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {
        // Starts cleared so the first edit after the views are built does trigger a search.
        needIntercpter = false;
    }

    @Override
    protected void initEvent() {

        watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable etSarch) {

                // Consumes the flag, so only one change is skipped per time it is set.
                if (needIntercpter) {

                    needIntercpter = false;
                    return;
                }

                //获取edittext的内容
                String etStr = etSarch.toString().trim().toString();

                // Non-empty text starts a search. For example typing "ab" then "abc" sends two
                // requests, but mKewords ends as "abc", so the reply for "ab" is ignored.
                if (!TextUtils.isEmpty(etStr)) {
                    mKewords = etStr;
                    getCompanyImagenation(etStr);
                } else {
                    // Clearing the field still updates mKewords to "", so any reply still in
                    // flight no longer matches and is dropped.
                    mKewords = etStr;

                    if (keyWordPopupWindow != null) {
                        keyWordPopupWindow.dismiss();

                    }
                }

            }
        };
        control.shop_name.addTextChangedListener(watcher);

        // Touching the surrounding layout closes the suggestions; returning false lets the touch
        // still reach its normal handling.
        control.layout_fl.setOnTouchListener((v, arg1) -> {

            if (keyWordPopupWindow != null) {
                keyWordPopupWindow.dismiss();
            }

            return false;
        });
    }

    /**
     * Turns each result into a KeyWordFilterBean carrying only the company name; an empty list
     * shows nothing and leaves the popup as it was.
     */
    private void setPopupData(List<EnAssociateSearchBean.ItemBean> list) {
        ArrayList<KeyWordFilterBean> keyWordFilterBeans = new ArrayList<>();
        for (EnAssociateSearchBean.ItemBean datasBean : list) {

            KeyWordFilterBean keyWordFilterBean = new KeyWordFilterBean();
            keyWordFilterBean.keyWords = datasBean.companyName;
            keyWordFilterBeans.add(keyWordFilterBean);

        }
        if (keyWordFilterBeans.size() > 0) {
            if (keyWordPopupWindow == null) {
                keyWordPopupWindow = new KeyWordPopupWindow_1(layout.mAppCompat, 1);
            }

            // The list and the selection callback are set again on every result, then the popup is
            // shown anchored below the name field.
            keyWordPopupWindow.setRecyclerList(keyWordFilterBeans, new KeyWordPopupWindow_1.OnKeyWrodsSelectedLitener() {
                @Override
                public void onKeyWordsSelected(KeyWordFilterBean bean, String keyWords) {
                    setTitle(keyWords);
                }
            });
            keyWordPopupWindow.showAsDropDown(control.shop_name);
        }
    }

    public void setTitle(String keyWords) {
        // The same watcher instance must be removed before setText, otherwise writing the chosen
        // name would fire afterTextChanged and start a new search; setTitle therefore needs
        // initEvent to have assigned the watcher.
        control.shop_name.removeTextChangedListener(watcher);
        control.shop_name.setText(keyWords);
        control.shop_name.addTextChangedListener(watcher);
        // Puts the cursor after the last character of the chosen name.
        control.shop_name.setSelection(keyWords.length());
    }

    TextWatcher watcher;


    /**
     * 企业名称联想搜索
     */
    private void getCompanyImagenation(String keywords) {
        // Sends the keyword under the "common" key together with the shared common parameters as a
        // JSON body.
        HashMap<String, Object> params = ParamsUtils.getInstance().getParamsBody();

        params.put("common", keywords);
        JSONObject jsonObject = new JSONObject(params);
        String jsonStr = jsonObject.toString();


        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);

        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getEnterpriseSelectEnAssociateSearch(requestBody);
        ProxyRetrefit.getInstance().postParamsNoPattern(layout.mAppCompat, call, EnAssociateSearchBean.class, 100, "1",
                new StringCallBackListener<EnAssociateSearchBean>() {
                    @Override
                    public void onSuccess(EnAssociateSearchBean bean, String json) {
                        // Drops the reply unless its keyword still equals the latest field text.
                        if (!TextUtils.equals(mKewords, keywords)) {

                            return;
                        }

                        // Suggestions appear only when the reply has at least one item; an empty
                        // or missing list closes any open popup instead.
                        if (bean != null && bean.data != null && bean.data.list.size() > 0) {

                            setPopupData(bean.data.list);

                        } else {

                            if (keyWordPopupWindow != null) {
                                keyWordPopupWindow.dismiss();

                            }

                        }

                    }

                    @Override
                    public void onServerError(int onCode, String onMsg) {
                        // Errors close the popup only for the current keyword; errors for older
                        // keywords are ignored the same way as stale replies.
                        if (!TextUtils.equals(mKewords, keywords)) {

                            return;
                        }

                        if (keyWordPopupWindow != null) {
                            keyWordPopupWindow.dismiss();

                        }


                    }


                    @Override
                    public void onNetError(int onCode, String onMsg) {
                        if (!TextUtils.equals(mKewords, keywords)) {

                            return;
                        }
                        if (keyWordPopupWindow != null) {
                            keyWordPopupWindow.dismiss();

                        }


                    }
                });


    }
}
