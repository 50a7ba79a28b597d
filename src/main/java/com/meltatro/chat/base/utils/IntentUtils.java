package com.meltatro.chat.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import com.meltatro.app.manger.AppConfig;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.AtyManager;
import com.meltatro.app.ui.recruit_nonstop.aty.RecruitTypeAty;
import com.meltatro.app.ui.user.company.CompanyInfoDetailsActiivty;
import com.meltatro.app.utils.ConstructUtils;
import com.meltatro.chat.construct.ConstructMainActivity;
import com.meltatro.chat.construct.aty.CompanyPagesAty;
import com.meltatro.chat.construct.aty.SettledEnterpriseAty;
import com.meltatro.chat.hx.aty.OpenShopActivity;
import com.meltatro.chat.hx.aty.YJDLAty;

import java.io.Serializable;

/**
 * Fluent builder around one Intent bound to an activity. Each getInstance call replaces the shared
 * static instance with a fresh, empty Intent.
 */
public class IntentUtils {
    Activity activity;
    Intent intent;
    private static IntentUtils instance;

    /**
     * Instantiates a new Intent util.
     *
     * @param activity the activity
     */
    private IntentUtils(Activity activity) {
        this.activity = activity;
        intent = new Intent();
    }

    /**
     * Get instance intent util.
     *
     * @param activity the activity
     * @return the intent util
     */
    public static IntentUtils getInstance(Activity activity) {
        // Any builder obtained earlier stops being the one its setters return, so finish a chain
        // before calling getInstance again.
        instance = new IntentUtils(activity);
        return instance;
    }

    /**
     * Get instance intent util.
     *
     * @param activity the activity
     * @return the intent util
     */
    public static IntentUtils getInstance(Context activity) {
        // The context must be an Activity, or the cast throws ClassCastException.
        instance = new IntentUtils((Activity) activity);
        return instance;
    }

    /**
     * Set class intent util.
     *
     * @param clazz the clazz
     * @return the intent util
     */
    public IntentUtils setClass(Class clazz) {
        // The setters return the static instance, which is this object only while no later
        // getInstance call has replaced it.
        intent.setClass(activity, clazz);
        return instance;
    }

    /**
     * Set bundle intent util.
     *
     * @param bundle the bundle
     * @return the intent util
     */
    public IntentUtils setBundle(Bundle bundle) {
        intent.putExtras(bundle);
        return instance;
    }

    /**
     * Set object intent util.
     *
     * @param key     the key
     * @param object the object
     * @return the intent util
     */
    public IntentUtils setObject(String key, Serializable object) {
        intent.putExtra(key, object);
        return instance;
    }

    /**
     * Set object intent util.
     *
     * @param key     the key
     * @param object the object
     * @return the intent util
     */
    public IntentUtils setObject(String key, Parcelable object) {
        intent.putExtra(key, object);
        return instance;
    }

    public IntentUtils setStringStrs(String key, String[] object) {
        intent.putExtra(key, object);
        return instance;
    }

    /**
     * Set object intent util.
     *
     * @param key     the key
     * @param integer the integer
     * @return the intent util
     */
    public IntentUtils setIntage(String key, int integer) {
        intent.putExtra(key, integer);
        return instance;
    }

    /**
     * Set string intent util.
     *
     * @param key   the key
     * @param value the value
     * @return the intent util
     */
    public IntentUtils setString(String key, String value) {
        intent.putExtra(key, value);
        return instance;
    }


    /**
     * Start activity.
     */
    public void startActivity() {
        activity.startActivity(intent);

    }

    /**
     * Start activity for result.
     *
     * @param code the code
     */
    public void startActivityForResult(int code) {
        // code comes back as requestCode in the caller's onActivityResult.
        activity.startActivityForResult(intent, code);
    }


    /**
     * Sets result.
     */
    public void setResult() {
        // Only records RESULT_OK with the built intent as data. The caller receives it only after
        // this activity finishes.
        activity.setResult(Activity.RESULT_OK, intent);
    }


    /**
     * Sets result.
     *
     * @param code the code
     */
    public void setResult(int code) {
        activity.setResult(code, intent);
    }

    /**
     * Finish.
     *
     * @param code the code
     */
    public void finish(int code) {
        activity.finish();
    }

    /**
     * Sets login aty.
     *
     * @return the login aty
     */
    public IntentUtils setLoginAty() {
        // Both login setters open YJDLAty with a "theme" extra of 0. setLoginAty1 also adds a
        // "LoginActivity" extra of "0".
        intent.setClass(activity, YJDLAty.class);

        intent.putExtra("theme", 0);
        return instance;
    }


    /**
     * Sets login aty 1.
     *
     * @return the login aty 1
     */
    public IntentUtils setLoginAty1() {
        intent.setClass(activity, YJDLAty.class);

        intent.putExtra("theme", 0);
        intent.putExtra("LoginActivity", "0");
        return instance;
    }

    /**
     * Starts the main screen immediately and returns the intent it already sent.
     */
    public static Intent gotoMain(final Context context){
        Intent intent_login = new Intent(context, ConstructMainActivity.class);
        context.startActivity(intent_login);
        return  intent_login;
    }

    public static void gotoMainFlag(final Context context){
        String workerIdentity = AppManager.getInstance().getUserInfo().workerIdentity;
        boolean iscjr = TextUtils.equals(workerIdentity, AppConfig.SUPPLY_TYPE);
    }

    /**
     * Start settled aty.
     */
    public void startSettledAty() {
        AppManager.getInstance().getUserInfo();
        // Shop members go to the company page and everyone else goes to the settlement screen.
        // Extras already set on the builder's intent are carried to either one.
        if (ConstructUtils.checkJoinShop()) {
            intent.setClass(activity, CompanyPagesAty.class);
            activity.startActivity(intent);
        } else {
            intent.setClass(activity, SettledEnterpriseAty.class);
            activity.startActivity(intent);
        }
    }

    /**
     * Start company identify aty.
     */
    public void startCompanyIdentifyAty() {
        // Each branch builds a fresh Intent, so extras set on the builder are not passed on.
        if (ConstructUtils.checkJoinSupppy()) {
            Intent intent = new Intent(activity, CompanyInfoDetailsActiivty.class);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, OpenShopActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * Start recruit aty.
     */
    public void startRecruitAty() {
        startRecruitAty(null);
    }

    /**
     * Start recruit aty.
     *
     * @param bundle
     */
    public void startRecruitAty(Bundle bundle) {
        intent.setClass(activity, RecruitTypeAty.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }


    public static String getMainName(){
        // Returns the fully qualified main class name when AtyManager reports that activity.
        // Otherwise it returns an empty string.
        boolean tabMine = AtyManager.getInstance().isActivity(new ConstructMainActivity());
        if (tabMine){
            return  "com.meltatro.chat.construct.ConstructMainActivity";
        }
        return  "";
    }
}
