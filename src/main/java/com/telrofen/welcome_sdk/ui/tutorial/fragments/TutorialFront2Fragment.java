package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import com.telrofen.welcome_sdk.R;

public class TutorialFront2Fragment extends TutorialPageFragment {

    public static TutorialFront2Fragment newInstance() {
        return new TutorialFront2Fragment();
    }

    @Override
    protected int getInstruction() {
        return R.string.onboard_sdk_tutorial_front_page_2;
    }
}
