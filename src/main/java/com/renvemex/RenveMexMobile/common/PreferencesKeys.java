package com.renvemex.RenveMexMobile.common;

/**
 * Values are the literal keys in stored preferences; changing a value loses whatever was saved
 * under the old one, while renaming the constant is harmless.
 */
public class PreferencesKeys {

	public static final String ORDER_NUMBER = "ORDER_NUMBER"; // stores the current loaded Order number
	public static final String ACTIVE_MENU = "ACTIVE_MENU";
	public static final String STATE = "STATE"; // stores current main Activity state
	
	public static final String PHOTO_PATH = "PHOTO_PATH"; // stores photo path if/when it's taken
	
	public static final String VISA_PURPOSE = "VISA_PURPOSE"; // stores current selected Visa Purpose
	public static final String DESTINATION = "DESTINATION"; // stores current destination country name
	public static final String NATIONALITY = "NATIONALITY"; // stores current applicant nationality
	public static final String NOTIFICATIONS = "NOTIFICATIONS"; // boolean value shows if registration to notifications allowed
	public static final String TIMER = "TIMER"; // boolean timer option
	public static final String FRONT_CAMERA = "FRONT_CAMERA"; // boolean value stores option to take pictures with front/back camera
}
