/*
 * Collapses a name-and-score card in step with an AppBarLayout inside a CoordinatorLayout. Layout
 * caches the child ViewGroup, the screen density and the child's first two children as the name
 * and score views. The first AppBarLayout found as a dependency gets an offset listener. Each
 * offset change scrolls the child's content up to a 68dp mark, swaps between full and short name
 * at that mark, and fades the score by how much of the total scroll range is used.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class ScrollingNameScoreBehaviour<V extends ViewGroup> extends CoordinatorLayout.Behavior {

    private AppBarLayout.OnOffsetChangedListener offsetListener;
    private TextViewName nameView;
    private TextView scoreView;
    private AppBarLayout appBarLayout;
    private V child;

    /**
     * -1 means the range has not been read yet; it is filled on the first offset event and reset
     * when the app bar is removed.
     */
    private int totalScrollRange = -1;
    /**
     * Starts false, so the first offset below the mark switches to the full name; after that the
     * name is only switched when the wanted state differs.
     */
    private boolean fullNameShown;

    private float density;

    public ScrollingNameScoreBehaviour() {
        setupListener();
    }

    public ScrollingNameScoreBehaviour(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupListener();
    }

    private void showFullName() {
        nameView.showFullName();
        scoreView.setVisibility(View.VISIBLE);
    }

    private void setupListener() {
        offsetListener = (appBarLayout, offset) -> onOffsetChanged(appBarLayout, offset);
    }

    private void onOffsetChanged(AppBarLayout layout, int newOffset) {
        // With density 2 the mark is 136 px: an offset of -50 scrolls 50 px and keeps the full
        // name, while -200 is capped at 136 and shows the short name.
        final int expandMarkOffset = (int) (68 * density);
        // lazy get total scroll range;
        if (totalScrollRange == -1) {
            totalScrollRange = layout.getTotalScrollRange();
        }

        // calculate shown part of the card
        float offsetPercent = totalScrollRange > 0 ? (float) -newOffset / (float) totalScrollRange : 0;
        // if all offset will be consumed by card, we will just crop it
        int translation = Math.min(-newOffset, expandMarkOffset);

        if (child != null) {
            child.setScrollY(translation);
        }

        boolean needShowFullName = translation < expandMarkOffset;

        if (nameView != null) {
            if (needShowFullName && !fullNameShown) {
                showFullName();
                fullNameShown = true;
            } else if (!needShowFullName && fullNameShown) {
                showShortName();
                fullNameShown = false;
            }
        }


        if (scoreView != null) {
            // With a range of 400 and an offset of -200 the score alpha is 0.5; a zero range keeps
            // it fully opaque.
            scoreView.setAlpha(1 - offsetPercent);
        }

    }

    private void showShortName() {
        nameView.showShortName();
        scoreView.setVisibility(View.INVISIBLE);
    }
    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return layoutDependsOn(parent, (V) child, dependency);
    }

    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull View dependency) {
        if (!(dependency instanceof AppBarLayout)) {
            return false;
        }
        // Only the first AppBarLayout seen gets the listener; later calls accept only that same
        // instance.
        if (appBarLayout == null) {
            appBarLayout = (AppBarLayout) dependency;
            appBarLayout.addOnOffsetChangedListener(offsetListener);
            return true;
        }
        return dependency == appBarLayout;
    }

    @Override
    public void onDependentViewRemoved(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        onDependentViewRemoved(parent, (V) child, dependency);
    }

    public void onDependentViewRemoved(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull View dependency) {
        // Clearing the range makes the next offset event read it again from the app bar bound
        // next.
        if (dependency == appBarLayout) {
            appBarLayout = null;
            totalScrollRange = -1;
        }
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull View child, int layoutDirection) {
        return onLayoutChild(parent, (V) child, layoutDirection);
    }

    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        // Density and views are set here, so offset events before the first layout use zero
        // density and skip the null views.
        this.child = child;
        if (this.child != null) {
            DisplayMetrics m = new DisplayMetrics();
            this.child.getDisplay().getMetrics(m);
            density = m.density;
        }
        // The child must hold a TextViewName at index 0 and a TextView at index 1, or these casts
        // throw.
        nameView = (TextViewName) this.child.getChildAt(0);
        scoreView = (TextView) this.child.getChildAt(1);
        return super.onLayoutChild(parent, child, layoutDirection);
    }

}
