/*
 * Holds one product's catalogue and pricing data as plain fields, each with a getter and setter.
 * Nothing is validated or derived, so every setter stores its argument as given. The five prices
 * are boxed Double and may be null when a value is absent, while the boolean and int fields fall
 * back to false and 0 when never set.
 */
package com.syqu.shop.domain.store.product;

public class Product {
	private String name;
	private String code;
	private String description;
	/**
	 * Boxed so that a missing price stays null rather than reading as 0.0; callers that unbox it
	 * must check for null first.
	 */
	private Double purchase_price;
	private Double sold_price;
	private Double sold_price2;
	private Double limit_sold_price2;
	private Double limitValue;
	/**
	 * Defaults to false, like warranty, when never set.
	 */
	private boolean publicity;
	private String locale;
	private boolean warranty;
	/**
	 * Stays 0, and the unit below stays null, when no warranty details are set, whatever the
	 * warranty flag holds.
	 */
	private int warrantyDuration;
	private String warrantyTimeUnit;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Double getPurchase_price() {
		return purchase_price;
	}

	public void setPurchase_price(Double purchase_price) {
		this.purchase_price = purchase_price;
	}

	public Double getSold_price() {
		return sold_price;
	}

	public void setSold_price(Double sold_price) {
		this.sold_price = sold_price;
	}

	public Double getSold_price2() {
		return sold_price2;
	}

	public void setSold_price2(Double sold_price2) {
		this.sold_price2 = sold_price2;
	}

	public Double getLimit_sold_price2() {
		return limit_sold_price2;
	}

	public void setLimit_sold_price2(Double limit_sold_price2) {
		this.limit_sold_price2 = limit_sold_price2;
	}

	public Double getLimitValue() {
		return limitValue;
	}

	public void setLimitValue(Double limitValue) {
		this.limitValue = limitValue;
	}

	public boolean isPublicity() {
		return publicity;
	}

	public void setPublicity(boolean publicity) {
		this.publicity = publicity;
	}

	public String getLocale() {
		return locale;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}

	public boolean isWarranty() {
		return warranty;
	}

	public void setWarranty(boolean warranty) {
		this.warranty = warranty;
	}

	public int getWarrantyDuration() {
		return warrantyDuration;
	}

	public void setWarrantyDuration(int warrantyDuration) {
		this.warrantyDuration = warrantyDuration;
	}

	public String getWarrantyTimeUnit() {
		return warrantyTimeUnit;
	}

	public void setWarrantyTimeUnit(String warrantyTimeUnit) {
		this.warrantyTimeUnit = warrantyTimeUnit;
	}

}
