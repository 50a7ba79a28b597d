/*
 * Carries a single int state, set through the constructor, as a Serializable value.
 */
package com.meltatro.app.entity;

import java.io.Serializable;

public class FenXiangStateBean implements Serializable {

    public int state=0;

    public FenXiangStateBean(int state){
        this.state=state;
    }
}
