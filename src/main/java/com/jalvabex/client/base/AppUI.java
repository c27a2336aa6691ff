/*
 * Marker UI contract for app screens, adding nothing to BaseUI.
 */
package com.jalvabex.client.base;

import com.jalvabex.client.mvp.BaseUI;

public interface AppUI extends BaseUI {

}
