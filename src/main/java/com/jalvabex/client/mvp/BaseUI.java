/*
 * The view contract presenters rely on: show or dismiss a progress dialog, and answer isAlive.
 */
package com.jalvabex.client.mvp;

public interface BaseUI {
    void showProgressDialog(String title, String msg);

    void dismissProgressDialog();

    boolean isAlive();
}
