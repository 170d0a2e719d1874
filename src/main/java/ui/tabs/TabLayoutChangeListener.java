package ui.tabs;

import android.view.View;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;
import com.google.android.material.tabs.TabLayout;

public class TabLayoutChangeListener implements View.OnLayoutChangeListener {
    /**
     * Its tab's badge is moved to the view on each layout change, but only while that view is visible.
     */
    public final TabLayout.TabView tab;
    public final View view;

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Hidden or gone views are skipped, so layout passes on them reach nothing.
        if (view.getVisibility() == View.VISIBLE) {
            BadgeDrawable badge = tab.getTab() == null ? null : tab.getTab().getBadge();
            if (badge != null) {
                BadgeUtils.setBadgeDrawableBounds(badge, view, null);
            }
        }
    }

    public TabLayoutChangeListener(TabLayout.TabView tab, View view) {
        this.tab = tab;
        this.view = view;
    }

}
