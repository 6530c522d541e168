/*
 * Carries one dream between the dream form, the database calls and the screens that list dreams;
 * every field is a plain value with a getter and a setter.
 */
package com.torrilio.life.model;

/**
 * Holds one dream of a user; which of Color, Country, Sqft and Amount is set tells its kind.
 */
public class DreamDAO
{
	private int DreamID;
	/**
	 * Kept as text; the form fills it from the user ID stored in the app's preferences.
	 */
	private String UserID;
	private String Name;
	private String Img;
	private String ColorCode;
	/**
	 * Only the detail for the dream's kind is filled: Color for Bike and Car, Country for Foreigen
	 * Tour, Sqft for House and Amount for Net Worth, while Other Dream fills none; the rest stay
	 * null.
	 */
	private String Color;
	private String Country;
	private String Sqft;
	private String Amount;
	private String Price;
	/**
	 * The date as typed on the form, used when a dream is saved; reads and updates carry the date
	 * in DreamDate instead.
	 */
	private String SqlDate;
	private String DreamDate;
	private String Description;

	public int getDreamID() {
		return DreamID;
	}
	public void setDreamID(int dreamID) {
		DreamID = dreamID;
	}
	public String getUserID() {
		return UserID;
	}
	public void setUserID(String userID) {
		UserID = userID;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	public String getImg() {
		return Img;
	}
	public void setImg(String img) {
		Img = img;
	}
	public String getColorCode() {
		return ColorCode;
	}
	public void setColorCode(String colorCode) {
		ColorCode = colorCode;
	}
	public String getColor() {
		return Color;
	}
	public void setColor(String color) {
		Color = color;
	}
	public String getCountry() {
		return Country;
	}
	public void setCountry(String country) {
		Country = country;
	}
	public String getSqft() {
		return Sqft;
	}
	public void setSqft(String sqft) {
		Sqft = sqft;
	}
	public String getAmount() {
		return Amount;
	}
	public void setAmount(String amount) {
		Amount = amount;
	}
	public String getPrice() {
		return Price;
	}
	public void setPrice(String price) {
		Price = price;
	}
	public String getSqlDate() {
		return SqlDate;
	}
	public void setSqlDate(String sqlDate) {
		SqlDate = sqlDate;
	}
	public String getDreamDate() {
		return DreamDate;
	}
	public void setDreamDate(String dreamDate) {
		DreamDate = dreamDate;
	}
	public String getDescription() {
		return Description;
	}
	public void setDescription(String description) {
		Description = description;
	}
}
