/*
 * Lets the user build a list of goods for an exchange order, review it and hand it back to the
 * caller. The starting list and order id arrive as intent extras. The choose button opens
 * ChooseExchangeOrderListActivity with request code 100, and the list it returns replaces the
 * current one in onActivityResult. After every change doRefreshBtn switches between the list and
 * the empty placeholder. Commit checks each entry's quantity before returning the list as an OK
 * result, and both back paths ask for confirmation while the list is not empty.
 */
package com.jalvabex.client.ui.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.order.adapter.ChooseExchangeOrderNumListAdapter;
import com.jalvabex.client.ui.order.bean.ExchangeOrderDetailBean;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.ToastUtils;
import com.jalvabex.client.view.dialog.BaseDialog;

import java.util.ArrayList;

public class ChooseExchangeOrderNumListActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    TextView tvTitle;
    RecyclerView recyclerView;
    TextView tvEmpty;
    TextView tvChoose;
    TextView tvCommit;

    private ChooseExchangeOrderNumListAdapter mAdapter;
    ArrayList<ExchangeOrderDetailBean.Sku> mList = new ArrayList<>();
    private String orderId;


    @Override
    protected int getContentView() {
        return R.layout.activity_choose_exchange_order_num_list;
    }

    @Override
    protected void initView() {
        super.initView();

        tvTitle.setText("选择货物");
        tvCommit.setClickable(true);
        tvCommit.setSelected(true);
        orderId = getIntent().getStringExtra("orderId");
        mList = getIntent().getParcelableArrayListExtra("selectedSkuInfo");
        // doRefreshBtn runs before the adapter exists because it only changes visibility and
        // button styling, not list contents.
        doRefreshBtn();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ChooseExchangeOrderNumListAdapter(this);
        recyclerView.setAdapter(mAdapter);
        // The adapter only receives data when the incoming list has entries, and an empty list
        // leaves the placeholder showing instead.
        if (mList.size() > 0) {
            mAdapter.setNewData(mList);
        }
    }

    /**
     * With at least one item, the list and commit button are shown and the choose button takes the
     * secondary add-more style. With none, the placeholder shows, commit is hidden and choose
     * takes the primary blue style.
     */
    void doRefreshBtn() {
        if (mList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
            tvChoose.setText("继续添加");
            tvChoose.setBackground(getResources().getDrawable(R.drawable.shape_bg_f1f6fe_r8));
            tvChoose.setTextColor(getResources().getColor(R.color.mainThemeColor));
            tvCommit.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
            tvChoose.setText("选择货物");
            tvChoose.setBackground(getResources().getDrawable(R.drawable.bg_corner8_blue));
            tvChoose.setTextColor(getResources().getColor(R.color.white));
            tvCommit.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data, such as leaving the picker without choosing, keeps the current
        // list unchanged.
        if (data == null) {
            return;
        }
        // Request code 100 matches the launch from the choose button. The picker returns the whole
        // selection, so the old list is discarded rather than merged.
        if (requestCode == 100) {
            mList.clear();
            recyclerView.removeAllViews();
            mList = data.getParcelableArrayListExtra("selectedSkuInfo");
            mAdapter.setNewData(mList);
            doRefreshBtn();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sending the back key through back() gives it the same confirmation as the back icon, and
        // returning true stops the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onclick(View v) {
        switch (v.getId()) {

            case R.id.iv_back:
                hideKeyBoard();
                back();
                break;

            case R.id.tv_choose:
                hideKeyBoard();
                Bundle bundle = new Bundle();
                // The current selection is passed along so the picker can start from it, and an
                // empty list is sent when there is nothing chosen.
                if (mList.size() > 0) {
                    bundle.putParcelableArrayList("selectedSkuInfo", mList);
                } else {
                    bundle.putParcelableArrayList("selectedSkuInfo", new ArrayList<>());
                }
                bundle.putString("orderId", orderId);
                JumperUtils.JumpToForResult(this, ChooseExchangeOrderListActivity.class,
                        100, bundle);
                break;
            case R.id.tv_commit:
                hideKeyBoard();
                // Any entry with a quantity below 1 blocks the commit with a toast. For example,
                // quantities 2, 0, 3 stop at the second entry and the screen stays open.
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).num < 1) {
                        ToastUtils.showShort("货物种类数量不能为0");
                        return;
                    }
                }
                Intent intent = new Intent();
                Bundle bundle1 = new Bundle();
                bundle1.putParcelableArrayList("selectedSkuInfo", mList);
                intent.putExtras(bundle1);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }

    void back() {
        // Leaving would lose a non-empty list, so a dialog asks first. Its first action only
        // closes the dialog, and the second finishes the activity without setting a result.
        if (mList.size() > 0) {
            BaseDialog baseDialog = new BaseDialog(this);
            baseDialog.showBackDialog("确定要返回吗？", "返回将不能保存这些信息,确定要返回吗？", view -> {
                baseDialog.dismiss();
            }, view -> {
                finish();
            });
        } else {
            finish();
        }
    }

}
