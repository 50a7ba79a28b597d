/*
 * Serializable holder for a single integer payment state, set at construction.
 */
package com.meltatro.app.entity;

import java.io.Serializable;

public class PayStateBean implements Serializable {

    public int state = 0;


    public PayStateBean(int state) {
        this.state = state;
    }
}
