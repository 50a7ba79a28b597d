/*
 * Keeps an editable list of company names, one row per name, and updates the apply button's price
 * text from how many names are filled in. initData fills the rows from saved values, or gives one
 * blank row, and the add button appends a blank row only while every row has text. Each row's text
 * watcher writes the trimmed text back into the adapter list, asks the keyword logic for
 * suggestions and calls setPrice. setPrice gets its count from getNames, which reads the EditTexts
 * on screen rather than the adapter list.
 */
package com.meltatro.app.ui.puchasego.logic;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.logic.PPWSJSPLogic;
import com.meltatro.app.ui.puchasego.BusinessSpeedDatingActivity;
import com.meltatro.app.ui.puchasego.control.BusinessSpeedDatingControl;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.app.view.QiyeKeyWordsPopupWindwo;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.utils.DoubleUtil;
import com.meltatro.chat.base.utils.SPDataUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class BusinessSpeedDatingListLogic extends ILogic<BusinessSpeedDatingActivity, BusinessSpeedDatingControl> {


    protected QiyeKeyWordsPopupWindwo zhaoBiaoKeyWordPopupWindow;
    LxrAdapterNew zhaoRenAdapter;
    PPWSJSPLogic associateLogic;


    public BusinessSpeedDatingListLogic(BusinessSpeedDatingActivity layout, BusinessSpeedDatingControl control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {
        itemH = 0;
        jiage = "";
        associateLogic = new PPWSJSPLogic(layout);
        associateLogic.setBoolean(true);
        initTabAdapter();

    }

    @Override
    protected void initEvent() {

        // Adding a row first checks each row's text in order; the first empty one shows a toast
        // and returns, so no blank row is added.
        control.updata_tv.setOnClickListener(v -> {

            int size = zhaoRenAdapter.getData().size();
            for (int i = 0; i < size; i++) {

                View childAt = control.recyclerView.getChildAt(i);

                EditText editText = childAt.findViewById(R.id.phone_et);

                String contentStr = editText.getText().toString();
                if (TextUtils.isEmpty(contentStr)) {
                    ToastUtilSingle.showShort("请输入公司名称！");
                    return;
                }

            }


            // The appended empty string is bound by convert like any other row, so it gets its own
            // watcher and delete button.
            zhaoRenAdapter.addData("");

        });
    }


    public int getNamesSzie() {

        if (zhaoRenAdapter != null) {

            List<String> data = zhaoRenAdapter.getData();
            return data.size();

        }

        // With no adapter yet this gives 1, the same count as the single blank row that initData
        // and setListNull start with.
        return 1;

    }

    public String getNames() {

        String nameStr = "";




        // Names come from the row views, not the adapter list, so text not yet written back (such
        // as a field cleared to empty) is still seen; null children and empty texts are skipped.
        int size = zhaoRenAdapter.getData().size();
        for (int i = 0; i < size; i++) {

            View childAt = control.recyclerView.getChildAt(i);

            if(childAt!=null){

                EditText editText = childAt.findViewById(R.id.phone_et);

                if(editText!=null){
                    // Commas inside a name are removed so they cannot be taken as separators
                    // later; rows "A,B", "" and "C" give "AB,C".
                    String name = editText.getText().toString().replace(",","");

                    if(TextUtils.isEmpty(name)){
                        continue;
                    }
                    nameStr += name;
                    nameStr += ",";
                }



            }


        }


        // Each kept name is followed by a comma, so the last character is always a comma here and
        // is cut off.
        if(!TextUtils.isEmpty(nameStr)){
            nameStr = nameStr.substring(0,nameStr.length()-1);
        }

        return nameStr;


    }


    /**
     * 初始加载数据
     */
    @Override
    public void initData() {

        HashMap<String, Object> sjspWebJson = (HashMap<String, Object>) SPDataUtils.getEditorsSaveObject(layout);


        List<String> contentList = new ArrayList<>();
        // Saved names are stored as one comma-joined string under "names" and split back into one
        // row per name; with nothing saved the list starts with one blank row.
        if (sjspWebJson != null && sjspWebJson.containsKey("names")) {
            String namesStr = (String) sjspWebJson.get("names");
            String[] splits = namesStr.split(",");
            contentList = new ArrayList<>(Arrays.asList(splits));
        } else {
            contentList.add("");
        }

        setData(contentList);

    }

    /**
     * Resets the list to a single blank row and sets the adapter on the RecyclerView again.
     */
    public void setListNull() {
        control.recyclerView.setAdapter(zhaoRenAdapter);
        List<String> contentList = new ArrayList<>();

        contentList.add("");

        setData(contentList);
    }

    /**
     * 初始化adapter
     */
    protected void initTabAdapter() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(layout);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        control.recyclerView.setLayoutManager(linearLayoutManager);

        List<String> list = new ArrayList<>();

        zhaoRenAdapter = new LxrAdapterNew(list);
        control.recyclerView.setAdapter(zhaoRenAdapter);

    }


    public void setData(List<String> list) {
        PrintUtilsJava.pringtLog("---------------------");
        zhaoRenAdapter.setNewData(list);

    }

    public void setPrice(){

        // The unit price is parsed only while jiage is empty, as after initViews, so it is read
        // once from the button text before later calls overwrite that text with a total.
        if(TextUtils.isEmpty(jiage)){
            jiage = "0";
            String trim = control.queren_tv.getText().toString().trim();
            if(trim.contains("元")){
                // Text before the first "元" is the unit price; "100元/家，立即申请" gives "100", and text
                // with no "元" leaves jiage empty so nothing is updated.
                jiage = trim.split("元")[0];
            }else{
                jiage = "";
            }
        }
        if(TextUtils.isEmpty(jiage)){
            return;
        }


        String names = getNames();
        // With no filled names the count stays 1, so the button shows the unit price.
        int nameSize = 1;
        if(!TextUtils.isEmpty(names)){
            String[] split = names.split(",");
            nameSize = split.length;
        }

        String countPrice = ""+ DoubleUtil.mul(jiage,""+nameSize);
        // A product printed as "300.0" becomes "300".
        if(countPrice.endsWith(".0")||countPrice.endsWith(".00")){
            countPrice = countPrice.split("\\.")[0];
        }

        // The count is shown only above one, so unit price 100 with three names gives
        // "300元/3家，立即申请" and with one name gives "100元/家，立即申请".
        control.queren_tv.setText(countPrice+"元/"+(nameSize>1?nameSize:"")+"家，立即申请");

    }

    int [] location;
    int [] cc_titie_location;
    int[] item_location;
    int itemH;
    String jiage;

    private  int  getScollHight(EditText v,int position){

        // All three screen positions are measured on the first call and then kept in these fields;
        // nothing else in this class sets them, so later calls reuse the first measurements.
        if (location==null){
            location = new int[2];


            control.scrollview.getLocationOnScreen(location);//获取在当前屏幕的绝对位置
        }


        if(cc_titie_location==null){
            cc_titie_location = new int[2];

            control.cc_titie_tv.getLocationOnScreen(cc_titie_location);//获取在当前屏幕的绝对位置
        }


        if(item_location==null){
            item_location = new int[2];
            v.getLocationOnScreen(item_location);//获取在当前屏幕的绝对位置
            // Turns the measured row's position into the position of the first row below the title
            // by dividing its distance from the title by its position plus one.
            item_location[1] = cc_titie_location[1] + (item_location[1] - cc_titie_location[1]) / (Math.max(position, 0) + 1);
        }


        // Offset is the title's distance below the scroll view plus one row step per position,
        // where the row step is the first measured row's distance below the title divided by its
        // position + 1, so it is one row's height whichever row is measured first. For example,
        // scroll view at 200, title at 500 and row at 600 give 300 + 100 × 3 = 600 for position 3.
        int mH = cc_titie_location[1] -location[1]  + ( item_location[1]-cc_titie_location[1]) *position;

        return mH;


    }


    /**
     * 获取联系人
     */
    public List<String> getLxrList(){

        // Gives null, not an empty list, when there is no adapter or no rows, so callers must
        // check for null.
        if(zhaoRenAdapter==null){
            return null;
        }

        List<String> data = zhaoRenAdapter.getData();
        if(data==null||data.size()<1){
            return null;
        }

        return data;

    }



    public  class LxrAdapterNew extends BaseQuickAdapter<String, BaseViewHolder> {

        public LxrAdapterNew(List<String> data) {
            super(R.layout.item_sjsp_gongsi_item, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {

            EditText phone_et = helper.getView(R.id.phone_et);
            ImageView detele_iv = helper.getView(R.id.detele_iv);

            // The watcher set by an earlier bind is kept in the view's tag and removed before
            // setText, so a recycled EditText does not write this row's text into another row's
            // slot or set off a price update while binding.
            Object oldWatcher = phone_et.getTag(R.id.phone_et);
            if (oldWatcher instanceof TextWatcher) {
                phone_et.removeTextChangedListener((TextWatcher) oldWatcher);
            }

            phone_et.setText(item);


            if(!TextUtils.isEmpty(item)){
                // Puts the cursor after the bound text.
                phone_et.setSelection(item.length());
            }

            TextView line_tv = helper.getView(R.id.line_tv);

            // Visibility is set each time because the view may be recycled from another position;
            // only the first row hides its delete button.
            detele_iv.setVisibility(View.VISIBLE);
            if(helper.getPosition()==0){
                detele_iv.setVisibility(View.GONE);
            }

            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    String value = s.toString().trim();

                    // Empty text is ignored, so clearing a field keeps its old value in the
                    // adapter list.
                    if (TextUtils.isEmpty(value)) {
                        return;
                    }


                    // The layout position is read when the text changes, not at bind time, so it
                    // stays right after rows above are removed.
                    zhaoRenAdapter.getData().set(helper.getLayoutPosition(),value);

                    associateLogic.setEditText(phone_et);
                    associateLogic.getRelativewKeyWords(value);

                    setPrice();

                }


            };
            phone_et.addTextChangedListener(watcher);
            phone_et.setTag(R.id.phone_et, watcher);

            // Focusing a row scrolls it to the offset from getScollHight and collapses the app bar
            // so the field stays visible.
            phone_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(hasFocus){

                        int mHight = getScollHight(phone_et,helper.getLayoutPosition());

                        control.scrollview.scrollTo(0,mHight);

                        control.appBarLayout.setExpanded(false);

                        setPrice();

                    }
                }
            });

            phone_et.setOnClickListener(v -> {
                int mHight = getScollHight(phone_et,helper.getLayoutPosition());

                control.scrollview.scrollTo(0,mHight);


                control.appBarLayout.setExpanded(false);

                setPrice();

            });


            detele_iv.setOnClickListener(v -> {

                // The first row can never be removed, matching its hidden delete button.
                if(helper.getLayoutPosition()==0){
                    ToastUtilSingle.showShort("不可删除");
                    return;
                }

                zhaoRenAdapter.remove(helper.getLayoutPosition());


                setPrice();


            });

        }

    }

}
