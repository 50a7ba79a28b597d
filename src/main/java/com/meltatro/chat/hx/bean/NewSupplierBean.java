package com.meltatro.chat.hx.bean;

import java.io.Serializable;

/**
 * One "joined the supplier pool" ticker line: who, their phone, and how many minutes ago.
 */
public class NewSupplierBean implements Serializable {
    public String contacts;
    public String phone;
    public int times;
}
