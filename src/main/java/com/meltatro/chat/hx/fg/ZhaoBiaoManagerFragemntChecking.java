/*
 * A management page variant that sends flag 0 in its requests.
 */
package com.meltatro.chat.hx.fg;

public class ZhaoBiaoManagerFragemntChecking extends ZhaoBiaoManagerFragemnt {
@Override
public Integer getPageType() {
        return 0;
        }
}
