/*
 * View-only contract that fills a details screen from plain strings, either as an employment entry
 * or as a product description. The presenter side is empty.
 */
package com.meltatro.app._contract;

public class ToTopDetailsContact {

    public interface PresentInfo {

    }


    public interface ViewInfo extends BaseView {

        void setEmployDetails(String title, String nickName, String time, String address, String phone, String worktime);

        void setCurrentProductDesc(String title, String desc, String nickName, String time);

    }

}
