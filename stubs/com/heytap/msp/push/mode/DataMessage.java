// Stand-in for the Heytap (OPPO) push SDK (com.heytap.msp.push.mode.DataMessage), which no registry serves: a data
// message from OPPO push. No OPPO push service runs in this build, so none is ever delivered.
package com.heytap.msp.push.mode;

public class DataMessage {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
