/*
 * Covers publishing a direct-procurement project and the picture grid of its form. The first test
 * submits an empty form, which sends nothing. It then fills each field through the form's own
 * dialogs and views and checks the JSON body and the success page. pictureGrid reaches the same
 * form with pictures fed straight to its adapter logic, and deleteFirst removes the first picture
 * through its confirm dialog. The grid tests check the adapter's row count and change notices, and
 * the count callback after a server-side delete.
 */
package com.meltatro.jobsandsupply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.meltatro.app.R;
import com.meltatro.app.ui.puchasego.DirectMiningTypeAty;
import com.meltatro.app.ui.puchasego.ZzzcAty;
import com.meltatro.app.ui.puchasego.adapter.ZzzcImageAdapter;
import com.meltatro.app.view.EditInfoView;
import com.meltatro.app.view.py.TigerWheelView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** Publishing a direct-procurement project: the form stops at its first empty field, then sends the filled project. */
public class PublishProjectTest extends JobsAndSupplyCase {

    /**
     * Text goes into the EditInfoView's inner EditText, which is the field the form reads on
     * submit.
     */
    private static void type(View root, int id, String text) {
        ((EditInfoView) byId(root, id)).getEditText().setText(text);
    }

    @Test
    public void anEmptyProjectAsksForItsNameThenTheFilledProjectIsSent() {
        login("1");
        // With one province holding one city, the area dialog's starting choice is 江苏省 南京市, and
        // confirming it unchanged sends those names.
        answer("/crm/app/include/appAreaJson1", "{\"flag\":\"1\",\"data\":{\"list\":[{\"id\":\"32\",\"name\":\"江苏省\",\"child\":[{\"id\":\"320100\",\"name\":\"南京市\"}]}]}}");
        answer("/activity/app/zcTrain/saveZcData", "{\"flag\":\"1\",\"data\":{\"flag\":1}}");
        // as the 直采 tool "发布直采" opens it
        Activity type = open(DirectMiningTypeAty.class, new Intent(RuntimeEnvironment.getApplication(), DirectMiningTypeAty.class));
        click(type.findViewById(R.id.zzzc_ll)); // 自己发布
        Activity form = next(type);
        click(form.findViewById(R.id.tijiao_tv));
        assertEquals("请输入项目名称", toast());
        // The refused submit made no save request.
        assertNull(request("/activity/app/zcTrain/saveZcData"));

        View root = form.getWindow().getDecorView();
        type(root, R.id.xmmc_ev, "学校食堂设备");
        click(byId(root, R.id.xiangm_fenlei));
        ((TigerWheelView) dialog().findViewById(R.id.year_wheel)).setCurrentItem(2); // 材料采购
        click(dialog().findViewById(R.id.confirm_area));
        click(byId(root, R.id.project_area));
        click(dialog().findViewById(R.id.confirm_area));
        click(byId(root, R.id.jzsj_tiv)); // the wheels start on tomorrow
        click(dialog().findViewById(R.id.confirm_area));
        // The typed 1500 goes out as evaluatePrice 150000, a factor of 100.
        type(root, R.id.ygzj_eiv, "1500");
        RecyclerView sections = form.findViewById(R.id.mess_rv);
        ((EditText) sections.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.message_et)).setText("采购厨具一批");
        ((EditText) sections.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.message_et)).setText("三日内送达");
        click(byId(root, R.id.add_iv));
        View contact = dialog().getWindow().getDecorView();
        type(contact, R.id.lxr_eiv, "李经理");
        type(contact, R.id.gwzw_eiv, "采购部");
        type(contact, R.id.lxdh_eiv, "13900000003");
        click(contact.findViewById(R.id.add_tv));
        click(form.findViewById(R.id.tijiao_tv));

        // tomorrow uses the same 24-hour offset from now as the date wheels' starting day,
        // formatted as yyyy-MM-dd.
        String tomorrow = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(System.currentTimeMillis() + 24 * 3600 * 1000L);
        String sent = body("/activity/app/zcTrain/saveZcData");
        for (String field : new String[]{"\"itemName\":\"学校食堂设备\"", "\"purchaseType\":\"3\"", "\"provinceName\":\"江苏省\"",
                "\"cityName\":\"南京市\"", "\"endTime\":\"" + tomorrow + "\"", "\"evaluatePrice\":\"150000\"", "\"content\":\"采购厨具一批\"",
                "\"asking\":\"三日内送达\"", "\"contact\":\"李经理\"", "\"phone\":\"13900000003\""}) {
            assertTrue(sent, sent.contains(field));
        }
        assertEquals("发布成功", toast());
        assertEquals("ZhicaiPublishSucceffulActivity", started(form));
    }

    /** The new project's picture grid once these pictures came back from the upload. */
    private RecyclerView pictureGrid(int count) {
        login("1");
        Activity type = open(DirectMiningTypeAty.class, new Intent(RuntimeEnvironment.getApplication(), DirectMiningTypeAty.class));
        click(type.findViewById(R.id.zzzc_ll));
        ZzzcAty form = (ZzzcAty) next(type);
        // Paths run /p/1.jpg up to /p/count.jpg. They are handed straight to
        // analyticalSelectResults, the point where the form takes in picked pictures, so no picker
        // is opened.
        ArrayList<LocalMedia> uploaded = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            LocalMedia picture = new LocalMedia();
            picture.setPath("/p/" + i + ".jpg");
            uploaded.add(picture);
        }
        form.adapterLogic.analyticalSelectResults(uploaded);
        return form.adapterLogic.control.chooese_pic_recycler;
    }

    /** Taps the delete mark of the grid's first picture and confirms. */
    private static void deleteFirst(RecyclerView grid) {
        // rows comes before getChildAt(0) because a RecyclerView has no child views until it has
        // been laid out.
        rows(grid);
        click(grid.getChildAt(0).findViewById(R.id.iv_del));
        click(dialog().getWindow().getDecorView().findViewById(R.id.esc_bt));
    }

    @Test
    public void aFullPictureGridIsToldThatItsAddTileComesBack() {
        RecyclerView grid = pictureGrid(8);
        // counted[0] follows the row total the adapter's change notices add up to, which can
        // differ from getItemCount if a notice is missing.
        int[] counted = countedFromNotices(grid.getAdapter()); // the rows as the list counts them from what it is told
        deleteFirst(grid);
        // Eight pictures fill the grid with no add tile, giving 8 rows. After one delete there are
        // seven pictures plus the returning add tile, again 8.
        assertEquals(8, grid.getAdapter().getItemCount()); // seven pictures and the add tile
        // The notices must account for the returning tile as well as the removed picture for the
        // tracked total to stay at 8.
        assertEquals(8, counted[0]);
    }

    @Test
    public void aPictureDeletedOnTheServerIsCountedOnlyOnceItIsGone() {
        answer("/crm/app/companys/qualifiDelete", "{\"flag\":1}");
        RecyclerView grid = pictureGrid(2);
        ZzzcImageAdapter adapter = (ZzzcImageAdapter) grid.getAdapter();
        // Listing /p/1.jpg in photoPaths marks the first picture as already saved, so deleting it
        // goes through the server delete answered above.
        adapter.photoPaths.add("/p/1.jpg"); // already saved with the project
        List<Integer> counts = new ArrayList<>();
        adapter.setIT(counts::add);
        deleteFirst(grid);
        // Exactly one callback arrives, with 1: the count left out of two once the server delete
        // has succeeded.
        assertEquals(Collections.singletonList(1), counts);
    }
}
