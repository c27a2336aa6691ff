/*
 * Receives the result that the WeChat SDK sends back after a payment. onCreate builds the API
 * object from the app id string and passes the launching intent to handleIntent, which calls onReq
 * or onResp on this activity. onResp forwards each response to onResult. For pay responses,
 * onResult shows a toast with the outcome, posts a sticky EventBusTag on success and then closes
 * the activity.
 */
package com.jalvabex.client.wxapi;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvabex.client.R;
import com.jalvabex.client.utils.EventBusTag;
import com.jalvabex.client.utils.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    //微信支付
    private IWXAPI api;
    TextView wxText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpay_entry);
        wxText = findViewById(R.id.wxText);
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID");
        // The api must be created first; handleIntent reads the SDK payload from the intent and
        // calls this activity's handler methods.
        api.handleIntent(getIntent(), this);
        Log.e("fanhuichenggong", "onCreate");
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.e("fanhuichenggong", "onReq");
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.e("fanhuichenggong", "onResponse");
        onResult(resp);
    }

    private void onResult(BaseResp resp) {
        // A response of any other type falls through with no toast and no finish, so the activity
        // stays open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    ToastUtils.showShort(this, "支付成功");
                    EventBusTag eventBusTag = new EventBusTag();
                    eventBusTag.WXPAY = "true";
                    eventBusTag.WXRESPONSE = resp;
                    // The event is sticky, so a subscriber that registers after this post still
                    // receives it; it carries the "true" flag and the raw response.
                    EventBus.getDefault().postSticky(eventBusTag);
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtils.showShort(this, "取消支付");
                    finish();
                    break;
                // Any error code other than OK or user cancel, such as a general or auth failure,
                // is shown as a payment failure.
                default:
                    ToastUtils.showShort(this, "支付失败");
                    finish();
                    break;
            }
        }
    }
}
