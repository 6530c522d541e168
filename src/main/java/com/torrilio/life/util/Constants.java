package com.torrilio.life.util;

/**
 * Description : This Class is use for specify the Common keys.
 */
public class Constants
{
	/**
	 * Keys for the ad units and the developer key used by the app.
	 */
	public static final String BANNER_ADS_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";
	public static final String INTERSITIAL_ADS_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	public static final String NATIVE_ADS_UNIT_ID = "YOUR_NATIVE_AD_UNIT_ID";
	public static final String DEVELOPER_KEY = "YOUR_DEVELOPER_KEY";
}
