/*
 * Carries a sign-up form to SaveUserDetail; afterwards CheckLogin finds the user by the e-mail and
 * password given here.
 */
package com.torrilio.life.model;

/**
 * Holds the details a user registers with.
 */
public class UserRegisterDAO
{
	private String Name;
	/**
	 * The number that CheckNumberExist later looks the user up by.
	 */
	private String Number;
	private String Email;
	private String Password;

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
}
