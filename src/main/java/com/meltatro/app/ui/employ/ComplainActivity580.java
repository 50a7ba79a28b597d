/*
 * Shows a report form for one job posting and submits it to the server. initView reads the posting
 * id, sets up the title, back button, remark character counter and a keyboard-dismiss overlay
 * driven by a layout listener. initData wires the submit button and fills a two-column grid with
 * eight report reasons, which JubaoTypeAdpter lets the user select one at a time. The submit
 * button requires a selected reason and a phone number, then insertEvaluate sends the reason id,
 * phone, optional remark and posting id. On success it opens the report-success screen and closes
 * this one.
 */
package com.meltatro.app.ui.employ;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.EditImojiFilterUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.SharedPrefsUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.ToastUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.hx.aty.ReportSuccessAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class ComplainActivity580 extends BaseActivity {
    private RecyclerView typeRecycler;
    private EditText mJubaoBeizhu, mJubaoPhone;
    private View submit;
    private JubaoTypeAdpter jubaoTypeAdpter;
    /**
     * Read from the intent extra "workId"; insertEvaluate refuses to send without it and sends it
     * as recruitId when numeric.
     */
    private String workId;

    @Override
    protected void initView() {
        workId = getIntent().getStringExtra("workId");
        PrintUtilsJava.pringtLog("workId---------" + workId);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView title_name = findViewById(R.id.title_name);
        title_name.setText("举报投诉");
        title_name.setTextColor(Color.BLACK);
        typeRecycler = findViewById(R.id.recycler_name);
        mJubaoBeizhu = findViewById(R.id.jubao_beizhu);
        mJubaoPhone = findViewById(R.id.jubao_phone);
        submit = findViewById(R.id.submet_jubao);

        View clicked = findViewById(R.id.clicked);
        final TextView num_tv = findViewById(R.id.num_tv);
        mJubaoBeizhu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter counts the trimmed text, so " ab " shows 2/250.
                String string = s.toString().trim();
                if (TextUtils.isEmpty(string)) {
                    num_tv.setText("0/250");
                } else {
                    num_tv.setText(string.length() + "/250");
                }
                // Each change stores the trimmed remark in shared preferences under
                // "app_remover_bei".
                SharedPrefsUtils.setString("app_remover_bei", string);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The overlay is visible only while the keyboard is open; tapping it hides the keyboard
        // and the overlay.
        clicked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyBorad();
                clicked.setVisibility(View.GONE);
            }
        });
        final View rootView = findViewById(R.id.root_view);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int screenHeight = rootView.getRootView().getHeight();
                // Example: root height 2000 and visible bottom 1200 give 800, which is above 500,
                // so the keyboard counts as open and the overlay shows.
                int heightDifference = screenHeight - r.bottom;
                if (heightDifference > screenHeight / 4) {
                    PrintUtilsJava.pringtLog("--------------键盘弹出了");
                    //键盘弹出了
                    clicked.setVisibility(View.VISIBLE);
                } else {
                    clicked.setVisibility(View.GONE);
                    PrintUtilsJava.pringtLog("--------------键盘收起了");
                    //键盘收起了
                }
            }
        });
        // The remark is limited to 250 characters and the phone to 11, both with emoji filtering.
        EditImojiFilterUtils.setEmojifilterAndLenght(mJubaoBeizhu, 250, this);
        EditImojiFilterUtils.setEmojifilterAndLenght(mJubaoPhone, 11, this, "电话号码最多11位");
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void initData() {
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter is created later in initData, so a tap before that does nothing.
                if (jubaoTypeAdpter == null) return;
                // postionList never holds more than one id, because a new selection clears it
                // first.
                if (jubaoTypeAdpter.postionList == null || jubaoTypeAdpter.postionList.size() < 1) {
                    ToastUtilSingle.showShort("请选择举报类型~");
                    return;
                }
                String s = mJubaoPhone.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    ToastUtilSingle.showShort("请输入联系电话~");
                    return;
                }
                // The single selected reason id is sent as the content; "-1" is passed as the type
                // argument of postParamsNoPattern.
                insertEvaluate(jubaoTypeAdpter.postionList.get(0), "-1", s);
            }
        });

        ArrayList<String> strings = new ArrayList<>();
        strings.add("违规违法行为");
        strings.add("招聘方身份虚假");
        strings.add("职位虚假");
        strings.add("涉嫌诈骗");
        strings.add("违法收费");
        strings.add("人身攻击/歧视");
        strings.add("电话虚假");
        strings.add("其他");
        // Two columns, so the eight reasons fill four rows.
        typeRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        jubaoTypeAdpter = new JubaoTypeAdpter(R.layout.item_jubao_item_type_view, strings);
        typeRecycler.setAdapter(jubaoTypeAdpter);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that reach the activity hide the soft keyboard before normal handling.
        hideKeyBorad();
        return super.onTouchEvent(event);
    }

    /**
     * data is the reason id string, phone the trimmed phone number, and type is forwarded to the
     * request helper.
     */
    private void insertEvaluate(String data, String type, String phone) {
        String string = mJubaoBeizhu.getText().toString().trim();
        PrintUtilsJava.pringtLog("insertEvaluate--->" + data);
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(0);
        HashMap<String, String> uidMap = ParamsUtils.getInstance().getStringParamsId();
        // The reason id goes into the string parameters as content, and type is always 1.
        uidMap.put("content", data);
        params.put("type", 1);
        // The posting id is checked only after the maps are built; without it a toast is shown and
        // no request is sent.
        if (TextUtils.isEmpty(workId)) {
            ToastUtils.showToast("数据异常！");
            return;
        }
        try {
            // A non-numeric workId makes parseInt throw, and the request then goes out without
            // recruitId.
            params.put("recruitId", Integer.parseInt(workId));
        } catch (Exception e) {
        }
        uidMap.put("phone", phone);
        // The remark is added only when it is non-blank after trimming.
        if (!TextUtils.isEmpty(string))
            uidMap.put("remark", string);
        Call<String> dateCall = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).insertEvaluate2(params, uidMap);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, dateCall, BaseResponse.class, 300, type, (new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data, String msg) {
                // finish() closes the form, so going back from the success screen skips it.
                startActivity(new Intent(ComplainActivity580.this, ReportSuccessAty.class));
                finish();
            }

            @Override
            public void onNetError(int type, String msg) {
                showNetNotice();
            }

            @Override
            public void onServerError(int type, String msg) {
                showServeNotice();
            }
        }));
    }

    @Override
    protected String setActivityPageName() {
        return "招工投诉";
    }

    /**
     * Single-select adapter: selection lives in postionList as id strings, not in the items.
     */
    class JubaoTypeAdpter extends BaseQuickAdapter<String, BaseViewHolder> {
        public JubaoTypeAdpter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        // report type ids: list position offset by 7
        public ArrayList<String> postionList = new ArrayList<>();

        @Override
        protected void convert(final BaseViewHolder helper, final String item) {
            TextView jubao_text = helper.getView(R.id.jubao_text);
            final ImageView imageView = helper.getView(R.id.jubao_icon);
            jubao_text.setText(TigerUtils.getStingText(item));
            helper.getView(R.id.jubao_container).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideKeyBorad();
                    // Ids are layout position plus 7, so the first reason is "7" and the eighth is
                    // "14"; tapping the selected reason clears it, and tapping another replaces
                    // it.
                    if (postionList.contains("" + (helper.getLayoutPosition() + 7))) {
                        postionList.remove("" + (helper.getLayoutPosition() + 7));
                    } else {
                        postionList.clear();
                        postionList.add("" + (helper.getLayoutPosition() + 7));
                    }
                    // A full rebind is needed so the previously selected row's icon also turns
                    // off.
                    notifyDataSetChanged();
                }
            });
            // The icon's selected state is recomputed on every bind from postionList, so recycled
            // rows show the right state.
            if (postionList.contains("" + (helper.getLayoutPosition() + 7))) {
                imageView.setSelected(true);
            } else {
                imageView.setSelected(false);
            }
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_employ_complant_aty;
    }
}
