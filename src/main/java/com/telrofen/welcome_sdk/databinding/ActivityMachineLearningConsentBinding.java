/*
 * Inflates the machine learning consent activity layout and hands the activity typed references to
 * its button, checkbox and text views under a ConstraintLayout root. inflate is the only entry
 * point. It resolves seven required child views in order and throws a NullPointerException naming
 * the first missing id before any object is built. The returned binding is unattached, so the
 * caller places getRoot() on screen and reads the public fields to wire behaviour.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/**
 * A view Binding object class for the machineLearningConsent activity layout xml
 */
public final class ActivityMachineLearningConsentBinding implements ViewBinding {
    /**
     * Root of the layout, returned by both getRootView and getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Continue button and signing checkbox. Any rule linking the two, such as enabling one from
     * the other, is not set here and is left to the caller.
     */
    @NonNull
    public final IncodeButton btnContinue;

    @NonNull
    public final CheckBox checkBoxSign;

    @NonNull
    private View divider;

    @NonNull
    private View dividerBottom;

    @NonNull
    private ScrollView scrollContent;

    /**
     * Text views for the consent body and the title, filled in by the caller.
     */
    @NonNull
    public final IncodeTextView textViewConsent;

    @NonNull
    public final IncodeTextView textViewTitle;

    private ActivityMachineLearningConsentBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull IncodeButton btnContinue,
                                                  @NonNull CheckBox checkBoxSign,
                                                  @NonNull View divider,
                                                  @NonNull View dividerBottom,
                                                  @NonNull ScrollView scrollContent,
                                                  @NonNull IncodeTextView textViewConsent,
                                                  @NonNull IncodeTextView textViewTitle) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.checkBoxSign = checkBoxSign;
        this.divider = divider;
        this.dividerBottom = dividerBottom;
        this.scrollContent = scrollContent;
        this.textViewConsent = textViewConsent;
        this.textViewTitle = textViewTitle;
    }

    /**
     * Typed accessor for the ConstraintLayout root; getRoot returns the same instance as a View.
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
    public static ActivityMachineLearningConsentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the view is not attached anywhere and the
        // root's layout_ attributes are not applied.
        View root = inflater.inflate(R.layout.onboard_sdk_activity_machine_learning_consent, null, false);
        // One id variable serves every lookup, so each exception message names the view currently
        // being searched for.
        int id;
        id = R.id.btnContinue;
        // The generic lookup infers IncodeButton from this variable. A different widget carrying
        // this id throws ClassCastException here instead of returning null.
        IncodeButton btnContinue = ViewBindings.findChildViewById(root, id);
        if (btnContinue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id.checkBoxSign;
        CheckBox checkBoxSign = ViewBindings.findChildViewById(root, id);
        if (checkBoxSign == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id.divider;
        // divider is requested as a plain View, so any widget type with this id passes. Only its
        // absence makes inflate fail.
        View divider = ViewBindings.findChildViewById(root, id);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.dividerBottom;
        View dividerBottom = ViewBindings.findChildViewById(root, id);
        if (dividerBottom == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id.scrollContent;
        ScrollView scrollContent = ViewBindings.findChildViewById(root, id);
        if (scrollContent == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id.textViewConsent;
        IncodeTextView textViewConsent = ViewBindings.findChildViewById(root, id);
        if (textViewConsent == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id.textViewTitle;
        IncodeTextView textViewTitle = ViewBindings.findChildViewById(root, id);
        if (textViewTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        // The cast requires the layout root to be a ConstraintLayout. The arguments must follow
        // the constructor's parameter order.
        return new ActivityMachineLearningConsentBinding((ConstraintLayout) root,
                btnContinue,
                checkBoxSign,
                divider,
                dividerBottom,
                scrollContent,
                textViewConsent,
                textViewTitle);
    }
}
