/*
 * Binds the geolocation activity layout to typed view references. The static inflate method
 * inflates the layout without a parent and looks up each required child view by ID in a fixed
 * order. It either builds a holder of all ten views or throws an exception naming the first ID it
 * could not find. Callers reach the tree through getRoot or getRootLayout, which return the same
 * ConstraintLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class GeolocationBinding implements ViewBinding {
  /**
   * Root of the inflated tree. Both getters hand back this single object, so the binding holds no
   * separate container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton continueButton;

  @NonNull
  public final Group locationDisabledGroup;

  @NonNull
  public final Group locationEnabledGroup;

  @NonNull
  public final IncodeTextView locationDisabledLabel;

  @NonNull
  private IncodeTextView locationEnabledLabel;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final IncodeTextView locationValue;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  private ImageView logoTop;

  /**
   * Only inflate calls this constructor, and only after every lookup succeeded, so each argument
   * is non-null. It stores them as given.
   */
  private GeolocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton continueButton, @NonNull ImageView locationIcon,
      @NonNull ImageView logoTop, @NonNull Group locationDisabledGroup,
      @NonNull Group locationEnabledGroup, @NonNull ProgressBar progressBar,
      @NonNull IncodeTextView locationDisabledLabel, @NonNull IncodeTextView locationEnabledLabel,
      @NonNull IncodeTextView locationValue) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.locationIcon = locationIcon;
    this.logoTop = logoTop;
    this.locationDisabledGroup = locationDisabledGroup;
    this.locationEnabledGroup = locationEnabledGroup;
    this.progressBar = progressBar;
    this.locationDisabledLabel = locationDisabledLabel;
    this.locationEnabledLabel = locationEnabledLabel;
    this.locationValue = locationValue;
  }

  @NonNull
  public static GeolocationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false gives a detached tree whose root gets no layout params
    // from a parent, so the caller must attach getRoot() itself.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_geolocation, null, false);
    int id;
    // The labeled block lets every failed lookup jump to the single error path below while id
    // still holds the ID being looked up.
    missingId: {
      // id is set before each lookup and never after it, so a break always reports the ID that
      // failed.
      id = R.id.btnContinue;
      IncodeButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView logoTop = ViewBindings.findChildViewById(rootView, id);
      if (logoTop == null) {
        break missingId;
      }

      id = R.id.locationDisabledGroup;
      Group locationDisabledGroup = ViewBindings.findChildViewById(rootView, id);
      if (locationDisabledGroup == null) {
        break missingId;
      }

      id = R.id.locationEnabledGroup;
      Group locationEnabledGroup = ViewBindings.findChildViewById(rootView, id);
      if (locationEnabledGroup == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvLocationDisabledLabel;
      IncodeTextView locationDisabledLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationDisabledLabel == null) {
        break missingId;
      }

      id = R.id.tvLocationEnabledLabel;
      IncodeTextView locationEnabledLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationEnabledLabel == null) {
        break missingId;
      }

      id = R.id.tvLocationValue;
      IncodeTextView locationValue = ViewBindings.findChildViewById(rootView, id);
      if (locationValue == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. Any other root type
      // fails here with ClassCastException instead of the missing-view error.
      return new GeolocationBinding((ConstraintLayout) rootView, continueButton, locationIcon,
          logoTop, locationDisabledGroup, locationEnabledGroup, progressBar,
          locationDisabledLabel, locationEnabledLabel, locationValue);
    }
    // Reached only through a break. Example: if tvLocationValue is absent, the first eight lookups
    // succeed and id equals R.id.tvLocationValue. The message then ends with that resource's full
    // name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Satisfies ViewBinding with the same object getRootLayout returns, typed as a plain View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
