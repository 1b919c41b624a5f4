/*
 * Declares account sign-in operations that deliver a VhssUserInfoData result asynchronously
 * through a CallBack instead of returning it.
 */
package com.pelvador.business.core;

import com.pelvador.vhss.CallBack;
import com.pelvador.vhss.data.VhssUserInfoData;

import java.util.Map;

public interface IAccountApi {
    void login(final String account, final String pass,String app_id,final CallBack<VhssUserInfoData> callBack);
    void loginByThirdId(Map<String,String> param, final CallBack<VhssUserInfoData> callBack);
}
