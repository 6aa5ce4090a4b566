/*
 * Inflates the video-selfie acceptance layout, whose root is a ScrollView, and binds its accept
 * button and two text views. inflate checks each required view in turn and throws on the first one
 * missing. The resulting binding exposes getRoot() for the caller to show.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/**
 * Unlike most bindings here, the root is a ScrollView, so getRootLayout returns that type.
 */
public final class AcceptVideoSelfieBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final IncodeButton btnAccept;

  @NonNull
  private IncodeTextView tvContent;

  @NonNull
  private IncodeTextView tvTitle;

  private AcceptVideoSelfieBinding(@NonNull ScrollView rootView, @NonNull IncodeButton btnAccept,
      @NonNull IncodeTextView tvContent, @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public final ScrollView getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AcceptVideoSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToRoot is false, so the caller is responsible for attaching the
    // returned root.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_accept_video_selfie, null, false);

    int id;
    // Breaking out of this block on a null lookup is the only path to the exception, and id then
    // names the missing view.
    missingId: {
      id = R.id.btnAccept;
      IncodeButton btnAccept = ViewBindings.findChildViewById(root, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.tvContent;
      IncodeTextView tvContent = ViewBindings.findChildViewById(root, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root element is not a ScrollView.
      return new AcceptVideoSelfieBinding((ScrollView) root, btnAccept, tvContent, tvTitle);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
