/*
 * Holds one product's price summary as strings: the current price, day, week and month
 * comparisons, averages and monthly extremes. It also carries a selection flag and an origin flag,
 * and it is Serializable. Six getters (price, weekavg, name, monthmaxavg, monthminavg and
 * monthavg) turn null or empty into "". The remaining getters return the raw field, which may be
 * null.
 */
package com.drasalin.jyddz.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class PriceTopInfoBean implements Serializable{
	private String compareday;
	private String compareweek;
	private String comparemonth;
	private String price;
	private String classId;
	private String weekavg;
	private String name;
	private String monthmaxavg;
	private String offerday;
	private String monthminavg;
	private String monthavg;
	private String attention;
	private String lastweekavg;
	private String lastmonthavg;
	/**
	 * Starts false. Because it is not transient, it is kept in the serialized form.
	 */
	private boolean isSelect;
	private int isSrc;  //   0是普通主产地   1是主产地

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

	/**
	 * Returns the raw field with no empty check, unlike the price and average getters.
	 */
	public String getAttention() {
		return attention;
	}

	public void setAttention(String attention) {
		this.attention = attention;
	}

	public String getCompareday(){
		return compareday;
	}
	public void setCompareday(String compareday){
		this.compareday=compareday;
	}

	public String getCompareweek(){
		return compareweek;
	}
	public void setCompareweek(String compareweek){
		this.compareweek=compareweek;
	}

	public String getComparemonth(){
		return comparemonth;
	}
	public void setComparemonth(String comparemonth){
		this.comparemonth=comparemonth;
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

	/**
	 * TextUtils.isEmpty covers both null and "", so a null price reads back as "" here, while
	 * toString still prints null.
	 */
	public String getPrice(){
		return TextUtils.isEmpty(price)?"":price;
	}public void setPrice(String price){
		this.price=price;
	}

	public String getClassId(){
		return classId;
	}
	public void setClassId(String classId){
		this.classId=classId;
	}

	public String getWeekavg(){
		return TextUtils.isEmpty(weekavg)?"":weekavg;
	}
	public void setWeekavg(String weekavg){
		this.weekavg=weekavg;
	}

	public String getName(){
		return TextUtils.isEmpty(name)?"":name;
	}
	public void setName(String name){
		this.name=name;
	}

	public String getMonthmaxavg(){
		return TextUtils.isEmpty(monthmaxavg)?"":monthmaxavg;
	}
	public void setMonthmaxavg(String monthmaxavg){
		this.monthmaxavg=monthmaxavg;
	}

	/**
	 * Like classId and the compare fields, offerday is returned raw, so it can be null.
	 */
	public String getOfferday(){
		return offerday;
	}
	public void setOfferday(String offerday){
		this.offerday=offerday;
	}

	public String getMonthminavg(){
		return TextUtils.isEmpty(monthminavg)?"":monthminavg;
	}
	public void setMonthminavg(String monthminavg){
		this.monthminavg=monthminavg;
	}

	public String getMonthavg(){
		return TextUtils.isEmpty(monthavg)?"":monthavg;
	}
	public void setMonthavg(String monthavg){
		this.monthavg=monthavg;
	}

	/**
	 * Prints the raw fields, so a null value shows as "null" even where its getter would give "".
	 * attention, isSelect and isSrc are left out.
	 */
	@Override
	public String toString() {
		return "PriceTopInfoBean{" +
				"compareday='" + compareday + '\'' +
				", compareweek='" + compareweek + '\'' +
				", comparemonth='" + comparemonth + '\'' +
				", price='" + price + '\'' +
				", classId='" + classId + '\'' +
				", weekavg='" + weekavg + '\'' +
				", name='" + name + '\'' +
				", monthmaxavg='" + monthmaxavg + '\'' +
				", offerday='" + offerday + '\'' +
				", monthminavg='" + monthminavg + '\'' +
				", monthavg='" + monthavg + '\'' +
				", lastweekavg='" + lastweekavg + '\'' +
				", lastmonthavg='" + lastmonthavg + '\'' +
				'}';
	}
}
