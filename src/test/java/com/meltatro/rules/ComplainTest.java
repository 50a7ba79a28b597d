/*
 * Opens the report page for job post 88 and checks the phone and note field filters as text is
 * set. It then picks a report type and checks the insertEvaluate query.
 */
package com.meltatro.rules;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.meltatro.app.AppTestCase;
import com.meltatro.app.R;
import com.meltatro.app.ui.employ.ComplainActivity580;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.HttpUrl;

/** Reporting a job post: the phone field stops at 11 characters, the note drops emoji, the report is sent. */
public class ComplainTest extends AppTestCase {

    @Test
    public void phoneStopsAtElevenAndTheReportIsSent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComplainActivity580.class);
        intent.putExtra("workId", "88");
        Activity complain = open(ComplainActivity580.class, intent);
        EditText phone = complain.findViewById(R.id.jubao_phone);
        // Thirteen digits are cut to the first 11, 13800138000, and appending one more is refused
        // with a toast.
        phone.setText("1380013800012");
        assertEquals("13800138000", phone.getText().toString());
        phone.getText().append("5");
        assertEquals("13800138000", phone.getText().toString());
        assertEquals("电话号码最多11位", ShadowToast.getTextOfLatestToast());
        EditText note = complain.findViewById(R.id.jubao_beizhu);
        // The surrogate pair is one emoji; removing it leaves 虚假招聘.
        note.setText("虚假\uD83D\uDE00招聘");
        assertEquals("虚假招聘", note.getText().toString());

        RecyclerView types = complain.findViewById(R.id.recycler_name);
        // Row 2 is built and bound by hand, so its container can be clicked without laying out the
        // list.
        RecyclerView.ViewHolder row = types.getAdapter().createViewHolder(types, types.getAdapter().getItemViewType(2));
        types.getAdapter().bindViewHolder(row, 2);
        row.itemView.findViewById(R.id.jubao_container).performClick();
        answer("/activity/app/recruit/insertEvaluate", "{\"flag\":\"1\"}");
        complain.findViewById(R.id.submet_jubao).performClick();
        settle(5);
        HttpUrl sent = request("/activity/app/recruit/insertEvaluate").getRequestUrl();
        assertEquals("13800138000", sent.queryParameter("phone"));
        assertEquals("虚假招聘", sent.queryParameter("remark"));
        // The type at position 2 is sent as content 9, and recruitId comes from the workId extra.
        assertEquals("9", sent.queryParameter("content"));
        assertEquals("88", sent.queryParameter("recruitId"));
    }
}
