/*
 * Shared static helpers that read the logged-in user from `AppManager`. They turn empty or literal
 * "null" server strings into display defaults, trim and compare date strings, and build the signed
 * `Start` value. The single-flag checks on the user (company status, service package, company
 * role, personal status) feed `checkUserCallPermisson`. That method either lets a call through,
 * reports a point check, or shows a certification dialog through `TigerDialogUtils` and then
 * reports the result to a `DialogCallPhoneListener`. The remaining helpers cap counters, open an
 * image viewer and detect a configured HTTP proxy.
 */
package com.meltatro.app.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Proxy;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.meltatro.app.entity.AttachPictureBean;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.interf.DialogCallPhoneListener;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.ui.user.UserIdentificationActivity;
import com.meltatro.app.view.PhotoPageView;
import com.meltatro.chat.base.utils.IntentUtils;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TigerUtils {

    /**
     * Treats both an empty value and the literal text "null" as missing, and shows "-" in their
     * place.
     */
    public static String getFratoryText(String text) {
        String showText = "";
        if (!TextUtils.isEmpty(text) && !TextUtils.equals(text, "null")) {
            showText = text;
        } else {
            showText = "-";
        }
        return showText;
    }

    /**
     * Index of this very object in the list, compared by identity rather than equals, or -1.
     */
    public static int indexOfInstance(List<?> list, Object item) {
        // Uses `==`, so an equal but distinct object does not match; a null item matches the first
        // null element.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == item) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Same missing-value rule as above, but the fallback is an empty string.
     */
    public static String getStingText(String text) {
        String showText = "";
        if (!TextUtils.isEmpty(text) && !TextUtils.equals(text, "null")) {
            showText = text;
        } else {
            showText = "";
        }
        return showText;
    }

    /**
     * Keeps at most the first 16 characters, which cuts a "yyyy-MM-dd HH:mm:ss" value down to
     * minutes; empty or "null" input gives "".
     */
    public static String getTextDate_Hm(String text) {
        String strText = "";
        if (!TextUtils.isEmpty(text) && !TextUtils.equals(text, "null")) {
            text = getStingText(text);
            int length = text.length();
            if (length > 16) {
                text = text.substring(0, 16);
                strText = text;
            } else {
                strText = text;
            }
        }
        return strText;
    }

    /**
     * Keeps at most the first 10 characters, which is the date part of such a timestamp; empty or
     * "null" input gives "-" instead of "".
     */
    public static String getTextDate_8(String text) {
        String strText = "";
        text = getStingText(text);
        if (TextUtils.isEmpty(text)) {
            strText = "-";
        } else {
            int length = text.length();
            if (length > 10) {
                text = text.substring(0, 10);
                strText = text;
            } else {
                strText = text;
            }
        }
        return strText;
    }

    /**
     * Missing values display as "0", for numeric fields.
     */
    public static String getStingText0(String text) {
        String showText = "";
        if (!TextUtils.isEmpty(text) && !TextUtils.equals(text, "null")) {
            showText = text;
        } else {
            showText = "0";
        }
        return showText;
    }

    public static String getStingText_(String text) {
        String showText = "";
        if (!TextUtils.isEmpty(text) && !TextUtils.equals(text, "null")) {
            showText = text;
        } else {
            showText = "-";
        }
        return showText;
    }

    /**
     * With a non-empty `contactStr` the first branch applies, so the result is the text before the
     * first space followed by `lastHuan`; for example, "A B" with ")" gives "A)". Empty input
     * gives "".
     */
    public static String getContactString(String biao, String contactStr, String lastHuan) {
        String showText = "";
        if (!TextUtils.isEmpty(contactStr)) {
            String yearMotheData = getYearMotheData(contactStr);
            if (TextUtils.isEmpty("")) {
                showText = yearMotheData + lastHuan;
            } else {
                showText = " | " + yearMotheData + lastHuan;
            }
        } else {
            showText = "";
        }
        return showText;
    }


    /**
     * Unlike `TextUtils.isEmpty`, this also treats the server's literal "null" as empty.
     */
    public static boolean isEmpty(String text) {
        if (TextUtils.isEmpty(text) || TextUtils.equals(text, "null")) {
            return true;
        }
        return false;
    }

    /**
     * Adds "0" to the empty and "null" cases, for counts where zero means nothing to show.
     */
    public static boolean isZeroText(String text) {
        if (TextUtils.isEmpty(text) || TextUtils.equals(text, "null") || TextUtils.equals(text, "0")) {
            return true;
        }
        return false;
    }

    public static String getYearMotheData(String contactStr) {
        // 取空格前的日期部分
        if (!TextUtils.isEmpty(contactStr) && !TextUtils.equals(contactStr, "null")) {
            String[] split;
            try {
                // Text without a space comes back whole, because `split` returns a single element;
                // empty or "null" input returns "".
                split = contactStr.split(" ");
                contactStr = split[0];
            } catch (Exception e) {
                e.printStackTrace();
            }
            return contactStr;
        }
        return "";
    }


    /**
     * 转码
     */
    public static String getStart(String id, String token_) {
        /**
         * 将 盐 + 父id(无父id时用id) + token 的md5校验 + base64编码为Start
         */
        String token = "";
        UserInfo userInfo = AppManager.getInstance().getUserInfo();
        // An empty `appParentId` or "0" means there is no parent account, so the caller's own `id`
        // is signed instead.
        if (TextUtils.isEmpty(userInfo.appParentId) || TextUtils.equals(userInfo.appParentId, "0")) {
            token = id;
        } else {
            token = userInfo.appParentId;
        }
        // The salt, the chosen id and `token_` are joined in this order, hashed with MD5, and the
        // hash string's UTF-8 bytes are Base64-encoded; changing any part changes the result.
        String start_temp = "SALT_PLACEHOLDER" + token + token_;
        String start_temp_md5 = Md5Util.getMD5Str(start_temp);
        String start = Base64utils.encode(start_temp_md5.getBytes(StandardCharsets.UTF_8));
        return start;
    }

    /**
     * 获取若干个月之前的日期
     */
    public static String getRangMothes(int mothes) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar rightNow = Calendar.getInstance();
        int month = rightNow.get(Calendar.MONTH);
        month = month - mothes;
        // `Calendar` is lenient, so a negative month rolls into the previous year: month index 1
        // minus 3 becomes index 10 of the year before. A day-of-month past the end of the target
        // month rolls forward into the next month.
        rightNow.set(Calendar.MONTH, month);
        Date time = rightNow.getTime();
        return sdf.format(time);
    }

    /**
     * 获取若干天之前的日期
     */
    public static String getRangDays(long days) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        long nowDays = System.currentTimeMillis();
        long hourMillis = 60 * 60 * 1000L;
        // For example, days = 7 gives 7 × 24 × 3,600,000 = 604,800,000 ms before now, formatted as
        // "yyyy-MM-dd" in the device time zone.
        long rangeMillis = days * 24L * hourMillis;
        long currentTimeMillis = System.currentTimeMillis();
        long endDays = currentTimeMillis - rangeMillis;
        String nowDays_string = sdf.format(nowDays);
        String oldDays_string = sdf.format(endDays);
        PrintUtilsJava.pringtLog("getRangDays  --" + oldDays_string + "  " + days + "  " + endDays + "  " + rangeMillis);
        return oldDays_string;
    }

    public static void saveCache(String key, String data) {
        // Thin wrappers over the `CacheResourceUtisl` singleton, keyed by the caller's string.
        CacheResourceUtisl.getInstance().saveCacheOneWeek(key, data);
    }

    public static String getCache(String key) {
        return CacheResourceUtisl.getInstance().getLocalData(key);
    }

    /**
     * 判断可拨打电话权限
     * 企业认证 status=3
     */
    public static boolean checkCompanyRight() {
        // Company certification holds only when `status` is exactly "3"; null or any other value
        // gives false.
        boolean companyRight = true;
        UserInfo userInfo = AppManager.getInstance().getUserInfo();
        if (!TextUtils.equals(userInfo.status, "3")) {
            companyRight = false;
        } else {
            companyRight = true;
        }
        return companyRight;
    }

    /**
     * 判断可拨打电话权限
     * 是否企业角色(workerIdentity 不是0或1)
     */
    public static boolean isCompanyRole() {
        // Only "0" and "1" count as ordinary users; null or any other identity value is treated as
        // a company role.
        boolean isCompanyRole = true;
        UserInfo userInfo = AppManager.getInstance().getUserInfo();
        PrintUtilsJava.pringtLog("checkisCompanyRole-->" + userInfo.workerIdentity);
        if (TextUtils.equals(userInfo.workerIdentity, "0") || TextUtils.equals(userInfo.workerIdentity, "1")) {//普通用户
            isCompanyRole = false;
        } else {
            isCompanyRole = true;
        }
        return isCompanyRole;
    }

    /**
     * 判断可拨打电话权限
     * isOpenPackage=1 开启才行
     * 是否需要服务套餐 1
     */
    public static boolean checkUserPackage() {//用户服务套餐
        // True only when `isOpenPackage` is "1".
        boolean checkUserPackage = false;
        UserInfo userInfo = AppManager.getInstance().getUserInfo();
        String isOpenPackage = userInfo.isOpenPackage;
        PrintUtilsJava.pringtLog("checkUserPackage-->" + isOpenPackage);
        if (TextUtils.equals(isOpenPackage, "1")) {
            checkUserPackage = true;
        } else {
            checkUserPackage = false;
        }
        return checkUserPackage;
    }

    /**
     * 判断可拨打电话权限
     * 个人认证 userStatus=3
     */
    public static boolean checkUserRight() {//用户认证  userStatus =3
        // Personal certification holds only when `userStatus` is "3".
        boolean checkUserRight = false;
        UserInfo userInfo = AppManager.getInstance().getUserInfo();
        String isLegalPerson = userInfo.userStatus;
        PrintUtilsJava.pringtLog("checkUserRight-->" + isLegalPerson);
        if (TextUtils.equals(isLegalPerson, "3")) {
            checkUserRight = true;
        } else {
            checkUserRight = false;
        }
        return checkUserRight;
    }


    /**
     * 判断拨打电话的权限
     * 依次判断企业认证、服务套餐、个人认证
     */
    public static void checkUserCallPermisson(Context context, DialogCallPhoneListener listener) {
        // The outer split asks whether company status "3" or an open package allows a direct
        // decision; if neither does, the else branch at the bottom handles users with neither.
        if (checkCompanyRight() || checkUserPackage()) {//有企业 或 你有服务套餐,可以判断
            PrintUtilsJava.pringtLog("iden:-com -" + checkCompanyRight());
            // Company certification alone is enough to call.
            if (checkCompanyRight()) {//企业认证成功
                if (listener != null) {
                    listener.callPhone();
                }
            } else {//判断是否有套餐服务
                PrintUtilsJava.pringtLog("iden:-pak" + checkUserPackage());
                PrintUtilsJava.pringtLog("iden:-pak role  -" + isCompanyRole());
                // Reached only when the package is open but company status is not "3", so a
                // company-role user here gets the company certification prompt, and a cancel is
                // reported through `onIdentifyCancle`.
                if (isCompanyRole()) {//企业可进入用户,提供了服务套餐
                    if (checkCompanyRight()) {
                        if (listener != null) {
                            listener.callPhone();
                        }
                    } else {
                        TigerDialogUtils.gotoIdentityForUserCompany(context, new DialogOnClickListener() {
                            @Override
                            public void onCancel() {
                                if (listener != null) {
                                    listener.onIdentifyCancle();
                                }
                            }

                            // Confirm does nothing here, so the listener hears nothing after the
                            // company prompt unless the user cancels.
                            @Override
                            public void onConfirm() {
                            }
                        });
                    }
                } else {//个人可进入用户
                    //判断个人认证
                    if (checkUserRight()) {
                        if (listener != null) {
                            listener.callPhone();
                        }
                    } else {
                        // A user with an open package but no personal certification is asked to
                        // certify; confirming opens `UserIdentificationActivity`, and cancelling
                        // reports `onIdentifyCancle`.
                        TigerDialogUtils.showPersonCertification(context, new DialogOnClickListener() {
                            @Override
                            public void onCancel() {
                                PrintUtilsJava.pringtLog("showPersonCertification-->onCancel");
                                if (listener != null) {
                                    listener.onIdentifyCancle();
                                }
                            }

                            @Override
                            public void onConfirm() {
                                Intent intent = new Intent(context, UserIdentificationActivity.class);
                                context.startActivity(intent);
                            }
                        });
                    }
                }
            }
        } else {
            // Neither company status nor package: company roles get the company prompt, and
            // ordinary users go on to the personal check.
            PrintUtilsJava.pringtLog("iden:-no-com_no_pak -");
            //企业没认证 套餐没开启
            //1判断是个人还是企业用户
            if (isCompanyRole()) {//企业用户  提示转为个人
                PrintUtilsJava.pringtLog("iden:-no-com_no_pak 02 -" + isCompanyRole());
                TigerDialogUtils.gotoIdentityForUserCompany(context, new DialogOnClickListener() {
                    @Override
                    public void onCancel() {
                        if (listener != null) {
                            listener.onIdentifyCancle();
                        }

                    }

                    @Override
                    public void onConfirm() {
                    }
                });
            } else {
                PrintUtilsJava.pringtLog("iden:-no-com_no_pak 03 -" + isCompanyRole());
                //判断个人认证
                if (checkUserRight()) {
                    if (listener != null) {
                        // A certified ordinary user without a package gets `checkPoint` instead of
                        // `callPhone`, so the listener decides what happens next.
                        listener.checkPoint();
                    }
                } else {
                    PrintUtilsJava.pringtLog("认证信息:-个人-没有认证");
                    TigerDialogUtils.showPersonCertification(context, new DialogOnClickListener() {
                        @Override
                        public void onCancel() {
                            PrintUtilsJava.pringtLog("showPersonCertification-->onCancel");
                            if (listener != null) {
                                listener.onIdentifyCancle();
                            }

                        }

                        @Override
                        public void onConfirm() {
                            Intent intent = new Intent(context, UserIdentificationActivity.class);
                            context.startActivity(intent);
                        }
                    });
                }
            }
        }
    }

    /**
     * Maps "0", "2", "3" and "5" to status labels; null or any other code falls back to the "0"
     * label.
     */
    public static String getMachineDemandText(String machineStatus) {
        String statusName = "";
        if (TextUtils.equals(machineStatus, "0")) {
            statusName = "正在求租";
        } else if (TextUtils.equals(machineStatus, "2")) {
            statusName = "正在出售";
        } else if (TextUtils.equals(machineStatus, "3")) {
            statusName = "正在求购";
        } else if (TextUtils.equals(machineStatus, "5")) {
            statusName = "已截止";
        } else {
            statusName = "正在求租";
        }
        return statusName;
    }

    /**
     * Uses the same mapping and fallback as the method above.
     */
    public static String getzhaogongData(String zhaogong_status) {
        String statusName = "";
        if (TextUtils.equals(zhaogong_status, "0")) {
            statusName = "正在求租";
        } else if (TextUtils.equals(zhaogong_status, "2")) {
            statusName = "正在出售";
        } else if (TextUtils.equals(zhaogong_status, "3")) {
            statusName = "正在求购";
        } else if (TextUtils.equals(zhaogong_status, "5")) {
            statusName = "已截止";
        } else {
            statusName = "正在求租";
        }
        return statusName;

    }

    public static void showPhotoPageView(Context context, String imagePath, int index) {
        if (TextUtils.isEmpty(imagePath)) {
            return;
        }
        ArrayList<AttachPictureBean.ResultBean> list;
        list = new ArrayList<>();
        // A comma-separated value becomes one viewer entry per item; items not starting with
        // "http" get the fixed host prepended, as relative paths.
        if (imagePath.contains(",")) {
            String[] split = imagePath.split(",");
            for (String item : split) {
                AttachPictureBean.ResultBean resultBean = new AttachPictureBean.ResultBean();
                if (item.startsWith("http")) {
                    resultBean.vip_picture = item;
                } else {
                    resultBean.vip_picture = "https://www.host.example" + item;
                }
                list.add(resultBean);
            }
        } else {
            AttachPictureBean.ResultBean resultBean = new AttachPictureBean.ResultBean();
            if (imagePath.startsWith("http")) {
                resultBean.vip_picture = imagePath;
            } else {
                resultBean.vip_picture = "https://www.host.example" + imagePath;
            }
            list.add(resultBean);
        }
        // The split can yield no items: "," alone splits to an empty array, so this guard keeps
        // the viewer from opening with nothing to show.
        if (list.size() > 0) {
            new PhotoPageView.Builder(context, list, index)
                    .create().show();
        }

    }

    public static void gobackHomaPage(Context context) {
        IntentUtils.gotoMain(context);
    }

    public static boolean isImage(String urlString) {
        // Matches only all-lowercase or all-uppercase suffixes, so "a.Jpg" is false; there is no
        // check for a dot before the extension.
        return !TextUtils.isEmpty(urlString) && (urlString.endsWith("jpg") || urlString.endsWith("png") || urlString.endsWith("jpeg") || urlString.endsWith("JPG") || urlString.endsWith("PNG") || urlString.endsWith("JPEG"));
    }

    public static boolean isSaveUserInfomation(Context mContext) {
        final boolean IS_ICE_CREAM_SANDWICH;
        // Returns whether an HTTP proxy host and port are set. On API 14 and above it reads the
        // `http.proxyHost` and `http.proxyPort` system properties, with a missing port taken as
        // -1; older versions query `android.net.Proxy`.
        IS_ICE_CREAM_SANDWICH = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
        final String proxyHost;
        final int proxyPort;
        if (IS_ICE_CREAM_SANDWICH) {
            proxyHost = System.getProperty("http.proxyHost");
            final String portStr = System.getProperty("http.proxyPort");
            proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
        } else {
            proxyHost = Proxy.getHost(mContext);
            proxyPort = Proxy.getPort(mContext);
        }
        final boolean hasProxy = !TextUtils.isEmpty(proxyHost) && (proxyPort != -1);
        return hasProxy;
    }

    public static String getTotalNumber(String total) {
        // Values longer than three characters show as "999+", so "1000" becomes "999+" while "999"
        // is kept; empty input becomes "0".
        if (TextUtils.isEmpty(total)) {
            total = "0";
        }
        int length = total.length();
        if (length > 3) {
            total = "999+";
        }
        return total;
    }

    public static boolean isHasCompanyid() {
        UserInfo userInfo = AppManager.getInstance().getUserInfo();
        String companyId = userInfo.companyId;
        // A company id that is empty, "null" or "0" counts as none.
        if (!isEmpty(companyId) && !TextUtils.equals(companyId, "0")) {
            return true;
        }
        return false;
    }

    public static String getNumberText999(String number) {
        // Caps at four digits: "12345" becomes "9999+", and empty or "null" becomes "0".
        if (isEmpty(number)) {
            number = "0";
        }
        int length = number.length();
        if (length > 4) {
            number = "9999+";
        }
        return number;
    }

    public static boolean checkDateNow(String stringData) {
        boolean careInfomatonExpried = false;
        String dateBaby = stringData;//设置起始时间
        //实例化simpleDateFormat
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yy-MM-dd");
        long dateBaby_long = 0L;
        try {
            // 是按照这种格式来解析字符串为一个Date对象的
            Date parse = simpleDateFormat.parse(dateBaby);
            dateBaby_long = parse.getTime();
            long currentTimeMillis = System.currentTimeMillis();
            long l = 24 * 60 * 60 * 1000L;
            long temp = currentTimeMillis - l;
            // True when that midnight is no more than 24 hours before now, so today's date always
            // passes and yesterday's passes only until the same clock time today; unparsable input
            // also returns true.
            if (dateBaby_long >= temp) {
                careInfomatonExpried = true;
            } else {
                careInfomatonExpried = false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            careInfomatonExpried = true;
        }
        return careInfomatonExpried;
    }

    public static boolean checkDateNow_(String stringData) {
        boolean careInfomatonExpried = false;
        String dateBaby = stringData;//设置起始时间
        //实例化simpleDateFormat
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yy-MM-dd");
        long dateBaby_long = 0L;
        try {
            // 是按照这种格式来解析字符串为一个Date对象的
            Date parse = simpleDateFormat.parse(dateBaby);
            dateBaby_long = parse.getTime();
            long currentTimeMillis = System.currentTimeMillis();
            // Compares against now with no grace period, so only a future date gives true (today's
            // midnight has already passed); unparsable input returns true.
            if (dateBaby_long >= currentTimeMillis) {
                careInfomatonExpried = true;
            } else {
                careInfomatonExpried = false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            careInfomatonExpried = true;
        }
        return careInfomatonExpried;
    }

    public static boolean isToday(String datestring) {
        String dateBaby = datestring;//设置起始时间
        //实例化simpleDateFormat
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yy-MM-dd");
        boolean today = false;
        try {
            Date parse2 = simpleDateFormat.parse(dateBaby);
            long dateBaby_long = parse2.getTime();
            // `DateUtils.isToday` checks the parsed midnight against the current day; a parse
            // failure leaves the result false.
            today = DateUtils.isToday(dateBaby_long);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return today;
    }
}
