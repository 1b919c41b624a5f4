/*
 * Exposes the base vss2 UserInfoData under this package's name, passing every constructor argument
 * unchanged to the superclass.
 */
package com.pelvador.business.data;

public class UserInfoData extends pelvador.com.vss2.data.UserInfoData {


    public UserInfoData(final String third_party_user_id, final String nick_name,
                        final String avatar, final String role_name, String device_type,
                        final String device_status, final String is_banned) {
        super(third_party_user_id, nick_name, avatar, role_name, device_type, device_status, is_banned);
    }

    /**
     * Also forwards kickid and kickmark to the matching nine-argument superclass constructor.
     */
    public UserInfoData(final String third_party_user_id, final String nick_name,
                        final String avatar, final String role_name, String device_type,
                        final String device_status, final String is_banned,String kickid,String kickmark) {
        super(third_party_user_id, nick_name, avatar, role_name, device_type, device_status, is_banned,kickid,kickmark);
    }

    /**
     * Only delegates, so output matches the base class.
     */
    @Override
    public String onlineToString() {
        return super.onlineToString();
    }

    /**
     * Calls super.toString(), so the text format is whatever the base class toString produces.
     */
    public String toJsonString() {
        return super.toString();
    }
}
