/*
 * True for null or zero-length strings, via Android's TextUtils.
 */
package com.alsavo.utils;

import android.text.TextUtils;

public class DDStringUtils {
	public static boolean isEmpty(String s) {
		return TextUtils.isEmpty(s);
	}
}
