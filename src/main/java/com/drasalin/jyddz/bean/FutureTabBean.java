/*
 * Models a tab of quote rows for an expandable multi-type list. A FutureTabBean holds a name, a
 * code and two lists of FutureParentBean rows. Each parent row can hold further parent rows and a
 * list of FutureChildBean rows. Parent rows extend AbstractExpandableItem and report item type 0
 * and level 0, while child rows report item type 1, so an adapter from that library can pick a
 * layout per row. Both row classes are non-static inner classes, so a row can only be created from
 * an enclosing instance. Each row keeps a state string that starts at STATE_NORMAL.
 */
package com.drasalin.jyddz.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class FutureTabBean implements Serializable {

    /**
     * Values for the state field of both row classes; state starts at STATE_NORMAL, and nothing in
     * this file sets STATE_UP or STATE_DOWN, so that happens only through setState.
     */
    public static final String STATE_NORMAL = "STATE_NORMAL";
    public static final String STATE_UP = "STATE_UP";
    public static final String STATE_DOWN = "STATE_DOWN";

    private String Name;
    private String Code;
    /**
     * ItemList and ChildList have the same element type here and are kept as two separate lists
     * that this class never merges.
     */
    private List<FutureParentBean> ItemList;
    private List<FutureParentBean> ChildList;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public List<FutureParentBean> getItemList() {
        return ItemList;
    }

    public void setItemList(List<FutureParentBean> itemList) {
        ItemList = itemList;
    }

    public List<FutureParentBean> getChildList() {
        return ChildList;
    }

    public void setChildList(List<FutureParentBean> childList) {
        ChildList = childList;
    }

    /**
     * Prints both lists through each element's own toString, so the output walks every nested row
     * and grows with the whole tree.
     */
    @Override
    public String toString() {
        return "FutureTabBean{" +
                "Name='" + Name + '\'' +
                ", Code='" + Code + '\'' +
                ", ItemList=" + ItemList +
                ", ChildList=" + ChildList +
                '}';
    }

    /**
     * Inner, non-static class: creating one needs an enclosing FutureTabBean, as in tab.new
     * FutureParentBean(). Each instance holds a reference to that enclosing bean, which is written
     * out too when the row is serialized.
     */
    public class FutureParentBean extends AbstractExpandableItem<FutureParentBean.FutureChildBean> implements  MultiItemEntity, Serializable {

        private String Name;
        private String Code;
        /**
         * Prices, volume and position are strings, so any arithmetic needs parsing first, and an
         * empty or non-numeric value is not rejected here.
         */
        private String Now;
        private String Volume;
        private String Open;
        private String Position;
        private String PrevClose;

        private List<FutureParentBean> ItemList;
        /**
         * Separate from the sub-item list kept by AbstractExpandableItem; setting ChildList does
         * not add expandable children, which only the base class's own methods do.
         */
        private List<FutureChildBean> ChildList;

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String code) {
            Code = code;
        }

        public String getNow() {
            return Now;
        }

        public void setNow(String now) {
            Now = now;
        }

        public String getVolume() {
            return Volume;
        }

        public void setVolume(String volume) {
            Volume = volume;
        }

        public String getOpen() {
            return Open;
        }

        public void setOpen(String open) {
            Open = open;
        }

        public String getPosition() {
            return Position;
        }

        public void setPosition(String position) {
            Position = position;
        }

        public String getPrevClose() {
            return PrevClose;
        }

        public void setPrevClose(String prevClose) {
            PrevClose = prevClose;
        }

        public List<FutureParentBean> getItemList() {
            return ItemList;
        }

        public void setItemList(List<FutureParentBean> itemList) {
            ItemList = itemList;
        }

        public List<FutureChildBean> getChildList() {
            return ChildList;
        }

        public void setChildList(List<FutureChildBean> childList) {
            ChildList = childList;
        }

        /**
         * Every new row starts at STATE_NORMAL; the value changes only through setState.
         */
        private String state = STATE_NORMAL;

        public String getState() {
            return this.state;
        }

        public void setState(String state) {
            this.state = state;
        }

        @Override
        public String toString() {
            return "FutureParentBean{" +
                    "Name='" + Name + '\'' +
                    ", Code='" + Code + '\'' +
                    ", Now='" + Now + '\'' +
                    ", Volume='" + Volume + '\'' +
                    ", Open='" + Open + '\'' +
                    ", Position='" + Position + '\'' +
                    ", PrevClose='" + PrevClose + '\'' +
                    ", ItemList=" + ItemList +
                    ", ChildList=" + ChildList +
                    ", state='" + state + '\'' +
                    '}';
        }

        /**
         * Parent rows report type 0 and child rows type 1, which is how a multi-type adapter tells
         * the two layouts apart.
         */
        @Override
        public int getItemType() {
            return 0;
        }

        /**
         * Every parent row reports level 0, however deep it sits in nested ItemList lists.
         */
        @Override
        public int getLevel() {
            return 0;
        }


        /**
         * Inner class of FutureParentBean, so a child needs a parent instance to be created, as in
         * parent.new FutureChildBean(); it is not expandable and has no level or sub-items.
         */
        public class FutureChildBean implements MultiItemEntity, Serializable {

            private String Name;
            private String Code;
            private String Now;
            private String Volume;
            private String Open;
            private String Position;
            private String PrevClose;


            public String getName() {
                return Name;
            }

            public void setName(String name) {
                Name = name;
            }

            public String getCode() {
                return Code;
            }

            public void setCode(String code) {
                Code = code;
            }

            public String getNow() {
                return Now;
            }

            public void setNow(String now) {
                Now = now;
            }

            public String getVolume() {
                return Volume;
            }

            public void setVolume(String volume) {
                Volume = volume;
            }

            public String getOpen() {
                return Open;
            }

            public void setOpen(String open) {
                Open = open;
            }

            public String getPosition() {
                return Position;
            }

            public void setPosition(String position) {
                Position = position;
            }

            public String getPrevClose() {
                return PrevClose;
            }

            public void setPrevClose(String prevClose) {
                PrevClose = prevClose;
            }


            private String state = STATE_NORMAL;

            public String getState() {
                return this.state;
            }

            public void setState(String state) {
                this.state = state;
            }


            /**
             * Unlike the parent's toString, this prints no lists, since a child row holds none.
             */
            @Override
            public String toString() {
                return "FutureChildBean{" +
                        "Name='" + Name + '\'' +
                        ", Code='" + Code + '\'' +
                        ", Now='" + Now + '\'' +
                        ", Volume='" + Volume + '\'' +
                        ", Open='" + Open + '\'' +
                        ", Position='" + Position + '\'' +
                        ", PrevClose='" + PrevClose + '\'' +
                        ", state='" + state + '\'' +
                        '}';
            }

            @Override
            public int getItemType() {
                return 1;
            }

        }

    }

}
