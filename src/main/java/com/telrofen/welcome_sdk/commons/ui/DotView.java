/*
 * Draws one animation dot that starts invisible and is shown or hidden through popIn and popOut,
 * each starting its own animation resource before switching visibility. isNear measures from the
 * dot's FrameLayout margins, so its layout params must already be set, as DotAnimation.createDot
 * does before any check.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.telrofen.welcome_sdk.R;

public class DotView extends AppCompatImageView {

    private float density;
    private Animation popInAnimation;
    private Animation popOutAnimation;

    public DotView(Context context) {
        super(context);
        init();
    }

    public DotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DotView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Starting hidden keeps a newly added dot unseen until popIn runs.
        setVisibility(View.INVISIBLE);
        density = getResources().getDisplayMetrics().density;
        setImageResource(R.drawable.onboard_sdk_animation_dot);
        popInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.onboard_sdk_pop_in);
        popOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.onboard_sdk_pop_out);
    }

    // True if the given position is within 80dp of this dot.
    public final boolean isNear(int posX, int posY) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        // Compares top-left corners in pixels against 80dp; at density 2 a position 150 px away
        // counts as near, one 160 px away does not.
        return distance(lp.leftMargin, lp.topMargin, posX, posY) < density * 80;
    }

    private static double distance(int fromX, int fromY, int toX, int toY) {
        return Math.hypot(fromX - toX, fromY - toY);
    }

    public final void popIn() {
        startAnimation(popInAnimation);
        setVisibility(View.VISIBLE);
    }

    public final void popOut() {
        startAnimation(popOutAnimation);
        setVisibility(View.INVISIBLE);
    }
}
