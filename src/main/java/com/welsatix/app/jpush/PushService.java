/*
 * Subclass of JPush's JCommonService with no overrides, so it behaves exactly as that service.
 */
package com.welsatix.app.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
