package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import com.telrofen.welcome_sdk.R;

public class TutorialPassport3Fragment extends TutorialPageFragment {

    public static TutorialPassport3Fragment newInstance() {
        return new TutorialPassport3Fragment();
    }

    @Override
    protected int getInstruction() {
        return R.string.onboard_sdk_tutorial_passport_page_3;
    }
}
