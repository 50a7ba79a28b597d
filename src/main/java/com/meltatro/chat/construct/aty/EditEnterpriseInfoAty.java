/*
 * Edits the company's logo, industry, size and main business. Picked pictures come back through
 * onActivityResult to takePictureLogic, whose listener checks, compresses and uploads them.
 * Industry and main business are chosen on other pages whose results arrive as EventBus messages
 * in categroyMessage, matched by the same type strings the intents carry. Company size comes from
 * a dialog, and the chosen values are kept in the public fields.
 */
package com.meltatro.chat.construct.aty;

import android.content.Intent;
import android.text.TextUtils;

import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.TypesByAncestorListBean;
import com.meltatro.app.interf.OnMuiltCompress;
import com.meltatro.app.logic.TakePictureLogic;
import com.meltatro.app.manger.Dialogs;
import com.meltatro.app.utils.CompressorImageUtil;
import com.meltatro.app.utils.HxUtils;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.construct.control.EditEnterpriseInfoControl;
import com.meltatro.chat.construct.logic.EditEnterpriseInfoLogic;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 编辑企业基本信息：logo、所属行业、公司规模、主营业务。
 */
public class EditEnterpriseInfoAty extends BaseActivity {

    EditEnterpriseInfoControl control;
    EditEnterpriseInfoLogic logic;
    public TakePictureLogic takePictureLogic;

    /**业务选择类型*/
    public String companyTypeId;
    /**
     * Comma-joined first-level business names from the last main-business selection, such as
     * "A,B".
     */
    public String mainBusiness1;
    /**
     * Comma-joined child ids of that selection, sent back to MainBusinessAty when the picker is
     * reopened.
     */
    public String mainBusiness2;
    /**公司规模弹窗选中项*/
    private int position = -1;
    private Dialogs dialogs;

    @Override
    protected int setLayoutId() {
        // initView and initData both read the control's views, so this must have run before them.
        control = new EditEnterpriseInfoControl();
        return control.getLayoutId();
    }

    @Override
    protected void initView() {
        new InitTitle<>(this).setTitle("基本信息");
        dialogs = new Dialogs(this);
        logic = new EditEnterpriseInfoLogic(this, control);
        takePictureLogic = new TakePictureLogic(this, control.root_ll, this);
    }

    @Override
    protected void initData() {
        takePictureLogic.setOnPictureSeletedListener(path -> {
            // A missing file aborts with a toast before any compression.
            File o = new File(path);
            if (!o.exists()) {
                showToast("选择图片出错了~", 1);
                return;
            }
            CompressorImageUtil.builder(this, o).lunch(new OnMuiltCompress() {
                @Override
                public void onCompressStart() {
                }

                @Override
                public void onCompressDone(List<File> fileList) {
                    // Only the first compressed file is uploaded as the logo. An empty or null
                    // result, and a compression error, change nothing and show nothing.
                    if (fileList != null && fileList.size() > 0 && fileList.get(0) != null) {
                        logic.upLoadHeaderFile(fileList.get(0));
                    }
                }

                @Override
                public void onCompressError() {
                }
            });
        });
        //公司规模
        control.gongsi_guimo_tv.setOnClickListener(view -> dialogs.app_user_type_dialog(position, value -> {
            // The dialog reports an index and a label; the index is passed back to the dialog on
            // the next opening, and -1 means nothing has been chosen yet.
            position = Integer.parseInt(value[0]);
            control.gongsi_guimo_tv.setText(value[1]);
        }));
        //所属行业
        control.suoshu_hangye_tv.setOnClickListener(view -> {
            Intent intent = new Intent(this, IndustryInvolvedAty.class);
            // This type string is the one categroyMessage matches to take the chosen industry.
            intent.putExtra("messge_type_info", "employ_chooese_role_company");
            intent.putExtra("COMPANGY_TYPE_CHOOESE", 1);
            startActivity(intent);
        });
        //主营业务
        control.zhuying_yewu_tv.setOnClickListener(view -> {
            Intent intent = new Intent(this, MainBusinessAty.class);
            // Matched by categroyMessage when the main-business result arrives.
            intent.putExtra("messge_type_info", "categroy_style_410");
            intent.putExtra("company_shop_id", 1);
            if (!TextUtils.isEmpty(mainBusiness2)) {
                intent.putExtra("mainBusiness2", mainBusiness2);
            }
            startActivity(intent);
        });
        control.kefu_ll.setOnClickListener(view -> HxUtils.startKFChatAty(this));
    }

    /**
     * 行业（employ_chooese_role_company）与主营业务（categroy_style_410）选择结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void categroyMessage(MessageBean bean) {
        if (TextUtils.equals(bean.messageType, "categroy_style_410")) {
            // The object maps each first-level name to its chosen children.
            HashMap<String, HashMap<String, TypesByAncestorListBean.ChildrenBean>> workMap =
                    (HashMap<String, HashMap<String, TypesByAncestorListBean.ChildrenBean>>) bean.object;
            if (workMap == null) {
                return;
            }
            StringBuilder business1 = new StringBuilder();
            StringBuilder business2 = new StringBuilder();
            StringBuilder types = new StringBuilder();
            for (String first : workMap.keySet()) {
                // Example: {A: {x: id 3, type T1; y: id 5, type T2}, B: {z: id 7, type T3}} gives
                // mainBusiness1 "A,B", mainBusiness2 "3,5,7" and the text "T1，T2，T3". The order
                // follows HashMap iteration, and null children are skipped.
                business1.append(business1.length() > 0 ? "," : "").append(first);
                for (TypesByAncestorListBean.ChildrenBean child : workMap.get(first).values()) {
                    if (child == null) {
                        continue;
                    }
                    business2.append(business2.length() > 0 ? "," : "").append(child.id);
                    types.append(types.length() > 0 ? "，" : "").append(child.workType);
                }
            }
            // If there is no non-null child at all, the previous selection and text are left
            // untouched.
            if (types.length() == 0) {
                return;
            }
            mainBusiness1 = business1.toString();
            mainBusiness2 = business2.toString();
            control.zhuying_yewu_tv.setText(types.toString());
        } else if (TextUtils.equals(bean.messageType, "employ_chooese_role_company")) {
            // The industry id is stored, and the name only goes to the view.
            companyTypeId = bean.messgeId;
            control.suoshu_hangye_tv.setText("" + bean.messgeName);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (takePictureLogic != null) {
            // Lets takePictureLogic turn camera or album results into the path passed to the
            // listener set in initData.
            takePictureLogic.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected boolean needRegisterEvent() {
        // categroyMessage is a @Subscribe method, so the page has to be registered for events.
        return true;
    }

    @Override
    protected String setActivityPageName() {
        return "编辑企业基本信息";
    }
}
