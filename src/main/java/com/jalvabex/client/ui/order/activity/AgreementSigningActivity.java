/*
 * Shows the signing state of a main party and an optional secondary party. It gives BaseActivity a
 * MainPresenter, the activity_agreement_sign layout and itself as the UI. The generated ViewBinder
 * fills the view fields and routes back clicks to onclick. initView reads two int extras from the
 * launching Intent. One decides whether the secondary row and the divider are shown. The other
 * picks the icon, label and text color for each row.
 */
package com.jalvabex.client.ui.order.activity;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.ui.main.presenter.MainPresenter;

public class AgreementSigningActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {


    /**
     * These fields are package-private so the generated ViewBinder can assign them. They are null
     * before binding and after unbind.
     */
    TextView tvMain;
    TextView tvMainState;
    TextView tvSub;
    TextView tvSubState;
    TextView tvTitle;
    ConstraintLayout cl_main;
    ImageView iv_division;
    ConstraintLayout cl_sub;

    /**
     * Only iv_back is wired to this handler, so every other id is ignored.
     */
    public void onclick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }


    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_agreement_sign;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("四方协议签约");
        // Both extras default to 0 when absent. With 0 the secondary row is hidden and the switch
        // takes the default branch.
        int financeLeaseStatus=getIntent().getIntExtra("financeLeaseStatus",0);
        int isNeedAux=getIntent().getIntExtra("isNeedAux",0);
        // Only the exact value 1 shows the secondary row and its divider. Any other value,
        // including a missing extra, removes both from the layout with GONE.
        if (isNeedAux==1){
            cl_sub.setVisibility(View.VISIBLE);
            iv_division.setVisibility(View.VISIBLE);
        }else {
            cl_sub.setVisibility(View.GONE);
            iv_division.setVisibility(View.GONE);
        }
        // Starts with the main row marked signed and the secondary row pending. Only case 5
        // changes subStr and only the default branch changes mainStr.
        String  mainStr="已签署",subStr="待签署";
        Drawable mainStateD, subStateD;
        int mainColor, subColor;
        // Example: status 2 gives the main row ic_order_state_ed with c6EA100 and the secondary
        // row ic_order_state_ing with c1E70FF, keeping the starting labels. Status 5 gives both
        // rows the _ed icon and c6EA100, both labelled signed. Any other value, such as 0, gives
        // both rows the _ing icon and c1E70FF, both labelled pending.
        switch (financeLeaseStatus) {

            case 2:
                mainStateD = getResources().getDrawable(R.drawable.ic_order_state_ed);
                mainColor = getResources().getColor(R.color.c6EA100);
                subStateD = getResources().getDrawable(R.drawable.ic_order_state_ing);
                subColor = getResources().getColor(R.color.c1E70FF);
                break;
            case 5:
                mainStateD = getResources().getDrawable(R.drawable.ic_order_state_ed);
                mainColor = getResources().getColor(R.color.c6EA100);
                subStateD = getResources().getDrawable(R.drawable.ic_order_state_ed);
                subColor = getResources().getColor(R.color.c6EA100);
                subStr="已签署";
                break;
            default:
                mainStateD = getResources().getDrawable(R.drawable.ic_order_state_ing);
                mainColor = getResources().getColor(R.color.c1E70FF);
                subStateD = getResources().getDrawable(R.drawable.ic_order_state_ing);
                subColor = getResources().getColor(R.color.c1E70FF);
                mainStr="待签署";
                break;
        }
        //将icon添加到左侧
        if (mainStateD != null) {
            // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are
            // set to the drawable's minimum size before it is attached as the left icon.
            mainStateD.setBounds(0, 0, mainStateD.getMinimumWidth(), mainStateD.getMinimumHeight());
            tvMain.setCompoundDrawables(mainStateD, null, null, null);
        }
        if (subStateD != null) {
            subStateD.setBounds(0, 0, subStateD.getMinimumWidth(), subStateD.getMinimumHeight());
            tvSub.setCompoundDrawables(subStateD, null, null, null);
        }
        // The isEmpty guard turns a null or empty label into an empty string. Both labels here
        // come from the assignments above.
        tvMainState.setText(TextUtils.isEmpty(mainStr)?"":mainStr);
        tvMainState.setTextColor(mainColor);

        tvSubState.setText(TextUtils.isEmpty(subStr)?"":subStr);
        tvSubState.setTextColor(subColor);
    }
}
