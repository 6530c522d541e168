/*
 * Carries one user's row from the user lookups, and also the fields used to save, update and log
 * in a user.
 */
package com.torrilio.life.model;

/**
 * Holds one user's account details.
 */
public class UserDetail
{
	/**
	 * Set by GetUserDetail to the row's place in its list, counting from 1.
	 */
	private int SerialNumber;
	/**
	 * CheckLogin can also find a user from this ID alone, with no e-mail or password set.
	 */
	private int UserID;
	private String Name;
	private String Number;
	private String Email;
	private String Password;
	private String Date;
	private String Img_Profile;
	/**
	 * 0 for a plain user and 1 for an admin, as the tests read it.
	 */
	private int IsAdmin;

	public int getSerialNumber() {
		return SerialNumber;
	}
	public void setSerialNumber(int serialNumber) {
		SerialNumber = serialNumber;
	}
	public int getUserID() {
		return UserID;
	}
	public void setUserID(int userID) {
		UserID = userID;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	public String getNumber() {
		return Number;
	}
	public void setNumber(String number) {
		Number = number;
	}
	public String getEmail() {
		return Email;
	}
	public void setEmail(String email) {
		Email = email;
	}
	public String getPassword() {
		return Password;
	}
	public void setPassword(String password) {
		Password = password;
	}
	public String getDate() {
		return Date;
	}
	public void setDate(String date) {
		Date = date;
	}
	public String getImg_Profile() {
		return Img_Profile;
	}
	public void setImg_Profile(String img_Profile) {
		Img_Profile = img_Profile;
	}
	public int getIsAdmin() {
		return IsAdmin;
	}
	public void setIsAdmin(int isAdmin) {
		IsAdmin = isAdmin;
	}
}
