/*
 * Holds a chosen province, city and area with their ids, each starting as an empty string.
 */
package com.meltatro.app.entity;

import java.io.Serializable;

public class CityChooeseBean implements Serializable {
    public String proviceName = "";
    public String cityName = "";
    public String cityId = "";
    public String area = "";
    public String areaId = "";
}
