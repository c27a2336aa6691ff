/*
 * Feedback entry screen: initView titles the page and shows tv_save as a link to the history
 * screen. It also caps the description at 200 characters with an emoji filter and keeps the
 * counter text in step with every edit. Clicks wired by the binder all arrive at onViewClicked,
 * which opens the history, finishes, or calls toSubmit. toSubmit rejects empty text, posts the
 * description through StringHttp, and closes the screen only when the response result is true.
 */
package com.jalvabex.client.ui.settings.activity;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.settings.presenter.FeedbackPresenter;
import com.jalvabex.client.utils.EmojiFilter;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;

public class FeedbackActivity extends BaseActivity<FeedbackPresenter, FeedbackPresenter.FeedbackUI> implements FeedbackPresenter.FeedbackUI {

    private static final int REQUEST_CODE_SCAN = 1008;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.et_desc)
    EditText descEt;
    @BindView(R.id.tv_length)
    TextView lengthTv;

    @Override
    protected FeedbackPresenter createPresenter() {
        return new FeedbackPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected FeedbackPresenter.FeedbackUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        tvTitle.setText("意见反馈");

        // tv_save is used here as the history link; onViewClicked opens FeedbackHistoryActivity
        // when it is tapped.
        tvSave.setVisibility(View.VISIBLE);
        tvSave.setText("历史反馈");

        // setFilters replaces every filter the layout declared, so the 200 length limit is set
        // here alongside EmojiFilter.
        descEt.setFilters(new InputFilter[]{
                new EmojiFilter(),
                new InputFilter.LengthFilter(200)
        });

        descEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Counts String chars, the same unit LengthFilter limits, so the counter tops out at
            // 200; typing "hello" shows "5/200".
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())){
                    lengthTv.setText("0/200");
                }else {

                    lengthTv.setText(s.toString().length() + "/200");
                }
            }
        });
    }

    @OnClick({R.id.tv_save, R.id.tv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                JumperUtils.JumpTo(this, FeedbackHistoryActivity.class);
                break;
            case R.id.tv_back:
                this.finish();
                break;
            case R.id.tv_submit:
                toSubmit();
                break;
        }
    }

    private void toSubmit() {
        // Only zero length is refused; text made only of spaces passes and is sent.
        if (TextUtils.isEmpty(descEt.getText().toString())){
            ToastUtils.showToast("请输入内容");
            return;
        }

        StringHttp.getInstance().toFeedback(descEt.getText().toString())
                .subscribe(new HttpSubscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // When getResult is false, nothing is shown here and the screen stays open
                        // with the text kept.
                        if (JsonUtils.getResult(baseBean)) {
                            ToastUtils.showToast("提交成功");
                            // FeedbackActivity.this is needed because a plain this would be the
                            // anonymous subscriber.
                            FeedbackActivity.this.finish();
                        }
                    }
                });
    }


}
