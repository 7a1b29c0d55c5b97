/*
 * Holds one customer's contact details plus a list of XaPhuong address entries; the scalar fields
 * are set one by one through setters.
 */
package com.syqu.shop.domain.store.transaction.customers;

import java.util.ArrayList;
import java.util.List;

import com.syqu.shop.domain.vietnam.XaPhuong;

public class Customer {
	private String fullname;
	private String email;
	private String phone;
	private String code;
	private String note;
	/**
	 * Final and created empty, so it is never null; there is no setter, and entries are added
	 * through the list that getXaphuongs returns.
	 */
	private final List<XaPhuong> xaphuongs = new ArrayList<XaPhuong>();

	public String getFullname() {
		return fullname;
	}

	public void setFullname(String fullname) {
		this.fullname = fullname;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public List<XaPhuong> getXaphuongs() {
		return xaphuongs;
	}

}
