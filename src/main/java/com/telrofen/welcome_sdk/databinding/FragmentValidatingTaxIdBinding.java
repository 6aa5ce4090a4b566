/*
 * Inflates the validating-tax-id fragment layout and resolves its icon and title views into one
 * typed holder, so callers use fields instead of repeated lookups. The static inflate method is
 * the only way to build an instance. It checks each required view in a fixed order and either
 * returns a fully populated binding or throws, so no field is null afterwards. Both getters return
 * the same ConstraintLayout: one typed, and one as a plain View for the ViewBinding interface.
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
import com.telrofen.welcome_sdk.views.IncodeTextView;

/** ViewBinding for the onboard_sdk_fragment_validating_tax_id layout. */
public final class FragmentValidatingTaxIdBinding implements ViewBinding {
  /**
   * The cast in inflate requires the layout's top element to be a ConstraintLayout.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView ivIcon;

  @NonNull public final IncodeTextView tvTitle;

  private FragmentValidatingTaxIdBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates the layout for the given parent without attaching it and binds its views.
   * Throws a NullPointerException naming the first required view that is missing.
   */
  @NonNull
  public static FragmentValidatingTaxIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.onboard_sdk_fragment_validating_tax_id, parent, false);
    // Holds the ID currently being looked up, so after a break it still names the view that
    // failed.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception
    // below. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(root, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Example: if ivIcon is found but this lookup returns null, id is R.id.tvTitle at the break,
      // so the exception names tvTitle and not ivIcon.
      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentValidatingTaxIdBinding((ConstraintLayout) root, ivIcon, tvTitle);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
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
}
