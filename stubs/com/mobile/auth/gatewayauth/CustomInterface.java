// Stand-in for the one-key phone-number login SDK (com.mobile.auth.gatewayauth.CustomInterface), which no registry
// serves: told of a tap on a custom view of the authorisation page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
