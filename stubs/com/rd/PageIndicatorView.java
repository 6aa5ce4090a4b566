// Stand-in for PageIndicatorView (a page indicator widget, not served): a plain view that the
// tutorials' layouts place under their pages; it draws nothing.
package com.rd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
