/*
 * Holds a merchant's identity and address: legal and trade names, street with exterior and
 * interior numbers, city, state and rfc. Fields are set and read directly, with no validation. id
 * is a primitive int, so an unset id reads 0, while every String field reads null until it is set.
 */
package com.rentetor.bil_lib.models.entities;

public class UserInfo {

	/**
	 * A primitive int, unlike the boxed numbers in ResponseFields, so it cannot express absence; 0
	 * stands in for an id that was never set.
	 */
	private int id;
	private String legalName;
	private String merchantName;
	private String street;
	private String addressExtNo;
	private String addressIntNo;
	private String city;
	private String state;
	/**
	 * Stored as given, with no format or length check.
	 */
	private String rfc;

	public String getAddressExtNo() {
		return addressExtNo;
	}

	public String getAddressIntNo() {
		return addressIntNo;
	}

	public String getCity() {
		return city;
	}

	public int getId() {
		return id;
	}

	public String getLegalName() {
		return legalName;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public String getRfc() {
		return rfc;
	}

	public String getState() {
		return state;
	}

	public String getStreet() {
		return street;
	}

	public void setAddressExtNo(String addressExtNo) {
		this.addressExtNo = addressExtNo;
	}

	public void setAddressIntNo(String addressIntNo) {
		this.addressIntNo = addressIntNo;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLegalName(String legalName) {
		this.legalName = legalName;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public void setRfc(String rfc) {
		this.rfc = rfc;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setStreet(String street) {
		this.street = street;
	}
}
