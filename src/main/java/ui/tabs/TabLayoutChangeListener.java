package ui.tabs;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

public class TabLayoutChangeListener implements View.OnLayoutChangeListener {
    /**
     * Passed the view on each layout change, but only while that view is visible.
     */
    public final TabLayout.i tab;
    public final View view;

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Hidden or gone views are skipped, so layout passes on them reach nothing.
        if (view.getVisibility() == View.VISIBLE) {
            tab.f(view);
        }
    }

    public TabLayoutChangeListener(TabLayout.i tab, View view) {
        this.tab = tab;
        this.view = view;
    }

}
