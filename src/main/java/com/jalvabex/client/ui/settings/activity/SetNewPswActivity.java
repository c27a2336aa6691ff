/*
 * Sets the new-password screen's status bar and toggles whether the second password field shows
 * its text. onViewClicked receives clicks from the binder for tv_back, iv_second_pwd_type and
 * tv_to_commit. isPwd carries the toggle state from one click to the next.
 */
package com.jalvabex.client.ui.settings.activity;

import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.ui.settings.presenter.SetNewPswPresenter;
import com.jaeger.library.StatusBarUtil;

/**
 * Screen with two password fields. Here only back and the second field's visibility toggle are
 * handled; nothing here submits the password.
 */
public class SetNewPswActivity extends BaseActivity<SetNewPswPresenter, SetNewPswPresenter.SetNewPswUI> implements SetNewPswPresenter.SetNewPswUI {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.ll_title_view)
    RelativeLayout llTitleView;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.tv_info_3)
    TextView tvInfo3;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.et_first_pwd)
    EditText etFirstPwd;
    @BindView(R.id.iv_first_pwd_type)
    TextView ivFirstPwdType;
    @BindView(R.id.rl_pwd)
    RelativeLayout rlPwd;
    @BindView(R.id.tv_first_pwde_error)
    TextView tvFirstPwdeError;
    @BindView(R.id.tv_info_4)
    TextView tvInfo4;
    @BindView(R.id.et_second_pwd)
    EditText etSecondPwd;
    @BindView(R.id.iv_second_pwd_type)
    TextView ivSecondPwdType;
    @BindView(R.id.rl_again_pwd)
    RelativeLayout rlAgainPwd;
    @BindView(R.id.tv_second_pwde_error)
    TextView tvSecondPwdeError;
    @BindView(R.id.tv_to_commit)
    TextView tvToCommit;

    /**
     * False before the first toggle, so the first click on the toggle makes the second field's
     * text visible.
     */
    private boolean isPwd;

    @Override
    protected SetNewPswPresenter createPresenter() {
        return new SetNewPswPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_set_new_pwd;
    }

    @Override
    protected SetNewPswPresenter.SetNewPswUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        // Only the status bar is colored white here; no listeners or text watchers are added to
        // the password fields.
        StatusBarUtil.setColorNoTranslucent(this, this.getResources().getColor(R.color.white));

    }

    /**
     * The annotation names only the toggle, but the binder also sends tv_back and tv_to_commit
     * here; tv_to_commit has no case, so its clicks do nothing.
     */
    @OnClick(R.id.iv_second_pwd_type)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // tv_back reaches this case through the binder's listener.
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_second_pwd_type:
                //设置密码 显示和隐藏  默认
                if (!isPwd) {
                    //显示明文
                    etSecondPwd.setInputType(EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    //显示密文
                    etSecondPwd.setInputType(EditorInfo.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                // Changing the input type can move the cursor, so it is put back at the end of the
                // text; with "abc" the cursor goes to 3.
                etSecondPwd.setSelection(etSecondPwd.getText().toString().length());
                // Flipped after the input type change, so isPwd true means the text is now shown
                // plainly.
                isPwd = !isPwd;
                // The toggle's selected state follows isPwd and is true while the text is visible.
                ivSecondPwdType.setSelected(isPwd);
                break;
        }
    }
}
