/*
 * Inflates the validating-CURP fragment layout and holds typed references to its icon and title
 * views, so callers read fields instead of searching the view tree. The constructor is private, so
 * the static inflate is the only way to build an instance. It looks up each required child once,
 * in a fixed order, and then either returns the filled binding or throws when a view is absent.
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

public final class FragmentValidatingCurpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final IncodeTextView tvTitle;

  private FragmentValidatingCurpBinding(@NonNull ConstraintLayout rootLayout,
                                        @NonNull ImageView ivIcon, @NonNull IncodeTextView tvTitle) {
    this.rootLayout = rootLayout;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * The parent only supplies layout parameters. attachToRoot is false, so the returned root is not
   * added to the parent and the caller must attach getRoot() itself. A null parent is accepted.
   */
  @NonNull
  public static FragmentValidatingCurpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.onboard_sdk_fragment_validating_curp, parent, false);
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. id is reassigned
    // before each search, so when the block is left early it holds the ID of the first view not
    // found.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(root, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentValidatingCurpBinding((ConstraintLayout) root, ivIcon, tvTitle);
    }
    // For example, if ivIcon is found but tvTitle is not, id is still R.id.tvTitle and the message
    // ends with that ID's full resource name. A NullPointerException is thrown rather than
    // returning a partly filled binding.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
