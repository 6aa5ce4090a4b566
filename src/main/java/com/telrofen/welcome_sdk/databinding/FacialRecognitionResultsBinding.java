/*
 * Inflates the facial recognition results layout and resolves its scrolling root and sixteen child
 * views into one object, so callers reach the ID photo, selfie, overall status icon and text, and
 * the already-in-database row without repeated lookups. The static inflate method is the only way
 * to get an instance. It inflates the layout, looks up every required child by ID in a fixed
 * order, and passes them all to the private constructor. If any child is absent it throws rather
 * than return a partial binding, and the finished object holds nothing but these view references.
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
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewBold;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/**
 * Implements ViewBinding, so generic code can reach the inflated tree through getRoot without
 * knowing this concrete type.
 */
public final class FacialRecognitionResultsBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final RoundedCornersFixedWidthSquareImage ivIdPhoto;

    @NonNull
    public final ImageView ivOverallStatus;

    @NonNull
    public final RoundedCornersFixedWidthSquareImage ivSelfie;

    @NonNull
    public final PropertyViewBold pvUserAlreadyInDatabase;

    @NonNull
    public final IncodeTextView tvLabelMatchingResults;

    @NonNull
    public final IncodeTextView tvOverallStatus;

    @NonNull
    public final IncodeTextView txtCardUnknown;

    @NonNull
    private LinearLayout containerFacialRecognitionResults;

    @NonNull
    private View corner1;

    @NonNull
    private View corner2;

    @NonNull
    private View horizontalLine;

    @NonNull
    private IncodeTextView tvLabelIdPhoto;


    @NonNull
    private IncodeTextView tvLabelSelfie;

    @NonNull
    private View verticalLine1;

    @NonNull
    private View verticalLine2;

    @NonNull
    private IncodeTextView title;

    /**
     * Parameters follow the lookup order in inflate rather than the field declaration order. Five
     * share the View type and six share the same text view type, so swapping two arguments at the
     * call in inflate still compiles but binds the wrong views.
     */
    private FacialRecognitionResultsBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout containerFacialRecognitionResults, @NonNull View corner1, @NonNull View corner2, @NonNull View horizontalLine, @NonNull RoundedCornersFixedWidthSquareImage ivIdPhoto, @NonNull ImageView ivOverallStatus, @NonNull RoundedCornersFixedWidthSquareImage ivSelfie, @NonNull PropertyViewBold pvUserAlreadyInDatabase, @NonNull IncodeTextView title, @NonNull IncodeTextView tvLabelIdPhoto, @NonNull IncodeTextView tvLabelMatchingResults, @NonNull IncodeTextView tvLabelSelfie, @NonNull IncodeTextView tvOverallStatus, @NonNull IncodeTextView txtCardUnknown, @NonNull View verticalLine1, @NonNull View verticalLine2) {
        this.rootView = rootView;
        this.containerFacialRecognitionResults = containerFacialRecognitionResults;
        this.corner1 = corner1;
        this.corner2 = corner2;
        this.horizontalLine = horizontalLine;
        this.ivIdPhoto = ivIdPhoto;
        this.ivOverallStatus = ivOverallStatus;
        this.ivSelfie = ivSelfie;
        this.pvUserAlreadyInDatabase = pvUserAlreadyInDatabase;
        this.title = title;
        this.tvLabelIdPhoto = tvLabelIdPhoto;
        this.tvLabelMatchingResults = tvLabelMatchingResults;
        this.tvLabelSelfie = tvLabelSelfie;
        this.tvOverallStatus = tvOverallStatus;
        this.txtCardUnknown = txtCardUnknown;
        this.verticalLine1 = verticalLine1;
        this.verticalLine2 = verticalLine2;
    }

    @NonNull
    public static FacialRecognitionResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup rootView) {
        View view = inflater.inflate(R.layout.onboard_sdk_results_fragment_facial_recognition, rootView, false);
        // id is reassigned before every lookup, so when a null check fails it still names the view
        // that was missing. For example, if corner1 and corner2 are found but horizontalLine is
        // not, the chain falls out with id equal to R.id.horizontalLine.
        int id = R.id.containerFacialRecognitionResults;
        // ViewBindings.findChildViewById searches the inflated root's descendants. The cast
        // assumes the element with this ID has the expected class; a different class throws
        // ClassCastException here, not the missing-view error below.
        LinearLayout containerFacialRecognitionResults = (LinearLayout)ViewBindings.findChildViewById(view, id);
        if (containerFacialRecognitionResults != null) {
            id = R.id.corner1;
            View corner1 = ViewBindings.findChildViewById(view, id);
            if (corner1 != null) {
                id = R.id.corner2;
                View corner2 = ViewBindings.findChildViewById(view, id);
                if (corner2 != null) {
                    id = R.id.horizontalLine;
                    View horizontalLine = ViewBindings.findChildViewById(view, id);
                    if (horizontalLine != null) {
                        id = R.id.ivIdPhoto;
                        RoundedCornersFixedWidthSquareImage ivIdPhoto = (RoundedCornersFixedWidthSquareImage)ViewBindings.findChildViewById(view, id);
                        if (ivIdPhoto != null) {
                            id = R.id.ivOverallStatus;
                            ImageView ivOverallStatus = (ImageView)ViewBindings.findChildViewById(view, id);
                            if (ivOverallStatus != null) {
                                id = R.id.ivSelfie;
                                RoundedCornersFixedWidthSquareImage ivSelfie = (RoundedCornersFixedWidthSquareImage)ViewBindings.findChildViewById(view, id);
                                if (ivSelfie != null) {
                                    id = R.id.pvUserAlreadyInDatabase;
                                    PropertyViewBold pvUserAlreadyInDatabase = (PropertyViewBold)ViewBindings.findChildViewById(view, id);
                                    if (pvUserAlreadyInDatabase != null) {
                                        id = R.id.title;
                                        IncodeTextView title = (IncodeTextView)ViewBindings.findChildViewById(view, id);
                                        if (title != null) {
                                            id = R.id.tvLabelIdPhoto;
                                            IncodeTextView tvLabelIdPhoto = (IncodeTextView)ViewBindings.findChildViewById(view, id);
                                            if (tvLabelIdPhoto != null) {
                                                id = R.id.tvLabelMatchingResults;
                                                IncodeTextView tvLabelMatchingResults = (IncodeTextView)ViewBindings.findChildViewById(view, id);
                                                if (tvLabelMatchingResults != null) {
                                                    id = R.id.tvLabelSelfie;
                                                    IncodeTextView tvLabelSelfie = (IncodeTextView)ViewBindings.findChildViewById(view, id);
                                                    if (tvLabelSelfie != null) {
                                                        id = R.id.tvOverallStatus;
                                                        IncodeTextView tvOverallStatus = (IncodeTextView)ViewBindings.findChildViewById(view, id);
                                                        if (tvOverallStatus != null) {
                                                            id = R.id.txtCardUnknown;
                                                            IncodeTextView txtCardUnknown = (IncodeTextView)ViewBindings.findChildViewById(view, id);
                                                            if (txtCardUnknown != null) {
                                                                id = R.id.verticalLine1;
                                                                View verticalLine1 = ViewBindings.findChildViewById(view, id);
                                                                if (verticalLine1 != null) {
                                                                    id = R.id.verticalLine2;
                                                                    View verticalLine2 = ViewBindings.findChildViewById(view, id);
                                                                    if (verticalLine2 != null) {
                                                                        // Reached only when all sixteen lookups returned
                                                                        // non-null, which is what lets every field carry the
                                                                        // NonNull annotation.
                                                                        return new FacialRecognitionResultsBinding((NestedScrollView)view, containerFacialRecognitionResults, corner1, corner2, horizontalLine, ivIdPhoto, ivOverallStatus, ivSelfie, pvUserAlreadyInDatabase, title, tvLabelIdPhoto, tvLabelMatchingResults, tvLabelSelfie, tvOverallStatus, txtCardUnknown, verticalLine1, verticalLine2);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the failing ID into its full name, such as a string ending in
        // id/horizontalLine, so the thrown message points at the exact missing view instead of a
        // bare integer.
        String missingResourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public final NestedScrollView getRootView() {
        return this.rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
