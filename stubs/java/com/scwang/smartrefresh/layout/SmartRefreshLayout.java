/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves:
 * pull to refresh and load more at the end of the list. The pull is done by androidx
 * SwipeRefreshLayout, which holds the content (the layout's child; several children are put in one
 * FrameLayout). Load more starts when the content's scrolling view (a RecyclerView, list or scroll
 * view, possibly nested) reaches its end: at once while scrolling if auto load more is on, and in
 * any case when the user drags up past the end and lets go. A ClassicsHeader child is shown above
 * the content while a refresh runs; a text footer shows "正在加载..." while a page loads and
 * "没有更多数据了" when the end was reported. Only the members the app calls are provided.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private static final String FOOTER_LOADING = "正在加载...";
    private static final String FOOTER_NOTHING = "没有更多数据了";
    /** How long the header keeps "刷新完成" before it hides. */
    private static final int FINISH_DURATION = 500;
    /** How long the footer shows "没有更多数据了". */
    private static final int NOTHING_DURATION = 1000;
    /** A refresh with no listener ends by itself after this time. */
    private static final int NO_LISTENER_DURATION = 3000;

    private final SwipeRefreshLayout mSwipe;
    private final TextView mFooter;
    private final int mFooterHeight;
    /** Finger travel (times the drag rate) past the end that starts a load more. */
    private final int mLoadMoreDistance;
    private ClassicsHeader mHeader;
    private View mContent;
    private boolean mSetUp;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore;
    private boolean mManualLoadMore;
    private boolean mEnableAutoLoadMore = true;
    private float mDragRate = 0.5f;

    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mNoMoreData;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private float mLastY;
    private float mPullUp;

    private final Runnable mHideHeader = new Runnable() {
        @Override
        public void run() {
            if (mHeader != null && !mRefreshing) {
                mHeader.setVisibility(GONE);
            }
        }
    };
    private final Runnable mHideFooter = new Runnable() {
        @Override
        public void run() {
            if (!mLoading) {
                mFooter.setVisibility(GONE);
            }
        }
    };
    private final Runnable mDelayedFinishRefresh = new Runnable() {
        @Override
        public void run() {
            finishRefresh();
        }
    };
    private final Runnable mDelayedFinishLoadMore = new Runnable() {
        @Override
        public void run() {
            finishLoadMore();
        }
    };
    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && mEnableAutoLoadMore && !recyclerView.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mFooterHeight = dp(48);
        mLoadMoreDistance = dp(60);

        mSwipe = new SwipeRefreshLayout(context);
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onPulledToRefresh();
            }
        });
        mSwipe.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
                View target = scrollTarget();
                return target != null && target.canScrollVertically(-1);
            }
        });

        mFooter = new TextView(context);
        mFooter.setGravity(Gravity.CENTER);
        mFooter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mFooter.setTextColor(Color.parseColor("#666666"));
        mFooter.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setUp();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setUp();
        watchRecyclerViews(mContent);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mHideHeader);
        removeCallbacks(mHideFooter);
        removeCallbacks(mDelayedFinishRefresh);
        removeCallbacks(mDelayedFinishLoadMore);
        super.onDetachedFromWindow();
    }

    /**
     * Moves the children given by the layout into place: a ClassicsHeader on top, the content
     * inside the SwipeRefreshLayout, the footer below.
     */
    private void setUp() {
        if (mSetUp) {
            return;
        }
        mSetUp = true;
        List<View> contents = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (mHeader == null && child instanceof ClassicsHeader) {
                mHeader = (ClassicsHeader) child;
            } else {
                contents.add(child);
            }
        }
        removeAllViews();
        if (mHeader != null) {
            mHeader.setVisibility(GONE);
            addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (contents.size() == 1) {
            mContent = contents.get(0);
        } else if (contents.size() > 1) {
            FrameLayout wrapper = new FrameLayout(getContext());
            for (View view : contents) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                FrameLayout.LayoutParams frameParams;
                if (params instanceof LayoutParams) {
                    frameParams = new FrameLayout.LayoutParams((MarginLayoutParams) params);
                    frameParams.gravity = ((LayoutParams) params).gravity;
                } else if (params != null) {
                    frameParams = new FrameLayout.LayoutParams(params);
                } else {
                    frameParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT);
                }
                wrapper.addView(view, frameParams);
            }
            mContent = wrapper;
        }
        if (mContent != null) {
            mSwipe.addView(mContent, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        addView(mSwipe, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, mFooterHeight));
        mSwipe.setEnabled(mEnableRefresh);
        watchRecyclerViews(mContent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                mPullUp = 0;
                // Lists may have been added since the last touch (pages, fragments).
                watchRecyclerViews(mContent);
                break;
            case MotionEvent.ACTION_MOVE:
                if (isContentAtEnd()) {
                    mPullUp = Math.max(mPullUp, (mLastY - ev.getY()) * mDragRate);
                } else {
                    // Only the drag after the end was reached counts.
                    mLastY = ev.getY();
                    mPullUp = 0;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mPullUp >= mLoadMoreDistance && isContentAtEnd()) {
                    startLoadMore();
                }
                mPullUp = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                mPullUp = 0;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void onPulledToRefresh() {
        removeCallbacks(mHideHeader);
        removeCallbacks(mDelayedFinishRefresh);
        mRefreshing = true;
        // A new first page may have more pages again.
        mNoMoreData = false;
        if (!mLoading) {
            mFooter.setVisibility(GONE);
        }
        if (mHeader != null) {
            mHeader.showRefreshing();
            mHeader.setVisibility(VISIBLE);
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        } else {
            postDelayed(mDelayedFinishRefresh, NO_LISTENER_DURATION);
        }
    }

    private void startLoadMore() {
        if (!mEnableLoadMore || mLoading || mRefreshing || mLoadMoreListener == null) {
            return;
        }
        if (mNoMoreData) {
            showFooter(FOOTER_NOTHING);
            postDelayed(mHideFooter, NOTHING_DURATION);
            return;
        }
        mLoading = true;
        showFooter(FOOTER_LOADING);
        mLoadMoreListener.onLoadMore(this);
    }

    private void showFooter(String text) {
        removeCallbacks(mHideFooter);
        mFooter.setText(text);
        if (mFooter.getVisibility() != VISIBLE) {
            mFooter.setVisibility(VISIBLE);
            // The list gets shorter by the footer; keep its last row in sight.
            final View target = scrollTarget();
            if (target instanceof ScrollingView || target instanceof ScrollView) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        target.scrollBy(0, mFooterHeight);
                    }
                });
            }
        }
    }

    private boolean isContentAtEnd() {
        View target = scrollTarget();
        return target != null && !target.canScrollVertically(1);
    }

    /**
     * The view that scrolls the content: the first shown list or scroll view inside it, else the
     * content itself.
     */
    private View scrollTarget() {
        if (mContent == null) {
            return null;
        }
        View found = findScrollable(mContent);
        return found != null ? found : mContent;
    }

    private static View findScrollable(View view) {
        if (view.getVisibility() != VISIBLE) {
            return null;
        }
        if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void watchRecyclerViews(View view) {
        if (view instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) view;
            recyclerView.removeOnScrollListener(mScrollListener);
            recyclerView.addOnScrollListener(mScrollListener);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                watchRecyclerViews(group.getChildAt(i));
            }
        }
    }

    /**
     * Ends the refresh at once, whereas SmartRefreshLayout's own finishRefresh() waits up to 300
     * ms so that the header stays up at least that long after the refresh began.
     */
    @Override
    public RefreshLayout finishRefresh() {
        removeCallbacks(mDelayedFinishRefresh);
        mRefreshing = false;
        mSwipe.setRefreshing(false);
        if (mHeader != null && mHeader.getVisibility() == VISIBLE) {
            mHeader.showFinish(true);
            removeCallbacks(mHideHeader);
            postDelayed(mHideHeader, FINISH_DURATION);
        }
        return this;
    }

    /**
     * Hides the footer at once, whereas SmartRefreshLayout's own finishLoadMore() waits up to 300
     * ms so that the footer stays up at least that long after the load began.
     */
    @Override
    public RefreshLayout finishLoadMore() {
        removeCallbacks(mDelayedFinishLoadMore);
        mLoading = false;
        if (!mNoMoreData) {
            removeCallbacks(mHideFooter);
            mFooter.setVisibility(GONE);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        if (delayed <= 0) {
            return finishLoadMore();
        }
        removeCallbacks(mDelayedFinishLoadMore);
        postDelayed(mDelayedFinishLoadMore, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        removeCallbacks(mDelayedFinishLoadMore);
        mLoading = false;
        mNoMoreData = true;
        showFooter(FOOTER_NOTHING);
        postDelayed(mHideFooter, NOTHING_DURATION);
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        mSwipe.setEnabled(enabled);
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setDragRate(float rate) {
        // Ignores a rate of zero or below, whereas SmartRefreshLayout stores whatever rate it is
        // given.
        if (rate > 0) {
            mDragRate = rate;
        }
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /**
     * Setting a listener turns load more on, unless setEnableLoadMore was called before.
     */
    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
