/*
 * Contract for a service page. The presenter fetches a banner and an int-typed project list. The
 * view receives the banner, the projects (through getMainServiceProjectList, which is a view-side
 * receiver despite its name) and a list of strings.
 */
package com.meltatro.app._contract;

import com.meltatro.app.entity.BannerListBeanBean;
import com.meltatro.app.entity.MainPageProjectBean;

import java.util.ArrayList;

public class ServicePageContact {
    public interface ViewInfo extends BaseView {
        void initBanner(ArrayList<BannerListBeanBean.DataBean.ListBean> datas);

        void resetBanner();

        void getMainServiceProjectList(ArrayList<MainPageProjectBean.DataBean.ListBean> projectList);

        void setJoincompany(ArrayList<String> list);
    }

    public interface PresentInfo {

        void getBanner();

        void getServiceProject(int type);
    }
}
