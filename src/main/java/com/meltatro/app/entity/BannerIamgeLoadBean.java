/*
 * Banner entry whose id, image address and page address start empty, while the browser address
 * starts null.
 */
package com.meltatro.app.entity;

import java.io.Serializable;

public class BannerIamgeLoadBean implements Serializable{
    public String id = "";
    public String iamgeUrl = "";
    public String h5_page_url = "";
    public String other_brower_url;

}
