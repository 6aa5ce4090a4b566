package com.telrofen.welcome_sdk.modules;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class UserConsent extends BaseModule {

    private String title;
    private String content;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    @Keep
    public static final class Builder {

        private String title;
        private String content;

        public final Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public final UserConsent build() {
            return new UserConsent(title, content);
        }

        public final Builder setTitle(String title) {
            this.title = title;
            return this;
        }
    }

    private UserConsent(String title, String content) {
        super(Modules.USER_CONSENT);
        this.title = title;
        this.content = content;
    }

    @Override
    public void verifyConfiguration(List<Modules> modules) {
        verifyAddAndProcessDataNotAfterApprove(modules);
    }
}
