/*
 * Inflates the document scan tutorial screen and binds its continue button, plus the image, top
 * logo and title it holds privately. inflate checks each required child in order and throws,
 * naming the first missing one, so a returned binding is always complete.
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

public final class TutorialDocumentScanBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final IncodeButton btnContinue;

    @NonNull
    private ImageView ivImage;

    @NonNull
    private ImageView ivLogoTop;

    @NonNull
    private IncodeTextView tvTitle;

    private TutorialDocumentScanBinding(@NonNull ConstraintLayout rootLayout, @NonNull IncodeButton btnContinue, @NonNull ImageView ivImage, @NonNull ImageView ivLogoTop, @NonNull IncodeTextView tvTitle) {
        this.rootLayout = rootLayout;
        this.btnContinue = btnContinue;
        this.ivImage = ivImage;
        this.ivLogoTop = ivLogoTop;
        this.tvTitle = tvTitle;
    }


    @NonNull
    public static TutorialDocumentScanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the root's own layout attributes do not produce LayoutParams
        // until something attaches it.
        View view = inflater.inflate(R.layout.onboard_sdk_activity_tutorial_document_scan, null, false);
        // id tracks the current lookup. If btnContinue is missing, the chain exits at once and the
        // message names btnContinue, skipping the remaining three lookups.
        int id = R.id.btnContinue;
        IncodeButton btnContinue = (IncodeButton)ViewBindings.findChildViewById(view, id);
        if (btnContinue != null) {
            id = R.id.ivImage;
            ImageView ivImage = (ImageView)ViewBindings.findChildViewById(view, id);
            if (ivImage != null) {
                id = R.id.ivLogoTop;
                ImageView ivLogoTop = (ImageView)ViewBindings.findChildViewById(view, id);
                if (ivLogoTop != null) {
                    id = R.id.tvTitle;
                    IncodeTextView tvTitle = (IncodeTextView)ViewBindings.findChildViewById(view, id);
                    if (tvTitle != null) {
                        // The root element must be a ConstraintLayout; any other type fails this
                        // cast with ClassCastException.
                        return new TutorialDocumentScanBinding((ConstraintLayout)view, btnContinue, ivImage, ivLogoTop, tvTitle);
                    }
                }
            }
        }

        // Only reached when one of the four lookups returned null, and id still holds that
        // lookup's ID.
        String missingResourceId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceId));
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
