/*
 * Response type that adds no fields of its own to BaseResponse.
 */
package com.meltatro.app.version_five.aty.bean;

import com.meltatro.app.entity.BaseResponse;

public class SupplyProductListBean extends BaseResponse {

}
