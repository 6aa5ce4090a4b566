/*
 * Binds the passport tutorial screen layout: a ViewPager with a page indicator, continue and skip
 * buttons, a top logo and a guideline, all under a ConstraintLayout root. inflate builds the view
 * tree with no parent and checks that all six children exist, in a fixed order. It returns a
 * binding whose public fields callers use directly, and a missing child aborts with an exception
 * naming its ID. getRootView and getRoot return the same root, typed as ConstraintLayout and View
 * respectively.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.rd.PageIndicatorView;

public final class ActivityTutorialPassportBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IncodeButton btnContinue;

    @NonNull
    public final IncodeButton btnSkip;

    @NonNull
    private Guideline buttonsGuideline;

    @NonNull
    private ImageView ivLogoTop;

    @NonNull
    private PageIndicatorView pageIndicatorView;

    @NonNull
    public final ViewPager viewPager;

    private ActivityTutorialPassportBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncodeButton btnContinue, @NonNull IncodeButton btnSkip,
            @NonNull Guideline buttonsGuideline, @NonNull ImageView ivLogoTop,
            @NonNull PageIndicatorView pageIndicatorView, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.btnSkip = btnSkip;
        this.buttonsGuideline = buttonsGuideline;
        this.ivLogoTop = ivLogoTop;
        this.pageIndicatorView = pageIndicatorView;
        this.viewPager = viewPager;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so nothing is attached and the root's
     * own layout_ attributes produce no LayoutParams yet; the caller must place the returned root
     * on screen.
     */
    @NonNull
    public static ActivityTutorialPassportBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.onboard_sdk_activity_tutorial_passport, null, false);
        int id;
        // Lookups run in declaration order and stop at the first null. If both btnSkip and
        // viewPager were absent, only btnSkip would be reported, because id still holds
        // R.id.btnSkip when the block is left.
        missingId: {
            id = R.id.btnContinue;
            IncodeButton btnContinue = ViewBindings.findChildViewById(root, id);
            if (btnContinue == null) {
                break missingId;
            }
            id = R.id.btnSkip;
            IncodeButton btnSkip = ViewBindings.findChildViewById(root, id);
            if (btnSkip == null) {
                break missingId;
            }
            id = R.id.buttonsGuideline;
            Guideline buttonsGuideline = ViewBindings.findChildViewById(root, id);
            if (buttonsGuideline == null) {
                break missingId;
            }
            id = R.id.ivLogoTop;
            ImageView ivLogoTop = ViewBindings.findChildViewById(root, id);
            if (ivLogoTop == null) {
                break missingId;
            }
            id = R.id.pageIndicatorView;
            PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(root, id);
            if (pageIndicatorView == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(root, id);
            if (viewPager == null) {
                break missingId;
            }
            // The ConstraintLayout cast relies on the layout's top element type and would throw
            // ClassCastException if it differed.
            return new ActivityTutorialPassportBinding((ConstraintLayout) root, btnContinue, btnSkip,
                    buttonsGuideline, ivLogoTop, pageIndicatorView, viewPager);
        }
        // Reached only by a break; getResourceName expands the int ID to its package:type/entry
        // name for the NullPointerException message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
