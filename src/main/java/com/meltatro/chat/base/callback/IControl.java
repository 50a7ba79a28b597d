/*
 * Base for view-control classes whose annotated fields ButterKnife binds. setActivity stores the
 * host as layout, binds this object against it and keeps the returned Unbinder. For the host types
 * that have a setUnBind method, the Unbinder is also handed to the host; the other branches only
 * keep it in the unbinder field.
 */
package com.meltatro.chat.base.callback;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.base.BaseFragment;

public abstract class IControl<T> {
    public Unbinder unbinder;
    protected  T layout;

    public abstract int getLayoutId();

    /**
     * Branches are tested in order and only the first match binds. A host that matches none leaves
     * unbinder unset.
     */
    public void setActivity(T obj) {
        layout = obj;
        if (obj instanceof BaseActivity) {
            BaseActivity base = (BaseActivity) layout;
            unbinder = ButterKnife.bind(this, base);
            base.setUnBind(unbinder);
        } else if (obj instanceof BaseCCAty) {
            BaseCCAty baseCC = (BaseCCAty) layout;
            unbinder = ButterKnife.bind(this, baseCC);
            baseCC.setUnBind(unbinder);
        } else if (obj instanceof BaseFragment) {
            BaseFragment base = (BaseFragment) layout;
            // Fragments are bound against getView(), so this must run after the fragment's view
            // has been created.
            unbinder = ButterKnife.bind(this, base.getView());
            base.setUnBind(unbinder);
        } else if (obj instanceof AppCompatActivity) {
            unbinder = ButterKnife.bind(this, (AppCompatActivity)layout);
        } else if (obj instanceof FragmentActivity) {
            unbinder = ButterKnife.bind(this, (FragmentActivity)layout);
        } else if (obj instanceof View) {
            unbinder = ButterKnife.bind(this, (View)layout);
        } else if (obj instanceof BFragment) {
            BFragment base = (BFragment) layout;
            unbinder = ButterKnife.bind(this, base.getView());
            base.setUnBind(unbinder);
        } else if (obj instanceof Fragment) {
            unbinder = ButterKnife.bind(this, ((Fragment) layout).getView());
        }
    }
}
