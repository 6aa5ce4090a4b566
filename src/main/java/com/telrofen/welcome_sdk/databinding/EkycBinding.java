/*
 * Binds the ekyc screen layout, which holds a personal-data form, a loading state and success and
 * fail panels, to typed references for 25 child views. inflate builds the view tree and resolves
 * each child in the order written. It fails fast with a NullPointerException naming the first id
 * that is not present. Otherwise it hands every view to the private constructor in one call. The
 * form items, the confirm button and the three state containers are public so a screen can read
 * input and switch panels. The image, progress, scroll and text views are held privately, and
 * nothing outside this class can reach them through the binding.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeFormItem;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class EkycBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnConfirm;

  @NonNull
  public final IncodeFormItem countrySelector;

  @NonNull
  public final IncodeFormItem dpDateOfBirth;

  @NonNull
  public final IncodeFormItem etCity;

  @NonNull
  public final IncodeFormItem etEmail;

  @NonNull
  public final IncodeFormItem etFirstName;

  @NonNull
  public final IncodeFormItem etPhone;

  @NonNull
  public final IncodeFormItem etPostalCode;

  @NonNull
  public final IncodeFormItem etState;

  @NonNull
  public final IncodeFormItem etStreet;

  @NonNull
  public final IncodeFormItem etSurname;

  @NonNull
  public final IncodeFormItem etTaxId;

  @NonNull
  public final ConstraintLayout failLayout;

  @NonNull
  private ImageView imgFail;

  @NonNull
  private ImageView imgSuccess;

  @NonNull
  private LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final IncodeFormItem nationalitySelector;

  @NonNull
  private ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout successLayout;

  @NonNull
  private ScrollView svForm;

  @NonNull
  private IncodeTextView tvTitle;

  @NonNull
  private IncodeTextView txtEKYCFail;

  @NonNull
  private IncodeTextView txtEKYCSuccess;

  @NonNull
  private IncodeTextView txtSigning;

  /**
   * The argument order must match the parameter order exactly. Thirteen of the parameters are
   * IncodeFormItem and several others share a type, so swapping two arguments still compiles but
   * silently binds the wrong view to a field.
   */
  private EkycBinding(@NonNull ConstraintLayout rootView, @NonNull IncodeButton btnConfirm,
      @NonNull IncodeFormItem countrySelector, @NonNull IncodeFormItem dpDateOfBirth,
      @NonNull IncodeFormItem etCity, @NonNull IncodeFormItem etEmail,
      @NonNull IncodeFormItem etFirstName, @NonNull IncodeFormItem etPhone,
      @NonNull IncodeFormItem etPostalCode, @NonNull IncodeFormItem etState,
      @NonNull IncodeFormItem etStreet, @NonNull IncodeFormItem etSurname,
      @NonNull IncodeFormItem etTaxId, @NonNull ConstraintLayout failLayout,
      @NonNull ImageView imgFail, @NonNull ImageView imgSuccess,
      @NonNull LinearLayout layoutAddress, @NonNull LinearLayout loadingLayout,
      @NonNull IncodeFormItem nationalitySelector, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout successLayout, @NonNull ScrollView svForm,
      @NonNull IncodeTextView tvTitle, @NonNull IncodeTextView txtEKYCFail,
      @NonNull IncodeTextView txtEKYCSuccess, @NonNull IncodeTextView txtSigning) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.countrySelector = countrySelector;
    this.dpDateOfBirth = dpDateOfBirth;
    this.etCity = etCity;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etPhone = etPhone;
    this.etPostalCode = etPostalCode;
    this.etState = etState;
    this.etStreet = etStreet;
    this.etSurname = etSurname;
    this.etTaxId = etTaxId;
    this.failLayout = failLayout;
    this.imgFail = imgFail;
    this.imgSuccess = imgSuccess;
    this.layoutAddress = layoutAddress;
    this.loadingLayout = loadingLayout;
    this.nationalitySelector = nationalitySelector;
    this.progressBar = progressBar;
    this.successLayout = successLayout;
    this.svForm = svForm;
    this.tvTitle = tvTitle;
    this.txtEKYCFail = txtEKYCFail;
    this.txtEKYCSuccess = txtEKYCSuccess;
    this.txtSigning = txtSigning;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout so callers can use
   * constraint-specific APIs without casting.
   */
  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static EkycBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated with no parent and not attached, so the caller owns attaching it. Each
    // successful inflate call produces fresh view instances and a new binding.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_ekyc, null, false);
    int id;
    // The labeled block turns every failed lookup into a jump to the shared error path below,
    // keeping each check to a single break.
    missingId: {
      id = R.id.btnConfirm;
      // findChildViewById is generic, so the cast to IncodeButton happens at this assignment. A
      // view with this id but of another type would throw ClassCastException here rather than
      // return null.
      IncodeButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.countrySelector;
      // The lookups run in a fixed sequence, and the first missing one ends the block, so only one
      // missing id is ever reported even if several are absent.
      IncodeFormItem countrySelector = ViewBindings.findChildViewById(rootView, id);
      if (countrySelector == null) {
        break missingId;
      }

      id = R.id.dpDateOfBirth;
      IncodeFormItem dpDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dpDateOfBirth == null) {
        break missingId;
      }

      id = R.id.etCity;
      IncodeFormItem etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etEmail;
      IncodeFormItem etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      IncodeFormItem etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      IncodeFormItem etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPostalCode;
      IncodeFormItem etPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostalCode == null) {
        break missingId;
      }

      id = R.id.etState;
      IncodeFormItem etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.etStreet;
      IncodeFormItem etStreet = ViewBindings.findChildViewById(rootView, id);
      if (etStreet == null) {
        break missingId;
      }

      id = R.id.etSurname;
      IncodeFormItem etSurname = ViewBindings.findChildViewById(rootView, id);
      if (etSurname == null) {
        break missingId;
      }

      id = R.id.etTaxId;
      IncodeFormItem etTaxId = ViewBindings.findChildViewById(rootView, id);
      if (etTaxId == null) {
        break missingId;
      }

      id = R.id.fail_layout;
      // A missing fail_layout would be reported under its own resource name, fail_layout, not
      // under the field name failLayout.
      ConstraintLayout failLayout = ViewBindings.findChildViewById(rootView, id);
      if (failLayout == null) {
        break missingId;
      }

      id = R.id.imgFail;
      ImageView imgFail = ViewBindings.findChildViewById(rootView, id);
      if (imgFail == null) {
        break missingId;
      }

      id = R.id.imgSuccess;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.layoutAddress;
      LinearLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.nationalitySelector;
      IncodeFormItem nationalitySelector = ViewBindings.findChildViewById(rootView, id);
      if (nationalitySelector == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Each lookup searches beneath the inflated root rather than the root itself, so an id
      // placed on the root element would not be found and would be reported as missing.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.success_layout;
      ConstraintLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.svForm;
      ScrollView svForm = ViewBindings.findChildViewById(rootView, id);
      if (svForm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtEKYCFail;
      IncodeTextView txtEKYCFail = ViewBindings.findChildViewById(rootView, id);
      if (txtEKYCFail == null) {
        break missingId;
      }

      id = R.id.txtEKYCSuccess;
      IncodeTextView txtEKYCSuccess = ViewBindings.findChildViewById(rootView, id);
      if (txtEKYCSuccess == null) {
        break missingId;
      }

      id = R.id.txtSigning;
      IncodeTextView txtSigning = ViewBindings.findChildViewById(rootView, id);
      if (txtSigning == null) {
        break missingId;
      }

      // Reached only if all 25 lookups succeeded, so every argument is non-null. The cast requires
      // the layout's root element to be a ConstraintLayout.
      return new EkycBinding((ConstraintLayout) rootView, btnConfirm, countrySelector, dpDateOfBirth,
          etCity, etEmail, etFirstName, etPhone, etPostalCode, etState, etStreet, etSurname,
          etTaxId, failLayout, imgFail, imgSuccess, layoutAddress, loadingLayout,
          nationalitySelector, progressBar, successLayout, svForm, tvTitle, txtEKYCFail,
          txtEKYCSuccess, txtSigning);
    }
    // id still holds the last id assigned before the break. If etCity is the first absent view,
    // this resolves R.id.etCity to its full "package:id/etCity" name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partly bound screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
