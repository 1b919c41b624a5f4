/*
 * A tree node for products: each has an id, a name, a class id, a price and children of the same
 * type. The name and class id have setters, so they can change after parsing, while the id, price
 * and children stay read-only.
 */
package com.drasalin.jyddz.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A trading strategy product and its sub products.
 */
public class StrategyProductBean implements Serializable {
    private String id;
    private String name;
    private String classid;
    private String price;
    /**
     * May be null on a leaf when the JSON omits it, so tree walks need a null check.
     */
    private List<StrategyProductBean> children;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getPrice() {
        return price;
    }

    public List<StrategyProductBean> getChildren() {
        return children;
    }
}
