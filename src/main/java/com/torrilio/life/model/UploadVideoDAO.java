/*
 * Carries a new video to SaveVideoDetail; once it is saved, it is read back as a UrlDAO.
 */
package com.torrilio.life.model;

/**
 * Holds a video to be saved under its category.
 */
public class UploadVideoDAO
{
	/**
	 * Chooses the category, and so the table, that the video is stored in: a video with 9 is read
	 * back from tDesire.
	 */
	private int VideoCategoryID;
	private String Title;
	private String Description;
	private String URL;

	public int getVideoCategoryID() {
		return VideoCategoryID;
	}
	public void setVideoCategoryID(int videoCategoryID) {
		VideoCategoryID = videoCategoryID;
	}
	public String getTitle() {
		return Title;
	}
	public void setTitle(String title) {
		Title = title;
	}
	public String getDescription() {
		return Description;
	}
	public void setDescription(String description) {
		Description = description;
	}
	public String getURL() {
		return URL;
	}
	public void setURL(String url) {
		URL = url;
	}
}
