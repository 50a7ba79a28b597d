/*
 * Response that carries a tag's id and name together with a province name and a city name.
 */
package com.meltatro.app.entity;

public class AddTagBean extends BaseResponse {

    public String id;
    public String name;
    public String princeName;
    public String cityName;
}
