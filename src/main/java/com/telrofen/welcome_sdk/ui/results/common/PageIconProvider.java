package com.telrofen.welcome_sdk.ui.results.common;

import androidx.annotation.DrawableRes;

/**
 * Gives the icon that a pager's tab shows for each page.
 */
public interface PageIconProvider {
    @DrawableRes
    int getPageIcon(int position);
}
