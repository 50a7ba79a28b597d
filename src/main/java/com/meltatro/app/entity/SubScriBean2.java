package com.meltatro.app.entity;

import java.io.Serializable;

/**
 * One subscription area chip.
 */
public class SubScriBean2 implements Serializable {
    public String name;
}
