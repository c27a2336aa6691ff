/*
 * Plays one video in a player view under a black status bar. A local file path in the extras takes
 * precedence over a URL. For a local file, a frame taken from the video becomes the poster if one
 * can be read. Back presses go to the player first, and pausing the activity releases all videos.
 */
package com.jalvabex.client.ui.order.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.utils.VideoFrameTool;
import com.jaeger.library.StatusBarUtil;

public class VideoPlayActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    JzvdStd mVideoView;

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.black));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_video_play;
    }

    @Override
    protected void initView() {
        super.initView();
        String filePath = getIntent().getStringExtra("mVideoPath");
        String mVideoUrl = getIntent().getStringExtra("mVideoUrl");
        // When both extras are empty, the player is left unset and nothing plays.
        if (!TextUtils.isEmpty(filePath)) {
            Bitmap bitmap = VideoFrameTool.getInstance().getLocalVideoBitmap(filePath);
            if (bitmap != null) {
                mVideoView.posterImageView.setImageBitmap(bitmap);
            }
            mVideoView.setUp(filePath, "");
            mVideoView.startVideo();
        } else if (!TextUtils.isEmpty(mVideoUrl)) {
            mVideoView.setUp(mVideoUrl, "");
            mVideoView.startVideo();
        }
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player handles the press itself, such as leaving
        // full screen, so the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is released on every pause, so it does not resume by itself when the user comes
        // back.
        Jzvd.releaseAllVideos();
    }

}
