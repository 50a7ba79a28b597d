/*
 * Exercises the on-sale tab of the services manager, using AccountTestCase's helpers rather than
 * JobsAndSupplyCase's. Batch edit with an empty list is refused. Publishing a service then fills
 * name, category, cover, description, picture, label, contact and city through typed text, picker
 * events and activity results. The test checks the form-encoded add request and the success toast.
 */
package com.meltatro.jobsandsupply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.meltatro.app.R;
import com.meltatro.app.account.AccountTestCase;
import com.meltatro.app.ui.ProductManagerActivity;

import org.junit.Test;

/** My services: the on-sale tab's batch edit needs loaded rows; 发布服务 sends the filled service form. */
public class ServicesTest extends AccountTestCase {

    @Test
    public void batchEditNeedsRowsAndPublishSendsTheService() throws Exception {
        // This login takes a second argument, unlike the single-argument login of the
        // JobsAndSupplyCase tests.
        login("88", "3");
        allowPictures();
        // With an empty sbList, batch edit has no rows and is refused with 未获取到产品信息.
        answer("/crm/app/service/mySupply", "{\"flag\":\"1\",\"data\":{\"sbList\":[]}}");
        // The upload reply is a bare path, used for both the cover and the inserted picture.
        answer("/weChatCommons/uploadImg.html", "/p/1.jpg");
        answer("/crm/app/service/addSupply", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\"}}");
        // Mine → 我的服务 (MineFg: IntentUtils ... setString("service", "1"))
        FragmentActivity manager = open(ProductManagerActivity.class, new Intent().putExtra("service", "1"));
        // The manager's first fragment is the on-sale tab, whose buttons are clicked directly.
        View onSale = manager.getSupportFragmentManager().getFragments().get(0).getView();
        onSale.findViewById(R.id.product_manager).performClick();
        assertEquals("未获取到产品信息", toast());
        settle(1);
        onSale.findViewById(R.id.product_publish).performClick();
        Activity screen = next(manager);
        assertEquals("服务名称", text(screen.getWindow().getDecorView(), R.id.service_name));

        type(screen, R.id.product_name, "钢结构安装");
        picked("categroy_style_01", "21", "安装服务");
        row(screen, R.id.add_cover_recycler_view, 0).findViewById(R.id.root_view).performClick();
        // The photo is handed back as the activity result for request code 7, and settle(8) gives
        // the upload time to answer before the next field is filled.
        result(screen, 7, new Intent().setData(photo()));
        settle(8);
        type(screen, R.id.product_desc, "承接钢结构");
        row(screen, R.id.insert_picture_recycler_view, 0).findViewById(R.id.root_view).performClick();
        result(screen, 7, new Intent().setData(photo()));
        settle(8);
        type(screen, R.id.add_text, "钢构");
        // add_key adds the typed text as a label, which the request sends as label.
        click(screen, R.id.add_key);
        pickedContact("王五", "13900000000");
        pickedCity("江苏省", "南京市", "鼓楼区");
        click(screen, R.id.publish_product);
        settle(5);
        String body = sent("/crm/app/service/addSupply");
        // The add request is form-encoded, so the typed Chinese title and label appear
        // percent-encoded in UTF-8, while productType and phone appear as typed.
        assertTrue(body, body.contains("title=%E9%92%A2%E7%BB%93%E6%9E%84%E5%AE%89%E8%A3%85") && body.contains("productType=21")
                && body.contains("phone=13900000000") && body.contains("label=%E9%92%A2%E6%9E%84"));
        assertEquals("产品发布成功~", toast());
    }
}
