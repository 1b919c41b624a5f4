// Stand-in for iFlytek speech's InitListener (com.iflytek.cloud), which no registry serves.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
