/*
 * Shared defaults: request timeouts in milliseconds, photo requests getting three times as long
 * (30000 ms), plus the starting values of on/off settings.
 */
package com.renvemex.RenveMexMobile.common;

public class Defines {
	
	public static final boolean TESTING = false;
	
	public static final int DEF_REQUEST_TIMEOUT = 10000; // in milliseconds
	public static final int DEF_REQUEST_TIMEOUT_PHOTO = DEF_REQUEST_TIMEOUT * 3; // in milliseconds
	
	public static final boolean DEF_FRONT_CAMERA = false;
	public static final boolean DEF_AGREEMENT = true;
	public static final boolean DEF_NOTIFICATIONS = true;
	public static final boolean DEF_TIMER = false;
	
}
