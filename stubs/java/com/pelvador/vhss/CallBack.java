// Plain stand-in for the pelvador live-video SDK (not served by any registry): own code, only what the app calls.
package com.pelvador.vhss;

public interface CallBack<T> {
    void onSuccess(T result);

    void onError(int errorCode, String errorMsg);
}
