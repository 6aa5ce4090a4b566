/*
 * Keeps a fixed icon on each tab of a TabLayout bound to a ViewPager.
 * setupWithViewPagerAndIconProvider links the tabs to the pager, subscribes applyIcons to a shared
 * PublishSubject and fires it once, and hooks the current adapter so that each data-set change
 * fires it again. Each emission is delivered on the main thread and replaces each tab's custom
 * view with a fresh image from the provider. Detaching clears the subscription and the adapter
 * observer. Attaching again rebuilds both from the stored pager and provider, then redraws.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import timber.log.Timber;

/**
 * A {@link TabLayout} that shows an icon view on every tab and re-applies the icons
 * whenever the pager's data set changes.
 */
public class PersistentIconsTabLayout extends TabLayout {
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Signal-only stream: the emitted Object carries no data, and each item just requests a redraw
     * of all icons.
     */
    private PublishSubject<Object> displaySubject = PublishSubject.create();
    /**
     * The stored pager and provider let onAttachedToWindow rebuild the subscription after a
     * detach. They stay null if setup got a null argument.
     */
    private ViewPager iconViewPager;
    private PageIconProvider iconProvider;
    private PagerAdapter observedAdapter;
    private DataSetObserver dataSetObserver;

    public PersistentIconsTabLayout(Context context) {
        super(context);
    }

    public PersistentIconsTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PersistentIconsTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setupWithViewPagerAndIconProvider(final @Nullable ViewPager viewPager, @Nullable PageIconProvider pageIconProvider) {
        // Runs first so that the tabs exist before applyIcons looks them up by index.
        setupWithViewPager(viewPager);
        if (viewPager != null && pageIconProvider != null) {
            // observeOn posts each redraw to the main looper. An emission from onChanged is
            // therefore handled after the current notifyDataSetChanged pass, including TabLayout's
            // own rebuild of its tabs, which would otherwise drop the custom views.
            disposables.add(
                displaySubject
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(emitter -> applyIcons(viewPager, pageIconProvider, emitter), Timber::e));
            displaySubject.onNext(new Object()); // initial call to display the icons
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null) {
                // Only the adapter present now is observed. An adapter set later triggers no
                // redraw, and the observer is unregistered on detach and registered again on attach.
                dataSetObserver = new DataSetObserver() {
                    @Override
                    public void onChanged() {
                        displaySubject.onNext(new Object()); // called when the data set changed, redisplay the icons
                    }
                };
                observedAdapter = adapter;
                adapter.registerDataSetObserver(dataSetObserver);
            }
            iconViewPager = viewPager;
            iconProvider = pageIconProvider;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The size check skips the first attach after setup, whose subscription and observer are
        // still live. After a detach the cleared container is empty, so both are rebuilt here.
        if (iconViewPager != null && iconProvider != null && disposables.size() == 0) {
            final ViewPager viewPager = iconViewPager;
            final PageIconProvider pageIconProvider = iconProvider;
            disposables.add(
                displaySubject
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(emitter -> applyIcons(viewPager, pageIconProvider, emitter), Timber::e));
            if (observedAdapter != null && dataSetObserver != null) {
                observedAdapter.registerDataSetObserver(dataSetObserver);
            }
            displaySubject.onNext(new Object());
        }
    }

    private void applyIcons(ViewPager viewPager, PageIconProvider pageIconProvider, Object o) {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            // Walks the adapter's page count, not the tab count. An index with no tab yields null
            // and is skipped.
            for (int i = 0; i < adapter.getCount(); i++) {
                TabLayout.Tab tab = getTabAt(i);
                if (tab != null) {
                    // Builds a new view each time, so a redraw replaces the previous icon rather
                    // than updating it.
                    tab.setCustomView(createIconView(viewPager.getContext(), pageIconProvider.getPageIcon(i)));
                }
            }
        }
    }

    private static View createIconView(Context context, int iconResId) {
        AppCompatImageView view = new AppCompatImageView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setImageResource(iconResId);
        return view;
    }

    @Override
    protected void onDetachedFromWindow() {
        // clear, not dispose, keeps the container usable so that onAttachedToWindow can add a new
        // subscription to it.
        disposables.clear();
        if (observedAdapter != null && dataSetObserver != null) {
            observedAdapter.unregisterDataSetObserver(dataSetObserver);
        }
        super.onDetachedFromWindow();
    }
}
