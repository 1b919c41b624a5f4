/*
 * Wraps two result lists, articles and products, each mapped from its JSON array. An article holds
 * several product ids and app ids as string lists, while a product holds one product id and one
 * app id, so the same ids link the two kinds of result. The read flag on an article is the only
 * mutable state.
 */
package com.drasalin.jyddz.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Home search result (getHomeSearchList): matching articles (with the ids of all their products
 * and apps) and products.
 */
public class HomeSearchBean implements Serializable {
    private List<ArticlelistBean> articlelist;
    private List<ProductlistBean> productlist;

    public List<ArticlelistBean> getArticlelist() {
        return articlelist;
    }

    public List<ProductlistBean> getProductlist() {
        return productlist;
    }

    public static class ArticlelistBean implements Serializable {
        private String infoid;
        private String infotitle;
        /**
         * productid and appid are separate lists, and nothing here ties their lengths or their
         * order together.
         */
        private List<String> productid;
        private List<String> appid;
        private String publishdate;
        /**
         * Starts false and changes only through setRead.
         */
        private boolean read;

        public String getInfoid() {
            return infoid;
        }

        public String getInfotitle() {
            return infotitle;
        }

        public List<String> getProductid() {
            return productid;
        }

        public List<String> getAppid() {
            return appid;
        }

        public String getPublishdate() {
            return publishdate;
        }

        public boolean isRead() {
            return read;
        }

        public void setRead(boolean read) {
            this.read = read;
        }
    }

    public static class ProductlistBean implements Serializable {
        private String productid;
        private String productname;
        private String appid;

        public String getProductid() {
            return productid;
        }

        public String getProductname() {
            return productname;
        }

        public String getAppid() {
            return appid;
        }
    }
}
