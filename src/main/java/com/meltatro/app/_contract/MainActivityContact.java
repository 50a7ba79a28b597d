/*
 * Contract for unread counters on the main screen. The presenter requests two kinds of counts, and
 * the view takes all of them as strings rather than numbers.
 */
package com.meltatro.app._contract;

public class MainActivityContact {
    public interface ViewInfo extends BaseView {
        void setUnReadMessage(String count);

        void setUreadTabMessage(String count);

        void setHideEmployMsg(String systemMessageCount, String businessMessageCount);
    }

    public interface PresentInfo {
        void getUnreadMessageCount();

        void getEmployUnReadMsg();
    }
}
