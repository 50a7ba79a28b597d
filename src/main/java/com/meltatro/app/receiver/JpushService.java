/*
 * An empty subclass of the JPush SDK's JCommonService that adds no behavior of its own.
 */
package com.meltatro.app.receiver;

import cn.jpush.android.service.JCommonService;

public class JpushService extends JCommonService {

}
