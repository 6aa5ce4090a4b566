package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import com.telrofen.welcome_sdk.R;

public class TutorialFront1Fragment extends TutorialPageFragment {

    public static TutorialFront1Fragment newInstance() {
        return new TutorialFront1Fragment();
    }

    @Override
    protected int getInstruction() {
        return R.string.onboard_sdk_tutorial_front_page_1;
    }
}
