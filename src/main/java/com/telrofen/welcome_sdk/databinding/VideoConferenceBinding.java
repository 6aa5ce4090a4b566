/*
 * Inflates the onboard_sdk_video_conference layout and gathers the call buttons, video containers,
 * status texts and loading indicator into one holder whose fields never change. inflate builds the
 * only instances: it looks up each child ID in a fixed order, throws naming the first one absent,
 * and otherwise returns a binding whose view fields are all non-null. The root is a FrameLayout
 * that the caller must attach itself, and it is held twice, as rootView and as rootFrame, both
 * referring to the same object.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/**
 * Exposes the buttons, containers and texts callers interact with as public final fields, while
 * the rest stay private but must still be present when inflate runs.
 */
public final class VideoConferenceBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageButton btnChat;

    @NonNull
    public final ImageButton btnHangUp;

    @NonNull
    public final ImageButton btnMute;

    @NonNull
    private FrameLayout containerChatFragment;

    /**
     * Not looked up by ID: inflate assigns the root view itself, so this field and rootView always
     * refer to the same FrameLayout.
     */
    @NonNull
    private FrameLayout rootFrame;

    @NonNull
    private IncodeTextView hangOn;

    @NonNull
    private IncodeTextView interviewStatus;

    @NonNull
    public final FrameLayout interviewerContainer;

    @NonNull
    public final IncodeTextView interviewerName;

    @NonNull
    public final ImageView ivLoader;

    @NonNull
    private FrameLayout loaderInsideCircle;

    /**
     * A ConstraintLayout nested inside the FrameLayout root and found by ID like the other
     * children, so its type differs from the root's.
     */
    @NonNull
    public final ConstraintLayout loadingLayout;

    @NonNull
    public final FrameLayout myContainer;

    @NonNull
    private IncodeTextView subtitle;

    @NonNull
    public final IncodeTextView txtUnreadChatMessagesNumber;

    /**
     * Private, so only inflate, after its null checks, can build a binding; rootFrame and rootView
     * receive the same object.
     */
    private VideoConferenceBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnChat,
            @NonNull ImageButton btnHangUp, @NonNull ImageButton btnMute,
            @NonNull FrameLayout containerChatFragment, @NonNull FrameLayout rootFrame,
            @NonNull IncodeTextView hangOn, @NonNull IncodeTextView interviewStatus,
            @NonNull FrameLayout interviewerContainer, @NonNull IncodeTextView interviewerName,
            @NonNull ImageView ivLoader, @NonNull FrameLayout loaderInsideCircle,
            @NonNull ConstraintLayout loadingLayout, @NonNull FrameLayout myContainer,
            @NonNull IncodeTextView subtitle, @NonNull IncodeTextView txtUnreadChatMessagesNumber) {
        this.rootView = rootView;
        this.btnChat = btnChat;
        this.btnHangUp = btnHangUp;
        this.btnMute = btnMute;
        this.containerChatFragment = containerChatFragment;
        this.rootFrame = rootFrame;
        this.hangOn = hangOn;
        this.interviewStatus = interviewStatus;
        this.interviewerContainer = interviewerContainer;
        this.interviewerName = interviewerName;
        this.ivLoader = ivLoader;
        this.loaderInsideCircle = loaderInsideCircle;
        this.loadingLayout = loadingLayout;
        this.myContainer = myContainer;
        this.subtitle = subtitle;
        this.txtUnreadChatMessagesNumber = txtUnreadChatMessagesNumber;
    }

    @NonNull
    public static VideoConferenceBinding inflate(@NonNull LayoutInflater inflater) {
        // Updated before every lookup, so a failure leaves it at the ID that was not found.
        int id;
        // Inflated with no parent and not attached; the caller must add the returned root to a
        // window or container.
        View rootView = inflater.inflate(R.layout.onboard_sdk_video_conference, null, false);
        id = R.id.btnChat;
        ImageButton btnChat = ViewBindings.findChildViewById(rootView, id);
        if (btnChat != null) {
            id = R.id.btnHangUp;
            ImageButton btnHangUp = ViewBindings.findChildViewById(rootView, id);
            if (btnHangUp != null) {
                id = R.id.btnMute;
                ImageButton btnMute = ViewBindings.findChildViewById(rootView, id);
                if (btnMute != null) {
                    // IDs here mix underscore and camel-case names, and each R.id constant must
                    // match an android:id in the layout exactly or this lookup returns null.
                    id = R.id.container_chat_fragment;
                    FrameLayout containerChatFragment = ViewBindings.findChildViewById(rootView, id);
                    if (containerChatFragment != null) {
                        // The root is cast instead of searched for, because findChildViewById
                        // looks only among descendants and would not match the root itself; this
                        // throws ClassCastException if the top element is not a FrameLayout.
                        FrameLayout rootFrame = (FrameLayout) rootView;
                        id = R.id.hang_on;
                        IncodeTextView hangOn = ViewBindings.findChildViewById(rootView, id);
                        if (hangOn != null) {
                            id = R.id.interviewStatus;
                            IncodeTextView interviewStatus = ViewBindings.findChildViewById(rootView, id);
                            if (interviewStatus != null) {
                                id = R.id.interviewerContainer;
                                FrameLayout interviewerContainer = ViewBindings.findChildViewById(rootView, id);
                                if (interviewerContainer != null) {
                                    id = R.id.interviewerName;
                                    IncodeTextView interviewerName = ViewBindings.findChildViewById(rootView, id);
                                    if (interviewerName != null) {
                                        id = R.id.iv_loader;
                                        ImageView ivLoader = ViewBindings.findChildViewById(rootView, id);
                                        if (ivLoader != null) {
                                            id = R.id.loader_inside_circle;
                                            FrameLayout loaderInsideCircle = ViewBindings.findChildViewById(rootView, id);
                                            if (loaderInsideCircle != null) {
                                                id = R.id.loading_layout;
                                                ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
                                                if (loadingLayout != null) {
                                                    id = R.id.myContainer;
                                                    FrameLayout myContainer = ViewBindings.findChildViewById(rootView, id);
                                                    if (myContainer != null) {
                                                        id = R.id.subtitle;
                                                        IncodeTextView subtitle = ViewBindings.findChildViewById(rootView, id);
                                                        if (subtitle != null) {
                                                            id = R.id.txtUnreadChatMessagesNumber;
                                                            IncodeTextView txtUnreadChatMessagesNumber = ViewBindings.findChildViewById(rootView, id);
                                                            if (txtUnreadChatMessagesNumber != null) {
                                                                // Reached only after all fourteen looked-up views
                                                                // are found; rootView is cast again here, giving the
                                                                // same object already held in rootFrame.
                                                                return new VideoConferenceBinding((FrameLayout) rootView, btnChat, btnHangUp, btnMute, containerChatFragment, rootFrame, hangOn, interviewStatus, interviewerContainer, interviewerName, ivLoader, loaderInsideCircle, loadingLayout, myContainer, subtitle, txtUnreadChatMessagesNumber);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check lands here with id at the lookup that failed; for example, a layout
        // without iv_loader leaves id at R.id.iv_loader, and the message ends with that ID's
        // resource name in the package:id/iv_loader form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Same object as getRoot and rootFrame, typed as FrameLayout for callers that need its methods
     * without casting.
     */
    @NonNull
    public final FrameLayout getRootFrameLayout() {
        return this.rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // ViewBinding contract method; returns the root FrameLayout as a plain View.
        return this.rootView;
    }
}
