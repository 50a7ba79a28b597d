/*
 * Same screen as its parent, switched to type 2 region messages and type pop-up mode.
 */
package com.meltatro.chat.construct.fg;

public class ConstructZhongBiaoFg extends ConstructZhaoBiaoFg {

    @Override
    public int getZhaoBiaotype() {
        return 2;
    }

}
