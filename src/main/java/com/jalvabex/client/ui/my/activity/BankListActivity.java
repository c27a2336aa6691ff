/*
 * Lets the user pick a bank from a list loaded through WriteInvoicePresenter, filter it by name,
 * and hands the chosen BankInfo back to the caller. The choice comes back as an activity result
 * under "bankInfo" with RESULT_OK. bankInfos keeps the full list from the last non-empty response.
 * A search shows a filtered copy on the adapter and leaves bankInfos intact, and cancel puts the
 * full list back. The keyboard action and the search icon run the same filter steps.
 */
package com.jalvabex.client.ui.my.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.ui.my.adapter.BankItemAdapter;
import com.jalvabex.client.ui.my.bean.BankInfo;
import com.jalvabex.client.ui.my.bean.UploadResultBean;
import com.jalvabex.client.ui.my.presenter.WriteInvoicePresenter;
import com.jalvabex.client.utils.EmojiFilter;
import com.jalvabex.client.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class BankListActivity extends BaseActivity<WriteInvoicePresenter, WriteInvoicePresenter.InvoiceUI> implements WriteInvoicePresenter.InvoiceUI {

    /**
     * View fields set by the generated view binder.
     */
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;
    EditText etSearchOrder;
    TextView tvCancel;


    private BankItemAdapter itemAdapter;
    /**
     * Full unfiltered list; each non-empty presenter response replaces the reference.
     */
    private List<BankInfo> bankInfos = new ArrayList<>();

    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_search:
                // 搜索
                toSearch();

                break;

            case R.id.tv_cancel:
                // 取消
                etSearchOrder.setText("");
                // Restores the full list after a filtered view.
                itemAdapter.refresh(bankInfos);

                break;
        }
    }


    @Override
    protected WriteInvoicePresenter createPresenter() {
        return new WriteInvoicePresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_bank_list;
    }

    @Override
    protected WriteInvoicePresenter.InvoiceUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();

        // Input passes through EmojiFilter before it reaches the search text.
        etSearchOrder.setFilters(new InputFilter[]{new EmojiFilter()});
        etSearchOrder.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles the search and send IME actions and a hardware Enter key. event can be
                // null for IME actions, so it is checked before getKeyCode.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // toggleSoftInput flips the keyboard state, whereas toSearch hides it with
                    // hideSoftInputFromWindow.
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                    String searchStr = etSearchOrder.getText().toString();
                    if (TextUtils.isEmpty(searchStr)) {
                        ToastUtils.showToast("请先输入搜索内容");
                    } else {

                        if (bankInfos != null && bankInfos.size() > 0) {

                            List<BankInfo> bankInfoList = new ArrayList<>();
                            for (BankInfo info : bankInfos) {
                                // Banks with a null or empty name are skipped. The match is a
                                // case-sensitive substring test, so searching "工商" matches
                                // "中国工商银行".
                                if (!TextUtils.isEmpty(info.name)) {
                                    if (info.name.contains(searchStr)) {
                                        bankInfoList.add(info);
                                    }
                                }
                            }

                            // With no match, the adapter keeps whatever it showed before and only
                            // the toast appears.
                            if (bankInfoList.size() > 0 ) {
                                itemAdapter.refresh(bankInfoList);
                            } else {
                                ToastUtils.showToast("暂无此银行，请选择其他银行");
                            }

                        } else {
                            ToastUtils.showToast("暂无此银行，请选择其他银行");
                        }
                    }

                    // Returning true consumes the action; any other key or action returns false
                    // and falls through to default handling.
                    return true;
                }
                return false;
            }
        });

        // Load-more is off because the whole bank list arrives in one request.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // The refresh indicator closes at once rather than when the list arrives.
                smartRefresh.finishRefresh();
                getPresenter().getBankInfoList();

            }
        });

        // Tapping a row returns that bank to the caller and closes the screen.
        itemAdapter = new BankItemAdapter(this, new BankItemAdapter.OnClick() {
            @Override
            public void onclick(BankInfo bankInfo) {
                Intent intent = new Intent();
                intent.putExtra("bankInfo", bankInfo);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        recyclerView.setAdapter(itemAdapter);
        getPresenter().getBankInfoList();

    }

    /**
     * Same filter as the editor-action path, with the keyboard hidden explicitly first.
     */
    public void toSearch() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etSearchOrder.getWindowToken(), 0);
        String searchStr = etSearchOrder.getText().toString();
        if (TextUtils.isEmpty(searchStr)) {
            ToastUtils.showToast("请先输入搜索内容");
        } else {

            if (bankInfos != null && bankInfos.size() > 0) {

                List<BankInfo> bankInfoList = new ArrayList<>();
                for (BankInfo info : bankInfos) {
                    if (!TextUtils.isEmpty(info.name)) {
                        if (info.name.contains(searchStr)) {
                            bankInfoList.add(info);
                        }
                    }
                }

                if (bankInfoList.size() > 0 ) {
                    itemAdapter.refresh(bankInfoList);
                } else {
                    ToastUtils.showToast("暂无此银行，请选择其他银行");
                }

            } else {
                ToastUtils.showToast("暂无此银行，请选择其他银行");
            }
        }

    }

    /**
     * Presenter callbacks this screen does not use are left empty.
     */
    @Override
    public void verifyCompanyName(BaseBean<Boolean> bean) {

    }

    @Override
    public void getBankInfoList(BaseBean<List<BankInfo>> bean) {

        // A null or empty response keeps the current list and adapter contents.
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {

            bankInfos.clear();
            // After clear() on the old list, bankInfos points at the presenter's list, which
            // search and cancel then read.
            bankInfos = bean.getData();
            itemAdapter.refresh(bankInfos);

        }

    }

    @Override
    public void verifyCompanyNameFail(Throwable e) {

    }


    @Override
    public void uploadSuccess(BaseBean<UploadResultBean> bean, int type) {

    }

}
