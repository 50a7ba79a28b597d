/*
 * Checks the job list, the job details, the greying of viewed similar posts and reporting a post.
 * jobDetails is the shared setup: it marks the user verified, registers the list and detail
 * replies, opens the local job list with zhaogong_type_for_works 1 and taps the one post,
 * returning the details screen. Each test logs in before calling it; the unverified test skips it
 * to reach the dialog that blocks the details.
 */
package com.meltatro.jobsandsupply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import com.meltatro.app.R;
import com.meltatro.app.adapter.GongChangZhaoAdapterAdvXiangshi;
import com.meltatro.app.ui.employ.EmployLocalActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Find a job and report a post. */
public class EmployTest extends JobsAndSupplyCase {

    private Activity jobDetails() {
        // Must run before the list opens, otherwise the tap shows the verify dialog instead of the
        // details.
        verified();
        answer("/activity/app/recruit/selectAllEnd", "{\"flag\":\"1\",\"data\":{\"list\":{\"list\":[{\"id\":\"31\",\"title\":\"招钢筋工\",\"salary\":\"300\",\"settleWay\":1,\"describe\":\"工地长期\"}]}}}");
        answer("/activity/app/recruit/selectEncryptRecruitDetail", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\",\"title\":\"招钢筋工详情\",\"companyId\":\"9\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmployLocalActivity.class);
        intent.putExtra("zhaogong_type_for_works", 1); // as PointTaskActivity builds it
        Activity list = open(EmployLocalActivity.class, intent);
        // Salary 300 with settleWay 1 is shown as ¥300/月; the screen's texts are the failure
        // message so a miss prints what was shown.
        assertTrue(texts(list), texts(list).contains("¥300/月"));
        click(list, "招钢筋工");
        return next(list);
    }

    /**
     * Status 3 on the shared user info is the verified state the details path needs.
     */
    private static void verified() {
        com.meltatro.app.manger.AppManager.getInstance().getUserInfo().userStatus = "3";
    }

    @Test
    public void anUnverifiedUserIsAskedToVerifyBeforeDetails() {
        login("1");
        answer("/activity/app/recruit/selectAllEnd", "{\"flag\":\"1\",\"data\":{\"list\":{\"list\":[{\"id\":\"31\",\"title\":\"招钢筋工\"}]}}}");
        Activity list = open(EmployLocalActivity.class, new Intent(RuntimeEnvironment.getApplication(), EmployLocalActivity.class));
        click(list, "招钢筋工");
        // No screen starts; a dialog is shown instead.
        assertEquals(null, started(list));
        assertTrue(dialog().isShowing());
    }

    @Test
    public void jobListOpensTheDetailsOfTheTappedPost() {
        login("1");
        Activity details = jobDetails();
        // The tapped post's id 31 is what the detail request sends.
        assertEquals("31", query("/activity/app/recruit/selectEncryptRecruitDetail", "id"));
        assertTrue(texts(details).contains("招钢筋工详情"));
    }

    @Test
    public void onlyAViewedSimilarPostIsGreyWhenItsRowIsBound() {
        login("1");
        // Two similar posts are listed under the details: 32 at position 0 and 33 at position 1.
        answer("/activity/app/recruit/selectRecEqualList", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\",\"list\":[{\"id\":\"32\",\"title\":\"招木工\"},{\"id\":\"33\",\"title\":\"招电工\"}]}}");
        Activity details = jobDetails();
        // The grey the adapter uses for a viewed post's title.
        int grey = details.getResources().getColor(R.color.color_meltatro_theme_color_747474);
        View viewed = row(details, "招木工");
        // Tapping marks post 32 as viewed and opens its details.
        click(viewed);
        RecyclerView similar = details.findViewById(R.id.xiangshi_recycler);
        // the viewed row's holder reused for the unviewed post, as scrolling does
        ((GongChangZhaoAdapterAdvXiangshi) similar.getAdapter()).bindViewHolder((BaseViewHolder) similar.getChildViewHolder(viewed), 1);
        // After the holder is rebound to position 1, the unviewed post 33, its title must not keep
        // the grey left from post 32.
        assertNotEquals(grey, ((TextView) viewed.findViewById(R.id.title)).getCurrentTextColor());
        // The details opened by the tap list post 32 again from the same reply, and there its
        // title is grey.
        assertEquals(grey, ((TextView) row(next(details), "招木工").findViewById(R.id.title)).getCurrentTextColor());
    }

    @Test
    public void reportNeedsATypeAndAPhoneThenSendsThem() {
        login("1");
        Activity details = jobDetails();
        click(details.findViewById(R.id.jubao));
        Activity report = next(details);
        // Submit is refused first for the missing type, then for the missing phone.
        click(report.findViewById(R.id.submet_jubao));
        assertEquals("请选择举报类型~", toast());
        click(report, "职位虚假");
        click(report.findViewById(R.id.submet_jubao));
        assertEquals("请输入联系电话~", toast());
        ((EditText) report.findViewById(R.id.jubao_phone)).setText("13900000002");
        click(report.findViewById(R.id.submet_jubao));
        // The chosen report type goes out as content 9 and the typed number as phone.
        assertEquals("9", query("/activity/app/recruit/insertEvaluate", "content"));
        assertEquals("13900000002", query("/activity/app/recruit/insertEvaluate", "phone"));
    }
}
