package com.onexlabs.garden.ixvetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ui.tabs.TabLayoutChangeListener;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void startShowsPhotoAndMoreAppsTabs() {
        Home home = Robolectric.setupActivity(Home.class);
        TabLayout tabs = home.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Photo", tabs.getTabAt(0).getText().toString());
        assertEquals("More Apps", tabs.getTabAt(1).getText().toString());
        assertNotNull(home.findViewById(R.id.button2));
        assertNotNull(home.findViewById(R.id.button3));
        ((ViewPager) home.findViewById(R.id.pager)).setCurrentItem(1);
        RecyclerView apps = home.findViewById(R.id.dataList);
        assertEquals(6, apps.getAdapter().getItemCount());
    }

    @Test
    public void tabBadgeFollowsItsViewOnlyWhileVisible() {
        Home home = Robolectric.setupActivity(Home.class);
        TabLayout.Tab tab = ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(0);
        BadgeDrawable badge = tab.getOrCreateBadge();
        View anchor = new View(home);
        FrameLayout parent = new FrameLayout(home);
        parent.addView(anchor);
        TabLayoutChangeListener listener = new TabLayoutChangeListener(tab.view, anchor);

        Rect before = new Rect(badge.getBounds());
        anchor.layout(0, 0, 400, 400);
        anchor.setVisibility(View.GONE);
        listener.onLayoutChange(anchor, 0, 0, 400, 400, 0, 0, 0, 0);
        assertEquals(before, badge.getBounds());

        anchor.setVisibility(View.VISIBLE);
        listener.onLayoutChange(anchor, 0, 0, 400, 400, 0, 0, 0, 0);
        assertEquals(new Rect(0, 0, 400, 400), badge.getBounds());
    }
}
