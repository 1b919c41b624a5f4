/*
 * Subclasses the push SDK's WakedResultReceiver unchanged, adding no behavior of its own.
 */
package com.drasalin.jyddz.receiver;

import cn.jpush.android.service.WakedResultReceiver;

public class JGWakedResultReceiver extends WakedResultReceiver {
}
