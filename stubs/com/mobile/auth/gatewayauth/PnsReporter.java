// Stand-in for the one-key phone-number login SDK's logger (com.mobile.auth.gatewayauth), which no registry serves:
// switches the SDK's log output.
package com.mobile.auth.gatewayauth;

public class PnsReporter {

    private boolean loggerEnable;

    public void setLoggerEnable(boolean enable) {
        loggerEnable = enable;
    }

    public boolean isLoggerEnable() {
        return loggerEnable;
    }
}
