/*
 * Gson shape of config.json; DDUIApplication fills appConfig at startup.
 */
package com.alsavo.commons.config;

public class DDConfig {
	public static DDConfig appConfig;
	public AppInfo appInfo;
	public DDSharekey shareKey;

	public static class AppInfo {
		public String id;
	}
}
