/*
 * Checks the emoji input filter on a real EditText: two Chinese words around one emoji written as
 * a UTF-16 surrogate pair must come out joined, with both surrogates dropped.
 */
package com.meltatro.app.utils;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FilterUtilTest {

    @Test
    public void emojiFilterDropsBothHalvesOfAnEmojiAndKeepsText() {
        EditText input = new EditText(RuntimeEnvironment.getApplication());
        input.setFilters(new InputFilter[]{FilterUtil.getInputFilterProhibitEmoji()});
        input.setText("招标\uD83D\uDE00公告");
        assertEquals("招标公告", input.getText().toString());
    }
}
