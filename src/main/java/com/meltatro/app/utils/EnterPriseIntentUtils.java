/*
 * Starts enterprise-related activities with Intents built on the given Context, passing ids and
 * filters as extras. Most entry points call CheckRightUtils.checkLogin first and start nothing
 * when it returns false; jumpToEnterPriseDetailsSelf and matchEnterPriseAty skip that check. The
 * extra keys written here (_id, firstId, childIds, type, id, cityName, companyId, busstype) are
 * the contract with the target activities, which read values by the same keys.
 */
package com.meltatro.app.utils;

import android.content.Context;
import android.content.Intent;

import com.meltatro.app.manger.AppManager;
import com.meltatro.app.ui.factrory.FactoryDetailsInfotionActivityNew;
import com.meltatro.chat.construct.aty.EnterPriseListAty;
import com.meltatro.chat.construct.aty.MatchFactoryActivity;
import com.meltatro.chat.construct.aty.ZhaoBiaoSearchActivity;

public class EnterPriseIntentUtils {
    public static void jumpToEnterPriseDetailsSelf(Context context,String id){
        Intent intent = new Intent(context, FactoryDetailsInfotionActivityNew.class);
        intent.putExtra("_id", id);
        context.startActivity(intent);
    }

    /**
     * Same target and _id extra as jumpToEnterPriseDetailsSelf, but gated on login, and it logs
     * the current user's workerIdentity before starting.
     */
    public static void jumpToEnterprisedDetails(Context context,String id) {
        if(CheckRightUtils.checkLogin(context)){
            PrintUtilsJava.pringtLog("workerIdentity-->"+AppManager.getInstance().getUserInfo().workerIdentity);
            Intent intent = new Intent(context, FactoryDetailsInfotionActivityNew.class);
            intent.putExtra("_id", id);
            context.startActivity(intent);
        }
    }

    /**
     * Despite the shared name, this overload without an id opens the list screen, not a details
     * screen.
     */
    public static void jumpToEnterprisedDetails(Context context) {
        if(CheckRightUtils.checkLogin(context)){
            Intent intent = new Intent(context, EnterPriseListAty.class);
            context.startActivity(intent);
        }

    }

    /**
     * Opens the same list screen but narrowed by firstId and childIds, both passed through as
     * plain strings.
     */
    public static void jumpToEnterprisedDetailsWithId(Context context,String firstId,String childIds) {
        if(CheckRightUtils.checkLogin(context)){
            Intent intent = new Intent(context, EnterPriseListAty.class);
            intent.putExtra("firstId",firstId);
            intent.putExtra("childIds",childIds);
            context.startActivity(intent);
        }

    }

    /**
     * Not gated on login; note that busType is stored under the key busstype, so readers must use
     * that spelling.
     */
    public static void matchEnterPriseAty(int type, String id, Context context, String cityName,String companyId,String busType) {
        Intent intent = new Intent(context, MatchFactoryActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        intent.putExtra("cityName", cityName);
        intent.putExtra("companyId",companyId);
        intent.putExtra("busstype",busType);
        context.startActivity(intent);

    }

    public static void jumpSearchEnterPrise(Context context){
        if(CheckRightUtils.checkLogin(context)){
            Intent intent = new Intent(context, ZhaoBiaoSearchActivity.class);
            intent.putExtra("type", 6);
            context.startActivity(intent);
        }

    }
}
