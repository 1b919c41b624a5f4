/*
 * Mirrors a three-level JSON tree: the root holds tabs, each tab holds groups, and each group
 * holds formula entries. Groups and entries implement MultiItemEntity with view types 0 and 1. A
 * group also extends AbstractExpandableItem with entries as its sub item type, so an expandable
 * multi-type adapter can show a group and unfold its formulas beneath it. Only the group carries
 * mutable state, its selected flag.
 */
package com.drasalin.jyddz.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Formulas read from assets/formula.json: tabs, their groups (type 0) and formulas (type 1).
 */
public class FormulaJson implements Serializable {
    private List<FormulaBean> formula;

    public List<FormulaBean> getFormula() {
        return formula;
    }

    public static class FormulaBean implements Serializable {
        private String tabName;
        private List<ItemListBean> itemList;

        public String getTabName() {
            return tabName;
        }

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        /**
         * childList is filled from the JSON, while expansion reads the sub items kept by
         * AbstractExpandableItem; nothing in this class links the two lists.
         */
        public static class ItemListBean extends AbstractExpandableItem<ItemListBean.ChildListBean> implements MultiItemEntity, Serializable {
            private String itemName;
            private List<ChildListBean> childList;
            /**
             * Defaults to false after parsing and changes only through setSelected.
             */
            private boolean selected;

            public String getItemName() {
                return itemName;
            }

            public List<ChildListBean> getChildList() {
                return childList;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            @Override
            public int getItemType() {
                return 0;
            }

            /**
             * Level 0 makes each group a top-level node for expand and collapse; entries are not
             * expandable items, so they have no level.
             */
            @Override
            public int getLevel() {
                return 0;
            }

            /**
             * One formula with its display name, unit, formula text, remark, a code and six
             * parameter strings, all read-only.
             */
            public static class ChildListBean implements MultiItemEntity, Serializable {
                private String name;
                private String unit;
                private String formula;
                private String remark;
                private String formulaCode;
                /**
                 * Parameters are numbered slots rather than a list, so any slot the JSON omits
                 * stays null.
                 */
                private String param1;
                private String param2;
                private String param3;
                private String param4;
                private String param5;
                private String param6;

                public String getName() {
                    return name;
                }

                public String getUnit() {
                    return unit;
                }

                public String getFormula() {
                    return formula;
                }

                public String getRemark() {
                    return remark;
                }

                public String getFormulaCode() {
                    return formulaCode;
                }

                public String getParam1() {
                    return param1;
                }

                public String getParam2() {
                    return param2;
                }

                public String getParam3() {
                    return param3;
                }

                public String getParam4() {
                    return param4;
                }

                public String getParam5() {
                    return param5;
                }

                public String getParam6() {
                    return param6;
                }

                /**
                 * Type 1 differs from the group's 0, which is how an adapter tells entry rows from
                 * group rows in one flat list.
                 */
                @Override
                public int getItemType() {
                    return 1;
                }
            }
        }
    }
}
