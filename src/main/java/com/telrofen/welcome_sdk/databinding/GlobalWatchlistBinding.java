/*
 * Inflates the global watchlist screen and binds its fifteen required views into one holder: a
 * confirm button, four form items, three ConstraintLayout Groups, a result image, a form
 * container, a progress bar and three text views. inflate looks the views up in a fixed order, and
 * the first missing one aborts with an exception naming its resource. The three Groups let a
 * caller switch the form, processing and result sections as units by changing each group's
 * visibility. Callers create the binding once through inflate and then use getRoot() as the screen
 * content.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeFormItem;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class GlobalWatchlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnConfirm;

  /**
   * The country selector, date of birth, first name and surname are all IncodeFormItem, so they
   * share one view type.
   */
  @NonNull
  public final IncodeFormItem countrySelector;

  @NonNull
  public final IncodeFormItem dpDateOfBirth;

  @NonNull
  public final IncodeFormItem etFirstName;

  @NonNull
  public final IncodeFormItem etSurname;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references, so showing or
   * hiding this one field toggles a whole section.
   */
  @NonNull
  public final Group groupForm;

  @NonNull
  public final Group groupProcessing;

  @NonNull
  public final Group groupResult;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  private LinearLayout layoutForm;

  @NonNull
  private ProgressBar progressBar;

  @NonNull
  public final IncodeTextView tvProcessing;

  @NonNull
  private IncodeTextView tvProcessingResultDescription;

  @NonNull
  private IncodeTextView tvTitle;

  /**
   * Private so that all fifteen views are verified non-null in inflate before an instance exists.
   */
  private GlobalWatchlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnConfirm, @NonNull IncodeFormItem countrySelector,
      @NonNull IncodeFormItem dpDateOfBirth, @NonNull IncodeFormItem etFirstName,
      @NonNull IncodeFormItem etSurname, @NonNull Group groupForm,
      @NonNull Group groupProcessing, @NonNull Group groupResult, @NonNull ImageView ivResult,
      @NonNull LinearLayout layoutForm, @NonNull ProgressBar progressBar,
      @NonNull IncodeTextView tvProcessing, @NonNull IncodeTextView tvProcessingResultDescription,
      @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.countrySelector = countrySelector;
    this.dpDateOfBirth = dpDateOfBirth;
    this.etFirstName = etFirstName;
    this.etSurname = etSurname;
    this.groupForm = groupForm;
    this.groupProcessing = groupProcessing;
    this.groupResult = groupResult;
    this.ivResult = ivResult;
    this.layoutForm = layoutForm;
    this.progressBar = progressBar;
    this.tvProcessing = tvProcessing;
    this.tvProcessingResultDescription = tvProcessingResultDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root gets no container layout parameters and the caller has to
    // attach it.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_global_watchlist, null, false);

    int id;
    // Each of the fifteen lookups below either continues or breaks out of this block. Only when
    // all succeed does the return run. Otherwise control reaches the exception with id holding the
    // failing lookup's id.
    missingId: {
      id = R.id.btnConfirm;
      IncodeButton btnConfirm = ViewBindings.findChildViewById(root, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.countrySelector;
      IncodeFormItem countrySelector = ViewBindings.findChildViewById(root, id);
      if (countrySelector == null) {
        break missingId;
      }

      id = R.id.dpDateOfBirth;
      IncodeFormItem dpDateOfBirth = ViewBindings.findChildViewById(root, id);
      if (dpDateOfBirth == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      IncodeFormItem etFirstName = ViewBindings.findChildViewById(root, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etSurname;
      IncodeFormItem etSurname = ViewBindings.findChildViewById(root, id);
      if (etSurname == null) {
        break missingId;
      }

      // A Group is itself a View inside the root, so findChildViewById finds it like any other
      // child.
      id = R.id.groupForm;
      Group groupForm = ViewBindings.findChildViewById(root, id);
      if (groupForm == null) {
        break missingId;
      }

      id = R.id.groupProcessing;
      Group groupProcessing = ViewBindings.findChildViewById(root, id);
      if (groupProcessing == null) {
        break missingId;
      }

      id = R.id.groupResult;
      Group groupResult = ViewBindings.findChildViewById(root, id);
      if (groupResult == null) {
        break missingId;
      }

      id = R.id.ivResult;
      ImageView ivResult = ViewBindings.findChildViewById(root, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.layoutForm;
      // The generic lookup casts to the declared type. A view with this id that is not a
      // LinearLayout would throw ClassCastException here, not the missing-view error.
      LinearLayout layoutForm = ViewBindings.findChildViewById(root, id);
      if (layoutForm == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvProcessing;
      IncodeTextView tvProcessing = ViewBindings.findChildViewById(root, id);
      if (tvProcessing == null) {
        break missingId;
      }

      id = R.id.tvProcessingResultDescription;
      IncodeTextView tvProcessingResultDescription = ViewBindings.findChildViewById(root, id);
      if (tvProcessingResultDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a ConstraintLayout. The arguments
      // follow the constructor's parameter order exactly, and several share a type, so reordering
      // them would compile but bind the wrong views.
      return new GlobalWatchlistBinding((ConstraintLayout) root, btnConfirm, countrySelector,
          dpDateOfBirth, etFirstName, etSurname, groupForm, groupProcessing, groupResult, ivResult,
          layoutForm, progressBar, tvProcessing, tvProcessingResultDescription, tvTitle);
    }
    // For example, if the first twelve views are found but tvProcessingResultDescription is not,
    // id is left at that resource's id and the message names it.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
