/*
 * A carousel of image URLs. init() copies the URLs, installs a fresh PagerAdapter that loads each
 * page with Glide, and rebuilds one dot per page. A page-change listener recolours the dots to
 * follow the current page. Auto-play is a self-rescheduling Runnable posted on this view.
 * schedule() is the single place that cancels and re-posts it, and it is called from init,
 * setAutoPlay and attach. Detach cancels it.
 */
package com.base.library.view.advertView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.base.library.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * 广告轮播：按图片地址显示页面和底部指示点，可自动播放，点击回调页面位置
 */
public class AdvertisementView extends FrameLayout {

    public interface onItemClick {
        void click(int position);
    }

    /**
     * The delay between automatic page turns, in milliseconds.
     */
    private static final int PLAY_DELAY = 3000;

    private final ViewPager pager;
    private final LinearLayout dots;
    private final ArrayList<String> urls = new ArrayList<>();
    private onItemClick onItemClick;
    /**
     * Auto-play is off until setAutoPlay(true) is called.
     */
    private boolean autoPlay = false;

    /**
     * Advances one page and then schedules itself again, which keeps the loop running as long as
     * schedule() allows it.
     */
    private final Runnable playNext = new Runnable() {
        @Override
        public void run() {
            // The modulo wraps the last page back to the first. With 3 pages, page 2 moves to 0.
            if (urls.size() > 1)
                pager.setCurrentItem((pager.getCurrentItem() + 1) % urls.size());
            schedule();
        }
    };

    public AdvertisementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        int pad = dp(8);
        dots.setPadding(pad, pad, pad, pad);
        // The dots row overlays the bottom centre of the pager.
        addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // Keeps the highlighted dot in step with the selected page.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDot(position);
            }
        });
    }

    /**
     * 设置图片地址并重建页面，可为空
     */
    public void init(ArrayList<String> imageUrls) {
        // The URLs are copied into the view's own list, so later changes to the caller's list do
        // not affect the adapter.
        urls.clear();
        urls.addAll(imageUrls);
        // Each call installs a new adapter, so all pages are rebuilt from the new list.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The placeholder drawable shows until Glide finishes loading the URL.
                Glide.with(getContext()).load(urls.get(position)).placeholder(R.drawable.friends_sends_pictures_no).into(imageView);
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is captured when the page is created, so the callback
                        // receives that page's index.
                        if (onItemClick != null)
                            onItemClick.click(position);
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // The dots are rebuilt so that there is exactly one per URL.
        dots.removeAllViews();
        for (int i = 0; i < urls.size(); i++) {
            View dot = new View(getContext());
            GradientDrawable oval = new GradientDrawable();
            oval.setShape(GradientDrawable.OVAL);
            // Each dot gets its own GradientDrawable, so showDot can colour dots independently.
            dot.setBackgroundDrawable(oval);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.setMargins(dp(3), 0, dp(3), 0);
            dots.addView(dot, params);
        }
        // Highlights the first dot for the new set of pages.
        showDot(0);
        schedule();
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        // Applies the change at once, starting or cancelling the pending page turn.
        schedule();
    }

    public void setOnItemClick(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    private void showDot(int position) {
        for (int i = 0; i < dots.getChildCount(); i++)
            ((GradientDrawable) dots.getChildAt(i).getBackground()).setColor(i == position ? Color.WHITE : 0x80FFFFFF);
    }

    private void schedule() {
        // Removing the pending callback first ensures at most one page turn is ever queued.
        removeCallbacks(playNext);
        // Turns are posted only when auto-play is on and there is more than one page.
        if (autoPlay && urls.size() > 1)
            postDelayed(playNext, PLAY_DELAY);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes auto-play when the view returns to a window.
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops page turns while the view is off screen.
        removeCallbacks(playNext);
        super.onDetachedFromWindow();
    }

    private int dp(int value) {
        // Rounds dp to the nearest pixel. For example, 3 dp at density 1.5 gives 4.5 + 0.5 = 5.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
