package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

/**
 * An onboarding session on the server: its token and interview, as started or resumed.
 */
@Keep
public class OnboardingSession {
    private String token;
    private String interviewId;
    private String interviewCode;
    private boolean optInEnabled;
    private String optInCompanyName;

    public String getToken() {
        return token;
    }

    public String getInterviewId() {
        return interviewId;
    }

    public String getInterviewCode() {
        return interviewCode;
    }

    public boolean isOptInEnabled() {
        return optInEnabled;
    }

    public String getOptInCompanyName() {
        return optInCompanyName;
    }
}
