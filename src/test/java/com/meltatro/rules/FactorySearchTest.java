/*
 * Opens the company search with a keywords extra and checks that no suggestion request goes out
 * until the box text is changed. After the change, the request body carries the new text.
 */
package com.meltatro.rules;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.meltatro.app.AppTestCase;
import com.meltatro.app.R;
import com.meltatro.app.ui.factrory.FactoryMatchActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** 查企业: the searched keyword fills the box without a lookup; typing asks the server for suggestions. */
public class FactorySearchTest extends AppTestCase {

    @Test
    public void typingAsksForCompanySuggestions() {
        String path = "/es/app/enterprise/selectEnAssociateSearch";
        answer(path, "{\"flag\":\"1\",\"data\":{\"list\":[]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FactoryMatchActivity.class);
        intent.putExtra("keywords", "钢构");
        Activity search = open(FactoryMatchActivity.class, intent);
        // null means no request was recorded for the suggestion path while the page opened.
        assertNull(request(path));
        ((EditText) search.findViewById(R.id.main_page_search_560)).setText("钢结构");
        settle(5);
        String body = request(path).getBody().readUtf8();
        // Only the typed text, 钢结构, is sent as common, not the opening keyword 钢构.
        assertTrue(body, body.contains("\"common\":\"钢结构\""));
    }
}
