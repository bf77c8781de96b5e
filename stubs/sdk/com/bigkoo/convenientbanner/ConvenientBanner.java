package com.bigkoo.convenientbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

/**
 * Stand-in for the ConvenientBanner library: a ViewPager with a row of indicator dots; startTurning
 * moves to the next page (wrapping) every given ms on the main looper until stopTurning.
 */
public class ConvenientBanner<T> extends FrameLayout {

    public enum Transformer { DefaultTransformer }

    private final ViewPager pager;
    private final LinearLayout dots;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int[] indicator;
    private long interval;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
            // After the last page this jumps back to page 0 and scrolls backward across every
            // page; the library loops its pages by default, so each turn moves forward.
            if (count > 0) pager.setCurrentItem((pager.getCurrentItem() + 1) % count);
            handler.postDelayed(this, interval);
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager);
        dots = new LinearLayout(context);
        addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDots();
            }
        });
    }

    public ConvenientBanner<T> setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        pager.setAdapter(new CBPageAdapter<T>(holderCreator, datas));
        showDots();
        return this;
    }

    public ConvenientBanner<T> setPageIndicator(int[] pageIndicatorId) {
        indicator = pageIndicatorId;
        showDots();
        return this;
    }

    /** DefaultTransformer is the ViewPager's plain slide, so nothing is set. */
    public ConvenientBanner<T> setPageTransformer(Transformer transformer) {
        return this;
    }

    public ConvenientBanner<T> startTurning(long autoTurningTime) {
        stopTurning();
        interval = autoTurningTime;
        handler.postDelayed(turn, interval);
        return this;
    }

    public void stopTurning() {
        handler.removeCallbacks(turn);
    }

    private void showDots() {
        dots.removeAllViews();
        if (indicator == null || pager.getAdapter() == null) return;
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setImageResource(indicator[i == pager.getCurrentItem() ? 1 : 0]);
            dots.addView(dot);
        }
    }
}
