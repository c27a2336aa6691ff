/*
 * Shows and hides the soft keyboard through the system InputMethodManager, either for a given text
 * view or for whichever view has focus in an activity.
 */
package com.jalvabex.client.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * 软键盘相关工具类
 */
public class KeyBoardUtil {

	/**
	 * Throws, so even a reflective call cannot create an instance; every member is static.
	 */
	private KeyBoardUtil() {
		throw new UnsupportedOperationException("cannot be instantiated");
	}

	// 开启软键盘
	public static void openKeybord(TextView mEditText , Context mContext) {
		InputMethodManager imm = (InputMethodManager) mContext
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// 这个方法设置一个标志，表明用户需要强制显示键盘，不考虑其他因素。
		imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
		// 设置这个标志来区别普通的从菜单中打开软键盘。
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	// 关闭软键盘
	public static void closeKeybord(TextView mEditText , Context mContext) {
		InputMethodManager imm = (InputMethodManager) mContext
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(mEditText.getWindowToken(),
				InputMethodManager.HIDE_NOT_ALWAYS);

	}

	/**
	 * Hides the keyboard using the focused view's window token; when nothing has focus there is no
	 * token to use, so the call does nothing.
	 */
	public static void hideKeyboard(Activity activity) {
		InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		if(activity.getCurrentFocus() != null) {
			inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

}
