/*
 * Inflates the prepare-libs layout and binds its retry button, progress bar and progress text,
 * failing fast with a NullPointerException that names the first view it cannot find. inflate is
 * the only way to build an instance, and getRoot and getRootLayout both expose the same detached
 * ConstraintLayout root.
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
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class PrepareLibsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnRetry;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final IncodeTextView tvProgress;

  private PrepareLibsBinding(@NonNull ConstraintLayout rootView, @NonNull IncodeButton btnRetry,
      @NonNull ProgressBar progressBar, @NonNull IncodeTextView tvProgress) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static PrepareLibsBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent, so nothing is shown until the caller attaches the
    // returned root.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_prepare_libs, null, false);
    int id;
    // Lookups run in field order. A null result breaks out with id still set to the missing view's
    // id, which bypasses the constructor call; the cast in that call expects a ConstraintLayout
    // root.
    missingId: {
      id = R.id.btnRetry;
      IncodeButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      IncodeTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new PrepareLibsBinding((ConstraintLayout) rootView, btnRetry, progressBar, tvProgress);
    }
    // Only a failed lookup gets here, since the block always returns otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}
