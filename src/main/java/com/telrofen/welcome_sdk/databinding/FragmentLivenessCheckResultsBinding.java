/*
 * Inflates the liveness check results layout and gives callers typed references to its views under
 * a NestedScrollView root. A caller calls inflate once, optionally with a parent, reads the public
 * view fields, and attaches getRoot() itself. The constructor is private, so inflate is the only
 * way to get an instance. Every required view is resolved before the object is built, so a binding
 * either has all its fields set or is never created.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewBold;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/**
 * A view Binding object class for the FragmentLivenessCheckResults fragment layout xml
 */
public final class FragmentLivenessCheckResultsBinding implements ViewBinding {
    /**
     * Root of the inflated layout; getRootView and getRoot both return this same instance.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    private LinearLayout containerLivenessCheckResults;

    @NonNull
    public final ImageView ivOverallStatus;

    /**
     * Rows for the liveness score and photo quality values. Like the other public fields, they are
     * final and assigned once in the constructor.
     */
    @NonNull
    public final PropertyViewBold pvLivenessScore;

    @NonNull
    public final PropertyViewBold pvPhotoQuality;

    @NonNull
    private IncodeTextView title;

    @NonNull
    public final IncodeTextView tvOverallStatus;

    private FragmentLivenessCheckResultsBinding(@NonNull NestedScrollView rootView,
                                                @NonNull LinearLayout containerLivenessCheckResults,
                                                @NonNull ImageView ivOverallStatus,
                                                @NonNull PropertyViewBold pvLivenessScore,
                                                @NonNull PropertyViewBold pvPhotoQuality,
                                                @NonNull IncodeTextView title,
                                                @NonNull IncodeTextView tvOverallStatus) {
        this.rootView = rootView;
        this.containerLivenessCheckResults = containerLivenessCheckResults;
        this.ivOverallStatus = ivOverallStatus;
        this.pvLivenessScore = pvLivenessScore;
        this.pvPhotoQuality = pvPhotoQuality;
        this.title = title;
        this.tvOverallStatus = tvOverallStatus;
    }

    /**
     * Typed accessor for callers that need NestedScrollView methods. getRoot below returns the
     * same object widened to View, as the ViewBinding interface requires.
     */
    @NonNull
    public final NestedScrollView getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLivenessCheckResultsBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent) {
        // With attachToRoot false, parent only supplies layout parameters for the root and the
        // view is not added to it. The caller must attach getRoot() itself. With a null parent,
        // the root's layout_ attributes are not applied.
        View view = inflater.inflate(R.layout.onboard_sdk_results_fragment_liveness_check, parent, false);
        // The same id variable is reused for every lookup, so the exception message always names
        // the view whose lookup just failed.
        int id;

        id = R.id.containerLivenessCheckResults;
        // The generic lookup takes its type from this variable. A view with this id but a
        // different class fails here with ClassCastException rather than returning null.
        LinearLayout containerLivenessCheckResults = ViewBindings.findChildViewById(view, id);
        if (containerLivenessCheckResults == null) {
            // getResourceName yields a full name of the form package:id/entry, so the message
            // points straight at the missing id in the layout.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.ivOverallStatus;
        ImageView ivOverallStatus = ViewBindings.findChildViewById(view, id);
        if (ivOverallStatus == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.pvLivenessScore;
        PropertyViewBold pvLivenessScore = ViewBindings.findChildViewById(view, id);
        if (pvLivenessScore == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.pvPhotoQuality;
        PropertyViewBold pvPhotoQuality = ViewBindings.findChildViewById(view, id);
        if (pvPhotoQuality == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.title;
        IncodeTextView title = ViewBindings.findChildViewById(view, id);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.tvOverallStatus;
        IncodeTextView tvOverallStatus = ViewBindings.findChildViewById(view, id);
        if (tvOverallStatus == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The cast assumes the layout root is a NestedScrollView; any other root type throws
        // ClassCastException. The argument order must match the private constructor's parameter
        // order.
        return new FragmentLivenessCheckResultsBinding((NestedScrollView) view,
                containerLivenessCheckResults,
                ivOverallStatus,
                pvLivenessScore,
                pvPhotoQuality,
                title,
                tvOverallStatus);
    }
}
