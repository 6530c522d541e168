package com.torrilio.life.model;

/**
 * Holds one video category: its ID and name.
 */
public class VideoCategoryDAO
{
	/**
	 * VideoID holds the category's own ID, such as 9 for "Desire".
	 */
	private int VideoID;
	private String Name;

	public int getVideoID() {
		return VideoID;
	}
	public void setVideoID(int videoID) {
		VideoID = videoID;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
}
