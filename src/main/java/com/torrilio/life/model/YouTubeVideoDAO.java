/*
 * Wraps a single video URL string that the constructor sets and the setter can replace, with no
 * checks on it.
 */
package com.torrilio.life.model;

public class YouTubeVideoDAO
{
	private String VideoURL;

	public YouTubeVideoDAO(String videoURL) {
		super();
		VideoURL = videoURL;
	}

	public String getVideoURL() {
		return VideoURL;
	}

	public void setVideoURL(String videoURL) {
		VideoURL = videoURL;
	}
}
