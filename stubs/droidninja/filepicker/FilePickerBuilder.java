// Stand-in for Android-FilePicker (droidninja.filepicker.FilePickerBuilder), which no registry serves. Written
// from the app's callers: picks documents through the system's document picker (FilePickerActivity) and returns
// their content URIs to the calling activity's onActivityResult as the "SELECTED_DOCS" list.
package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import droidninja.filepicker.models.sort.SortingTypes;

public class FilePickerBuilder {

    private int maxCount = 1;
    private final ArrayList<Uri> selectedFiles = new ArrayList<>();
    private final Set<String> mimeTypes = new LinkedHashSet<>();
    private int themeResId;
    private String title;
    private int videoSizeLimit;
    private boolean docSupport = true;
    private boolean selectAll;
    private SortingTypes sortingType = SortingTypes.NONE;

    public static FilePickerBuilder getInstance() {
        return new FilePickerBuilder();
    }

    /** At most this many files are returned (more than one lets the picker select several). */
    public FilePickerBuilder setMaxCount(int maxCount) {
        this.maxCount = Math.max(1, maxCount);
        return this;
    }

    /** Files picked before; the system picker cannot show them as selected, so they are only kept. */
    public FilePickerBuilder setSelectedFiles(ArrayList<Uri> selectedFiles) {
        this.selectedFiles.clear();
        if (selectedFiles != null) {
            this.selectedFiles.addAll(selectedFiles);
        }
        return this;
    }

    /** The picker's look is the system picker's own; the theme is only kept. */
    public FilePickerBuilder setActivityTheme(int themeResId) {
        this.themeResId = themeResId;
        return this;
    }

    /** Title of the chooser shown when the picker falls back to ACTION_GET_CONTENT. */
    public FilePickerBuilder setActivityTitle(String title) {
        this.title = title;
        return this;
    }

    /** Documents only are picked here, so the video size limit (in MB) is only kept. */
    public FilePickerBuilder setVideoSizeLimit(int videoSizeLimit) {
        this.videoSizeLimit = videoSizeLimit;
        return this;
    }

    /** Offers files with these extensions (e.g. "pdf"), by their MIME types; title names the group. */
    public FilePickerBuilder addFileSupport(String title, String[] extensions) {
        if (extensions != null) {
            MimeTypeMap map = MimeTypeMap.getSingleton();
            for (String extension : extensions) {
                String mime = map.getMimeTypeFromExtension(extension.toLowerCase());
                // An extension Android does not know (e.g. "rar" on some versions) is offered as any file.
                mimeTypes.add(mime != null ? mime : "*/*");
            }
        }
        return this;
    }

    public FilePickerBuilder enableDocSupport(boolean docSupport) {
        this.docSupport = docSupport;
        return this;
    }

    /** The system picker has its own select-all; the choice is only kept. */
    public FilePickerBuilder enableSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
        return this;
    }

    /** The system picker sorts as its user chooses; the order asked for is only kept. */
    public FilePickerBuilder sortDocumentsBy(SortingTypes sortingType) {
        this.sortingType = sortingType;
        return this;
    }

    /**
     * Opens the document picker; the result comes to activity.onActivityResult with this request code, the
     * picked URIs in the "SELECTED_DOCS" extra.
     */
    public void pickFile(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, FilePickerActivity.class);
        intent.putExtra(FilePickerActivity.EXTRA_MAX_COUNT, maxCount);
        intent.putExtra(FilePickerActivity.EXTRA_MIME_TYPES, docSupport && !mimeTypes.contains("*/*")
                ? mimeTypes.toArray(new String[0]) : new String[]{"*/*"});
        intent.putExtra(FilePickerActivity.EXTRA_TITLE, title);
        activity.startActivityForResult(intent, requestCode);
    }
}
