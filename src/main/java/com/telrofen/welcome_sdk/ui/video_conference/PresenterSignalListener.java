package com.telrofen.welcome_sdk.ui.video_conference;

import com.opentok.android.Session;

public final class PresenterSignalListener implements Session.SignalListener {
  public final VideoConferencePresenter presenter;

  public PresenterSignalListener(VideoConferencePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSignalReceived(Session session, String type, String data) {
    presenter.onSignalReceived(data);
  }
}
