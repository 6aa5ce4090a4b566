/*
 * Binds the generating-CURP fragment layout: a retry button, an icon, a title and a subtitle under
 * a ConstraintLayout root, all exposed as public fields. inflate resolves the four children in
 * order and returns a binding, or throws naming the first missing ID.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class FragmentGeneratingCurpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IncodeButton btnRetry;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final IncodeTextView tvSubtitle;

    @NonNull
    public final IncodeTextView tvTitle;

    private FragmentGeneratingCurpBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncodeButton btnRetry, @NonNull ImageView ivIcon, @NonNull IncodeTextView tvSubtitle,
            @NonNull IncodeTextView tvTitle) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.ivIcon = ivIcon;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same ConstraintLayout as getRoot, under its concrete type.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * attachToRoot is false, so parent only guides the LayoutParams and the caller adds the view;
     * parent may be null.
     */
    @NonNull
    public static FragmentGeneratingCurpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.onboard_sdk_fragment_generating_curp, parent, false);
        int id;
        // id tracks the current lookup. For example, with ivIcon present and tvSubtitle absent,
        // the break leaves id at R.id.tvSubtitle for the message.
        missingId: {
            id = R.id.btnRetry;
            IncodeButton btnRetry = ViewBindings.findChildViewById(root, id);
            if (btnRetry == null) {
                break missingId;
            }
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(root, id);
            if (ivIcon == null) {
                break missingId;
            }
            id = R.id.tvSubtitle;
            IncodeTextView tvSubtitle = ViewBindings.findChildViewById(root, id);
            if (tvSubtitle == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            IncodeTextView tvTitle = ViewBindings.findChildViewById(root, id);
            if (tvTitle == null) {
                break missingId;
            }
            return new FragmentGeneratingCurpBinding((ConstraintLayout) root, btnRetry, ivIcon, tvSubtitle,
                    tvTitle);
        }
        // Only reached after a break; the resource name makes the exception text readable.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
