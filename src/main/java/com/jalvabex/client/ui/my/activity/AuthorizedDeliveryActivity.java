/*
 * Screen for uploading a PDF authorization document with a validity period, or for showing one
 * already on file. initView reads an optional authorizeInfo extra: when its status is 1, the
 * stored URL and dates are shown read-only and no date picker is built; otherwise selectTime
 * builds a day-only picker. Picking a PDF first requests storage permissions, then opens
 * PDFSearchActivity with request code 100 and hands the returned file to the presenter, which
 * reports back through uploadPdfSuccess with the uploaded uri. Commit validates the uri and both
 * dates before asking the presenter to submit, and commitSuccess closes the screen.
 */
package com.jalvabex.client.ui.my.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.ui.my.bean.PDFFileInfo;
import com.jalvabex.client.ui.my.bean.UploadPhotoidBean;
import com.jalvabex.client.ui.my.bean.UploadResultBean;
import com.jalvabex.client.ui.my.presenter.AuthorizedDeliveryPresenter;
import com.jalvabex.client.utils.DateUtils;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.SpanUtil;
import com.jalvabex.client.utils.ToastUtils;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 授权提货委托书
 */
public class AuthorizedDeliveryActivity extends BaseActivity<AuthorizedDeliveryPresenter, AuthorizedDeliveryPresenter.AuthorizedDeliveryUI> implements AuthorizedDeliveryPresenter.AuthorizedDeliveryUI {

    /**
     * Remote address of the PDF, set either from authorizeInfo.url or from an upload result. It is
     * passed to ViewPdfActivity for preview and to the commit call.
     */
    private String mPdfUrl;
    /**
     * Dates held as text in timePattern and filled only by the picker. While either is empty,
     * commit is refused.
     */
    private String mStartTime;
    private String mEndTime;
    private UploadPhotoidBean.AuthorizeInfo authorizeInfo;

    TextView tvTitle;
    TextView tvTimeStart;
    TextView tvTimeEnd;
    TextView tvCommit;
    RelativeLayout rlSelectPdf;
    FrameLayout flPdf;
    TextView tvTopHint;
    TextView tvPdfTitle;
    TextView tvPdfHint;
    TextView tvPdfReplace;

    private TimePickerView pvTime;
    /**
     * The same pattern formats picked dates and parses them back into timestamps at commit, so
     * both steps must use it.
     */
    private String timePattern = "yyyy-MM-dd";
    /**
     * Tells the shared picker which field its next selection fills; each time view sets it before
     * showing the picker.
     */
    private boolean isStart = true;

    /**
     * Single click handler for every view wired by the binder, dispatched by view id; an id with
     * no case is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_pdf:
                Bundle bundle = new Bundle();
                bundle.putString("pdfPath", mPdfUrl);
                bundle.putString("from", "AuthorizedDelivery");
                JumperUtils.JumpTo(this, ViewPdfActivity.class, bundle);
                break;
            case R.id.rl_select_pdf:
            // The empty selection area and the replace button both start the same pick flow.
            case R.id.tv_replace_pdf:
                Acp.getInstance(this)
                        .request(new AcpOptions.Builder()
                                        .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE).build(),
                                new AcpListener() {
                                    @Override
                                    public void onGranted() {
                                        // Request code 100 must match the check in
                                        // onActivityResult, which is where the chosen file comes
                                        // back.
                                        JumperUtils.JumpToForResult(AuthorizedDeliveryActivity.this, PDFSearchActivity.class, 100);
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions) {
                                        ToastUtils.showShort("拒绝权限将无法搜索本地PDF文件");
                                    }
                                });
                break;
            case R.id.tv_commit:
                // The checks run in the order uri, start, end, so only the first missing item is
                // reported.
                if (TextUtils.isEmpty(mPdfUrl)) {
                    ToastUtils.showToast("请先上传授权提（收）货委托书");
                    return;
                }
                if (TextUtils.isEmpty(mStartTime)) {
                    ToastUtils.showToast("请选择委托书开始时间");
                    return;
                }
                if (TextUtils.isEmpty(mEndTime)) {
                    ToastUtils.showToast("请选择委托书结束时间");
                    return;
                }

                long stampStart = DateUtils.date2TimeStamp(mStartTime, timePattern);
                long stampEnd = DateUtils.date2TimeStamp(mEndTime, timePattern);
                // Equal stamps are refused as well: with day-only dates, picking the same day for
                // both ends gives equal stamps and stops here.
                if (stampStart >= stampEnd) {
                    ToastUtils.showToast("结束时间不能早于开始时间哦");
                    return;
                }

                // The presenter's answer comes back through commitSuccess.
                getPresenter().uploadAuthorizedDelivery(mPdfUrl, stampStart, stampEnd);
                break;
            case R.id.tv_time_start:
                isStart = true;
                // pvTime stays null when initView took the read-only branch, so this check keeps
                // the time views from failing there.
                if (pvTime != null) {
                    pvTime.show();
                }
                break;
            case R.id.tv_time_end:
                isStart = false;
                if (pvTime != null) {
                    pvTime.show();
                }
                break;
        }
    }

    @Override
    protected AuthorizedDeliveryPresenter createPresenter() {
        return new AuthorizedDeliveryPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("授权提货委托书");
        SpanUtil.create()
                .addSection("*\n如您在申请成为代理商时未上传该委托书，则需在此完成上传。上传之后才能为您安排发货。非有效期内的委任书无效。")
                .setForeColor("*", 0xFFFA5555)
                .setAbsSize("*", 18)
                .showIn(tvTopHint);

        //判断是否展示已上传过的授权提货委托书
        authorizeInfo = (UploadPhotoidBean.AuthorizeInfo) getIntent().getSerializableExtra("authorizeInfo");
        // Only status 1 switches to read-only display; any other status, or no extra at all, keeps
        // the upload flow.
        if (authorizeInfo != null && authorizeInfo.status == 1) {
            tvTopHint.setVisibility(View.GONE);
            tvPdfTitle.setText("授权提（收）货委托书 ");
            // With a url, the preview frame replaces the selection area and the replace button is
            // hidden; without one, the selection area stays as laid out.
            if (!TextUtils.isEmpty(authorizeInfo.url)) {
                mPdfUrl = authorizeInfo.url;
                rlSelectPdf.setVisibility(View.GONE);
                tvPdfReplace.setVisibility(View.GONE);
                flPdf.setVisibility(View.VISIBLE);
            }
            //只展示时间
            tvTimeStart.setVisibility(View.VISIBLE);
            // Both dates go into the start view, separated by blank lines, while the end view is
            // hidden; a missing date prints as empty text.
            tvTimeStart.setText("委托书开始时间：" + (TextUtils.isEmpty(authorizeInfo.startDate) ? "" : authorizeInfo.startDate) +
                    "\n\n委托书结束时间：" + (TextUtils.isEmpty(authorizeInfo.endDate) ? "" : authorizeInfo.endDate));
            // Dropping the drawables and the clickability turns the start view into plain text.
            tvTimeStart.setCompoundDrawables(null, null, null, null);
            tvTimeStart.setClickable(false);
            tvTimeEnd.setVisibility(View.GONE);
            tvPdfHint.setVisibility(View.GONE);
            tvCommit.setVisibility(View.GONE);
        } else {
            // Because the picker is built only here, pvTime exists only in editable mode.
            selectTime();
        }
    }

    @Override
    public void uploadPdfSuccess(BaseBean<UploadResultBean> baseBean) {
        // JsonUtils.getResult decides whether the response counts as success. On failure, or when
        // the uri is empty, nothing changes, so any earlier uri is kept.
        if (JsonUtils.getResult(baseBean)) {
            if (TextUtils.isEmpty(baseBean.getData().uri)) {
                return;
            }
            mPdfUrl = baseBean.getData().uri;
            rlSelectPdf.setVisibility(View.GONE);
            flPdf.setVisibility(View.VISIBLE);
            tvTimeStart.setVisibility(View.VISIBLE);
            tvTimeEnd.setVisibility(View.VISIBLE);
            // Recomputes the commit state, since the dates may already have been picked before the
            // upload finished.
            updateUI();
        }
    }

    @Override
    public void commitSuccess(BaseBean baseBean) {
        if (JsonUtils.getResult(baseBean)) {
            ToastUtils.showToast("提交成功");
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores results without data, as well as any other request code.
        if (data != null && requestCode == 100) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                PDFFileInfo pdfInfo = (PDFFileInfo) bundle.getSerializable("pdfInfo");
                if (pdfInfo != null && !TextUtils.isEmpty(pdfInfo.filePath)) {
                    // The upload result arrives later through uploadPdfSuccess.
                    getPresenter().uploadFile(new File(pdfInfo.filePath));
                }
            }
        }
    }

    private void updateUI() {
        // Commit looks enabled only when the uri and both dates are present. onViewClicked
        // validates again, so this only drives the selected state and clickability.
        if (!TextUtils.isEmpty(mPdfUrl) && !TextUtils.isEmpty(mStartTime) && !TextUtils.isEmpty(mEndTime)) {
            tvCommit.setClickable(true);
            tvCommit.setSelected(true);
        } else {
            tvCommit.setClickable(false);
            tvCommit.setSelected(false);
        }
    }

    /**
     * 日期选择
     */
    private void selectTime() {
        //获取日历时间
        Calendar nowTime = Calendar.getInstance();
        // The calendar built here is the lower bound of the picker's range, so days before the
        // current date cannot be chosen; the upper bound is left open.
        nowTime.set(nowTime.get(Calendar.YEAR), nowTime.get(Calendar.MONTH), nowTime.get(Calendar.DAY_OF_MONTH));
        // setType enables only the year, month and day columns, so picked dates carry no time of
        // day, which matches timePattern.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // One picker serves both fields, so isStart decides which string and which view
                // the chosen date updates.
                if (isStart) {
                    mStartTime = DateUtils.getDateStr(date, timePattern);
                    tvTimeStart.setText(mStartTime);
                } else {
                    mEndTime = DateUtils.getDateStr(date, timePattern);
                    tvTimeEnd.setText(mEndTime);
                }
                updateUI();
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setRangDate(nowTime, null)
                .setLabel("", "", "", "", "", "")
                .build();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_authorized_delivery;
    }

    /**
     * The activity itself is the UI the presenter calls back into, through uploadPdfSuccess and
     * commitSuccess.
     */
    @Override
    protected AuthorizedDeliveryPresenter.AuthorizedDeliveryUI getUI() {
        return this;
    }
}
