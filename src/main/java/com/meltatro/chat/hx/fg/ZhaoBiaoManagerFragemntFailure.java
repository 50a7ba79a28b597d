/*
 * A management page variant that sends flag 2 in its requests.
 */
package com.meltatro.chat.hx.fg;

public class ZhaoBiaoManagerFragemntFailure extends ZhaoBiaoManagerFragemnt {
@Override
public Integer getPageType() {
        return 2;
        }
}
