/*
 * Reuses GYApplyFg's list unchanged, except that returning this subtype from getBFragment makes
 * the logic filter by status 3.
 */
package com.meltatro.chat.hx.fg;

public class GYApplyFg1 extends GYApplyFg {


    @Override
    public GYApplyFg1 getBFragment() {
        return this;
    }
}
