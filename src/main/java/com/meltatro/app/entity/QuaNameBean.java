/*
 * Public-notice qualification entry linking a notice id and a licence id to a company name,
 * qualification number, level and issuing body. Every field starts as "".
 */
package com.meltatro.app.entity;

import java.io.Serializable;

public class QuaNameBean implements Serializable {
    public String id = "";//公示id
    public String companyName = "";//公司名称
    public String enterpriseId = "";//执照id
    public String quaNum  = "";
    public String quaLevel =  "";
    public String notifiedBody = "";
}
