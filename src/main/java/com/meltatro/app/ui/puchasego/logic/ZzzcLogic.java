/*
 * Drives a form screen whose horizontal tab strip stays in step with a vertical list of five
 * sections: basic info, description, requirements, attachments and contacts. The tab index in
 * postion is changed by tab clicks and by scrolling the section list, and rebinding the tabs
 * highlights it. Each section row creates its helper logic object the first time it is bound, so
 * those helpers stay null until then. When there is no _id, a saved draft or the user's own
 * contact data fills the shared list bean. The same section data is either gathered for submission
 * or copied into baocunBean and stored as a draft when leaving.
 */
package com.meltatro.app.ui.puchasego.logic;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.meltatro.app.R;
import com.meltatro.app.entity.LxrBean;
import com.meltatro.app.entity.PMBean;
import com.meltatro.app.entity.ZhicaiDetailsBean;
import com.meltatro.app.entity.ZhicaiInfoBean;
import com.meltatro.app.ui.puchasego.ZzzcAty;
import com.meltatro.app.ui.puchasego.control.ZzzcControl;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.utils.SPDataUtils;
import com.meltatro.chat.construct.control.ZzzcJbxxControl;
import com.meltatro.chat.construct.control.ZzzcLxrControl;
import com.meltatro.chat.construct.control.ZzzcRVControl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ZzzcLogic extends ZzzcNetLogic {

    /**
     * Adapter of the tab strip; it is rebound whenever postion changes so the highlight moves.
     */
    TabAdapterNew zhaoRenAdapter;
    MessAdapterNew messAdapterNew;
    /**
     * Index of the highlighted tab, from 0 to 4; the scroll listener and tab clicks write it and
     * TabAdapterNew.convert reads it.
     */
    int postion = 0;
    LinearLayoutManager messManager;
    ZzzcFileAdapterLogic fileAdapterLogic;
    /**
     * Text typed into the description and requirements rows, already cut to 300 and 200
     * characters; submission, draft saving and rebinding of those rows all read these.
     */
    String miaoshu, yaoqiu;
    /**
     * Draft that baocun fills and shouEditdia stores through SPDataUtils when the user confirms
     * leaving.
     */
    ZhicaiDetailsBean baocunBean;

    public ZzzcLogic(ZzzcAty ct, ZzzcControl c) {
        super(ct, c);
    }

    @Override
    protected void initViews() {
        bool = true;
        initTabAdapter();
        initMessAdapterNew();
    }

    /**
     * Detail bean shared with the basic-info and contact helpers and with the attachment restore;
     * it comes from a saved draft or is built from user info.
     */
    ZhicaiDetailsBean.DataBean.ListBean list;

    @Override
    protected void initData() {
        // Drafts are only used for a new entry, that is when the screen has no _id.
        if (TextUtils.isEmpty(layout._id)) {
            try {
                Object obj = SPDataUtils.getEditorsSaveObject(layout);
                if (obj != null) {
                    baocunBean = (ZhicaiDetailsBean) obj;
                    if (baocunBean != null) {
                        setData(baocunBean);
                        // A draft without contacts gets one contact built from the user's own
                        // info; when list already exists only its contact list is replaced, so the
                        // other restored fields are kept.
                        if (baocunBean.data.list == null || baocunBean.data.list.list == null || baocunBean.data.list.list.size() < 1) {
                            getUserzhicaiInfo(bean -> {
                                if (list == null) {
                                    list = getZhicaiInfoBean(bean);
                                } else {
                                    list.list = getZhicaiInfoBean(bean).list;
                                }

                                if (lxrLogic != null)
                                    lxrLogic.setData(list);
                            });
                        }
                    }
                } else {
                    // With no draft, the empty bean chain lets baocun write fields through
                    // baocunBean.data.list directly.
                    baocunBean = new ZhicaiDetailsBean();
                    baocunBean.data = new ZhicaiDetailsBean().new DataBean();
                    baocunBean.data.list = new ZhicaiDetailsBean().new DataBean().new ListBean();
                    getUserzhicaiInfo(bean -> {
                        list = getZhicaiInfoBean(bean);
                        if (lxrLogic != null)
                            lxrLogic.setData(list);
                    });
                }
            } catch (Exception e) {
                // Any failure here, such as a stored object that is not a ZhicaiDetailsBean, is
                // only logged and the form stays empty.
                PrintUtilsJava.pringtLog("Exception--" + e.toString());
            }
        }
    }

    /**
     * Maps the user's buyer name, phone, WeChat code and position onto a single LxrBean inside a
     * new ListBean; every other field keeps its default.
     */
    private ZhicaiDetailsBean.DataBean.ListBean getZhicaiInfoBean(ZhicaiInfoBean bean) {
        ZhicaiDetailsBean.DataBean.ListBean lb = new ZhicaiDetailsBean().new DataBean().new ListBean();
        lb.list = new ArrayList<>();
        LxrBean lxrBean = new LxrBean();
        lxrBean.contact = bean.data.buyerName;
        lxrBean.phone = bean.data.phone;
        lxrBean.wechat = bean.data.weixinCode;
        lxrBean.duties = bean.data.position;
        lb.list.add(lxrBean);
        return lb;
    }

    @Override
    protected void initEvent() {
        control.back.setOnClickListener(view -> {
            layout.onBackPressed();
        });
        // Keeps the tab highlight on the section shown at the top of the list.
        control.mess_rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager fls = (LinearLayoutManager) recyclerView.getLayoutManager();
                int fp = fls.findFirstVisibleItemPosition();
                PrintUtilsJava.pringtLog("dddddd-------          " + fp + "  " + zhaoRenAdapter.getItemViewType(fp));
                // The tabs are rebound only when the first visible section changes, not on every
                // scroll frame.
                if (fp != postion) {
                    postion = fp;
                    zhaoRenAdapter.notifyDataSetChanged();
                }
                // scrolled to the bottom: highlight the last tab
                int lastItem = fls.findLastCompletelyVisibleItemPosition();
                int dataLast = fls.getItemCount() - 1;
                // The last section can be too short to ever reach the top, so the first visible
                // position might never become 4; reaching the bottom of the list sets it directly.
                if (lastItem == dataLast) {
                    postion = 4;
                    zhaoRenAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    /**
     * The tab titles and the section rows share indexes, so tab i scrolls to row i.
     */
    protected void initTabAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(layout);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        control.tab_rv.setLayoutManager(manager);
        List<String> list = getList();
        zhaoRenAdapter = new TabAdapterNew(list);
        control.tab_rv.setAdapter(zhaoRenAdapter);
    }

    protected void initMessAdapterNew() {
        messManager = new LinearLayoutManager(layout);
        messManager.setOrientation(LinearLayoutManager.VERTICAL);
        control.mess_rv.setLayoutManager(messManager);
        List<PMBean> list = getBeanList();
        messAdapterNew = new MessAdapterNew(list);
        control.mess_rv.setAdapter(messAdapterNew);
    }

    /**
     * Five titles in row order, from basic info through to the project contact.
     */
    public List<String> getList() {
        List<String> list = new ArrayList<>();
        list.add("基本信息");
        list.add("项目描述");
        list.add("项目要求");
        list.add("项目附件");
        list.add("项目联系人");
        return list;
    }

    /**
     * Builds the five rows with view types traced as i=0→0, 1→1, 2→1, 3→2, 4→3, matching the four
     * layouts registered in MessAdapterNew.
     */
    public List<PMBean> getBeanList() {
        List<PMBean> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            PMBean bean = new PMBean();
            // When an edit bean exists, each row carries it.
            if (layout.edItBean != null) {
                bean.setBean(layout.edItBean);
            }
            // positions 1 and 2 share the text input item type
            bean.type = i;
            if (i >= 2) {
                bean.type = i - 1;
            }
            list.add(bean);
        }

        return list;
    }

    /**
     * Returns null after a toast if the description or the requirements are missing; a null from
     * jbxxLogic.getData also yields null. Otherwise it adds both texts to the basic-info map.
     */
    public HashMap jbxx_tijiao() {
        HashMap<String, String> map = jbxxLogic.getData();
        if (map == null) return null;
        if (TextUtils.isEmpty(miaoshu)) {
            ToastUtilSingle.showShort("请输入项目描述");
            return null;
        }
        if (TextUtils.isEmpty(yaoqiu)) {
            ToastUtilSingle.showShort("请输入项目要求");
            return null;
        }
        // The description goes under the key content and the requirements under asking.
        map.put("content", miaoshu);
        map.put("asking", yaoqiu);
        return map;
    }

    ZzzcJbxxLogic jbxxLogic;

    /**
     * Null when the contact row was never bound or no contacts were entered.
     */
    public List<LxrBean> lxr_tijiao() {
        if (lxrLogic == null) return null;
        List<LxrBean> beans = lxrLogic.getLxrList();
        if (beans == null || beans.size() < 1) {
            return null;
        }
        return beans;
    }

    /**
     * Four layouts for the five rows, since the description and requirements rows share type 1.
     */
    public class MessAdapterNew extends BaseMultiItemQuickAdapter<PMBean, BaseViewHolder> {

        public MessAdapterNew(List<PMBean> data) {
            super(data);
            addItemType(0, R.layout.item_zzzc_mess_jbxx);
            addItemType(1, R.layout.item_zzzc_mess_describe);
            addItemType(2, R.layout.item_zzzc_mess_file);
            addItemType(3, R.layout.item_zzzc_mess_contacts);

        }

        @Override
        protected void convert(BaseViewHolder helper, PMBean item) {
            int type = helper.getItemViewType();
            switch (type) {
                case 0:
                    // The helper is created only on the first bind, so it keeps its state and the
                    // restored list when the row is bound again.
                    if (jbxxLogic == null) {
                        jbxxLogic = new ZzzcJbxxLogic(helper.getConvertView(), new ZzzcJbxxControl());
                        jbxxLogic.setData(list);
                    }
                    break;
                case 1:
                    EditText editText = helper.getView(R.id.message_et);
                    TextView count_tv = helper.getView(R.id.count_tv);
                    // A recycled row still carries the watcher from its last bind in this tag;
                    // removing it stops one row's typing from also writing into the other field.
                    Object oldWatcher = editText.getTag(R.id.message_et);
                    if (oldWatcher instanceof TextWatcher) {
                        editText.removeTextChangedListener((TextWatcher) oldWatcher);
                    }
                    TextWatcher watcher = new TextWatcher() {

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            System.out.println("onTextChanged");
                        }

                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            System.out.println("beforeTextChanged");
                        }

                        public void afterTextChanged(Editable s) {

                            String inputContent = s.toString();
                            // The adapter position tells which field the shared layout is editing:
                            // 1 is the description with a limit of 300, 2 is the requirements with
                            // a limit of 200.
                            int ps = helper.getPosition();
                            if (ps == 1) {
                                // Example: pasting 305 characters keeps the first 300, shows the
                                // toast, the counter reads 300/300, and the shortening branch
                                // below writes the cut text back.
                                if (inputContent.length() > 300) {
                                    inputContent = inputContent.substring(0, 300);
                                    ToastUtilSingle.showShort("最多可输入300个字~");
                                }
                                if (TextUtils.isEmpty(inputContent)) {
                                    count_tv.setText("已输入0/300");
                                } else {
                                    count_tv.setText("已输入" + inputContent.length() + "/300");
                                }
                                miaoshu = inputContent;
                            } else if (ps == 2) {
                                if (inputContent.length() > 200) {
                                    inputContent = inputContent.substring(0, 200);
                                    ToastUtilSingle.showShort("最多可输入200个字~");
                                }
                                if (TextUtils.isEmpty(inputContent)) {
                                    count_tv.setText("已输入0/200");
                                } else {
                                    count_tv.setText("已输入" + inputContent.length() + "/200");
                                }
                                yaoqiu = inputContent;
                            }
                            // When the text was cut back, the listener is taken off before setText
                            // and put back afterwards.
                            // Otherwise setText would call afterTextChanged again and loop for
                            // ever. setText also moves the cursor to the start, so setSelection
                            // puts it back at the end.
                            if (inputContent.length() < s.length()) {
                                editText.removeTextChangedListener(this);
                                editText.setText(inputContent);
                                editText.addTextChangedListener(this);
                                editText.setSelection(editText.getText().toString().length());
                            }

                        }
                    };
                    editText.addTextChangedListener(watcher);
                    // Kept on the view so the next bind can remove this watcher.
                    editText.setTag(R.id.message_et, watcher);
                    // setText runs after the watcher is attached, so restoring miaoshu or yaoqiu
                    // also refreshes the counter through afterTextChanged.
                    int ps = helper.getPosition();
                    if (ps == 1) {
                        helper.setText(R.id.title, "项目描述");
                        editText.setText(miaoshu);
                    } else if (ps == 2) {
                        helper.setText(R.id.title, "项目要求");
                        editText.setText(yaoqiu);
                        editText.setHint("请简要描述项目的供应商要求或其他要求，不超过200个汉字");
                    }
                    break;
                case 2:
                    // The image and file helpers are created together on the first bind of the
                    // attachment row, and setImageAdapter then fills them from list.
                    if (layout.adapterLogic == null) {
                        layout.adapterLogic = new ZzzcImageAdapterLogic(helper.getConvertView(), new ZzzcRVControl());
                        fileAdapterLogic = new ZzzcFileAdapterLogic(helper.getConvertView(), new ZzzcRVControl());
                    }
                    setImageAdapter();
                    break;
                case 3:
                    // The contact helper is created once and seeded with the shared list.
                    if (lxrLogic == null) {
                        lxrLogic = new ZzzcLxrLogic(helper.getConvertView(), new ZzzcLxrControl());
                        lxrLogic.setData(list);
                    }
                    break;
            }
        }
    }

    ZzzcLxrLogic lxrLogic;

    /**
     * Tab strip adapter; each item takes its look from postion.
     */
    public class TabAdapterNew extends BaseQuickAdapter<String, BaseViewHolder> {

        public TabAdapterNew(List<String> data) {
            super(R.layout.item_zzzc_tab_, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView textView = helper.getView(R.id.title_tv);
            textView.setText(item);
            TextView line_tv = helper.getView(R.id.line_tv);
            line_tv.setVisibility(View.INVISIBLE);
            textView.setTypeface(Typeface.DEFAULT);
            // The active tab gets a bold title and a visible underline, and the strip scrolls so
            // the tab is in view.
            if (postion == helper.getPosition()) {
                line_tv.setVisibility(View.VISIBLE);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                control.tab_rv.smoothScrollToPosition(helper.getPosition());
            }
            TextView jianju_tv = helper.getView(R.id.jianju_tv);
            jianju_tv.setVisibility(View.GONE);
            // Only the last tab shows the extra spacer view.
            if ((getData().size() - 1) <= helper.getPosition()) {
                jianju_tv.setVisibility(View.VISIBLE);

            }
            // Clicking the current tab does nothing; otherwise it moves the highlight and puts
            // that section at the top of the list with offset 0.
            helper.getConvertView().setOnClickListener(view -> {
                if (postion == helper.getPosition()) {
                    return;
                }
                postion = helper.getPosition();
                notifyDataSetChanged();
                messManager.scrollToPositionWithOffset(postion, 0);

            });
        }
    }

    boolean bool;

    /**
     * Gathers attachments for submission: image data from the image helper, and file names and
     * paths joined with commas, so two files a.pdf and b.doc give "a.pdf,b.doc".
     */
    public HashMap<String, String> fujian_tijiao() {
        if (layout.adapterLogic == null) return null;
        String imgdata = layout.adapterLogic.getFujian();
        List<LocalMedia> list = fileAdapterLogic.getData();
        String fileName = "";
        String filePath = "";
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                LocalMedia localMedia = list.get(i);
                if (TextUtils.isEmpty(fileName)) {
                    fileName = localMedia.getFileName();
                    filePath = localMedia.getPath();
                } else {
                    fileName = fileName + "," + localMedia.getFileName();
                    filePath = filePath + "," + localMedia.getPath();
                }
            }
        }
        // Null means there is no image and no file at all.
        if (TextUtils.isEmpty(imgdata) && TextUtils.isEmpty(fileName) && TextUtils.isEmpty(filePath)) {
            return null;
        }

        HashMap<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(imgdata)) {
            map.put("imgUrl", imgdata);
        }
        if (!TextUtils.isEmpty(fileName)) {
            map.put("enclosureName", fileName);
            map.put("enclosureUrl", filePath);
        }
        return map;
    }

    /**
     * Expects bean.data.list to be non-null; rebinding the rows makes the description and
     * requirements rows show the restored text.
     */
    public void setData(ZhicaiDetailsBean bean) {
        list = bean.data.list;
        miaoshu = list.content;
        yaoqiu = list.asking;
        messAdapterNew.notifyDataSetChanged();
        if (jbxxLogic != null)
            jbxxLogic.setData(this.list);
        if (lxrLogic != null)
            lxrLogic.setData(this.list);
        setImageAdapter();
    }

    /**
     * Asks whether to leave editing; on confirm it stores the draft and closes the screen.
     */
    private void shouEditdia() {
        TigerDialogUtils.dialog_delete_layout("是否退出此次编辑？", integer -> {
            SPDataUtils.setEditorsSave((FragmentActivity) layout, baocunBean, true);
            layout.finish();
        }, layout);
    }

    /**
     * Fills the draft and returns whether anything was in it, showing the leave dialog only in
     * that case.
     */
    public boolean isSave() {
        boolean is = baocun();
        if (is)
            shouEditdia();
        return is;
    }

    /**
     * Copies each section that has content into baocunBean and returns true if at least one did;
     * this needs the basic-info row to have been bound so jbxxLogic exists.
     */
    private boolean baocun() {
        HashMap<String, String> map = jbxxLogic.getData_();
        boolean is = false;
        // getData_ returns the basic-info fields, and a non-empty map counts as content.
        if (map.size() > 0) {
            is = true;
            baocunBean.data.list.itemName = map.get("itemName");
            baocunBean.data.list.purchaseType = map.get("purchaseType");
            baocunBean.data.list.provinceName = map.get("provinceName");
            baocunBean.data.list.cityName = map.get("cityName");
            baocunBean.data.list.endTime = map.get("endTime");
            baocunBean.data.list.evaluatePrice = map.get("evaluatePrice");
        }
        HashMap<String, String> fujianMap = fujian_tijiao();
        if (fujianMap != null) {
            if (fujianMap.containsKey("enclosureName")) {
                baocunBean.data.list.enclosureName = fujianMap.get("enclosureName");
                baocunBean.data.list.enclosureUrl = fujianMap.get("enclosureUrl");
            }
            if (fujianMap.containsKey("imgUrl")) {
                baocunBean.data.list.imgUrl = fujianMap.get("imgUrl");
            }
            is = true;
        }
        List<LxrBean> list = lxr_tijiao();
        if (list != null && list.size() > 1) {
            is = true;
            baocunBean.data.list.list = list;
        }
        if (!TextUtils.isEmpty(miaoshu)) {
            is = true;
            baocunBean.data.list.content = miaoshu;
        }
        if (!TextUtils.isEmpty(yaoqiu)) {
            is = true;
            baocunBean.data.list.asking = yaoqiu;
        }
        return is;
    }

    /**
     * Reverses the comma joining of fujian_tijiao: enclosureUrl becomes the file list and imgUrl
     * becomes the image list.
     */
    private void setImageAdapter() {
        if (this.list == null) return;
        String imgUrl = this.list.enclosureUrl;
        if (!TigerUtils.isEmpty(imgUrl)) {
            String[] imgs = imgUrl.split(",");
            if (imgs != null && imgs.length > 0) {
                List<String> read = Arrays.asList(imgs);
                setFujian(read);
            }
        }

        imgUrl = this.list.imgUrl;
        if (!TigerUtils.isEmpty(imgUrl)) {
            String[] imgs = imgUrl.split(",");
            if (imgs != null && imgs.length > 0) {
                List<String> read = Arrays.asList(imgs);
                setImage(read);
            }
        }
    }

    /**
     * Wraps each path in a LocalMedia, clearing the image adapter's current data first so a
     * restore does not add duplicates.
     */
    private void setImage(List<String> arrayList) {
        ArrayList<LocalMedia> localMedias = new ArrayList<>();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(arrayList.get(i));
            localMedias.add(localMedia);
        }
        if (layout.adapterLogic != null) {
            if (layout.adapterLogic.mAdapter != null) {
                layout.adapterLogic.mAdapter.getData().clear();
            }
            layout.adapterLogic.analyticalSelectResults(localMedias);
        }
    }

    /**
     * Pairs names with paths by index, and a path without a name uses the path as its name; names
     * "a.pdf" with paths "u1,u2" give a.pdf and u2.
     */
    private void setFujian(List<String> arrayList) {
        ArrayList<LocalMedia> localMedias = new ArrayList<>();
        String[] name = this.list.enclosureName.split(",");
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            LocalMedia localMedia = new LocalMedia();
            String path = arrayList.get(i);
            if (i >= name.length) {
                localMedia.setFileName(path);
            } else {
                localMedia.setFileName(name[i]);
            }
            localMedia.setPath(path);
            localMedias.add(localMedia);
        }
        // Before the attachment row is bound the helper is null and nothing is shown; binding the
        // row later calls setImageAdapter again.
        if (fileAdapterLogic != null) {
            if (fileAdapterLogic.adapter != null) {
                fileAdapterLogic.adapter.setClear();
            }
            fileAdapterLogic.setData(localMedias);
        }
    }
}
