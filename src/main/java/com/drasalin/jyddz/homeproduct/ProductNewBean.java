/*
 * Plain data holder for a product tree three levels deep: ProductNewBean holds InfolistBean items,
 * and each of those holds InfolistGrandBean items. Each grandchild ends with an infolist whose
 * element type is not fixed. Every level repeats the same product fields: id, app id, info, name,
 * prices and store id kept as strings, plus an int column type. The two nested levels add
 * info_Flag and report_Flag strings, while isFocus exists only on the top level. There is no
 * logic: fields stay null, 0 or false until their setters run.
 */
package com.drasalin.jyddz.homeproduct;

import java.util.List;

public class ProductNewBean {

    private String productid;
    private String appid;
    private String info;
    private String productname;
    /**
     * Prices are plain strings, and nothing here checks their format or parses them.
     */
    private String price;
    private String saleprice;
    /**
     * An int, so it reads 0 until set.
     */
    private int productcolumntype;
    private String appstoreid;
    /**
     * The getter returns this stored list itself, so changes made through it are seen by the bean.
     */
    private List<InfolistBean> infolist;
    /**
     * Accessors for this flag are named isFocus and setFocus.
     */
    private boolean isFocus;

    public boolean isFocus() {
        return isFocus;
    }

    public void setFocus(boolean focus) {
        isFocus = focus;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSaleprice() {
        return saleprice;
    }

    public void setSaleprice(String saleprice) {
        this.saleprice = saleprice;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public int getProductcolumntype() {
        return productcolumntype;
    }

    public void setProductcolumntype(int productcolumntype) {
        this.productcolumntype = productcolumntype;
    }

    public String getAppstoreid() {
        return appstoreid;
    }

    public void setAppstoreid(String appstoreid) {
        this.appstoreid = appstoreid;
    }

    public List<InfolistBean> getInfolist() {
        return infolist;
    }

    public void setInfolist(List<InfolistBean> infolist) {
        this.infolist = infolist;
    }

    /**
     * Static, so instances are created without an enclosing ProductNewBean.
     */
    public static class InfolistBean {

        private String productid;
        private String appid;
        private String info;
        /**
         * One of the two flag strings found only on the nested levels.
         */
        private String info_Flag;

        public String getInfo_Flag() {
            return info_Flag;
        }

        public void setInfo_Flag(String info_Flag) {
            this.info_Flag = info_Flag;
        }

        public String getReport_Flag() {
            return report_Flag;
        }

        public void setReport_Flag(String report_Flag) {
            this.report_Flag = report_Flag;
        }

        /**
         * Declared after the accessors that use it, which Java allows because field order inside a
         * class does not matter.
         */
        private String report_Flag;
        private String price;
        private String saleprice;
        private String productname;
        private int productcolumntype;
        private String appstoreid;
        /**
         * The accessors for this field spell it infoGrandlist, with a capital G.
         */
        private List<InfolistGrandBean> infograndlist;

        public String getProductid() {
            return productid;
        }

        public void setProductid(String productid) {
            this.productid = productid;
        }

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSaleprice() {
            return saleprice;
        }

        public void setSaleprice(String saleprice) {
            this.saleprice = saleprice;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getProductname() {
            return productname;
        }

        public void setProductname(String productname) {
            this.productname = productname;
        }

        public int getProductcolumntype() {
            return productcolumntype;
        }

        public void setProductcolumntype(int productcolumntype) {
            this.productcolumntype = productcolumntype;
        }

        public String getAppstoreid() {
            return appstoreid;
        }

        public void setAppstoreid(String appstoreid) {
            this.appstoreid = appstoreid;
        }

        /**
         * The list is read through getInfoGrandlist and written through setInfoGrandlist. Both use
         * the infograndlist field.
         */
        public List<InfolistGrandBean> getInfoGrandlist() {
            return infograndlist;
        }

        public void setInfoGrandlist(List<InfolistGrandBean> infograndlist) {
            this.infograndlist = infograndlist;
        }

        /**
         * Same fields as InfolistBean, but its own child list has no declared element type.
         */
        public static class InfolistGrandBean {

            private String productid;
            private String appid;
            private String info;
            private String info_Flag;

            public String getInfo_Flag() {
                return info_Flag;
            }

            public void setInfo_Flag(String info_Flag) {
                this.info_Flag = info_Flag;
            }

            public String getReport_Flag() {
                return report_Flag;
            }

            public void setReport_Flag(String report_Flag) {
                this.report_Flag = report_Flag;
            }

            private String report_Flag;
            private String price;
            private String saleprice;
            private String productname;
            private int productcolumntype;
            private String appstoreid;
            /**
             * Elements are untyped, so readers must cast them, and the setter accepts a list of
             * any type.
             */
            private List<?> infolist;

            public String getProductid() {
                return productid;
            }

            public void setProductid(String productid) {
                this.productid = productid;
            }

            public String getAppid() {
                return appid;
            }

            public void setAppid(String appid) {
                this.appid = appid;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getSaleprice() {
                return saleprice;
            }

            public void setSaleprice(String saleprice) {
                this.saleprice = saleprice;
            }

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public String getProductname() {
                return productname;
            }

            public void setProductname(String productname) {
                this.productname = productname;
            }

            public int getProductcolumntype() {
                return productcolumntype;
            }

            public void setProductcolumntype(int productcolumntype) {
                this.productcolumntype = productcolumntype;
            }

            public String getAppstoreid() {
                return appstoreid;
            }

            public void setAppstoreid(String appstoreid) {
                this.appstoreid = appstoreid;
            }

            /**
             * Returns the stored reference directly, without copying it.
             */
            public List<?> getInfolist() {
                return infolist;
            }

            public void setInfolist(List<?> infolist) {
                this.infolist = infolist;
            }
        }
    }
}
