/*
 * Response whose data reuses the package list item type from VipPackageBean.
 */
package com.meltatro.app.entity;

public class MatchSetBean extends BaseResponse {

	public VipPackageBean.DataBean.ListBean data;
}
