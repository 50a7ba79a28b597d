/*
 * Looks up ProductToTopAcitivty's views under one root view, stores them in the activity's fields,
 * and hooks five of them (backBlack, topay, agreeContainer, noticeLogin, shareWhite) to the
 * activity's onClick through debounced listeners. The two-argument constructor does every lookup
 * at once, so the root must already contain every listed id, and a missing or wrongly typed view
 * stops binding with an exception. The five clickable views are also kept in this object's fields,
 * because unbind needs them to detach the listeners. unbind clears the activity's fields and those
 * listeners and may run only once per instance.
 */
package com.meltatro.app.ui.purchase;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class ProductToTopAcitivty_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a null value is how a second unbind call is detected.
     */
    private ProductToTopAcitivty target;
    /**
     * Each of these five fields holds one clickable view so that unbind can remove its listener,
     * while views that only fill an activity field are not kept here.
     */
    private View view7f0900f5;
    private View view7f090bec;
    private View view7f0900a1;
    private View view7f0907b5;
    private View view7f090a2f;

    /**
     * Uses the window's decor view as the search root, so every bound id must be somewhere in the
     * activity's current window hierarchy when this runs.
     */
    public ProductToTopAcitivty_ViewBinding(ProductToTopAcitivty target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup searches source, and the string argument only names the field or method in the
     * exception raised when the id is absent or the view has the wrong class.
     */
    public ProductToTopAcitivty_ViewBinding(final ProductToTopAcitivty target, View source) {
        this.target = target;
        // findRequiredView is used for clickable views so the same View can be cast into the field
        // and also receive a listener, e.g. back_black becomes target.backBlack as an ImageView
        // and gets a click handler.
        View view = Utils.findRequiredView(source, R.id.back_black, "field 'backBlack' and method 'onClick'");
        target.backBlack = Utils.castView(view, R.id.back_black, "field 'backBlack'", ImageView.class);
        this.view7f0900f5 = view;
        // DebouncingOnClickListener drops a click that arrives before the re-enable it posted to
        // the view's queue after an earlier click has run, so a quick double tap calls doClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                // The clicked view is passed on unchanged, so all five listeners share one handler
                // in the activity.
                target.onClick(v);
            }
        });
        target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
        target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.topay, "field 'topay' and method 'onClick'");
        target.topay = Utils.castView(view2, R.id.topay, "field 'topay'", TextView.class);
        this.view7f090bec = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.packRecycler = Utils.findRequiredViewAsType(source, R.id.pack_recycler, "field 'packRecycler'", RecyclerView.class);
        target.headerFlag = Utils.findRequiredViewAsType(source, R.id.header_flag, "field 'headerFlag'", TextView.class);
        target.agreePolicy = Utils.findRequiredViewAsType(source, R.id.agree_policy, "field 'agreePolicy'", RelativeLayout.class);
        // agreeContainer takes clicks but agreePolicy, bound just above, does not.
        View view3 = Utils.findRequiredView(source, R.id.agree_container, "field 'agreeContainer' and method 'onClick'");
        target.agreeContainer = Utils.castView(view3, R.id.agree_container, "field 'agreeContainer'", LinearLayout.class);
        this.view7f0900a1 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.notice_login, "field 'noticeLogin' and method 'onClick'");
        target.noticeLogin = Utils.castView(view4, R.id.notice_login, "field 'noticeLogin'", TextView.class);
        this.view7f0907b5 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.share_white, "field 'shareWhite' and method 'onClick'");
        target.shareWhite = Utils.castView(view5, R.id.share_white, "field 'shareWhite'", LinearLayout.class);
        this.view7f090a2f = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // From here to the end only fields are filled, and a failed lookup at this point leaves
        // the earlier fields and all five listeners already set on the activity.
        target.sameTitle = Utils.findRequiredViewAsType(source, R.id.same_title, "field 'sameTitle'", TextView.class);
        target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
        target.desc1 = Utils.findRequiredViewAsType(source, R.id.desc1, "field 'desc1'", TextView.class);
        target.area1 = Utils.findRequiredViewAsType(source, R.id.area1, "field 'area1'", TextView.class);
        target.time1 = Utils.findRequiredViewAsType(source, R.id.time1, "field 'time1'", TextView.class);
        target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
        target.desc2 = Utils.findRequiredViewAsType(source, R.id.desc2, "field 'desc2'", TextView.class);
        target.area2 = Utils.findRequiredViewAsType(source, R.id.area2, "field 'area2'", TextView.class);
        target.time2 = Utils.findRequiredViewAsType(source, R.id.time2, "field 'time2'", TextView.class);
        target.zhidingOne = Utils.findRequiredViewAsType(source, R.id.zhiding_one, "field 'zhidingOne'", LinearLayout.class);
        target.zhidingTwo = Utils.findRequiredViewAsType(source, R.id.zhiding_two, "field 'zhidingTwo'", LinearLayout.class);
        target.jialiZhiding = Utils.findRequiredViewAsType(source, R.id.jiali_zhiding, "field 'jialiZhiding'", LinearLayout.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
        target.totopiamge = Utils.findRequiredViewAsType(source, R.id.totopiamge, "field 'totopiamge'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.user_iden_name = Utils.findRequiredViewAsType(source, R.id.user_iden_name, "field 'user_iden_name'", TextView.class);
        target.user_iden = Utils.findRequiredViewAsType(source, R.id.user_iden, "field 'user_iden'", TextView.class);
        target.age_and = Utils.findRequiredViewAsType(source, R.id.age_and, "field 'age_and'", TextView.class);
        target.workyear = Utils.findRequiredViewAsType(source, R.id.workyear, "field 'workyear'", TextView.class);
        target.workstatus = Utils.findRequiredViewAsType(source, R.id.workstatus, "field 'workstatus'", TextView.class);
    }

    /**
     * Nulls the activity's view fields first, then strips the five stored views of their
     * listeners, so neither the activity nor its views keep references through this binding.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
        ProductToTopAcitivty target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else so any later call is rejected by the check above.
        this.target = null;
        target.backBlack = null;
        target.titeCenterText = null;
        target.rightText = null;
        target.topay = null;
        target.packRecycler = null;
        target.headerFlag = null;
        target.agreePolicy = null;
        target.agreeContainer = null;
        target.noticeLogin = null;
        target.shareWhite = null;
        target.sameTitle = null;
        target.title1 = null;
        target.desc1 = null;
        target.area1 = null;
        target.time1 = null;
        target.title2 = null;
        target.desc2 = null;
        target.area2 = null;
        target.time2 = null;
        target.zhidingOne = null;
        target.zhidingTwo = null;
        target.jialiZhiding = null;
        target.back = null;
        target.totopiamge = null;
        target.name = null;
        target.user_iden_name = null;
        target.user_iden = null;
        target.age_and = null;
        target.workyear = null;
        target.workstatus = null;
        // The anonymous listener holds the activity as target, so without this the view would
        // still call into the activity after unbinding.
        this.view7f0900f5.setOnClickListener(null);
        this.view7f0900f5 = null;
        this.view7f090bec.setOnClickListener(null);
        this.view7f090bec = null;
        this.view7f0900a1.setOnClickListener(null);
        this.view7f0900a1 = null;
        this.view7f0907b5.setOnClickListener(null);
        this.view7f0907b5 = null;
        this.view7f090a2f.setOnClickListener(null);
        this.view7f090a2f = null;
    }
}
