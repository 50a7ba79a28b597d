package com.meltatro.app.view.chinamapview.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The provinces of ChinaMapView and whether their names are written on the map.
 */
public class ChinaMapModel {

    private final List<ProvinceModel> provincesList = new ArrayList<>();
    private boolean showName;

    public List<ProvinceModel> getProvincesList() {
        return provincesList;
    }

    public boolean isShowName() {
        return showName;
    }

    public void setShowName(boolean showName) {
        this.showName = showName;
    }
}
