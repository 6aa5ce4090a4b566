/*
 * Inflates the screen for choosing an address statement source and binds its continue button for
 * callers, holding the image, logo and three texts privately. inflate checks the six required
 * children in order and either returns a complete binding or throws with the resource name of the
 * first one missing.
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
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class SelectAddressStatementSourceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final IncodeButton btnContinue;

    @NonNull
    private ImageView ivImage;

    @NonNull
    private ImageView ivLogoTop;

    @NonNull
    private IncodeTextView tvBottom;

    @NonNull
    private IncodeTextView tvSubtitle1;

    @NonNull
    private IncodeTextView tvTitle;

    private SelectAddressStatementSourceBinding(@NonNull ConstraintLayout rootLayout, @NonNull IncodeButton btnContinue, @NonNull ImageView ivImage, @NonNull ImageView ivLogoTop, @NonNull IncodeTextView tvBottom, @NonNull IncodeTextView tvSubtitle1, @NonNull IncodeTextView tvTitle) {
        this.rootLayout = rootLayout;
        this.btnContinue = btnContinue;
        this.ivImage = ivImage;
        this.ivLogoTop = ivLogoTop;
        this.tvBottom = tvBottom;
        this.tvSubtitle1 = tvSubtitle1;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static SelectAddressStatementSourceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with a null parent, so no LayoutParams are built from the root element's layout
        // attributes.
        View view = inflater.inflate(R.layout.onboard_sdk_activity_select_address_statement_source, null, false);
        // id records the lookup in progress. With btnContinue, ivImage and ivLogoTop present but
        // tvBottom absent, the chain exits holding R.id.tvBottom, and that name appears in the
        // error.
        int id = R.id.btnContinue;
        IncodeButton btnContinue = (IncodeButton)ViewBindings.findChildViewById(view, id);
        if (btnContinue != null) {
            id = R.id.ivImage;
            ImageView ivImage = (ImageView)ViewBindings.findChildViewById(view, id);
            if (ivImage != null) {
                id = R.id.ivLogoTop;
                ImageView ivLogoTop = (ImageView)ViewBindings.findChildViewById(view, id);
                if (ivLogoTop != null) {
                    id = R.id.tvBottom;
                    IncodeTextView tvBottom = (IncodeTextView)ViewBindings.findChildViewById(view, id);
                    if (tvBottom != null) {
                        id = R.id.tvSubtitle1;
                        IncodeTextView tvSubtitle1 = (IncodeTextView)ViewBindings.findChildViewById(view, id);
                        if (tvSubtitle1 != null) {
                            id = R.id.tvTitle;
                            IncodeTextView tvTitle = (IncodeTextView)ViewBindings.findChildViewById(view, id);
                            if (tvTitle != null) {
                                // The root must be a ConstraintLayout, or this cast throws
                                // ClassCastException even after every child was found.
                                return new SelectAddressStatementSourceBinding((ConstraintLayout)view, btnContinue, ivImage, ivLogoTop, tvBottom, tvSubtitle1, tvTitle);
                            }
                        }
                    }
                }
            }
        }

        // getResourceName gives the full name of the missing view's ID, which is then added to the
        // fixed error prefix.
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
