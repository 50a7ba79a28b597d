// Stand-in for the one-key phone-number login SDK (com.mobile.auth.gatewayauth.AuthUIControlClickListener), which
// no registry serves: told of a tap on a built-in control of the authorisation page (code names the control,
// jsonObj carries details such as {"isChecked":true}).
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonObj);
}
