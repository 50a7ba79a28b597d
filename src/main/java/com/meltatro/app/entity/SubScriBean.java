package com.meltatro.app.entity;

import java.io.Serializable;

/**
 * One subscription keyword chip.
 */
public class SubScriBean implements Serializable {
    public String id;
    public String name;
}
