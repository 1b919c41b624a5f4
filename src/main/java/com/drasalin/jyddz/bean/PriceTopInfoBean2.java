/*
 * Holds a product price summary much like PriceTopInfoBean, adding productClassId and three bfh
 * fields next to the day, week and month comparisons. Every getter returns its field unchanged, so
 * unset strings come back as null rather than "". Callers used to PriceTopInfoBean must add their
 * own empty checks. It is Serializable and defines no toString, so printing an instance shows only
 * the class name and hash code.
 */
package com.drasalin.jyddz.bean;

import java.io.Serializable;

public class PriceTopInfoBean2  implements Serializable{

	/**
	 * Stored separately from classId below; nothing keeps the two values in agreement.
	 */
	private String productClassId;//商品分类的ID
	private String price;//价格
	private String compareday;//日环比
	private String compareweek;//周环比
	/**
	 * comparemonth and the three bfh fields have no format enforced. Each is a free string that is
	 * stored and returned as given.
	 */
	private String comparemonth;
	private String comparemonthbfh;
	private String compareweekbfh;
	private String comparedaybfh;
	private String monthminavg;
	private String monthmaxavg;
	private String classId;
	private String attention;
	private String offerday;
	private String lastweekavg;
	private String lastmonthavg;
	private String name;
	private String weekavg;
	private String monthavg;
	/**
	 * Starts false. Because it is not transient, it is serialized along with the price data.
	 */
	private boolean isSelect;
	/**
	 * No constants name the isSrc values here. Any int is accepted, and a new object starts at 0.
	 */
	private int isSrc;

	public boolean isSelect() {
		return isSelect;
	}

	public void setSelect(boolean select) {
		isSelect = select;
	}

	public int getIsSrc() {
		return isSrc;
	}

	public void setIsSrc(int isSrc) {
		this.isSrc = isSrc;
	}

	public String getCompareweekbfh() {
		return compareweekbfh;
	}

	public void setCompareweekbfh(String compareweekbfh) {
		this.compareweekbfh = compareweekbfh;
	}

	public String getCompareweek() {
		return compareweek;
	}

	public void setCompareweek(String compareweek) {
		this.compareweek = compareweek;
	}

	public String getProductClassId() {
		return productClassId;
	}

	public void setProductClassId(String productClassId) {
		this.productClassId = productClassId;
	}

	public String getComparemonth() {
		return comparemonth;
	}

	public void setComparemonth(String comparemonth) {
		this.comparemonth = comparemonth;
	}

	public String getMonthminavg() {
		return monthminavg;
	}

	public void setMonthminavg(String monthminavg) {
		this.monthminavg = monthminavg;
	}

	public String getMonthavg() {
		return monthavg;
	}

	public void setMonthavg(String monthavg) {
		this.monthavg = monthavg;
	}

	public String getOfferday() {
		return offerday;
	}

	public void setOfferday(String offerday) {
		this.offerday = offerday;
	}

	public String getMonthmaxavg() {
		return monthmaxavg;
	}

	public void setMonthmaxavg(String monthmaxavg) {
		this.monthmaxavg = monthmaxavg;
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	/**
	 * There is no null-to-empty mapping here as in PriceTopInfoBean.getPrice, so a missing price
	 * returns null.
	 */
	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getComparemonthbfh() {
		return comparemonthbfh;
	}

	public void setComparemonthbfh(String comparemonthbfh) {
		this.comparemonthbfh = comparemonthbfh;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAttention() {
		return attention;
	}

	public void setAttention(String attention) {
		this.attention = attention;
	}

	public String getComparedaybfh() {
		return comparedaybfh;
	}

	public void setComparedaybfh(String comparedaybfh) {
		this.comparedaybfh = comparedaybfh;
	}

	public String getLastweekavg() {
		return lastweekavg;
	}

	public void setLastweekavg(String lastweekavg) {
		this.lastweekavg = lastweekavg;
	}

	public String getLastmonthavg() {
		return lastmonthavg;
	}

	public void setLastmonthavg(String lastmonthavg) {
		this.lastmonthavg = lastmonthavg;
	}

	public String getWeekavg() {
		return weekavg;
	}

	public void setWeekavg(String weekavg) {
		this.weekavg = weekavg;
	}

	public String getCompareday() {
		return compareday;
	}

	public void setCompareday(String compareday) {
		this.compareday = compareday;
	}
}
