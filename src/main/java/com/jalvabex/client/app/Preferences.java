/*
 * Lazily created singleton over the private shared-preferences file named by PREFERENCE_BHEX. It
 * offers string getters and setters for a recorded IMEI value and a help email, and the setters
 * commit synchronously through one editor made at construction.
 */
package com.jalvabex.client.app;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {
	
	private SharedPreferences mPrefs;
	private static SharedPreferences.Editor mSaveEditor;
	private static Preferences mInstance;
	private Context mContext;
	public static final String PREFERENCE_BHEX = "client";

	/**
	 * The context argument is ignored, and the instance is always built from the application
	 * object, so it never holds on to an activity.
	 */
	public static Preferences getInstance(Context context) {
		if (mInstance == null) {
			mInstance = new Preferences(BaseApplication.getInstance());
		}
		return mInstance;
	}
	
	private Preferences(Context context) {
		mContext = BaseApplication.getInstance();
		doLoadPrefs();
	}

	public void doLoadPrefs() {
		mPrefs = mContext.getSharedPreferences(PREFERENCE_BHEX, Context.MODE_PRIVATE);
		mSaveEditor = mPrefs.edit();
	}

	public SharedPreferences getSharePref() {
		if (mPrefs == null) {
			mPrefs = mContext.getSharedPreferences(PREFERENCE_BHEX, Context.MODE_PRIVATE);
		}
		return mPrefs;
	}

	/**
	 * Removes every key in the file with a fresh editor and commits before returning.
	 */
	public void cleanPrefs() {
		if (mPrefs == null) {
			mPrefs = mContext.getSharedPreferences(PREFERENCE_BHEX, Context.MODE_PRIVATE);
		}
		SharedPreferences.Editor editor = mPrefs.edit();
		editor.clear();
		editor.commit();
	}

	public void setRecordImei(String imei_version) {
		mSaveEditor.putString("RECORD_IMEI", imei_version);
		mSaveEditor.commit();
	}

	public String getRecordImei() {
		return mPrefs.getString("RECORD_IMEI", "");
	}

	public void setHelpEmail(String email) {
		mSaveEditor.putString("HELP_EMAIL", email);
		mSaveEditor.commit();
	}

	public String getHelpEmail() {
		return mPrefs.getString("HELP_EMAIL", "");
	}

}
