/*
 * Inflates the signature-form activity layout with no parent and binds its drawing surface, clear
 * and done buttons, loader and three text views. Every view field is public, so callers reach the
 * whole screen through the binding. The static inflate method resolves the seven views in a fixed
 * order and throws at the first absent one with its resource name. An instance therefore exists
 * only when the layout has all seven. Both getters return the same ConstraintLayout root.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.SignatureView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/** ViewBinding for the onboard_sdk_activity_signature_form layout. */
public final class ActivitySignatureFormBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final IncodeButton btnClear;

  @NonNull public final IncodeButton btnDone;

  @NonNull public final ProgressBar loader;

  /**
   * Typed as the custom SignatureView. The view under R.id.signature must be that class, or the
   * assignment in inflate throws ClassCastException.
   */
  @NonNull public final SignatureView signature;

  @NonNull public final IncodeTextView tvDescription;

  @NonNull public final IncodeTextView tvSignHere;

  @NonNull public final IncodeTextView tvTitle;

  private ActivitySignatureFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnClear, @NonNull IncodeButton btnDone, @NonNull ProgressBar loader,
      @NonNull SignatureView signature, @NonNull IncodeTextView tvDescription,
      @NonNull IncodeTextView tvSignHere, @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnDone = btnDone;
    this.loader = loader;
    this.signature = signature;
    this.tvDescription = tvDescription;
    this.tvSignHere = tvSignHere;
    this.tvTitle = tvTitle;
  }

  /** Returns the root view with its layout type. */
  @NonNull
  public final ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout without a parent and binds its views.
   * Throws a NullPointerException naming the first required view that is missing.
   */
  @NonNull
  public static ActivitySignatureFormBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied as layout parameters, and
    // nothing is attached.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_signature_form, null, false);
    int id;
    // Lookups run in field order. The first null breaks out, leaving id on the failed ID and
    // skipping every later search.
    missingId: {
      id = R.id.btnClear;
      IncodeButton btnClear = ViewBindings.findChildViewById(root, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnDone;
      IncodeButton btnDone = ViewBindings.findChildViewById(root, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(root, id);
      if (loader == null) {
        break missingId;
      }

      // Example: if both buttons and the loader resolve but R.id.signature is absent, id is
      // R.id.signature at the break and the message names it. The three text views are not
      // checked.
      id = R.id.signature;
      SignatureView signature = ViewBindings.findChildViewById(root, id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      IncodeTextView tvDescription = ViewBindings.findChildViewById(root, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSignHere;
      IncodeTextView tvSignHere = ViewBindings.findChildViewById(root, id);
      if (tvSignHere == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast assumes a ConstraintLayout
      // top element.
      return new ActivitySignatureFormBinding((ConstraintLayout) root, btnClear, btnDone,
          loader, signature, tvDescription, tvSignHere, tvTitle);
    }
    // getResourceName gives the ID's full package:type/name string, which is appended to the fixed
    // message prefix.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
