package com.drasalin.jyddz.receiver;

import cn.jpush.android.service.JCommonService;

/**
 * 自定义 JPush 消息通信服务类
 */
public class JLCPushService extends JCommonService {

}
