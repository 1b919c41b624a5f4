/*
 * Holds one map entry as five strings: its id, a product class id, a map name, a show type and a
 * price style. Show type and price style are stored as text and are neither parsed nor checked, so
 * whatever values they carry are not interpreted by this class. toString prints all five fields in
 * quotes.
 */
package com.drasalin.jyddz.bean;

public class MapBean {

    private String id;
    private String productClassId;
    private String mapName;
    private String showType;
    private String priceStyle;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductClassId() {
        return productClassId;
    }

    public void setProductClassId(String productClassId) {
        this.productClassId = productClassId;
    }

    public String getMapName() {
        return mapName;
    }

    public void setMapName(String mapName) {
        this.mapName = mapName;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public String getPriceStyle() {
        return priceStyle;
    }

    public void setPriceStyle(String priceStyle) {
        this.priceStyle = priceStyle;
    }

    @Override
    public String toString() {
        return "MapBean{" +
                "id='" + id + '\'' +
                ", productClassId='" + productClassId + '\'' +
                ", mapName='" + mapName + '\'' +
                ", showType='" + showType + '\'' +
                ", priceStyle='" + priceStyle + '\'' +
                '}';
    }
}
