package com.drasalin.jyddz.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Live settings from the online param vhlive: the tabs, each with the live accounts whose webinars
 * it lists, the channels that hide live, and the share texts.
 */
public class LiveTabBean implements Serializable {
    private List<ItemlistBean> itemlist;
    private List<String> disable;
    private String live_share;
    private String back_live;
    private String subscribe_share;

    public List<ItemlistBean> getItemlist() {
        return itemlist;
    }

    public List<String> getDisable() {
        return disable;
    }

    public String getLive_share() {
        return live_share;
    }

    public String getBack_live() {
        return back_live;
    }

    public String getSubscribe_share() {
        return subscribe_share;
    }

    public static class ItemlistBean implements Serializable {
        private String title;
        private List<String> userid;

        public String getTitle() {
            return title;
        }

        public List<String> getUserid() {
            return userid;
        }
    }
}
