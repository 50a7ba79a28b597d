/*
 * Shows the project web view and passes it the split URLs when the comma-separated image string is
 * non-empty; otherwise hides the view.
 */
package com.meltatro.chat.construct.logic;

import android.view.View;

import com.meltatro.app.utils.WebViewLoadImageUtils;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.construct.aty.ProjectInfoAty;
import com.meltatro.chat.construct.control.ProjectInfoControl;

import java.util.Arrays;
import java.util.List;

public class ProjectInfoImageLogic extends ILogic<ProjectInfoAty, ProjectInfoControl> {
    public ProjectInfoImageLogic(ProjectInfoAty layout, ProjectInfoControl control) {
        super(layout, control);
    }

    public void setWebView(String coverImagesStr) {
        List<String> mURLs;
        // String.split always returns at least one element, so the size check never decides
        // anything and only isEmpty matters: "a,b" gives two URLs and "" hides the view.
        String[] strUrl = coverImagesStr.split(",");
        mURLs = Arrays.asList(strUrl);
        if (!coverImagesStr.isEmpty() && mURLs.size() > 0) {
            control.web_view.setVisibility(View.VISIBLE);
            WebViewLoadImageUtils.loadIamgeAli(control.web_view, mURLs);
        } else {
            control.web_view.setVisibility(View.GONE);
        }
    }
}
