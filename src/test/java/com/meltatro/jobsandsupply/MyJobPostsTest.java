/*
 * Opens the job-post management screen directly and pauses one running post. It taps the post's
 * 暂停招工 button, checks the confirm dialog's question, confirms, and checks the save request's
 * recruitStatus and id.
 */
package com.meltatro.jobsandsupply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.meltatro.app.ui.employ.UserEmployActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Manage my job posts. */
public class MyJobPostsTest extends JobsAndSupplyCase {

    @Test
    public void aRunningPostCanBePausedAfterConfirming() {
        login("1");
        answer("/activity/app/recruit/selectMyRecruitNew", "{\"flag\":\"1\",\"data\":{\"list\":[{\"type\":1,\"id\":\"81\",\"title\":\"招木工\",\"describe\":\"长期\"}]}}");
        answer("/activity/app/recruit/saveRecruitUnified", "{\"flag\":\"1\"}");
        // as Mine's 我发布的招聘 opens it
        Activity posts = open(UserEmployActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserEmployActivity.class));
        // rowOf narrows the click to the 招木工 row, so that post's button is the one tapped.
        click(rowOf(posts, "招木工"), "暂停招工");
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("是否暂停招工?"));
        click(dialog().getWindow().findViewById(com.meltatro.app.R.id.custom_dialog_confirm));
        // Pausing is sent through the same save endpoint used for publishing, with recruitStatus 1
        // and the post's id 81.
        assertEquals("1", query("/activity/app/recruit/saveRecruitUnified", "recruitStatus"));
        assertEquals("81", query("/activity/app/recruit/saveRecruitUnified", "id"));
    }
}
