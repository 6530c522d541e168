/*
 * Carries the number, e-mail and password that CheckNumberExist returns for a phone number.
 */
package com.torrilio.life.model;

/**
 * Holds a user's number, e-mail and password.
 */
public class UserCredential
{
	/**
	 * Matches the number that was passed to CheckNumberExist.
	 */
	private String Number;
	private String Email;
	private String Password;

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
