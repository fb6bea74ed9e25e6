/*
 * Mutable holder of six string values, each read and written through a plain getter and setter
 * that does no checks, conversion or copying.
 */
package com.talveno.cbti.packagening.entity;

public class Beanbuyvideo {
	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getFavour() {
		return favour;
	}

	public void setFavour(String favour) {
		this.favour = favour;
	}

	public String getBuytype1() {
		return buytype1;
	}

	public void setBuytype1(String buytype1) {
		this.buytype1 = buytype1;
	}

	public String getBuytype2() {
		return buytype2;
	}

	public void setBuytype2(String buytype2) {
		this.buytype2 = buytype2;
	}

	public String getCouponid() {
		return couponid;
	}

	public void setCouponid(String couponid) {
		this.couponid = couponid;
	}

	public String getExtra() {
		return extra;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	/**
	 * Every field is a String, including amount and couponid, so any parsing into numbers is left
	 * to callers. Each field stays null until its setter is called.
	 */
	private String amount;
	private String favour;
	private String buytype1;
	private String buytype2;
	private String couponid;
	private String extra;

}
