/*
 * Carries one book row between the database calls and the app, as plain fields with getters and
 * setters.
 */
package com.torrilio.life.model;

/**
 * Holds one book: its ID, cover image, title and link.
 */
public class BookDAO
{
	/**
	 * Set by the database; DeleteBook takes it to remove the row.
	 */
	private int BookID;
	private String Img;
	private String Title;
	private String Url;

	public int getBookID() {
		return BookID;
	}
	public void setBookID(int bookID) {
		BookID = bookID;
	}
	public String getImg() {
		return Img;
	}
	public void setImg(String img) {
		Img = img;
	}
	public String getTitle() {
		return Title;
	}
	public void setTitle(String title) {
		Title = title;
	}
	public String getUrl() {
		return Url;
	}
	public void setUrl(String url) {
		Url = url;
	}
}
