/*
 * Fades and scrolls a CoordinatorLayout child in step with the first AppBarLayout it meets. The
 * instance initializer builds the offset listener; layoutDependsOn binds the app bar and registers
 * that listener; onLayoutChild records the child. Each offset change then scrolls the child by the
 * collapsed amount and sets its alpha from the fraction collapsed. Removing the bound app bar
 * clears it and the cached range, so another can be bound.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class ScrollingAlphaBehaviour<V extends View> extends CoordinatorLayout.Behavior<V>
{
    private AppBarLayout.OnOffsetChangedListener offsetListener;
    private V dependentView;
    /**
     * -1 marks the scroll range as not yet read; it is fetched on the first offset change and kept
     * until the bound app bar is removed.
     */
    private int totalScrollRange = -1;
    private AppBarLayout appBarLayout;

    // Counters whose parity selects the branches taken below.
    private static int flowCounter;
    private static int flowToggle = 1;
    {
        setupListener();
    }

    public ScrollingAlphaBehaviour() {
        super();
    }

    public ScrollingAlphaBehaviour(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void setupListener() {
        int i = flowToggle + 3;
        flowCounter = i % 128;
        ScrollingAlphaBehaviour scrollingalphabehaviour = this;
        offsetListener = (AppBarLayout appBarLayout, int verticalOffset) -> scrollingalphabehaviour.onOffsetChanged(
                appBarLayout, verticalOffset
        );
        int i2 = flowToggle + 45;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        throw null;
    }

    private void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int i1 = flowToggle + 115;
        int i2 = i1 % 128;
        flowCounter = i2;
        // Reads the range lazily on the first offset change after binding, not when the app bar is
        // bound.
        if (totalScrollRange == -1) {
            i2 += 19;
            flowToggle = i2 % 128;
            totalScrollRange = appBarLayout.getTotalScrollRange();
            int i5 = flowCounter + 19;
            flowToggle = i5 % 128;
        }
        V view = dependentView;
        if (view != null) {
            int i4 = flowCounter + 83;
            flowToggle = i4 % 128;
            // verticalOffset runs from 0 down to minus the range, so with a range of 200 and an
            // offset of -50, f is 0.25 and alpha becomes 0.75; a range of 0 keeps f at 0 and
            // avoids dividing by zero.
            float f;
            if (i4 % 2 == 0) {
                int range = totalScrollRange;
                int i5 = 25 / 0;
                if (range > 0) {
                    f = (float) -verticalOffset / totalScrollRange;
                } else {
                    f = 0.0F;
                }
            } else if (totalScrollRange > 0) {
                f = (float) -verticalOffset / totalScrollRange;
            } else {
                f = 0.0F;
            }
            // Moves the child's content up by the same pixels the app bar has collapsed.
            view.setScrollY(-verticalOffset);
            dependentView.setAlpha(1.0f - f);
        }
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull View dependency) {
        if (dependency instanceof AppBarLayout) {
            int i = flowCounter + 75;
            int i1 = i % 128;
            flowToggle = i1;
            // Only the first AppBarLayout is bound and given the listener; it stays the dependency
            // on later calls.
            if (appBarLayout == null) {
                i1 += 55;
                flowCounter = i1 % 128;
                appBarLayout = (AppBarLayout) dependency;
                appBarLayout.addOnOffsetChangedListener(offsetListener);
                int i3 = flowCounter + 75;
                flowToggle = i3 % 128;
                return true;
            }
        }
        // Once an app bar is bound, only that view counts as a dependency; a second AppBarLayout
        // returns false.
        return dependency == appBarLayout;
    }

    @Override
    public void onDependentViewRemoved(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull View dependency) {
        int i = flowCounter;
        flowToggle = (i + 7) % 128;
        // Only the bound app bar triggers the reset, so the range is reread after a new one is
        // bound.
        if (dependency == appBarLayout) {
            i += 5;
            int i3 = flowToggle = i % 128;
            appBarLayout = null;
            totalScrollRange = -1;
            flowCounter = (i3 + 85) % 128;
        }
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        flowCounter = (flowToggle + 61) % 128;
        // Kept so offset changes, which arrive outside layout, know which view to move.
        dependentView = child;
        boolean result = super.onLayoutChild(parent, child, layoutDirection);
        int i3 = flowCounter + 53;
        flowToggle = i3 % 128;
        if (i3 % 2 != 0) {
            return result;
        }
        throw null;
    }
}
