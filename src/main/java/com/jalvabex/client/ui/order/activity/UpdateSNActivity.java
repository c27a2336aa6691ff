/*
 * Lets the user type or edit an SN code and returns it to the caller. initView prefills the field
 * from the "content" extra. A commit with non-empty trimmed text returns that text under the same
 * "content" key with RESULT_OK.
 */
package com.jalvabex.client.ui.order.activity;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.utils.EmojiFilter;
import com.jalvabex.client.utils.ToastUtils;

public class UpdateSNActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_commit)
    TextView tv_commit;

    private String content;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_update_sn;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();

        content = getIntent().getStringExtra("content");
        // An empty or missing extra selects the entry title. Otherwise the edit title is shown,
        // the text is prefilled and the cursor is placed at its end.
        if (TextUtils.isEmpty(content)) {
            tvTitle.setText("输入SN码");
        } else {
            tvTitle.setText("重新编辑SN码");
            etContent.setText(content);
            etContent.setSelection(content.length());
        }
        tv_commit.setSelected(true);

        // Set after the prefill, so the passed-in content is not run through EmojiFilter.
        // setFilters also replaces any filters set earlier.
        etContent.setFilters(new InputFilter[]{new EmojiFilter()});
    }

    @OnClick({R.id.iv_back, R.id.tv_commit})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                // When ToastUtils.isFastClick returns true the tap does nothing, on top of the
                // binder's debounce.
                if (ToastUtils.isFastClick()) {
                    return;
                }

                // Trimming means "  AB12 " is returned as "AB12", and input made only of spaces
                // counts as empty.
                String tempText = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(tempText)) {
                    ToastUtils.showShort("请输入SN码");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("content", tempText);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.iv_back:
                // Finishing without setResult leaves the result as RESULT_CANCELED, so the caller
                // receives no content.
                finish();
                break;
        }
    }
}
