package com.pelvador.business.core;

import com.pelvador.business.data.RequestCallback;
import com.pelvador.business.data.RequestDataCallback;

public interface IActionNetApi {
    /**
     * 判断用户有无领取奖品的资格
     * @param RequestDataCallback
     */
    void lotteryCheck(RequestDataCallback RequestDataCallback);
    /**
     * 获取奖品信息
     * @param webinarId
     * @param RequestDataCallback
     */
    void getPrizeInfo(String  webinarId,  RequestDataCallback RequestDataCallback);
    /**
     * 提交抽奖信息
     * @param name
     * @param phone
     * @param webinarId
     * @param mail
     * @param address
     * @param RequestCallback
     */
    void submitLotteryInfo(String name, String phone, String webinarId, String mail, String address, RequestCallback RequestCallback);

    /**
     * 获取中奖用户信息
     * @param webinarId
     * @param lotterCode
     * @param RequestDataCallback
     */
    void getLotteryWinner(String  webinarId, String lotterCode, RequestDataCallback RequestDataCallback);

    /**
     * 执行签到
     * @param webinarId
     * @param signTreasureId
     * @param callback
     */
    void performSignIn(String webinarId,String signTreasureId,RequestCallback callback);

    /**
     * 获取历史调查列表
     * @param webinarId
     * @param pageNumber
     * @param pageSize
     * @param callback
     */
    void getHistorySurvey(String webinarId,String pageNumber,String pageSize,RequestDataCallback callback);

    /**
     * Lists past lotteries for the given webinar; results arrive through the data callback.
     */
    void getHistoryLotteryList(String webinarId, RequestDataCallback callback);

    /**
     * Only takes a RequestCallback, unlike the query methods here, which take RequestDataCallback.
     */
    void joinCodeLottery(String webinarId, String lot_code, String lot_key,RequestCallback callback);

    /**
     * type is passed as a String.
     */
    void getAgreement(String type,RequestDataCallback dataCallback);

    /**
     * accept is a String rather than a boolean, so its accepted values are not checked here.
     */
    void setUserAgreeAgreement(String accept,RequestCallback callback);
}
