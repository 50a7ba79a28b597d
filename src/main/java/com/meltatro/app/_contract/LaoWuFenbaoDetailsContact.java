/*
 * Contract for a details screen. The presenter loads a record by an int id and a string type,
 * loads a similar list by category and id, and toggles a collection state. The view receives each
 * result through a setter, the collection state as a string, and four argument-free callbacks for
 * redirects and error notices.
 */
package com.meltatro.app._contract;

import com.meltatro.app.entity.DetailsBannerBean;
import com.meltatro.app.entity.LaowuSubList;
import com.meltatro.app.entity.LaowuSubListDetails;

import java.util.ArrayList;

public class LaoWuFenbaoDetailsContact {
    public interface ViewInfo extends BaseView {
        void setDetailsbean(LaowuSubListDetails.DataBean dataBean);

        void setBanner(DetailsBannerBean.DataBean dataBean);

        void setSimilar(ArrayList<LaowuSubList.DataBean.ListBean> listBeans);

        void gotoIdentForUser();

        void logingVailed();

        void showNetNoticeDetails();

        void showServerNoticeDetaisl();

        void setCollection(String value);
    }

    public interface PresentInfo {
        void getLaowuDetailsData(int jobId, String typeId);

        void getSimilarList(String categoryId, String id);

        void startCollOrNNot(String typeId, String infoId);
    }
}
