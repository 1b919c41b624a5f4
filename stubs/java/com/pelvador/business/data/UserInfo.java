// Plain stand-in for the pelvador live-video SDK (not served by any registry): own code, only what the app calls.
package com.pelvador.business.data;

public class UserInfo {
    public String user_id;
    public String nick_name;

    public UserInfo(String userId, String nickName) {
        user_id = userId;
        nick_name = nickName;
    }
}
