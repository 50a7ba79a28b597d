/*
 * Contract for the home page data. The presenter fetches a location, recommended shops by sort
 * type and page, and banner plus project data in one call. The view receives each list through its
 * own setter and can be told to reset its banner or stop refreshing.
 */
package com.meltatro.app._contract;

import com.meltatro.app.entity.BannerListBeanBean;
import com.meltatro.app.entity.MainPageBannerBean;
import com.meltatro.app.entity.MainPageProjectBean;
import com.meltatro.app.entity.MainPageRecommendShopBean;

import java.util.ArrayList;

public class MainPageContract {
    public interface ViewInfo extends BaseView {
        void setBannerList(ArrayList<MainPageBannerBean.DataBean.ListBean> listBeans);

        void setRecommendShop(ArrayList<MainPageRecommendShopBean.DataBean.ListBean> listBeans, boolean isMore);

        void setLoaction(String currentAddress);

        void setProjectList(ArrayList<MainPageProjectBean.DataBean.ListBean> listBeans);

        void initBanner(ArrayList<BannerListBeanBean.DataBean.ListBean> listBeans);

        void resetBanner();

        void hideRefresh();
    }

    public interface PresentInfo {

        /**
         * Only a page number is passed, with no page size, so the implementation sets the size.
         */
        void getMainShopRecommend(int sortType, int page);

        void getLoation();

        void getMianPageBannerAndProject();
    }
}
