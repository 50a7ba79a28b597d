/*
 * Formats province, city and district names into short display strings. Each variant makes four
 * choices: whether to drop a name that repeats the one before it, whether to cut names to two
 * characters, which separator to use, and whether to strip the 省 and 市 suffixes. The single-string
 * variants split on a space and feed the parts into two-name formatting.
 */
package com.meltatro.app.utils;

import android.text.TextUtils;

public class UtilsText {
    /*
        provinceName: 河北省
        cityName: 邯郸市
     */
    public static String getAddress(String provinceName, String cityName) {
        PrintUtilsJava.pringtLog("getAddress-->" + provinceName + " " + cityName);

        // A province equal to its city, such as 长春市 and 长春市, is dropped so the name appears once;
        // TextUtils.equals also treats two nulls as equal.
        if (TextUtils.equals(provinceName, cityName)) {
            provinceName = "";
        }

        String address = "";

        if (!TigerUtils.isEmpty(provinceName)) {
            // Names of three or more characters are cut to their first two, so 河北省 gives 河北 and
            // 邯郸市 gives 邯郸, yielding 河北-邯郸; shorter names are kept whole.
            if (provinceName.length() >= 3) {
                address += provinceName.substring(0, 2);
            } else {
                address += provinceName;
            }
            address += "-";
        }

        if (!TigerUtils.isEmpty(cityName)) {
            if (cityName.length() >= 3) {
                address += cityName.substring(0, 2);
            } else {
                address += cityName;
            }
        } else {
            // 删除“-”
            address = address.replace("-", "");
        }

        return address.replace("省","").replace("市","");
    }

    /*
        taizhou 台州市
     */
    public static String getAddress(String addressStr) {
        if (TigerUtils.isEmpty(addressStr)) return "";

        PrintUtilsJava.pringtLog("getAddress--->");

        // Input without a space is returned as given. String.split drops trailing empty strings,
        // so "河北省 " yields one element and is formatted as a province with no city.
        if (addressStr.contains(" ")) {
            String[] array = addressStr.split(" ");
            if (array.length == 1) {
                return UtilsText.getAddress(array[0], "");
            } else if (array.length >= 2) {
                addressStr = UtilsText.getAddress(array[0], array[1]);
            }
        }
        return addressStr;
    }

    /*
        taizhou 台州市  间距
     */
    public static String getAddressPC(String addressStr) {
        PrintUtilsJava.pringtLog("getAddress--->");

        if (TigerUtils.isEmpty(addressStr)) return "";

        if (addressStr.contains(" ")) {
            String[] array = addressStr.split(" ");
            if (array.length == 1) {
                return UtilsText.getAddress(array[0], "");
            } else if (array.length >= 2) {
                // Unlike getAddress, names are not truncated here; equal halves collapse to one
                // name with its suffixes stripped.
                if (TextUtils.equals(array[0], array[1])) {
                    return array[0].replace("省","").replace("市","");
                }
                addressStr = (array[0] + "-" + array[1]).replace("省","").replace("市","");
            }
        }
        return addressStr;
    }


    /*
        9、完全地址省略显示
        广西-广西  --->>>   广西
        湖南-长沙市  --->>>   湖南长沙
     */
    public static String getAddressNotSubString(String provinceName, String cityName) {
        PrintUtilsJava.pringtLog("getAddress-->" + provinceName + " " + cityName);

        // Equal non-empty names collapse to one; otherwise the names are joined with no separator,
        // so 湖南 and 长沙市 give 湖南长沙.
        if (TextUtils.equals(provinceName, cityName) && !TextUtils.isEmpty(provinceName)) {
            return (provinceName + "").replace("省","").replace("市","");
        }

        String address = "";

        if (!TigerUtils.isEmpty(provinceName)) {
            address += provinceName;
        }

        if (!TigerUtils.isEmpty(cityName)) {
            address += cityName;
        }
        return address.replace("省","").replace("市","");
    }

    /*
        10、完全地址间距显示
        河北省-邯郸市  --->>>   河北-邯郸
        长春市-长春市  --->>>   长春
     */
    public static String getAddressNotSubStringContact(String provinceName, String cityName) {

        return getAddressNotSubStringContact(provinceName, cityName, true);
    }

    public static String getAddressNotSubStringContact(String provinceName, String cityName, boolean isRemoveName) {
        PrintUtilsJava.pringtLog("getAddress-->" + provinceName + " " + cityName);

        String address = "";

        if (!TigerUtils.isEmpty(provinceName)) {
            address += provinceName;
        }

        if (TigerUtils.isEmpty(provinceName)) {
            provinceName = "";
        }

        if (!TigerUtils.isEmpty(cityName)) {
            // With no province, the city stands alone without a dash; when both are present, the
            // city is appended only if it differs from the province.
            if (TextUtils.isEmpty(address)) {
                address += cityName;
            } else {
                if (!TextUtils.equals(provinceName, cityName)) {
                    address += "-" + cityName;
                }
            }
        }
        if (isRemoveName) {
            address = (address + "").replace("省", "").replace("市", "");
        }
        // An empty result becomes a single dash, so the caller always gets visible text.
        if (TextUtils.isEmpty(address)) {
            address += "-";
        }
        return address;
    }

    /*
    12、求职者信息地址，超过10个字符时省略显示
     */
    public static String getAddress_SuoLue(String provinceName, String cityName) {

        String address = getAddressNotSubStringContact(provinceName, cityName);
        String userCity = address;
        // Results longer than ten characters keep their first nine plus an ellipsis, so an
        // eleven-character address comes back as twelve characters.
        if (userCity.length() > 10) {
            userCity = userCity.substring(0, 9) + "...";
        }

        return userCity;
    }

    public static String getAddress_Str(String provinceName, String cityName, String countryName, String fgNumben) {

        if (TextUtils.isEmpty(fgNumben)) {
            fgNumben = "";
        }
        String address = "";

        if (!TextUtils.isEmpty(provinceName)) {
            address += provinceName;
        }
        if (!TextUtils.isEmpty(cityName)) {
            if (!TextUtils.equals(provinceName, cityName)) {
                address += fgNumben + cityName;
            }
        }
        if (!TextUtils.isEmpty(countryName)) {
            // The district is compared with the whole address built so far, not just the city, so
            // it is skipped only when it equals that full string, as with 北京市 given for all three
            // names; suffixes are kept here.
            if (!TextUtils.equals(address, countryName)) {
                address += fgNumben + countryName;
            }
        }

        return address;
    }

    public static String getAddressText(String provinceName, String cityName) {
        PrintUtilsJava.pringtLog("getAddress-->" + provinceName + " " + cityName);

        // Builds province-city like getAddressNotSubStringContact, but always strips suffixes and
        // returns an empty string rather than a dash when both names are empty.
        if (TextUtils.equals(provinceName, cityName) && !TextUtils.isEmpty(provinceName)) {
            return (provinceName + "").replace("省","").replace("市","");
        }

        String address = "";

        if (!TigerUtils.isEmpty(provinceName)) {
            address += provinceName;
        }

        if (!TigerUtils.isEmpty(cityName)) {
            if (TigerUtils.isEmpty(address)) {
                address += cityName;
            } else {
                address += "-" + cityName;
            }
        }
        return (address + "").replace("省","").replace("市","");
    }
}
