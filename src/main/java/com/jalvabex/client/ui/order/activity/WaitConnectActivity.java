/*
 * Shows the read-only details of an order that is waiting for grid connection. initView takes a
 * GridPoint and an order id from the launching intent, sets up three horizontal photo lists and,
 * when the id is present, requests the protocol info. The response callback stores the model and
 * calls renderData, which fills labels, thumbnails and lists and remembers each picture URL.
 * onClick, reached through the view binder's listeners, opens a remembered picture or the video,
 * so most taps show something only after renderData has run.
 */
package com.jalvabex.client.ui.order.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.order.adapter.PhotoAdapter;
import com.jalvabex.client.ui.order.bean.GridPoint;
import com.jalvabex.client.ui.order.bean.ProtocolResBean;
import com.jalvabex.client.ui.order.bean.ProtocolsBean;
import com.jalvabex.client.utils.DateUtils;
import com.jalvabex.client.utils.GlideUtils;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.VideoFrameTool;
import com.jalvabex.client.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 待并网
 */
public class WaitConnectActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    /**
     * These fields are package-private because the view binder assigns them on bind and sets them
     * back to null on unbind; they are usable only between those two calls.
     */
    TextView tvTitle;
    TextView tvPowerDoorNum;
    RecyclerView rvBuyPowerPhoto;
    ImageView ivSignPhoto;
    ImageView ivCollectPhoto;
    TextView tvCollectSn;
    TextView tvInvertSn;
    ImageView ivPowerPhoto;
    ImageView ivGroupPhoto;
    TextView tv_installed;
    ImageView iv_record_info;
    RecyclerView rv_nb;
    ImageView iv_t;
    RelativeLayout rl_video;
    ImageView iv_video;
    RecyclerView rv_else;


    /**
     * Three separate PhotoAdapter instances back rvBuyPowerPhoto, rv_nb and rv_else respectively;
     * each starts empty and receives data only from renderData.
     */
    PhotoAdapter photoAdapter;
    PhotoAdapter nbAdapter;
    PhotoAdapter mElseAdapter;
    private ProtocolResBean model;
    /**
     * The picture URLs stay null until renderData finds a non-empty value for them, and jumpBigpic
     * ignores empty ones, so tapping a thumbnail before the response, or one without a picture,
     * does nothing.
     */
    private String emPic;
    private String ghPic;
    private String electricitySignPic;
    private String withholdingProtocolPic;
    private String mRecordPic;//备案信息证明
    private String mPyroPic;//焦化碳化照
    /**
     * Read from the intent's "grid" extra; renderData takes recordInstalled and recordPic from it
     * rather than from the network model.
     */
    GridPoint gridPoint;
    private String orderId;

    @Override
    protected void initView() {
        super.initView();
        gridPoint = getIntent().getParcelableExtra("grid");
        orderId = getIntent().getStringExtra("orderId");
        tvTitle.setText("查看详情");

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvBuyPowerPhoto.setLayoutManager(layoutManager1);
        rvBuyPowerPhoto.addItemDecoration(new SpacesItemDecoration(0, 0, 10, 0, false));
        photoAdapter = new PhotoAdapter(this);
        rvBuyPowerPhoto.setAdapter(photoAdapter);


        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv_nb.setLayoutManager(layoutManager2);
        rv_nb.addItemDecoration(new SpacesItemDecoration(0, 0, 10, 0, false));
        nbAdapter = new PhotoAdapter(this);
        rv_nb.setAdapter(nbAdapter);

        rv_else.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_else.addItemDecoration(new SpacesItemDecoration(0, 0, 10, 0, false));
        mElseAdapter = new PhotoAdapter(this);
        rv_else.setAdapter(mElseAdapter);

        // Without an order id no request is made, so renderData never runs and the screen keeps
        // its layout defaults.
        if (!TextUtils.isEmpty(orderId)) {
            getGridProtocolInfo(orderId);
        }
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }


    /**
     * Public so the view binder's listeners can call it; each picture view maps to one stored URL,
     * and the back view closes the screen.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_sign_photo://电子签名
                jumpBigpic(electricitySignPic);
                break;
            case R.id.iv_collect_photo:// 托收
                jumpBigpic(withholdingProtocolPic);
                break;
            case R.id.iv_power_photo:// 用电
                jumpBigpic(emPic);
                break;
            case R.id.iv_group_photo:// 人员专物业
                jumpBigpic(ghPic);
                break;
            case R.id.iv_record_info:
                jumpBigpic(mRecordPic);
                break;
            case R.id.iv_t:
                jumpBigpic(mPyroPic);
                break;
            case R.id.rl_video:
                Bundle bundle = new Bundle();
                // Only a non-empty videoPath is passed; otherwise VideoPlayActivity is still
                // started, with an empty bundle.
                if (model != null && !TextUtils.isEmpty(model.videoPath)) {
                    bundle.putString("mVideoUrl", model.videoPath);
                }

                JumperUtils.JumpTo(this, VideoPlayActivity.class, bundle);
                break;
        }
    }

    private void jumpBigpic(String url) {
        if (!TextUtils.isEmpty(url)) {
            JumperUtils.JumpToPicPreview(this, url);
        }
    }

    /**
     * 获取协议信息
     *
     * @param orderId
     */
    private void getGridProtocolInfo(String orderId) {
        StringHttp.getInstance().getGridProtocolInfo(orderId).subscribe(new HttpSubscriber<BaseBean<ProtocolResBean>>() {
            @Override
            public void onNext(BaseBean<ProtocolResBean> baseBean) {
                // The model is replaced and rendered only when JsonUtils.getResult accepts the
                // response; a rejected response leaves the screen unchanged.
                if (JsonUtils.getResult(baseBean)) {
                    model = baseBean.getData();
                    renderData();
                }
            }
        });
    }

    /**
     * 渲染数据
     */
    private void renderData() {
        // Called only from the response callback after model is set; the null check still guards a
        // response whose data is null.
        if (model != null) {
            //发电户号
            SpannableString ss = new SpannableString("发电户号：" + (TextUtils.isEmpty(model.getPowerNumber()) ? "" : model.getPowerNumber()));
            ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.c595959));
            // The label "发电户号：" is five characters, so the span 0..5 colors just the label and
            // leaves the appended number in the view's default color; EXCLUSIVE_EXCLUSIVE keeps
            // text inserted at either end uncolored.
            ss.setSpan(span, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPowerDoorNum.setText(ss);
            //电子签名
            if (!TextUtils.isEmpty(model.getElectricitySignPic())) {
                electricitySignPic = model.getElectricitySignPic();
                GlideUtils.circlePhoto(this, ivSignPhoto, model.getElectricitySignPic());
            }
            //托收照片
            if (!TextUtils.isEmpty(model.getWithholdingProtocolPic())) {
                withholdingProtocolPic = model.getWithholdingProtocolPic();
                GlideUtils.circlePhoto(this, ivCollectPhoto, model.getWithholdingProtocolPic());
            }
            //汇流箱号
            ss = new SpannableString("SN" + (TextUtils.isEmpty(model.getCjSn()) ? "" : model.getCjSn()));
            span = new ForegroundColorSpan(getResources().getColor(R.color.c595959));
            // Here the prefix "SN" is two characters, so 0..2 colors only the prefix; an empty
            // serial still shows the bare prefix.
            ss.setSpan(span, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvCollectSn.setText(ss);

            //逆变器序列号
            ss = new SpannableString("SN" + (TextUtils.isEmpty(model.getNbSn()) ? "" : model.getNbSn()));
            span = new ForegroundColorSpan(getResources().getColor(R.color.c595959));
            ss.setSpan(span, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvInvertSn.setText(ss);


            // An empty or missing list skips setNewData, so the adapter keeps what it had, which
            // on the first render is nothing.
            if (model.nbPics != null && model.nbPics.size() > 0) {
                nbAdapter.setNewData(model.nbPics);
            }

            //用电照片
            if (!TextUtils.isEmpty(model.getEmPic())) {
                emPic = model.getEmPic();
                GlideUtils.circlePhoto(this, ivPowerPhoto, model.getEmPic());
            }

            //人员专物业照片
            if (!TextUtils.isEmpty(model.getGhPic())) {
                ghPic = model.getGhPic();
                GlideUtils.circlePhoto(this, ivGroupPhoto, model.getGhPic());
            }


            // Only entries that are non-null with a non-empty pic are kept; for example three
            // protocols, one null and one with a blank pic, yield a one-item list.
            if (model.getProtocols() != null && model.getProtocols().size() > 0) {
                List<ProtocolsBean> data = model.getProtocols();
                List<String> resultData = new ArrayList<>();
                for (ProtocolsBean bean : data) {
                    if (bean != null && !TextUtils.isEmpty(bean.getPic())) {
                        resultData.add(bean.getPic());
                    }
                }
                photoAdapter.setNewData(resultData);
            }

            // recordInstalled is divided by 1000 as a float and then formatted with pattern
            // "0.000", so 5500 becomes 5.5 before formatting; this line reads gridPoint, so the
            // "grid" extra must have been supplied.
            tv_installed.setText("备案装机容量：" + DateUtils.getObjToString(gridPoint.recordInstalled / 1000f, "0.000") + "千瓦");
            if (!TextUtils.isEmpty(gridPoint.recordPic)) {
                mRecordPic = gridPoint.recordPic;
                GlideUtils.circlePhoto(this, iv_record_info, mRecordPic);
            }

            if (!TextUtils.isEmpty(model.pyroPic)) {
                mPyroPic = model.pyroPic;
                GlideUtils.circlePhoto(this, iv_t, mPyroPic);
            }
            // The video tile is shown only when a path exists, with its thumbnail loaded through
            // VideoFrameTool; hiding it otherwise keeps onClick from being reached for a model
            // without video.
            if (!TextUtils.isEmpty(model.videoPath)) {
                rl_video.setVisibility(View.VISIBLE);
                VideoFrameTool.getInstance().loadFirstWithGlide(this, model.videoPath, iv_video, 1L);
            } else {
                rl_video.setVisibility(View.GONE);
            }
            if (model.pics != null && model.pics.size() > 0) {
                mElseAdapter.setNewData(model.pics);
            }
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_wait_connect;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }
}
