/*
 * Holds one banner's image URL and integer image ID in plain mutable fields with getters and
 * setters and no validation.
 */
package com.torrilio.life.model;

public class BannerDAO
{
	private String BannerURL;
	private int ImageID;

	public String getBannerURL() {
		return BannerURL;
	}
	public void setBannerURL(String bannerURL) {
		BannerURL = bannerURL;
	}
	public int getImageID() {
		return ImageID;
	}
	public void setImageID(int imageID) {
		ImageID = imageID;
	}
}
