/*
 * Fills each @InjectByName field declared directly on the activity's class with the view whose id
 * resource has the field's name; inherited fields are not scanned, and views exist only after
 * setContentView.
 */
package com.alsavo.ui.utils;

import android.app.Activity;

import java.lang.reflect.Field;

public class Injection {
	public static void init(Activity activity) {
		for (Field field : activity.getClass().getDeclaredFields()) {
			if (field.isAnnotationPresent(InjectByName.class)) {
				field.setAccessible(true);
				try {
					field.set(activity, activity.findViewById(activity
							.getResources().getIdentifier(field.getName(), "id",
									activity.getPackageName())));
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			}
		}
	}
}
