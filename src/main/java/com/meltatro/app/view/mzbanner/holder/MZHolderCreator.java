package com.meltatro.app.view.mzbanner.holder;

/**
 * Makes a new page holder for MZBannerViewComster; it is called once for each page the banner
 * builds.
 */
public interface MZHolderCreator<VH extends MZViewHolder> {

    VH createViewHolder();
}
