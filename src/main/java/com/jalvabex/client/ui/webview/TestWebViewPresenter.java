/*
 * Presenter with no behaviour of its own; its empty UI interface only names the contract that
 * TestWebView_bak implements.
 */
package com.jalvabex.client.ui.webview;

import com.jalvabex.client.base.AppUI;
import com.jalvabex.client.mvp.BasePresenter;

public class TestWebViewPresenter extends BasePresenter<TestWebViewPresenter.TestWebviewUI>{

    public interface TestWebviewUI extends AppUI{

    }
}
