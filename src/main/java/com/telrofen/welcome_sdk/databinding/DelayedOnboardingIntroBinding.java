/*
 * Inflates the delayed onboarding intro screen, whose views show a no-internet message, and binds
 * its close and continue buttons for callers. The static inflate method looks up each required
 * child in turn and either builds the binding or throws, naming the first view that is missing.
 * Only the two buttons are public; the image, guideline and texts are resolved and held privately.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;

public final class DelayedOnboardingIntroBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final IncodeButton btnContinue;

    @NonNull
    private ImageView ivNoInternet;

    @NonNull
    private Guideline onboardSdkGuideline;

    @NonNull
    private TextView tvNoInternet;

    @NonNull
    private TextView tvNoInternetDescription;

    private DelayedOnboardingIntroBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView btnClose, @NonNull IncodeButton btnContinue, @NonNull ImageView ivNoInternet, @NonNull Guideline onboardSdkGuideline, @NonNull TextView tvNoInternet, @NonNull TextView tvNoInternetDescription) {
        this.rootLayout = rootLayout;
        this.btnClose = btnClose;
        this.btnContinue = btnContinue;
        this.ivNoInternet = ivNoInternet;
        this.onboardSdkGuideline = onboardSdkGuideline;
        this.tvNoInternet = tvNoInternet;
        this.tvNoInternetDescription = tvNoInternetDescription;
    }

    @NonNull
    public static DelayedOnboardingIntroBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent no LayoutParams are built from the root element's layout attributes,
        // so whatever later attaches this root supplies them or uses defaults.
        View view = inflater.inflate(R.layout.onboard_sdk_activity_delayed_onboarding_intro, null, false);
        // As in the other bindings, id always holds the ID last looked up. If btnClose and
        // btnContinue exist but ivNoInternet does not, the error below names ivNoInternet.
        int id = R.id.btnClose;
        ImageView btnClose = (ImageView)ViewBindings.findChildViewById(view, id);
        if (btnClose != null) {
            id = R.id.btnContinue;
            IncodeButton btnContinue = (IncodeButton)ViewBindings.findChildViewById(view, id);
            if (btnContinue != null) {
                id = R.id.ivNoInternet;
                ImageView ivNoInternet = (ImageView)ViewBindings.findChildViewById(view, id);
                if (ivNoInternet != null) {
                    id = R.id.onboard_sdk_guideline;
                    Guideline onboardSdkGuideline = (Guideline)ViewBindings.findChildViewById(view, id);
                    if (onboardSdkGuideline != null) {
                        id = R.id.tvNoInternet;
                        TextView tvNoInternet = (TextView)ViewBindings.findChildViewById(view, id);
                        if (tvNoInternet != null) {
                            id = R.id.tvNoInternetDescription;
                            TextView tvNoInternetDescription = (TextView)ViewBindings.findChildViewById(view, id);
                            if (tvNoInternetDescription != null) {
                                // Reached only after all six children are found; the root must be
                                // a ConstraintLayout or this cast throws ClassCastException.
                                return new DelayedOnboardingIntroBinding((ConstraintLayout)view, btnClose, btnContinue, ivNoInternet, onboardSdkGuideline, tvNoInternet, tvNoInternetDescription);
                            }
                        }
                    }
                }
            }
        }

        // Builds a readable message from the missing view's resource name; the exception is a
        // NullPointerException even though no null was dereferenced.
        String missingResourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
