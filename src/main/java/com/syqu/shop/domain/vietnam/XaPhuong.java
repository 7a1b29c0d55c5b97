/*
 * Wraps a single address string with a getter and setter.
 */
package com.syqu.shop.domain.vietnam;

public class XaPhuong {
	private String address;

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

}
