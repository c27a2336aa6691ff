/*
 * Shows the photovoltaic products available for one order, lets the user pick one and submits the
 * choice together with an installed-capacity figure. initView reads the order state from Intent
 * extras, builds the adapter, the refresh listener and the row-tap handler, then calls getData.
 * getData fetches the list and ends in renderingData whether the request succeeds or fails.
 * renderingData marks the product whose id equals flpId, then uses changeModelFp, point,
 * flpAttribute and pointStatus to decide whether rows can be tapped and what the commit button
 * shows. Row taps and the commit button share one confirmation dialog case, and the commit path
 * ends in submit, which closes the screen on success.
 */
package com.jalvabex.client.ui.order.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.order.adapter.GFProductAdapter;
import com.jalvabex.client.ui.order.bean.GFProductInfo;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.ToastUtils;
import com.jalvabex.client.view.dialog.UserDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class GFProductActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    /**
     * These view fields are package-visible because the generated view binder assigns them; they
     * are null until bind runs and again after unbind.
     */
    TextView tvTitle;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;
    TextView tv_empty;
    TextView tvHint;
    TextView tv_commit;
    LinearLayout ll_detail;
    TextView tv_name;
    TextView tv_attr_name;
    ConstraintLayout cl_installed;
    EditText et_installed;
    TextView tv_hint1;
    /**
     * Order state read once from Intent extras in initView; the int extras default to 0 when
     * absent.
     */
    private String orderId;
    private String flpId;
    private String flpAttributeName;
    private int flpAttribute;
    /**
     * Reassigned to the server's list on each non-empty result rather than filled in place; the
     * adapter sees the new list only through refresh.
     */
    private List<GFProductInfo> mList = new ArrayList<>();
    private GFProductAdapter mAdapter;
    private UserDialog mUserDialog;
    /**
     * The currently selected product. A row tap or renderingData sets it when an item id equals
     * flpId, and the commit button reads it.
     */
    private GFProductInfo model;
    /**
     * flagN is set to 1 in renderingData when the list holds an item whose attribute is N, within
     * the pair that includes flpAttribute. They are fields, so their values carry across
     * renderingData calls and are cleared only on the re-select path.
     */
    private int flag1 = 0;
    private int flag2 = 0;
    private int flag3 = 0;
    private int flag4 = 0;
    private int flag5 = 0;
    private int flag6 = 0;
    private int flag7 = 0;
    private int flag8 = 0;

    /**
     * Starts from the extra, is shown in et_installed when positive, and is overwritten with the
     * adapter's upload value, or with 0, just before submit.
     */
    private int surveyInstalled;
    private int designInstalled;
    private int changeModelFp;
    private int financeLeaseStatus;
    private int point;
    private int pointStatus;

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_gf_product;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("光伏产品");
        tv_commit.setSelected(true);
        financeLeaseStatus = getIntent().getIntExtra("financeLeaseStatus", 0);
        orderId = getIntent().getStringExtra("orderId");
        flpId = getIntent().getStringExtra("flpId");
        flpAttributeName = getIntent().getStringExtra("flpAttributeName");
        flpAttribute = getIntent().getIntExtra("flpAttribute", 0);
        surveyInstalled = getIntent().getIntExtra("surveyInstalled", 0);
        designInstalled = getIntent().getIntExtra("designInstalled", 0);
        changeModelFp = getIntent().getIntExtra("changeModelFp", 0);
        point = getIntent().getIntExtra("point", 0);
        pointStatus = getIntent().getIntExtra("pointStatus", 0);

        // Pull-to-refresh ends the spinner at once and refetches only while the list is visible.
        // Load-more is turned off because the list always arrives in one piece.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                smartRefresh.finishRefresh();
                if (recyclerView.getVisibility() == View.VISIBLE) {
                    getData();
                }
            }
        });
        smartRefresh.setEnableLoadMore(false);
        mUserDialog = new UserDialog(this, 0);
        mAdapter = new GFProductAdapter(this);
        // Both capacity values are given to the adapter before it is attached, so its first bind
        // already has them.
        mAdapter.setSurveyInstalled(surveyInstalled);
        mAdapter.setDesignInstalled(designInstalled);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClick(new GFProductAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(GFProductInfo model) {
                // The hint follows the tapped item's isPvPlus flag right away, even if the dialog
                // below is then cancelled.
                if (model.isPvPlus) {
                    tvHint.setVisibility(View.VISIBLE);
                } else {
                    tvHint.setVisibility(View.GONE);
                }

                // In this order state, changing the product needs confirmation. The selection
                // moves only when the continue button is tapped; cancelling leaves the previous
                // model and check marks as they were.
                if (point == 1 && changeModelFp == 1 && (financeLeaseStatus == 2 || financeLeaseStatus == 5)) {
                    if (mUserDialog != null) {
                        mUserDialog.showDialogOfTwoButton("更换光伏产品需要用户重新签署四方协议，是否继续", "取消", "继续", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mUserDialog != null && mUserDialog.isShowing())
                                    mUserDialog.dismiss();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mUserDialog != null && mUserDialog.isShowing())
                                    mUserDialog.dismiss();
                                if (model != null && !TextUtils.isEmpty(model.id)) {
                                    GFProductActivity.this.model = model;
                                    // Every item whose id equals the tapped id is checked and all
                                    // others are cleared; items with an empty id are never
                                    // checked.
                                    for (GFProductInfo itemModel : mList) {
                                        itemModel.isChecked = false;
                                        if (!TextUtils.isEmpty(itemModel.id) && TextUtils.equals(itemModel.id, model.id)) itemModel.isChecked = true;
                                    }
                                    mAdapter.refresh(mList);
                                }
                            }
                        });
                    }
                } else {
                    // Without the confirmation condition, the tap selects immediately, using the
                    // same check-marking rule as the dialog path.
                    if (model != null && !TextUtils.isEmpty(model.id)) {
                        GFProductActivity.this.model = model;
                        for (GFProductInfo itemModel : mList) {
                            itemModel.isChecked = false;
                            if (!TextUtils.isEmpty(itemModel.id) && TextUtils.equals(itemModel.id, model.id)) itemModel.isChecked = true;
                        }
                        mAdapter.refresh(mList);
                    }
                }
            }
        });

        getData();
    }

    private void getData() {
        // The subscriber gets this activity, so the shared HttpSubscriber handles any generic UI
        // for the request.
        StringHttp.getInstance().getFinancingProjectList(orderId).subscribe(new HttpSubscriber<BaseBean<List<GFProductInfo>>>(this) {
            @Override
            public void onNext(BaseBean<List<GFProductInfo>> bean) {
                // Only a successful, non-empty response replaces the list. An empty or failed
                // result keeps the previous items, so a refresh that returns nothing does not
                // blank the screen.
                if (JsonUtils.getResult(bean) && bean.getData() != null && bean.getData().size() > 0){
                    mList.clear();
                    mList = bean.getData();
                }
                // renderingData runs on every outcome, including onError below, so the view state
                // is set even when the request fails.
                renderingData();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                renderingData();
            }
        });
    }

    private void renderingData() {
        tv_name.setText(TextUtils.isEmpty(flpAttributeName) ? "" : flpAttributeName);
        // Attributes 3 and 4 show the attribute label; the capacity row also needs designInstalled
        // to be 0. For example, flpAttribute 4 with designInstalled 0 shows both, while with
        // designInstalled 5 only the label shows.
        if (flpAttribute == 3 || flpAttribute == 4) {
            tv_attr_name.setVisibility(View.VISIBLE);
        } else {
            tv_attr_name.setVisibility(View.GONE);
        }
        if ((flpAttribute == 3 || flpAttribute == 4) && designInstalled == 0) {
            cl_installed.setVisibility(View.VISIBLE);
        } else {
            cl_installed.setVisibility(View.GONE);
        }
        // et_installed only displays the surveyed value here; the value that gets submitted comes
        // from the adapter.
        et_installed.setClickable(false);
        et_installed.setFocusable(false);
        // A zero or negative surveyInstalled leaves the field's existing text in place.
        if (surveyInstalled > 0) et_installed.setText(String.valueOf(surveyInstalled));

        if (mList != null && mList.size() > 0) {
            // Pre-selects the first item whose id equals flpId and sets the hint from it. If
            // nothing matches, model keeps its previous value and no item is newly checked.
            if (!TextUtils.isEmpty(flpId)) {
                for (GFProductInfo model : mList) {
                    if (!TextUtils.isEmpty(model.id) && TextUtils.equals(model.id, flpId)) {
                        this.model = model;
                        this.model.isChecked = true;
                        if (model.isPvPlus) {
                            tvHint.setVisibility(View.VISIBLE);
                        } else {
                            tvHint.setVisibility(View.GONE);
                        }
                        break;
                    }
                }
            }
            mAdapter.refresh(mList);
        }

        tv_hint1.setVisibility(View.GONE);

        recyclerView.setVisibility(View.VISIBLE);
        ll_detail.setVisibility(View.GONE);

        // changeModelFp 1: point 1 allows picking and shows "确认"; any other point makes the list
        // read-only with no button. Only this branch swaps the refresh layout for tv_empty when
        // the list is empty.
        if (changeModelFp == 1) {

            if (point == 1) {
                // 可以选择光伏产品
                mAdapter.setClick(true);
                tv_commit.setVisibility(View.VISIBLE);
                tv_commit.setText("确认");
            } else {
                // 不可以选择光伏产品
                mAdapter.setClick(false);
                tv_commit.setVisibility(View.GONE);
            }

            if (mList != null && mList.size() > 0) {
                smartRefresh.setVisibility(View.VISIBLE);
                tv_empty.setVisibility(View.GONE);
            } else {
                smartRefresh.setVisibility(View.GONE);
                tv_empty.setVisibility(View.VISIBLE);
            }

        } else if (changeModelFp == 2) {

            // changeModelFp 2 with a product already chosen: the list starts read-only, and
            // re-selection depends on the attribute pairs below.
            if (!TextUtils.isEmpty(flpId)) { // 判断是否有光伏产品
                mAdapter.setClick(false);

                // 判断此产品所关联的产品
                if (mList != null && mList.size() > 0 && flpAttribute != 0) {

                    for (GFProductInfo model : mList) {
                        if ((flpAttribute == 1 || flpAttribute == 4) && model.attribute == 1) {
                            flag1 = 1;
                            break;
                        }
                    }

                    for (GFProductInfo model : mList) {
                        if ((flpAttribute == 1 || flpAttribute == 4) && model.attribute == 4) {
                            flag4 = 1;
                            break;
                        }
                    }

                    for (GFProductInfo model : mList) {
                        if ((flpAttribute == 2 || flpAttribute == 3) && model.attribute == 2) {
                            flag2 = 1;
                            break;
                        }
                    }

                    for (GFProductInfo model : mList) {
                        if ((flpAttribute == 2 || flpAttribute == 3) && model.attribute == 3) {
                            flag3 = 1;
                            break;
                        }
                    }

                    for (GFProductInfo model : mList) {
                        if ((flpAttribute == 5 || flpAttribute == 6) && model.attribute == 5) {
                            flag5 = 1;
                            break;
                        }
                    }

                    for (GFProductInfo model : mList) {
                        if ((flpAttribute == 5 || flpAttribute == 6) && model.attribute == 6) {
                            flag6 = 1;
                            break;
                        }
                    }

                    for (GFProductInfo model : mList) {
                        if ((flpAttribute == 7 || flpAttribute == 8) && model.attribute == 7) {
                            flag7 = 1;
                            break;
                        }
                    }

                    for (GFProductInfo model : mList) {
                        if ((flpAttribute == 7 || flpAttribute == 8) && model.attribute == 8) {
                            flag8 = 1;
                            break;
                        }
                    }
                }

                // Re-selection is offered when both members of some pair are present, except when
                // point is 3 and pointStatus is 2. For example, a complete 2/3 pair with point 3
                // and pointStatus 2 still hides the button.
                if (((flag1 == 1 && flag4 == 1) ||
                        (flag2 == 1 && flag3 == 1) ||
                        (flag5 == 1 && flag6 == 1) ||
                        (flag7 == 1 && flag8 == 1)) && (point != 3 || pointStatus != 2)) {

                    // The flags are cleared here, once consumed, so that the next renderingData
                    // call starts this check from zero.
                    flag1 = 0;
                    flag2 = 0;
                    flag3 = 0;
                    flag4 = 0;
                    flag5 = 0;
                    flag6 = 0;
                    flag7 = 0;
                    flag8 = 0;

                    // 可以重新选择光伏产品
                    tv_commit.setVisibility(View.VISIBLE);
                    // The label doubles as the button's mode: onclick checks for this text to
                    // switch back to picking instead of submitting.
                    tv_commit.setText("重新选择");

                    tv_hint1.setVisibility(View.VISIBLE);
                } else {
                    // 不可选择光伏产品
                    tv_commit.setVisibility(View.GONE);
                }
            } else {
                // 可以选择光伏产品
                mAdapter.setClick(true);
                // changeModelFp 2 with no flpId means no product has been chosen yet, so picking
                // is allowed straight away with "确认".
                tv_commit.setVisibility(View.VISIBLE);
                tv_commit.setText("确认");
            }

        } else {

            // 不可以选择光伏产品
            mAdapter.setClick(false);
            // Any other changeModelFp value makes the list read-only and hides the commit button.
            tv_commit.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the order id, the product id and the capacity. The screen closes only when
     * JsonUtils.getResult accepts the response; otherwise it stays open with the current
     * selection.
     */
    private void submit(String id, int surveyInstalled) {
        StringHttp.getInstance().submitFinancingProject(orderId, id, surveyInstalled).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean bean) {
                if (JsonUtils.getResult(bean)) {
                    ToastUtils.showToast("提交成功");
                    finish();
                }
            }
        });
    }

    /**
     * Shared click target for the commit and back buttons wired by the view binder.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_commit:
                // The button's mode is read back from its label text, which renderingData or this
                // method set.
                String s = tv_commit.getText().toString();
                // "重新选择" switches the button to confirm mode and enables picking; nothing is
                // submitted on this click.
                if (!TextUtils.isEmpty(s) && TextUtils.equals(s, "重新选择")) {
                    tv_commit.setText("确认");
                    mAdapter.setClick(true);
                    // isClick is applied when a row is bound, so the shown rows must be bound again.
                    mAdapter.notifyDataSetChanged();

                    recyclerView.setVisibility(View.VISIBLE);
                    ll_detail.setVisibility(View.GONE);

                    tv_hint1.setVisibility(View.GONE);
                } else {
                    // Same condition as for row taps. When it holds, submission happens only in
                    // the dialog's continue handler, using the same validation as the direct path
                    // below.
                    if (point == 1 && changeModelFp == 1 && (financeLeaseStatus == 2 || financeLeaseStatus == 5)) {
                        if (mUserDialog != null) {
                            mUserDialog.showDialogOfTwoButton("更换光伏产品需要用户重新签署四方协议，是否继续", "取消", "继续", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mUserDialog != null && mUserDialog.isShowing())
                                        mUserDialog.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mUserDialog != null && mUserDialog.isShowing())
                                        mUserDialog.dismiss();
                                    // With no selected product, only a toast is shown and nothing
                                    // is sent.
                                    if (model != null && !TextUtils.isEmpty(model.id)) {
                                        if (model.isPvPlus) {
                                            // A PV-plus product needs a nonzero design capacity or
                                            // an estimate of at least 1000; the same checks appear
                                            // in the direct path below.
                                            if (designInstalled != 0 || surveyInstalled != 0 || (mAdapter != null && mAdapter.getSurveyInstalledUpload() != 0)) {
                                                surveyInstalled = mAdapter.getSurveyInstalledUpload();
                                                if (designInstalled != 0 || surveyInstalled >= 1000) {
                                                    submit(model.id, surveyInstalled);
                                                } else {
                                                    ToastUtils.showToast("预估容量过小，请重新评估");
                                                }
                                            } else {
                                                ToastUtils.showToast("请填写预估装机容量");
                                            }
                                        } else {
                                            surveyInstalled = 0;
                                            submit(model.id, surveyInstalled);
                                        }
                                    } else {
                                        ToastUtils.showToast("请先选择光伏产品");
                                    }
                                }
                            });
                        }
                    } else {
                        // A PV-plus product must pass two checks. The first needs designInstalled,
                        // surveyInstalled or the adapter's upload value to be nonzero; the second
                        // needs designInstalled nonzero or the upload value to be 1000 or more.
                        // For example, with designInstalled 0, an upload of 800 shows the
                        // too-small toast and 1200 submits 1200; if all three are 0, the fill-in
                        // toast is shown.
                        if (model != null && !TextUtils.isEmpty(model.id)) {
                            if (model.isPvPlus) {
                                if (designInstalled != 0 || surveyInstalled != 0 || (mAdapter != null && mAdapter.getSurveyInstalledUpload() != 0)) {
                                    // The submitted capacity always comes from the adapter,
                                    // replacing the value that came from the extra.
                                    surveyInstalled = mAdapter.getSurveyInstalledUpload();
                                    if (designInstalled != 0 || surveyInstalled >= 1000) {
                                        submit(model.id, surveyInstalled);
                                    } else {
                                        ToastUtils.showToast("预估容量过小，请重新评估");
                                    }
                                } else {
                                    ToastUtils.showToast("请填写预估装机容量");
                                }
                            } else {
                                // Non-PV-plus products are always submitted with capacity 0.
                                surveyInstalled = 0;
                                submit(model.id, surveyInstalled);
                            }
                        } else {
                            ToastUtils.showToast("请先选择光伏产品");
                        }
                    }
                }

                break;

            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing is dismissed so that it is not left attached to the destroyed
        // activity's window.
        if (mUserDialog != null && mUserDialog.isShowing()) {
            mUserDialog.dismiss();
        }
    }
}
