/*
 * Runs a repeating dot animation in a FrameLayout. Each cycle places up to six DotView children at
 * random spots kept apart, pops them in one after another and pops each out 1400 ms after its own
 * pop-in, then removes them and starts again. start() and stop() flip a shared flag that
 * animateDots reads at the top of each cycle. onLayout must run first, because it sets the area
 * and dot size that placement uses.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.telrofen.welcome_sdk.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

public class DotAnimation extends FrameLayout {

    /**
     * Pop-out animation length in ms, loaded from its resource in init; each cycle waits this long
     * after the last pop-outs begin.
     */
    private static long popOutDuration;
    private Random random;
    private int rounds = 6;
    /**
     * After onLayout, the largest left or top margin a dot may take while staying inside the
     * padding.
     */
    private int availableWidth;
    private int availableHeight;
    private List<DotView> dots;
    private Drawable dotDrawable;
    private int dotWidth;
    private int dotHeight;
    private boolean animating;
    private final AtomicBoolean started = new AtomicBoolean(false);
    private final Runnable loop = this::loopAnimation;

    public DotAnimation(Context context) {
        super(context);
        init();
    }

    public DotAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DotAnimation(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setClipToPadding(false);
        random = new Random();
        popOutDuration = AnimationUtils.loadAnimation(getContext(), R.anim.onboard_sdk_pop_out)
                .computeDurationHint();
        dotDrawable = getResources().getDrawable(R.drawable.onboard_sdk_animation_dot);
        dots = new ArrayList<>();
    }

    // Shrinks the dot size so a single dot fits into the available area.
    private void scaleDot() {

        if (dotDrawable != null) {
            dotWidth = dotDrawable.getIntrinsicWidth();
            dotHeight = dotDrawable.getIntrinsicHeight();

            // Example: a 40x40 dot with 20 px available gives ratio 0.5 and a 20x20 dot, truncated
            // into the int fields. The height check runs on the already scaled size, so both
            // limits hold.
            if (availableWidth < dotWidth) {
                float ratio = (float) availableWidth / dotWidth;
                dotWidth *= ratio;
                dotHeight *= ratio;
            }
            if (availableHeight < dotHeight) {
                float ratio = (float) availableHeight / dotHeight;
                dotWidth *= ratio;
                dotHeight *= ratio;
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        availableWidth = Math.max(getMeasuredWidth() - getPaddingStart() - getPaddingEnd(), 0);
        availableHeight = Math.max(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), 0);
        scaleDot();
        // A random margin in [0, available) then keeps the whole dot inside; 300 px wide with a 40
        // px dot allows left margins 0 to 259.
        availableWidth = Math.max(availableWidth - dotWidth, 0);
        availableHeight = Math.max(availableHeight - dotHeight, 0);
    }

    private synchronized void addDots() {
        if (animating) {
            return;
        }
        animating = true;
        for (int i = 0; i < rounds; i++) {
            DotView dotView = createDot(dots, availableWidth, availableHeight);
            // A null dot means no free spot was found, so this cycle keeps fewer dots.
            if (dotView != null) {
                dots.add(dotView);
                addView(dotView);
            }
            else break;
        }
    }

    private void removeDots() {
        synchronized (this) {
            for (DotView dotView : dots) {
                // Resetting animating below lets the next addDots place a fresh set.
                dotView.clearAnimation();
                removeView(dotView);
            }
            dots.clear();
            animating = false;
        }
    }

    private void loopAnimation() {
        animateDots();
    }

    private void animateDots() {
        // The flag is read before clearing, so a stopped view still removes the current dots, then
        // returns without posting loop again, which ends the chain.
        boolean running = started.get();
        removeDots();
        if (!running) {
            return;
        }
        addDots();

        int step = 0;
        for (DotView dot : dots) {
            // Dot i shows after i times its own random 50-99 ms spacing.
            int delay = random.nextInt(50) + 50;
            dot.postDelayed(() -> showDot(dot), step * delay);
            dot.postDelayed(() -> popOutDot(dot), step * delay + 1300 + 100);
            step++;
        }
        // With six dots the latest pop-out starts at 5*99+1400 = 1895 ms, and the next cycle runs
        // at popOutDuration + 1900 ms, after that pop-out has ended.
        postDelayed(loop, popOutDuration + 1300 + step * 100);
    }

    public final void stop() {
        started.set(false);
    }

    public final void start() {
        // Only the first start after a stop begins a cycle; calling start while running schedules
        // nothing extra. A cycle still pending from before the stop is dropped for the new one.
        if (started.compareAndSet(false, true)) {
            removeCallbacks(loop);
            animateDots();
        }
    }

    public final boolean isStarted() {
        return started.get();
    }

    private DotView createDot(List<DotView> currentDots, int maxX, int maxY) {
        Point position = randomPosition(currentDots, maxX, maxY);
        if (position != null) {
            DotView dot = new DotView(getContext());
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(dotWidth, dotHeight);
            lp.leftMargin = position.x;
            lp.topMargin = position.y;
            dot.setLayoutParams(lp);
            return dot;
        } else {
            return null;
        }
    }

    // Picks a random position away from existing dots; gives up after 30 attempts.
    private Point randomPosition(List<DotView> currentDots, int maxX, int maxY) {
        // Coordinates stay 0 when their range is 0, since Random.nextInt needs a positive bound.
        int x = 0;
        int y = 0;
        int attempts = 0;

        do {
            if (maxX > 0) {
                x = random.nextInt(maxX);
            }
            if (maxY > 0) {
                y = random.nextInt(maxY);
            }
            attempts++;
        } while (overlapsAny(currentDots, x, y) && attempts < 30);

        // Reaching 30 tries yields null, which stops addDots from placing more dots this cycle.
        if (attempts >= 30) {
            return null;
        }

        return new Point(x, y);
    }

    private static void showDot(DotView dot) {
        dot.popIn();
    }

    private static void popOutDot(DotView dot) {
        dot.popOut();
    }

    private static boolean overlapsAny(List<DotView> currentDots, int x, int y) {
        for (DotView dot : currentDots) {
            if (dot.isNear(x, y)) {
                return true;
            }
        }
        return false;
    }
}
