/*
 * A plain data holder for one content item. Each field has a setter that stores the argument as
 * given and a getter that returns it, with no validation, parsing or defaults beyond Java's own.
 * toString joins the fields into one log line. Several fields are typed Object, so they hold
 * whatever value is assigned, and callers must check the runtime type before casting.
 */
package com.drasalin.jyddz.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping any field changes that id, and older serialized copies then fail to load.
 */
public class StrategyListBean implements Serializable {
    /**
     * A single String rather than a list; this class never splits it, so turning it into several
     * addresses is left to the caller.
     */
    private String pdfUrls;//pdf地址列表
    /**
     * The setter keeps the caller's list object and the getter hands back that same object, so
     * changes made through either reference show up in this bean. For serialization to succeed,
     * the list object itself must be serializable.
     */
    private List<String> annesUrls;//图片地址列表

    private String areaId;//     03          区域Id
    /**
     * Object-typed, like columnName, labelUrl, productId, specId, synStatus and url. A cast to
     * String throws ClassCastException if a number was stored, so check with instanceof first.
     * Each such value must also be serializable, or writing the bean throws
     * NotSerializableException.
     */
    private Object columnId;//     1          栏目Id
    private Object columnName;
    /**
     * Primitive int, like hitCount, state and updateTimes, so an unset value reads as 0 and cannot
     * be told apart from a real 0.
     */
    private int contentId;//     304          栏目内容Id
    private String coverPicName;
    private String createDate;//     2017-03-06 22:39:50.0          创建日期
    private String createStaff;//     21316          创建人Id
    private String editor;//     1000          栏目内容所属员工
    /**
     * Kept as text, so a check for zero must compare against the String "0", not the number.
     */
    private String firstRead;//     0          订户首次阅读
    private int hitCount;//     0          点击次数
    private String importantLevel;//     0          重要程度(默认0为普通,1为重点)
    private String infoFrom;//     10          内容来源
    private String infoId;//     10          内容来源Id
    private String infoResume;//     摘要
    private String infoTitle;//     栏目内容标题
    /**
     * Only a String: this class accepts any value, so codes outside the listed ones pass through
     * unchanged.
     */
    private String isPublish;//     Y          是否发布(Y为发布,D为草稿,N为删除,Z为定时任务进入队列)
    private String isTop;//      N         是否置顶(N为普通,Y为置顶)
    /**
     * Stored as one string; splitting on commas is the caller's job.
     */
    private String keyWords;//         关键词使用以逗号分隔的英文为分隔符,将信息分到各个分类
    private Object labelUrl;
    private String opDate;//     2017-03-06 22:39:50         修改日期
    private String opStaff;//     21316         修改人Id
    private String personalSet;//     N          订户自定义选用
    private Object productId;//     073          产品Id
    private String publishDate;//     2017-03-06 22:39:50          发布日期
    /**
     * Separate from publishDate; neither value is derived from the other, so setting one leaves
     * the other as it was.
     */
    private String publishDateStr;//     发布时间
    private String recommendTo;//     N          是否推荐
    private Object specId;//     304          标识Id
    private String staffId;
    private int state;// 0 状态
    private Object synStatus;
    private int updateTimes;
    private Object url;//          链接地址

    public String getPdfUrls() {
        return pdfUrls;
    }

    public void setPdfUrls(String pdfUrls) {
        this.pdfUrls = pdfUrls;
    }

    /**
     * Null until setAnnesUrls is called, so iterate only after a null check.
     */
    public List<String> getAnnesUrls() {
        return annesUrls;
    }

    public void setAnnesUrls(List<String> annesUrls) {
        this.annesUrls = annesUrls;
    }

    /**
     * Setters store their arguments unchanged and accept null for every reference-typed field.
     */
    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setColumnId(Object columnId) {
        this.columnId = columnId;
    }

    public void setColumnName(Object columnName) {
        this.columnName = columnName;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public void setCoverPicName(String coverPicName) {
        this.coverPicName = coverPicName;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreateStaff(String createStaff) {
        this.createStaff = createStaff;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public void setFirstRead(String firstRead) {
        this.firstRead = firstRead;
    }

    /**
     * Plain assignment: nothing here increments the count, so any counting happens in the caller.
     */
    public void setHitCount(int hitCount) {
        this.hitCount = hitCount;
    }

    public void setImportantLevel(String importantLevel) {
        this.importantLevel = importantLevel;
    }

    public void setInfoFrom(String infoFrom) {
        this.infoFrom = infoFrom;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public void setInfoResume(String infoResume) {
        this.infoResume = infoResume;
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
    }

    public void setIsPublish(String isPublish) {
        this.isPublish = isPublish;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public void setLabelUrl(Object labelUrl) {
        this.labelUrl = labelUrl;
    }

    public void setOpDate(String opDate) {
        this.opDate = opDate;
    }

    public void setOpStaff(String opStaff) {
        this.opStaff = opStaff;
    }

    public void setPersonalSet(String personalSet) {
        this.personalSet = personalSet;
    }

    public void setProductId(Object productId) {
        this.productId = productId;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public void setPublishDateStr(String publishDateStr) {
        this.publishDateStr = publishDateStr;
    }

    public void setRecommendTo(String recommendTo) {
        this.recommendTo = recommendTo;
    }

    public void setSpecId(Object specId) {
        this.specId = specId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSynStatus(Object synStatus) {
        this.synStatus = synStatus;
    }

    public void setUpdateTimes(int updateTimes) {
        this.updateTimes = updateTimes;
    }

    public void setUrl(Object url) {
        this.url = url;
    }

    /**
     * Getters return the stored value or reference itself, and null for reference fields that were
     * never set.
     */
    public String getAreaId() {
        return areaId;
    }

    /**
     * Returns Object; the field comment explains how to read it.
     */
    public Object getColumnId() {
        return columnId;
    }

    public Object getColumnName() {
        return columnName;
    }

    public int getContentId() {
        return contentId;
    }

    public String getCoverPicName() {
        return coverPicName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreateStaff() {
        return createStaff;
    }

    public String getEditor() {
        return editor;
    }

    public String getFirstRead() {
        return firstRead;
    }

    public int getHitCount() {
        return hitCount;
    }

    public String getImportantLevel() {
        return importantLevel;
    }

    public String getInfoFrom() {
        return infoFrom;
    }

    public String getInfoId() {
        return infoId;
    }

    public String getInfoResume() {
        return infoResume;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public String getIsPublish() {
        return isPublish;
    }

    public String getIsTop() {
        return isTop;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public Object getLabelUrl() {
        return labelUrl;
    }

    public String getOpDate() {
        return opDate;
    }

    public String getOpStaff() {
        return opStaff;
    }

    public String getPersonalSet() {
        return personalSet;
    }

    public Object getProductId() {
        return productId;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getPublishDateStr() {
        return publishDateStr;
    }

    public String getRecommendTo() {
        return recommendTo;
    }

    public Object getSpecId() {
        return specId;
    }

    public String getStaffId() {
        return staffId;
    }

    public int getState() {
        return state;
    }

    public Object getSynStatus() {
        return synStatus;
    }

    public int getUpdateTimes() {
        return updateTimes;
    }

    /**
     * Returns Object. String.valueOf on a null result yields the four-letter text "null" rather
     * than null, so check for null before converting.
     */
    public Object getUrl() {
        return url;
    }

    /**
     * Builds one log line by string concatenation; null fields appear as null, and Object fields
     * print through their own toString.
     */
    @Override
    public String toString() {
        return "TradeStrategyDetailArticleBean{" +
                "annesUrls=" + annesUrls +
                ", areaId='" + areaId + '\'' +
                ", columnId=" + columnId +
                ", columnName=" + columnName +
                ", contentId=" + contentId +
                ", coverPicName='" + coverPicName + '\'' +
                ", createDate='" + createDate + '\'' +
                ", createStaff='" + createStaff + '\'' +
                ", editor='" + editor + '\'' +
                ", firstRead='" + firstRead + '\'' +
                ", hitCount=" + hitCount +
                ", importantLevel='" + importantLevel + '\'' +
                ", infoFrom='" + infoFrom + '\'' +
                ", infoId=" + infoId +
                ", infoResume='" + infoResume + '\'' +
                ", infoTitle='" + infoTitle + '\'' +
                ", isPublish='" + isPublish + '\'' +
                ", isTop='" + isTop + '\'' +
                ", keyWords='" + keyWords + '\'' +
                ", labelUrl=" + labelUrl +
                ", opDate='" + opDate + '\'' +
                ", opStaff='" + opStaff + '\'' +
                ", personalSet='" + personalSet + '\'' +
                ", productId=" + productId +
                ", publishDate='" + publishDate + '\'' +
                ", publishDateStr='" + publishDateStr + '\'' +
                ", recommendTo='" + recommendTo + '\'' +
                ", specId=" + specId +
                ", staffId='" + staffId + '\'' +
                ", state=" + state +
                ", synStatus=" + synStatus +
                ", updateTimes=" + updateTimes +
                ", url=" + url +
                '}';
    }
}
