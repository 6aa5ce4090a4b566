/*
 * Binds the video-conference chat fragment layout under a ConstraintLayout root. It holds a
 * message list, a text input with a send button, the interviewer's avatar and name, an online
 * indicator with its label, and two dividers. inflate resolves all nine children in declaration
 * order and either builds the binding or throws a NullPointerException naming the first absent ID.
 * Callers interact through the public fields btnSend, etChat, rvChat and tvInterviewerName; the
 * other views are held privately.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeDividerView;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class VideoConferenceChatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IncodeButton btnSend;

    @NonNull
    private IncodeDividerView dividerBottom;

    @NonNull
    private IncodeDividerView dividerTop;

    @NonNull
    public final IncodeEditText etChat;

    @NonNull
    private ImageView ivInterviewerAvatar;

    /**
     * Typed as plain View, so any widget carrying the onlineIndicator ID satisfies the lookup
     * without a narrower cast.
     */
    @NonNull
    private View onlineIndicator;

    @NonNull
    public final RecyclerView rvChat;

    @NonNull
    public final IncodeTextView tvInterviewerName;

    @NonNull
    private IncodeTextView txtOnlineIndicator;

    private VideoConferenceChatBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncodeButton btnSend, @NonNull IncodeDividerView dividerBottom,
            @NonNull IncodeDividerView dividerTop, @NonNull IncodeEditText etChat,
            @NonNull ImageView ivInterviewerAvatar, @NonNull View onlineIndicator,
            @NonNull RecyclerView rvChat, @NonNull IncodeTextView tvInterviewerName,
            @NonNull IncodeTextView txtOnlineIndicator) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.etChat = etChat;
        this.ivInterviewerAvatar = ivInterviewerAvatar;
        this.onlineIndicator = onlineIndicator;
        this.rvChat = rvChat;
        this.tvInterviewerName = tvInterviewerName;
        this.txtOnlineIndicator = txtOnlineIndicator;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    /**
     * parent supplies the LayoutParams context for the root, but attachToRoot is false, so the
     * view is not added to it; this suits a fragment returning the root from onCreateView. parent
     * may be null.
     */
    @NonNull
    public static VideoConferenceChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.onboard_sdk_fragment_video_conference_chat, parent,
                false);
        int id;
        // Each failed check breaks out before the constructor runs. Because id is overwritten per
        // lookup, a missing etChat after btnSend and both dividers were found reports R.id.etChat,
        // never an earlier ID.
        missingId: {
            id = R.id.btnSend;
            IncodeButton btnSend = ViewBindings.findChildViewById(root, id);
            if (btnSend == null) {
                break missingId;
            }
            id = R.id.dividerBottom;
            IncodeDividerView dividerBottom = ViewBindings.findChildViewById(root, id);
            if (dividerBottom == null) {
                break missingId;
            }
            id = R.id.dividerTop;
            IncodeDividerView dividerTop = ViewBindings.findChildViewById(root, id);
            if (dividerTop == null) {
                break missingId;
            }
            id = R.id.etChat;
            IncodeEditText etChat = ViewBindings.findChildViewById(root, id);
            if (etChat == null) {
                break missingId;
            }
            id = R.id.ivInterviewerAvatar;
            ImageView ivInterviewerAvatar = ViewBindings.findChildViewById(root, id);
            if (ivInterviewerAvatar == null) {
                break missingId;
            }
            id = R.id.onlineIndicator;
            // ViewBindings.findChildViewById searches the root's descendants, so views nested
            // inside inner containers are still found.
            View onlineIndicator = ViewBindings.findChildViewById(root, id);
            if (onlineIndicator == null) {
                break missingId;
            }
            id = R.id.rvChat;
            RecyclerView rvChat = ViewBindings.findChildViewById(root, id);
            if (rvChat == null) {
                break missingId;
            }
            id = R.id.tvInterviewerName;
            IncodeTextView tvInterviewerName = ViewBindings.findChildViewById(root, id);
            if (tvInterviewerName == null) {
                break missingId;
            }
            id = R.id.txtOnlineIndicator;
            IncodeTextView txtOnlineIndicator = ViewBindings.findChildViewById(root, id);
            if (txtOnlineIndicator == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout to match the field type; this fails with
            // ClassCastException if the layout's top element changes.
            return new VideoConferenceChatBinding((ConstraintLayout) root, btnSend, dividerBottom,
                    dividerTop, etChat, ivInterviewerAvatar, onlineIndicator, rvChat,
                    tvInterviewerName, txtOnlineIndicator);
        }
        // Resolves the int ID to its package:type/entry resource name for the message; reached
        // only via break.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
