/*
 * Carries the SMS gateway settings row, with its login, sender ID and route, to and from the
 * database calls.
 */
package com.torrilio.life.model;

/**
 * Holds the SMS gateway settings.
 */
public class SMSConfigDAO
{
	/**
	 * Names the settings row; the tests save the row with ID 1 and then read it back.
	 */
	private int ID;
	private String UserName;
	private String Password;
	private String SenderID;
	private String Route;

	public int getID() {
		return ID;
	}
	public void setID(int id) {
		ID = id;
	}
	public String getUserName() {
		return UserName;
	}
	public void setUserName(String userName) {
		UserName = userName;
	}
	public String getPassword() {
		return Password;
	}
	public void setPassword(String password) {
		Password = password;
	}
	public String getSenderID() {
		return SenderID;
	}
	public void setSenderID(String senderID) {
		SenderID = senderID;
	}
	public String getRoute() {
		return Route;
	}
	public void setRoute(String route) {
		Route = route;
	}
}
