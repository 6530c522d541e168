/*
 * Carries one saved video as getVideoURL returns it, so the video list can show it and open it.
 */
package com.torrilio.life.model;

/**
 * Holds one video of a category: its ID, title, description and URL.
 */
public class UrlDAO
{
	/**
	 * DeleteVideo takes this ID together with the category ID.
	 */
	private int VideoID;
	private int CategoryID;
	private String Title;
	private String Description;
	/**
	 * Parsed as a URI and opened with a view intent when the video's row is tapped.
	 */
	private String VideoUrl;

	public int getVideoID() {
		return VideoID;
	}
	public void setVideoID(int videoID) {
		VideoID = videoID;
	}
	public int getCategoryID() {
		return CategoryID;
	}
	public void setCategoryID(int categoryID) {
		CategoryID = categoryID;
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
	public String getVideoUrl() {
		return VideoUrl;
	}
	public void setVideoUrl(String videoUrl) {
		VideoUrl = videoUrl;
	}
}
