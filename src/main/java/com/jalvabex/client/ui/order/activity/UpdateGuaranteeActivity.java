/*
 * Shows the GuaranteeInfo passed in the launching Intent: an optional rejection reason, a contact
 * line, and state labels for a main and a sub step derived from auxReplaceStatus. initView reads
 * the extras "GuaranteeInfo", "signStatus" and "point", decides whether the sub-step section is
 * shown, then fills in the texts, icons and colours. onclick either closes the screen or dials the
 * stored phone. guaranteeInfo, set in initView, is shared with onclick, which checks it for null
 * before use.
 */
package com.jalvabex.client.ui.order.activity;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.order.bean.GuaranteeInfo;
import com.jalvabex.client.utils.PhoneUtils;
import com.jalvabex.client.utils.SpanUtil;

public class UpdateGuaranteeActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_main)
    TextView tvMain;
    @BindView(R.id.tv_main_state)
    TextView tvMainState;
    @BindView(R.id.tv_guarantee_info)
    TextView tv_guarantee_info;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    @BindView(R.id.tv_sub_state)
    TextView tvSubState;

    @BindView(R.id.cl_main)
    ConstraintLayout cl_main;
    @BindView(R.id.iv_division)
    ImageView iv_division;
    @BindView(R.id.cl_sub)
    ConstraintLayout cl_sub;

    /**
     * Null when the extra is absent. initView then stops early and onclick's dial branch does
     * nothing.
     */
    private GuaranteeInfo guaranteeInfo;
    private int signStatus;

    private static final String POINT_SIGN = "sign";
    private String point;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_update_guarantee;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("更换担保人");
        guaranteeInfo = (GuaranteeInfo) getIntent().getSerializableExtra("GuaranteeInfo");
        // Defaults to 0 when the extra is missing, which counts as "not above 1" in the sign check
        // below.
        signStatus = getIntent().getIntExtra("signStatus", 0);
        point = getIntent().getStringExtra("point");

        // Returning here leaves every view as the layout defines it, apart from the title already
        // set above.
        if (guaranteeInfo == null) {
            return;
        }

        // The sub section and its divider are hidden only when point equals POINT_SIGN and
        // signStatus is 1 or less. For example, point "sign" with signStatus 1 hides them,
        // signStatus 2 shows them, and a null or different point shows them.
        if (TextUtils.isEmpty(point)) {
            cl_sub.setVisibility(View.VISIBLE);
            iv_division.setVisibility(View.VISIBLE);
        } else {
            if (TextUtils.equals(point, POINT_SIGN)) {
                if (signStatus > 1) {
                    cl_sub.setVisibility(View.VISIBLE);
                    iv_division.setVisibility(View.VISIBLE);
                } else {
                    cl_sub.setVisibility(View.GONE);
                    iv_division.setVisibility(View.GONE);
                }
            } else {
                cl_sub.setVisibility(View.VISIBLE);
                iv_division.setVisibility(View.VISIBLE);
            }
        }
        if (!TextUtils.isEmpty(guaranteeInfo.reason)) {
            tvHint.setVisibility(View.VISIBLE);
            // The leading asterisk gets colour 0xFFFA5555 and absolute size 18, and the reason
            // follows on the next line.
            SpanUtil.create().addSection("*\n驳回原因：" + guaranteeInfo.reason)
                    .setForeColor("*", 0xFFFA5555)
                    .setAbsSize("*", 18)
                    .showIn(tvHint);
        } else {
            tvHint.setVisibility(View.GONE);
        }

        // Hidden only when both name and phone are empty. Otherwise a missing part becomes an
        // empty string, so name "A" with no phone shows "A", then the newline and the fixed
        // instruction text.
        if (TextUtils.isEmpty(guaranteeInfo.phone) && TextUtils.isEmpty(guaranteeInfo.name)) {
            tv_guarantee_info.setVisibility(View.GONE);
        } else {
            tv_guarantee_info.setVisibility(View.VISIBLE);
            tv_guarantee_info.setText((TextUtils.isEmpty(guaranteeInfo.name) ? "" : guaranteeInfo.name) +
                    (TextUtils.isEmpty(guaranteeInfo.phone) ? "" : PhoneUtils.getPhoneNum(guaranteeInfo.phone)) +
                    "\n" + "请前往华夏金租App协助担保人完成风险评估信息填写" + "");
        }
        Drawable drawable1 = null;
        Drawable drawable2 = null;
        String tempStrMain = "";
        String tempStrSub = "";
        int tempColor1 = 0;
        int tempColor2 = 0;
        // Status 3 or 4 marks the main step done and the sub step pending, and 5 marks both done.
        // Any other value, including 0 or a negative, marks both pending, with the main label
        // chosen by whether the value is 1.
        if (guaranteeInfo.auxReplaceStatus == 3 || guaranteeInfo.auxReplaceStatus == 4) {
            drawable1 = getResources().getDrawable(R.drawable.ic_order_state_ed);
            tempStrMain = "已完成";
            tempColor1 = getResources().getColor(R.color.c6EA100);

            drawable2 = getResources().getDrawable(R.drawable.ic_order_state_ing);
            tempStrSub = "待签署";
            tempColor2 = getResources().getColor(R.color.c1E70FF);
        } else if (guaranteeInfo.auxReplaceStatus == 5) {
            drawable1 = getResources().getDrawable(R.drawable.ic_order_state_ed);
            tempStrMain = "已完成";
            tempColor1 = getResources().getColor(R.color.c6EA100);

            drawable2 = getResources().getDrawable(R.drawable.ic_order_state_ed);
            tempStrSub = "已签署";
            tempColor2 = getResources().getColor(R.color.c6EA100);
        } else {
            drawable1 = getResources().getDrawable(R.drawable.ic_order_state_ing);
            tempStrMain = (guaranteeInfo.auxReplaceStatus == 1 ? "未开始" : "进行中");
            tempColor1 = getResources().getColor(R.color.c1E70FF);

            drawable2 = getResources().getDrawable(R.drawable.ic_order_state_ing);
            tempStrSub = "待签署";
            tempColor2 = getResources().getColor(R.color.c1E70FF);
        }
        if (drawable1 != null) {
            // setCompoundDrawables draws with the drawable's current bounds, so the bounds are set
            // to its minimum size first; otherwise the icon would have no area.
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            tvMain.setCompoundDrawables(drawable1, null, null, null);
        }
        if (drawable2 != null) {
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            tvSub.setCompoundDrawables(drawable2, null, null, null);
        }
        tvMainState.setText(TextUtils.isEmpty(tempStrMain) ? "" : tempStrMain);
        tvMainState.setTextColor(tempColor1);
        tvSubState.setText(TextUtils.isEmpty(tempStrSub) ? "" : tempStrSub);
        tvSubState.setTextColor(tempColor2);


    }

    @OnClick({R.id.tv_guarantee_info, R.id.iv_back})
    public void onclick(View view) {
        // Both ids arrive here through the binder's debounced listeners.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_guarantee_info:
                // Dials the raw stored phone, not the formatted form shown in tv_guarantee_info.
                if (guaranteeInfo == null || TextUtils.isEmpty(guaranteeInfo.phone)) {
                    break;
                }
                PhoneUtils.dial(UpdateGuaranteeActivity.this, guaranteeInfo.phone);
                break;
        }
    }
}
