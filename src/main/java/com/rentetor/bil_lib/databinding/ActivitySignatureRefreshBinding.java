/*
 * Holds typed references to the views of the activity_signature_refresh layout, so callers can
 * reach them without looking each one up. inflate builds the view tree from the layout and, if
 * asked, attaches it to a parent, then passes the tree to bind. bind finds each required child by
 * ID in a fixed order and only builds the holder once all of them are present. If any child is
 * absent, bind throws a NullPointerException naming the resource, so a returned instance never has
 * a null field.
 */
package com.rentetor.bil_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentetor.bil_lib.R;

public final class ActivitySignatureRefreshBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnCleanSignature;

    @NonNull
    public final Button btnCompleteSendSignature;

    @NonNull
    public final FrameLayout frameSignature;

    @NonNull
    public final Guideline guidelineDivider;

    @NonNull
    public final ImageView imgIssuer;

    @NonNull
    public final LinearLayout rlSignatureButtons;

    @NonNull
    public final LinearLayout rlSignatureCardInfo;

    @NonNull
    public final TextView txtAmount;

    @NonNull
    public final TextView txtAuth;

    @NonNull
    public final TextView txtCardHolder;

    @NonNull
    public final TextView txtMaskedPan;

    @NonNull
    public final TextView txtMsi;

    @NonNull
    public final TextView txtSignAdvice;

    @NonNull
    public final TextView txtTip;

    @NonNull
    public final TextView txtX;

    @NonNull
    public final View view1;

    /**
     * Private, and called only from bind after every lookup has succeeded, which is what lets all
     * fields be final and marked non-null.
     */
    private ActivitySignatureRefreshBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCleanSignature,
            @NonNull Button btnCompleteSendSignature, @NonNull FrameLayout frameSignature,
            @NonNull Guideline guidelineDivider, @NonNull ImageView imgIssuer,
            @NonNull LinearLayout rlSignatureButtons, @NonNull LinearLayout rlSignatureCardInfo,
            @NonNull TextView txtAmount, @NonNull TextView txtAuth, @NonNull TextView txtCardHolder,
            @NonNull TextView txtMaskedPan, @NonNull TextView txtMsi, @NonNull TextView txtSignAdvice,
            @NonNull TextView txtTip, @NonNull TextView txtX, @NonNull View view1) {
        this.rootView = rootView;
        this.btnCleanSignature = btnCleanSignature;
        this.btnCompleteSendSignature = btnCompleteSendSignature;
        this.frameSignature = frameSignature;
        this.guidelineDivider = guidelineDivider;
        this.imgIssuer = imgIssuer;
        this.rlSignatureButtons = rlSignatureButtons;
        this.rlSignatureCardInfo = rlSignatureCardInfo;
        this.txtAmount = txtAmount;
        this.txtAuth = txtAuth;
        this.txtCardHolder = txtCardHolder;
        this.txtMaskedPan = txtMaskedPan;
        this.txtMsi = txtMsi;
        this.txtSignAdvice = txtSignAdvice;
        this.txtTip = txtTip;
        this.txtX = txtX;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySignatureRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the root is inflated without parent layout params and
        // is left detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySignatureRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here because LayoutInflater.inflate returns the parent when
        // attaching; adding the view by hand below keeps root as the inflated tree that bind
        // expects.
        View root = inflater.inflate(R.layout.activity_signature_refresh, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySignatureRefreshBinding bind(@NonNull View rootView) {
        // Always holds the ID of the most recent lookup, so after a break it names the view that
        // was missing.
        int id;
        // Any failed lookup breaks out of this block, which skips construction and falls through
        // to the throw after it.
        missingId: {
            id = R.id.btnCleanSignature;
            // A null result means no view with this ID exists under rootView; because lookups run
            // in this order, only the first missing ID is reported. For example, if txtAuth and
            // txtTip are both absent, the message names txtAuth.
            Button btnCleanSignature = ViewBindings.findChildViewById(rootView, id);
            if (btnCleanSignature == null) {
                break missingId;
            }

            id = R.id.btnCompleteSendSignature;
            Button btnCompleteSendSignature = ViewBindings.findChildViewById(rootView, id);
            if (btnCompleteSendSignature == null) {
                break missingId;
            }

            id = R.id.frameSignature;
            FrameLayout frameSignature = ViewBindings.findChildViewById(rootView, id);
            if (frameSignature == null) {
                break missingId;
            }

            // The resource ID is guideline_divider while the field is guidelineDivider; renaming
            // the ID in the layout must be matched here.
            id = R.id.guideline_divider;
            Guideline guidelineDivider = ViewBindings.findChildViewById(rootView, id);
            if (guidelineDivider == null) {
                break missingId;
            }

            id = R.id.imgIssuer;
            ImageView imgIssuer = ViewBindings.findChildViewById(rootView, id);
            if (imgIssuer == null) {
                break missingId;
            }

            id = R.id.rlSignatureButtons;
            LinearLayout rlSignatureButtons = ViewBindings.findChildViewById(rootView, id);
            if (rlSignatureButtons == null) {
                break missingId;
            }

            id = R.id.rlSignatureCardInfo;
            LinearLayout rlSignatureCardInfo = ViewBindings.findChildViewById(rootView, id);
            if (rlSignatureCardInfo == null) {
                break missingId;
            }

            id = R.id.txtAmount;
            TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtAmount == null) {
                break missingId;
            }

            id = R.id.txtAuth;
            TextView txtAuth = ViewBindings.findChildViewById(rootView, id);
            if (txtAuth == null) {
                break missingId;
            }

            id = R.id.txtCardHolder;
            TextView txtCardHolder = ViewBindings.findChildViewById(rootView, id);
            if (txtCardHolder == null) {
                break missingId;
            }

            id = R.id.txtMaskedPan;
            TextView txtMaskedPan = ViewBindings.findChildViewById(rootView, id);
            if (txtMaskedPan == null) {
                break missingId;
            }

            id = R.id.txtMsi;
            TextView txtMsi = ViewBindings.findChildViewById(rootView, id);
            if (txtMsi == null) {
                break missingId;
            }

            id = R.id.txtSignAdvice;
            TextView txtSignAdvice = ViewBindings.findChildViewById(rootView, id);
            if (txtSignAdvice == null) {
                break missingId;
            }

            id = R.id.txtTip;
            TextView txtTip = ViewBindings.findChildViewById(rootView, id);
            if (txtTip == null) {
                break missingId;
            }

            id = R.id.txtX;
            TextView txtX = ViewBindings.findChildViewById(rootView, id);
            if (txtX == null) {
                break missingId;
            }

            id = R.id.view1;
            // Declared as a plain View, so a view of any class carrying this ID satisfies the
            // lookup.
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            return new ActivitySignatureRefreshBinding((ConstraintLayout) rootView, btnCleanSignature,
                    btnCompleteSendSignature, frameSignature, guidelineDivider, imgIssuer, rlSignatureButtons,
                    rlSignatureCardInfo, txtAmount, txtAuth, txtCardHolder, txtMaskedPan, txtMsi, txtSignAdvice,
                    txtTip, txtX, view1);
        }
        // getResourceName returns the full "package:id/entry" form, for example ending in
        // "id/txtX" when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
