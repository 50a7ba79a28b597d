// Stand-in for Android-FilePicker (droidninja.filepicker), which no registry serves: the activity, with no screen
// of its own, that FilePickerBuilder.pickFile starts. It opens the system's document picker
// (ACTION_OPEN_DOCUMENT, or ACTION_GET_CONTENT where that is missing) and hands the picked URIs back in the
// "SELECTED_DOCS" extra. Must be declared in the app's manifest.
package droidninja.filepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;

public class FilePickerActivity extends Activity {

    static final String EXTRA_MAX_COUNT = "droidninja.filepicker.MAX_COUNT";
    static final String EXTRA_MIME_TYPES = "droidninja.filepicker.MIME_TYPES";
    static final String EXTRA_TITLE = "droidninja.filepicker.TITLE";
    /** The result extra: the picked files' URIs (ArrayList of Uri). */
    public static final String KEY_SELECTED_DOCS = "SELECTED_DOCS";

    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return; // the picker is already open
        }
        Intent from = getIntent();
        int max = from.getIntExtra(EXTRA_MAX_COUNT, 1);
        String[] mimeTypes = from.getStringArrayExtra(EXTRA_MIME_TYPES);
        Intent open = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        open.addCategory(Intent.CATEGORY_OPENABLE);
        open.setType("*/*");
        if (mimeTypes != null && mimeTypes.length > 0) {
            open.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        }
        open.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max > 1);
        try {
            startActivityForResult(open, PICK);
        } catch (ActivityNotFoundException noDocumentsUi) {
            Intent get = new Intent(open).setAction(Intent.ACTION_GET_CONTENT);
            try {
                startActivityForResult(Intent.createChooser(get, from.getStringExtra(EXTRA_TITLE)), PICK);
            } catch (ActivityNotFoundException none) {
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK) {
            return;
        }
        int max = getIntent().getIntExtra(EXTRA_MAX_COUNT, 1);
        ArrayList<Uri> picked = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount() && picked.size() < max; i++) {
                    Uri uri = clip.getItemAt(i).getUri();
                    if (uri != null) {
                        picked.add(uri);
                    }
                }
            } else if (data.getData() != null) {
                picked.add(data.getData());
            }
        }
        if (picked.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            result.putParcelableArrayListExtra(KEY_SELECTED_DOCS, picked);
            result.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            setResult(RESULT_OK, result);
        }
        finish();
    }
}
