/*
 * Collects a written objection about an order and submits it. onClick on the commit text checks
 * that the input is not empty, then commit sends the content with the orderId from the intent
 * through confirmDesignReject. The page closes after a successful result.
 */
package com.jalvabex.client.ui.order.activity;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.TextContentFilter;
import com.jalvabex.client.utils.ToastUtils;

public class DesignDoubtActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    TextView tv_title;
    EditText et_input;
    TextView tv_commit;
    private String orderId;

    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit:
                String content=et_input.getText().toString();
                // An empty field shows a toast and sends nothing. Text made only of spaces passes
                // this check, because isEmpty tests only for null or zero length.
                if (TextUtils.isEmpty(content)){
                    ToastUtils.showToast("请先填写您的意见");
                    return;
                }
                commit(content,orderId);
                break;
        }
    }
    @Override
    protected int getContentView() {
        return R.layout.activity_design_doubt;
    }
    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }
    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }
    @Override
    protected void initView() {
        super.initView();
        tv_title.setText("我有疑问");
        tv_commit.setSelected(true);
        orderId=getIntent().getStringExtra("orderId");
        // setFilters replaces any filters set in the layout, leaving a TextContentFilter built
        // with 50 as the only one.
        InputFilter[] filters = {new TextContentFilter(50)};
        et_input.setFilters(filters);
    }
    /**
     * 提交质疑意见
     * @param content
     * @param orderId
     */
    private void commit(String content, String orderId) {
        StringHttp.getInstance().confirmDesignReject(content,orderId).subscribe(new HttpSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                // A failed result leaves the page open with the text still entered, so the user
                // can submit again.
                if (JsonUtils.getResult(bean)){
                    ToastUtils.showToast("提交成功");
                    DesignDoubtActivity.this.finish();
                }
            }
        });
    }
}
