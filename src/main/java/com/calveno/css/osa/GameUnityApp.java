/*
 * Application entry point that only runs the default multidex application startup.
 */
package com.calveno.css.osa;

import androidx.multidex.MultiDexApplication;

public class GameUnityApp extends MultiDexApplication {

	@Override
	public void onCreate() {
		super.onCreate();
	}
}
