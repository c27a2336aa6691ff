/*
 * Ties AbstractPresenter to views that implement BaseUI, adding no members of its own.
 */
package com.jalvabex.client.mvp;

public abstract class BasePresenter<V extends BaseUI> extends AbstractPresenter<V> {
}
