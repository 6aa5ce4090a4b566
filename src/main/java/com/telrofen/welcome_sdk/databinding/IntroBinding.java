/*
 * Inflates the intro screen layout and holds direct references to four of its child views, so
 * callers avoid repeated view lookups. The static inflate method is the only way to get an
 * instance. It inflates the layout, looks up each required child by id in a fixed order, and
 * passes the results to the private constructor. If any child is absent, it stops at the first gap
 * and throws with that view's resource name. getRoot and getRootLayout both return the same
 * inflated ConstraintLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.DataProtectedView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class IntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  private DataProtectedView dataProtectedView;

  @NonNull
  public final RecyclerView rvIntroModulesItems;

  @NonNull
  private IncodeTextView tvTitle;

  private IntroBinding(@NonNull ConstraintLayout rootView, @NonNull IncodeButton btnContinue,
      @NonNull DataProtectedView dataProtectedView,
      @NonNull RecyclerView rvIntroModulesItems, @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.dataProtectedView = dataProtectedView;
    this.rvIntroModulesItems = rvIntroModulesItems;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static IntroBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and attachToRoot false return a detached tree, so the caller must attach
    // getRoot() itself. Without a parent, the root's own layout_* attributes are not turned into
    // LayoutParams here.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_intro, null, false);
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and leaves id
    // holding the id that was not found.
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.dataProtectedView;
      DataProtectedView dataProtectedView = ViewBindings.findChildViewById(rootView, id);
      if (dataProtectedView == null) {
        break missingId;
      }

      id = R.id.rvIntroModulesItems;
      RecyclerView rvIntroModulesItems = ViewBindings.findChildViewById(rootView, id);
      if (rvIntroModulesItems == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // would throw ClassCastException here.
      return new IntroBinding((ConstraintLayout) rootView, btnContinue, dataProtectedView,
          rvIntroModulesItems, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if btnContinue is found but dataProtectedView is not, id is
    // R.id.dataProtectedView and the message ends with its full "package:id/dataProtectedView"
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
