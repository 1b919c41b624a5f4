/*
 * Holds three String fields with plain getters and setters and a toString for logging.
 */
package com.drasalin.jyddz.bean;

public class StrategyColumnBean {

    /**
     * 一级栏目
     */

    private String chName;
    /**
     * classId and productClassId are separate strings; this class sets neither one from the other.
     */
    private String classId;
    private String productClassId;


    public String getChName() {
        return chName;
    }

    public void setChName(String chName) {
        this.chName = chName;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getProductClassId() {
        return productClassId;
    }

    public void setProductClassId(String productClassId) {
        this.productClassId = productClassId;
    }

    /**
     * Wraps each value in single quotes, so a null prints as 'null' and an empty string prints as
     * ''.
     */
    @Override
    public String toString() {
        return "StrategyColumnBean{" +
                "chName='" + chName + '\'' +
                ", classId='" + classId + '\'' +
                ", productClassId='" + productClassId + '\'' +
                '}';
    }

}
