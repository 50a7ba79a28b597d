package com.meltatro.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.meltatro.app.R;
import com.meltatro.app.ui.user.UserAddFaPiaoInfoActivity;
import com.meltatro.app.ui.user.UserFaPiaoActivity;

import org.junit.Test;

public class InvoiceTest extends AccountTestCase {

    @Test
    public void addCompanyInvoiceTitle() {
        login("88", "3");
        answer("/crm/app/userCenter/getInvoiceList", "{\"flag\":\"1\",\"data\":{\"invoiceDtoList\":[{\"id\":\"3\",\"invoiceTitle\":\"南京建工\",\"type\":\"2\",\"tin\":\"9132\",\"flag\":\"1\"}]}}");
        answer("/crm/app/userCenter/updateById", "{\"flag\":\"1\"}");
        Activity list = open(UserFaPiaoActivity.class, new Intent());
        assertEquals("南京建工", text(row(list, R.id.fa_piao_recycler, 0), R.id.fa_piao_name));
        click(list, R.id.add_fa_piao);
        Activity add = next(list);
        click(add, R.id.danwei_containser);
        type(add, R.id.phone_number, "上海路桥");
        click(add, R.id.save);
        assertEquals("请输入识别号", toast());
        type(add, R.id.shibiehao, "91310000");
        click(add, R.id.save);
        settle(5);
        String body = sent("/crm/app/userCenter/updateById");
        assertTrue(body, body.contains("invoiceTitle=%E4%B8%8A%E6%B5%B7%E8%B7%AF%E6%A1%A5") && body.contains("tin=91310000") && body.contains("type=2"));
        assertEquals("添加成功", toast());
        assertTrue(add.isFinishing());
    }

    @Test
    public void invoiceTitleRefusals() {
        login("88", "3");
        answer("/crm/app/userCenter/updateById", "{\"flag\":\"-1\"}");
        Activity add = open(UserAddFaPiaoInfoActivity.class, new Intent());
        click(add, R.id.ge_ren);
        click(add, R.id.save);
        assertEquals("请输入发票抬头", toast());
        type(add, R.id.phone_number, "张三");
        click(add, R.id.save);
        settle(5);
        assertTrue(sent("/crm/app/userCenter/updateById").contains("type=1"));
        assertEquals("识别号和公司不符~", toast());
    }
}
