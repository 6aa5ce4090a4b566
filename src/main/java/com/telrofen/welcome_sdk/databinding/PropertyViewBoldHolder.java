/*
 * Wraps an already inflated name and value row and exposes its two text views. bind finds both
 * below the given root and throws a NullPointerException with the resource name of the first
 * missing one.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class PropertyViewBoldHolder implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final IncodeTextView tvName;

  @NonNull
  public final IncodeTextView tvValue;

  private PropertyViewBoldHolder(@NonNull View rootView, @NonNull IncodeTextView tvName,
      @NonNull IncodeTextView tvValue) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * tvName is checked before tvValue, so when both are absent only tvName is reported. The root
   * view itself is never matched.
   */
  @NonNull
  public static PropertyViewBoldHolder bind(@NonNull View rootView) {
    // Leaving the block early keeps id at the view that could not be found.
    int id;
    missingId: {
      id = R.id.tvName;
      IncodeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      IncodeTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new PropertyViewBoldHolder(rootView, tvName, tvValue);
    }
    // When only the value view is missing, getResourceName yields a name of the form
    // package:id/tvValue for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
