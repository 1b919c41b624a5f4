/*
 * Groups two lists for the custom-column screen: saved subscriptions (SubscriptionlistBean) and
 * available columns (EvaluateGroupBean trees). Each list stays null until its setter is called,
 * and the setters store the reference they are given, so the caller and this bean share one list.
 */
package com.drasalin.jyddz.bean;

import java.util.List;

/**
 * 自定义栏目的bean
 */

public class EvaluateColumnAndCustomBean {

    /**
     * Declared before columnlist, but toString prints columnlist first.
     */
    private List<SubscriptionlistBean> subscriptionlist;
    private List<EvaluateGroupBean> columnlist;

    public List<EvaluateGroupBean> getColumnlist() {
        return columnlist;
    }

    public void setColumnlist(List<EvaluateGroupBean> columnlist) {
        this.columnlist = columnlist;
    }

    public List<SubscriptionlistBean> getSubscriptionlist() {
        return subscriptionlist;
    }

    public void setSubscriptionlist(List<SubscriptionlistBean> subscriptionlist) {
        this.subscriptionlist = subscriptionlist;
    }


    @Override
    public String toString() {
        return "EvaluateColumnAndCustomBean{" +
                "columnlist=" + columnlist +
                ", subscriptionlist=" + subscriptionlist +
                '}';
    }

    /**
     * One saved subscription entry; all four fields are strings.
     */
    public static class SubscriptionlistBean {
        private String indiviType;
        private String id;
        /**
         * A single String, not a list, so it is stored here unparsed.
         */
        private String indivi_ClassIDList;
        private String indivi_Name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIndiviType() {
            return indiviType;
        }

        public void setIndiviType(String indiviType) {
            this.indiviType = indiviType;
        }

        /**
         * The getter and setter drop the underscore, so the bean property is indiviClassIDList
         * while the field is indivi_ClassIDList.
         */
        public String getIndiviClassIDList() {
            return indivi_ClassIDList;
        }

        public void setIndiviClassIDList(String indivi_ClassIDList) {
            this.indivi_ClassIDList = indivi_ClassIDList;
        }

        public String getIndiviName() {
            return indivi_Name;
        }

        public void setIndiviName(String indivi_Name) {
            this.indivi_Name = indivi_Name;
        }

        @Override
        public String toString() {
            return "SubscriptionlistBean{" +
                    "id='" + id + '\'' +
                    ", indiviType='" + indiviType + '\'' +
                    ", indivi_ClassIDList='" + indivi_ClassIDList + '\'' +
                    ", indivi_Name='" + indivi_Name + '\'' +
                    '}';
        }
    }

}
