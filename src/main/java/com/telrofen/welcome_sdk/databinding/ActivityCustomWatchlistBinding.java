/*
 * Inflates the custom watchlist activity layout and exposes its icon and title views under a
 * ConstraintLayout root. inflate resolves both views before building the binding and throws a
 * NullPointerException naming any missing id.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/**
 * A view Binding object class for the customWatchlist activity layout xml
 */
public final class ActivityCustomWatchlistBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final IncodeTextView tvTitle;

    private ActivityCustomWatchlistBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ImageView ivIcon,
                                           @NonNull IncodeTextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    /**
     * Typed accessor; getRoot returns the same instance as a View.
     */
    @NonNull
    public final ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is returned unattached, without its root layout_
        // attributes applied.
        View root = inflater.inflate(R.layout.onboard_sdk_activity_custom_watchlist, null, false);
        int id;

        // ivIcon is looked up first, so if both views are missing, the error names ivIcon.
        id = R.id.ivIcon;
        ImageView ivIcon = ViewBindings.findChildViewById(root, id);
        if (ivIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id.tvTitle;
        IncodeTextView tvTitle = ViewBindings.findChildViewById(root, id);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
        // is thrown.
        return new ActivityCustomWatchlistBinding((ConstraintLayout) root, ivIcon, tvTitle);
    }
}
