package com.telrofen.welcome_sdk.ui.video_conference;

import com.opentok.android.Session;

public final class PresenterSignalListener implements Session.SignalListener {
  public final VideoConferencePresenter presenter;

  public PresenterSignalListener(VideoConferencePresenter presenter) {
    this.presenter = presenter;
  }
}
