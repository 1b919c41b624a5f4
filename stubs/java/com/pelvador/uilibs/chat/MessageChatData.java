// Plain stand-in for the pelvador live-video SDK (not served by any registry): own code, only what the app calls.
package com.pelvador.uilibs.chat;

import com.pelvador.business.ChatServer;
import com.pelvador.business.PelvadorSDK;

import java.util.List;

/** A chat message as the chat list shows it. */
public class MessageChatData {
    private boolean my;
    private String nickname;
    private String type = "text";
    private String text_content;
    private List<String> image_urls;
    private String resourceUrl;

    public static MessageChatData from(ChatServer.ChatInfo info) {
        MessageChatData d = new MessageChatData();
        d.my = info.user_id != null && info.user_id.equals(PelvadorSDK.getUserId());
        d.nickname = info.nick_name;
        d.text_content = info.text;
        return d;
    }

    public boolean isMy() {
        return my;
    }

    public String getNickname() {
        return nickname;
    }

    public String getType() {
        return type;
    }

    public String getText_content() {
        return text_content;
    }

    public List<String> getImage_urls() {
        return image_urls;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }
}
