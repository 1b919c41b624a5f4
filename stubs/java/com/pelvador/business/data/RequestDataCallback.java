// Plain stand-in for the pelvador live-video SDK (not served by any registry): own code, only what the app calls.
package com.pelvador.business.data;

public interface RequestDataCallback {
    void onSuccess(Object result);

    void onError(int errorCode, String errorMsg);
}
