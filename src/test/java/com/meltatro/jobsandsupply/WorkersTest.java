/*
 * Follows the find-workers side into a worker's resume. A list row must hand its own id, not its
 * userId, to the resume request. A project picture stored as a bare path must load from the
 * workers' host. Each screen is opened with the extras its caller passes.
 */
package com.meltatro.jobsandsupply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.ui.employ.EmployZhoaHuoResumeDetailsActivity;
import com.meltatro.app.ui.employ.ExcellentEmployOrTeamActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Find workers and teams. */
public class WorkersTest extends JobsAndSupplyCase {

    @Test
    public void workerListOpensTheWorkersResume() {
        login("1");
        // The row has id 44 and userId 8. The resume request below must carry 44 as workerId,
        // which shows the row id is the one passed on.
        answer("/activity/app/worker/selectWorkListNew", "{\"flag\":\"1\",\"data\":{\"list\":[{\"type\":1,\"id\":\"44\",\"userId\":\"8\",\"contacts\":\"赵师傅\"}]}}");
        answer("/activity/app/worker/selectShowWorkerEnd", "{\"flag\":\"1\",\"data\":{\"contacts\":\"赵师傅本人\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExcellentEmployOrTeamActivity.class);
        intent.putExtra("youzhi_type_for_zhaoren", 1); // 优质工人, as the 找人 tab starts it
        Activity list = open(ExcellentEmployOrTeamActivity.class, intent);
        // The row is tapped by its contact name; the resume screen then shows the contact from
        // selectShowWorkerEnd, a different string from the list's.
        click(list, "赵师傅");
        Activity resume = next(list);
        assertEquals("44", query("/activity/app/worker/selectShowWorkerEnd", "workerId"));
        assertTrue(texts(resume), texts(resume).contains("赵师傅本人"));
    }

    /** Project pictures stored as paths load from the host the resume editor loads them from. */
    @Test
    public void resumeProjectPicturesLoadFromTheWorkersHost() {
        login("1");
        // The project's image is a bare path starting with a slash. The assertion below expects it
        // prefixed with the workers' https host.
        answer("/activity/app/worker/selectWorkerSkillProject", "{\"flag\":\"1\",\"data\":{\"projectList\":[{\"id\":\"3\",\"name\":\"万达广场\",\"image\":\"/worker/p1.jpg\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmployZhoaHuoResumeDetailsActivity.class);
        intent.putExtra("tearItem_ID", "8").putExtra("work_id", "44"); // as the worker list starts it
        Activity resume = open(EmployZhoaHuoResumeDetailsActivity.class, intent);
        // img_two is looked up inside the row that shows the project name, so only that project's
        // picture is checked.
        SimpleDraweeView picture = (SimpleDraweeView) byId(row(resume, "万达广场"), R.id.img_two);
        assertTrue(picture.getController().toString(), picture.getController().toString().contains("https://www.worksite.example/worker/p1.jpg"));
    }
}
