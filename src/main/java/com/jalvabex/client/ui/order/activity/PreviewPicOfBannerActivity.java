/*
 * Reads the picture URLs from the intent once, in initView, and closes with a toast when there are
 * none. Otherwise a ViewPager pages through mUrls with PicPagerAdapter, which builds each
 * PhotoView only when the pager asks for it and removes it when the pager lets it go. The counter
 * below is set for the first page and again on every page change, both through showIndicator.
 * mUrls is filled before the adapter is set and not changed afterwards, so the adapter's count and
 * the counter's total agree.
 */
package com.jalvabex.client.ui.order.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.utils.GlideUtils;
import com.jalvabex.client.utils.ToastUtils;
import com.luck.picture.lib.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

/**
 * 多图预览：左右滑动查看 "mUrls" 里的全部图片，底部显示当前页码，如 "2/5"。
 */
public class PreviewPicOfBannerActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    private TextView tvIndicator;

    /**
     * Picture URLs from the "mUrls" extra, shown in this order starting with the first.
     */
    private List<String> mUrls = new ArrayList<>();

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_preview_pic_of_banner;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        ImageView ivBack = findViewById(R.id.iv_back);
        TextView tvTitle = findViewById(R.id.tv_title);
        ViewPager viewPager = findViewById(R.id.view_pager);
        tvIndicator = findViewById(R.id.tv_indicator);
        ivBack.setOnClickListener(v -> finish());
        tvTitle.setText("查看图片");

        // The extra is null when the caller passed none; adding into the existing list keeps mUrls
        // non-null either way.
        ArrayList<String> urls = getIntent().getStringArrayListExtra("mUrls");
        if (urls != null) {
            mUrls.addAll(urls);
        }
        // Callers open this screen only with a non-empty list; nothing to show closes it again.
        if (mUrls.size() == 0) {
            ToastUtils.showToast("暂无图片信息");
            finish();
            // finish() does not stop this method, so return here keeps the adapter and counter
            // from being set up on a closing screen.
            return;
        }

        viewPager.setAdapter(new PicPagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        // onPageSelected is not called for the page shown at start, so the first label is set
        // here, e.g. "1/5" for five URLs.
        showIndicator(0);
    }

    private void showIndicator(int position) {
        // position is 0-based: position 1 of three URLs shows "2/3".
        tvIndicator.setText((position + 1) + "/" + mUrls.size());
    }

    /**
     * One zoomable picture per URL.
     */
    private class PicPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the PhotoView itself as the page's key, so identity is the
            // match.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(PreviewPicOfBannerActivity.this);
            // Lets the user zoom a picture to up to ten times its fitted size.
            photoView.setMaximumScale(10);
            GlideUtils.loadImg(PreviewPicOfBannerActivity.this, photoView, mUrls.get(position));
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // object is the PhotoView that instantiateItem added, so removing it frees a page the
            // pager no longer keeps.
            container.removeView((View) object);
        }
    }
}
