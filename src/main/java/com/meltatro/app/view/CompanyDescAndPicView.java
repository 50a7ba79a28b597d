/*
 * Shows a titled section with an expandable description, a horizontal picture strip and a "more"
 * control whose clicks go to an OnMoreClickedListener. The constructors inflate the layout and
 * cache the child views. setContext fills the description, and setAdapter or setAdapterProject
 * then fills the strip from image strings or ProjectCaseBean items. Both adapter setters work out
 * the description's visibility again from its current content, so calling setContext first lets
 * that check see the new text.
 */
package com.meltatro.app.view;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatro.app.R;
import com.meltatro.app.entity.ProjectCaseBean;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.view.expand_text.ExpandableTextView;
import com.meltatro.chat.construct.adapter.EnterprisePictureAdater;
import com.meltatro.chat.construct.adapter.EnterpriseProjectAdater;

import java.util.ArrayList;
import java.util.List;

public class CompanyDescAndPicView extends LinearLayout {

    /**
     * Set through setOnMoreClickedListener; while it is null, clicks on the more control do
     * nothing.
     */
    private OnMoreClickedListener listener;
    private Context mcontext;
    private TextView leftTitle;
    private LinearLayout moreInfo;
    private RecyclerView recyclerView;
    private ExpandableTextView text;

    public CompanyDescAndPicView(Context context) {
        super(context);
        initView(context);
    }

    public CompanyDescAndPicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        mcontext = context;
        View.inflate(context, R.layout.item_company_desc_and_pic_view, this);
        moreInfo = findViewById(R.id.more_info);
        moreInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener can be attached after inflation, so the null check runs on every
                // click instead of once at setup.
                if(listener != null) listener.onMoreClicked();
            }
        });


        text = findViewById(R.id.text);
        leftTitle = findViewById(R.id.left_title);
        recyclerView = findViewById(R.id.picture_recycler);
    }

    /**
     * When isMore is true the more control is hidden with INVISIBLE, so it keeps its space in the
     * row; when false it is shown. The title first passes through TigerUtils.getStingText.
     */
    public void setLeftTitle(String title,boolean isMore) {
        if(leftTitle!=null){
            leftTitle.setText(TigerUtils.getStingText(title));
        }
        if(isMore){
            if(moreInfo!=null){
                moreInfo.setVisibility(INVISIBLE);
            }
        }else {
            if(moreInfo!=null){
                moreInfo.setVisibility(VISIBLE);
            }
        }
    }

    public void setContext(String str) {
        if (mcontext != null) {
            // A throwaway TextView renders the HTML, so getText returns the displayed text without
            // markup tags, and trim then drops the surrounding whitespace and line breaks.
            TextView tv = new TextView(mcontext);
            tv.setText(Html.fromHtml(str));
            String desc = tv.getText().toString().trim();
            if (text != null) {
                text.setContent(TigerUtils.getStingText(desc));
            }
            // Visibility is decided from the content the view now holds, so a description that is
            // blank after trimming is removed from the layout with GONE.
            if (TextUtils.isEmpty(text.getContent().trim())) {
                text.setVisibility(GONE);
            } else {
                text.setVisibility(VISIBLE);
            }
        }
    }
    public void setAdapter( ArrayList<String> fileBeans) {
        LinearLayoutManager layoutManager;
        layoutManager = new LinearLayoutManager(mcontext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);

        String header_text = text.getContent().trim();
        // Besides blank text, the literal string "null" also hides the description here, a case
        // setContext does not check.
        if (!TextUtils.isEmpty(header_text) && !TextUtils.equals(header_text,"null")) {
            text.setVisibility(VISIBLE);
        } else {
            text.setVisibility(GONE);
        }


        // Every call builds a new horizontal LinearLayoutManager and a new adapter, replacing
        // whatever the strip showed before.
        recyclerView.setLayoutManager(layoutManager);

        EnterprisePictureAdater adapter = new EnterprisePictureAdater(R.layout.item_enter_prises_iamge_layout, fileBeans);
        recyclerView.setAdapter(adapter);
    }

    public void setAdapterProject( List<ProjectCaseBean> fileBeans) {
        LinearLayoutManager layoutManager;
        layoutManager = new LinearLayoutManager(mcontext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);

        // Uses the same visibility rule as setAdapter, including the "null" string case.
        String header_text = text.getContent().trim();
        if (!TextUtils.isEmpty(header_text) && !TextUtils.equals(header_text,"null")) {
            text.setVisibility(VISIBLE);
        } else {
            text.setVisibility(GONE);
        }


        recyclerView.setLayoutManager(layoutManager);

        // Project items are bound with their own adapter and item layout but go into the same
        // RecyclerView as the pictures, so the last setter called decides what the strip shows.
        EnterpriseProjectAdater adapter = new EnterpriseProjectAdater(R.layout.item_enter_prises_project_iamge_layout, fileBeans);
        recyclerView.setAdapter(adapter);
    }

    public void setOnMoreClickedListener(OnMoreClickedListener listener) {
        this.listener = listener;
    }

    public interface OnMoreClickedListener {
        void onMoreClicked();
    }
}
