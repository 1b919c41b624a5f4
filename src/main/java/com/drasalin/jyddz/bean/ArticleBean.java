/*
 * Holds one article entry: its InfoArticleBean content, a follow flag, a follow-state string and
 * an external link, each read and written through plain accessors with no checks.
 */
package com.drasalin.jyddz.bean;

/**
 * 文章实体bean
 */

public class ArticleBean {
    /**
     * The accessor names differ from the field names here and for url (getmUrl/setmUrl), so
     * field-based mappers see info_attention_state and url while property-based ones see
     * infoAttentionState and mUrl.
     */
    private String info_attention_state;

    public String getInfoAttentionState() {
        return info_attention_state;
    }

    public void setInfoAttentionState(String infoAttentionState) {
        this.info_attention_state = infoAttentionState;
    }

    private InfoArticleBean article;//文章内容
    private boolean attention;//是否关注，true表示已经关注了，false表示未关注
    private String url;// 外链地址

    public InfoArticleBean getArticle() {
        return article;
    }

    public void setArticle(InfoArticleBean article) {
        this.article = article;
    }

    public boolean isAttention() {
        return attention;
    }

    public void setAttention(boolean attention) {
        this.attention = attention;
    }

    public String getmUrl() {
        return url;
    }

    public void setmUrl(String mUrl) {
        this.url = mUrl;
    }
}
