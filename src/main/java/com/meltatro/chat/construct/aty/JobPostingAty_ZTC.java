/*
 * Subclass of JobPostingAty_ that changes nothing except overriding getAty to return itself.
 */
package com.meltatro.chat.construct.aty;

import com.meltatro.app.base.BaseActivity;

public class JobPostingAty_ZTC extends JobPostingAty_ {

    @Override
    public BaseActivity getAty() {
        return this;
    }
}
