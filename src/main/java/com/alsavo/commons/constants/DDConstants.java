/*
 * API_HOST is not final, so it can be reassigned at runtime.
 */
package com.alsavo.commons.constants;

public class DDConstants {
	public static String API_HOST = "http://localhost:8080/";
	public static final String ACTION_USER_INFO = "com.alsavo.action.USER_INFO";
}
