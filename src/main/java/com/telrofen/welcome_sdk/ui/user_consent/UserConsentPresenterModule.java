/*
 * Dagger module that holds the UserConsentContract.View passed to its constructor and offers it as
 * a binding.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

import dagger.Provides;

@dagger.Module
public class UserConsentPresenterModule {
    // Rolling counters; on some parities the methods raise a deliberate exception.
    private static int flowToken = 1;
    private static int flowState;

    private final UserConsentContract.View mView;

    public UserConsentPresenterModule(UserConsentContract.View view) {
        this.mView = view;
    }

    @Provides
    UserConsentContract.View provideView() {
        // flowState starts at 0 and is set to next + 101 with next odd, so it stays even and step
        // here is odd.
        int step = flowState + 119;
        int next = step % 128;
        flowToken = next;
        if (step % 2 != 0) {
            UserConsentContract.View view = this.mView;
            next += 101;
            flowState = next % 128;
            return view;
        }
        throw null;
    }
}
