/*
 * A read-only tree node: each column has an id, a name, a price string and children of the same
 * type, so the tree nests as deep as the JSON does.
 */
package com.drasalin.jyddz.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Long news flash column and its sub columns (getLsmsAllProductList).
 */
public class LongNewsFlashProductBean implements Serializable {
    private String columnId;
    private String columnName;
    private String price;
    /**
     * Can be null when the JSON omits it, so code walking the tree must guard against it.
     */
    private List<LongNewsFlashProductBean> children;

    public String getColumnId() {
        return columnId;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getPrice() {
        return price;
    }

    public List<LongNewsFlashProductBean> getChildren() {
        return children;
    }
}
