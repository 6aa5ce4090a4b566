/*
 * Inflates a layout holding editable text fields with labels, a radio group with two radio
 * buttons, an image view and a continue button inside a scroll view, and exposes typed references
 * to them. inflate resolves each required child by id in a fixed order. It either returns a
 * binding in which every reference is non-null or throws a NullPointerException naming the first
 * missing id. The text fields, radio views, photo and button are public fields, while the labels,
 * containers, title and scroll view are private. The root ConstraintLayout is returned by getRoot
 * and getRootLayout and must be attached by the caller.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class IdInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeEditText address;

  @NonNull
  private TextView addressLabel;

  /**
   * Named continueButton but bound to R.id.btnContinue, so renaming the view id means updating the
   * lookup in inflate, not just this field.
   */
  @NonNull
  public final IncodeButton continueButton;

  @NonNull
  private ConstraintLayout buttonContainer;

  @NonNull
  public final IncodeTextView dateOfBirth;

  @NonNull
  private TextView dateOfBirthLabel;

  @NonNull
  public final IncodeEditText documentNumber;

  @NonNull
  private TextView documentNumberLabel;

  @NonNull
  private LinearLayout formContainer;

  @NonNull
  public final IncodeEditText fullName;

  @NonNull
  private TextView fullNameLabel;

  @NonNull
  public final RoundedCornersFixedWidthSquareImage idPhoto;

  @NonNull
  private NestedScrollView onboardSdkNestedscrollview;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  private TextView sexLabel;

  @NonNull
  private IncodeTextView tvTitle;

  /**
   * Private; only inflate builds an instance, after confirming every argument is non-null, and the
   * constructor just stores them.
   */
  private IdInfoBinding(@NonNull ConstraintLayout rootView, @NonNull IncodeEditText address,
      @NonNull TextView addressLabel, @NonNull IncodeButton continueButton,
      @NonNull ConstraintLayout buttonContainer, @NonNull IncodeTextView dateOfBirth,
      @NonNull TextView dateOfBirthLabel, @NonNull IncodeEditText documentNumber,
      @NonNull TextView documentNumberLabel, @NonNull LinearLayout formContainer,
      @NonNull IncodeEditText fullName, @NonNull TextView fullNameLabel,
      @NonNull RoundedCornersFixedWidthSquareImage idPhoto,
      @NonNull NestedScrollView onboardSdkNestedscrollview, @NonNull RadioButton rbFemale,
      @NonNull RadioButton rbMale, @NonNull RadioGroup rgSex, @NonNull TextView sexLabel,
      @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.address = address;
    this.addressLabel = addressLabel;
    this.continueButton = continueButton;
    this.buttonContainer = buttonContainer;
    this.dateOfBirth = dateOfBirth;
    this.dateOfBirthLabel = dateOfBirthLabel;
    this.documentNumber = documentNumber;
    this.documentNumberLabel = documentNumberLabel;
    this.formContainer = formContainer;
    this.fullName = fullName;
    this.fullNameLabel = fullNameLabel;
    this.idPhoto = idPhoto;
    this.onboardSdkNestedscrollview = onboardSdkNestedscrollview;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgSex = rgSex;
    this.sexLabel = sexLabel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static IdInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller is responsible
    // for attaching getRoot().
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_id_info, null, false);
    // Any missing required view breaks out of the block with its id set.
    int id;
    // Eighteen required lookups run in the order below, and all of them are mandatory. For
    // example, if both rbMale and tvTitle are missing, the break at rbMale leaves id as
    // R.id.rbMale and the tvTitle lookup never runs, so only rbMale is reported.
    missingId: {
      id = R.id.address;
      IncodeEditText address = (IncodeEditText) ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressLabel;
      TextView addressLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      // The id name differs from the field name. If the btnContinue view is not an IncodeButton,
      // the cast throws ClassCastException rather than taking the missing-id path.
      IncodeButton continueButton = (IncodeButton) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      ConstraintLayout buttonContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.dateOfBirth;
      IncodeTextView dateOfBirth = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirth == null) {
        break missingId;
      }

      id = R.id.dateOfBirthLabel;
      TextView dateOfBirthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthLabel == null) {
        break missingId;
      }

      id = R.id.documentNumber;
      IncodeEditText documentNumber = (IncodeEditText) ViewBindings.findChildViewById(rootView, id);
      if (documentNumber == null) {
        break missingId;
      }

      id = R.id.documentNumberLabel;
      TextView documentNumberLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (documentNumberLabel == null) {
        break missingId;
      }

      id = R.id.formContainer;
      LinearLayout formContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.fullName;
      IncodeEditText fullName = (IncodeEditText) ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.fullNameLabel;
      TextView fullNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fullNameLabel == null) {
        break missingId;
      }

      id = R.id.idPhoto;
      RoundedCornersFixedWidthSquareImage idPhoto =
          (RoundedCornersFixedWidthSquareImage) ViewBindings.findChildViewById(rootView, id);
      if (idPhoto == null) {
        break missingId;
      }

      // The resource id uses underscores while the field is camel-cased; both refer to the same
      // scroll view.
      id = R.id.onboard_sdk_nestedscrollview;
      NestedScrollView onboardSdkNestedscrollview =
          (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (onboardSdkNestedscrollview == null) {
        break missingId;
      }

      id = R.id.rbFemale;
      // The two radio buttons and their group are checked independently, so each must carry its
      // own id in the layout. Finding the group does not imply its buttons are found.
      RadioButton rbFemale = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rbMale;
      RadioButton rbMale = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rgSex;
      RadioGroup rgSex = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.sexLabel;
      TextView sexLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sexLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. Unlike SelfieCircleCameraBinding there is
      // no optional view here, so every field of a returned binding is non-null.
      return new IdInfoBinding((ConstraintLayout) rootView, address, addressLabel, continueButton,
          buttonContainer, dateOfBirth, dateOfBirthLabel, documentNumber, documentNumberLabel,
          formContainer, fullName, fullNameLabel, idPhoto, onboardSdkNestedscrollview, rbFemale,
          rbMale, rgSex, sexLabel, tvTitle);
    }
    // Builds the message from the full resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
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
}
