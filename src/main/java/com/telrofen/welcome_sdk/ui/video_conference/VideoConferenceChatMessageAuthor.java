package com.telrofen.welcome_sdk.ui.video_conference;

/**
 * Who wrote a chat message: the interviewer or the user (the chat's view types, in this order).
 */
public enum VideoConferenceChatMessageAuthor {
    INTERVIEWER,
    USER
}
