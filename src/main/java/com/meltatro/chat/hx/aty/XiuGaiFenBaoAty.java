/*
 * Hosts the subcontract editing fragment under a fixed title with a back button, and forwards
 * activity results to it.
 */
package com.meltatro.chat.hx.aty;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.ui.purchase.fenbao.XiuGaiFenBaoFG;

/**
 * 修改分包：承载 XiuGaiFenBaoFG，分包id由 "_id" 传入，保存成功后页面关闭。
 */
public class XiuGaiFenBaoAty extends BaseActivity {

    private XiuGaiFenBaoFG xiuGaiFenBaoFG;

    @Override
    protected int setLayoutId() {
        return R.layout.aty_xiugai_fenbao;
    }

    @Override
    protected void initView() {
        TextView title = findViewById(R.id.tite_center_text);
        title.setText("修改分包");
        // Back finishes the page without saving anything.
        findViewById(R.id.back_black_container).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        // After recreation the fragment manager has already restored the fragment, so it is reused
        // instead of adding a second one.
        Fragment existing = getSupportFragmentManager().findFragmentById(R.id.xiugai_fenbao_container);
        if (existing instanceof XiuGaiFenBaoFG) {
            xiuGaiFenBaoFG = (XiuGaiFenBaoFG) existing;
            return;
        }
        xiuGaiFenBaoFG = new XiuGaiFenBaoFG();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.xiugai_fenbao_container, xiuGaiFenBaoFG);
        // Allows the commit even after state has been saved, accepting that the add may then be
        // lost.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选图结果交给分包表单处理
        if (xiuGaiFenBaoFG != null) {
            // Forwarded only once initData has set the fragment field.
            xiuGaiFenBaoFG.onActivityResultBack(requestCode, resultCode, data);
        }
    }

    @Override
    protected String setActivityPageName() {
        return "建筑商版-修改分包";
    }
}
