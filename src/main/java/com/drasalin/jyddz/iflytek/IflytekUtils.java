/*
 * Builds an iFlytek cloud text-to-speech synthesizer for the app. createUtility first registers
 * the SDK's global utility with the app id from string resources, then delegates to initSpeech.
 * initSpeech creates the synthesizer, reports the asynchronous init result through a listener, and
 * applies fixed cloud voice settings before returning it.
 */
package com.drasalin.jyddz.iflytek;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.base.BaseApplication;
import com.drasalin.jyddz.util.LogUtil;
import com.drasalin.jyddz.util.SharedPreferencesUtil;
import com.drasalin.jyddz.util.ToastUtil;

public class IflytekUtils {


    public static SpeechSynthesizer createUtility(){
        // The utility is registered only when the stored privacy flag is set and none exists yet,
        // so repeated calls register it once. Without that flag, initSpeech still runs.
        if (SharedPreferencesUtil.getPrivacy(BaseApplication.getInstance()) && SpeechUtility.getUtility() == null) {
            SpeechUtility.createUtility(BaseApplication.getInstance(), "appid=" + BaseApplication.getInstance().getString(R.string.xunfei_app_id));
        }
        return initSpeech();
    }

    public static SpeechSynthesizer initSpeech() {
        SpeechSynthesizer mTts;
        // 1.创建 SpeechSynthesizer 对象, 第二个参数：本地合成时传 InitListener
        mTts = SpeechSynthesizer.createSynthesizer(BaseApplication.getInstance(), new InitListener() {
            @Override
            public void onInit(int code) {
                // The init result arrives later through this listener. On failure the toast and
                // log are the only reaction, and the caller already holds the returned object.
                if (code != ErrorCode.SUCCESS) {
                    ToastUtil.show(BaseApplication.getInstance(), "初始化失败");
                    LogUtil.e("--> 讯飞初始化失败,错误码：" + code);
                } else {
                    // 初始化成功，之后可以调用startSpeaking方法
                    LogUtil.e("--> 讯飞初始化成功");
                }
            }
        });
        // If createSynthesizer yields null, no parameters are set and null goes back to the
        // caller.
        if (null != mTts) {
            //2.合成参数设置
            //设置引擎
            mTts.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
            mTts.setParameter(SpeechConstant.VOICE_NAME, "xiaoyan");//设置发音人
            mTts.setParameter(SpeechConstant.SPEED, "50");//设置语速
            mTts.setParameter(SpeechConstant.PITCH, "50");//设置音调
            mTts.setParameter(SpeechConstant.VOLUME, "50");//设置音量
        }
        return mTts;
    }
}
