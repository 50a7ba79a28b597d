/*
 * Shows a fixed layout with a white title bar, reads a purchase id from the launching intent and
 * handles three taps: close, go to the home page, or open ProductToTopAcitivty for that id, and
 * each path finishes this activity.
 */
package com.meltatro.app.ui.purchase;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.utils.TigerUtils;

public class PublishPurchaseSuccessActivity extends BaseActivity {
    private String MPurchaseId;
    @BindView(R.id.more_supply)
    LinearLayout moreSupply;
    @BindView(R.id.recycler_success)
    RecyclerView recyclerSuccess;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.share_white)
    LinearLayout shareWhite;
    @BindView(R.id.text_statue)
    TextView textStatue;
    @BindView(R.id.tite_center_text)
    TextView titeCenterText;

    @Override // com.meltatro.app.base.BaseActivity
    protected int setLayoutId() {
        return R.layout.activity_publish_zhaocai_success_layout_view;
    }

    @Override // com.meltatro.app.base.BaseActivity
    protected String setActivityPageName() {
        return "发布招彩信息成功";
    }

    @Override // com.meltatro.app.base.BaseActivity
    protected void initData() {
        setTitleColorWhite();
        this.titeCenterText.setText("发布招采信息");
    }

    @Override // com.meltatro.app.base.BaseActivity
    protected void initView() {
        // Read once here, and if the intent lacks "product_purcharid" the field stays null and
        // that null is forwarded to ProductToTopAcitivty.
        this.MPurchaseId = getIntent().getStringExtra("product_purcharid");
    }

    @OnClick({R.id.back_black_container, R.id.text_statue, R.id.top_purcase})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_black_container) {
            finish();
        } else if (id == R.id.text_statue) {
            TigerUtils.gobackHomaPage(this);
            finish();
        } else if (id == R.id.top_purcase) {
            // The next screen receives product_type 1 and the stored id under "id"; finishing
            // afterwards means going back from it does not return here.
            Intent intent = new Intent(this, ProductToTopAcitivty.class);
            intent.putExtra("product_type", 1);
            intent.putExtra("id", this.MPurchaseId);
            startActivity(intent);
            finish();
        }
    }
}
