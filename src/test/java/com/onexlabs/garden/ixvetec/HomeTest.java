/*
 * Robolectric tests of the Home screen: its two tabs and the more-apps list, the back dialog's app
 * grid with its rate, stay and exit buttons, and a tab-badge layout listener. Each test sets up a
 * fresh Home through create, start and resume, drives views with performClick or performItemClick,
 * and reads the intents it started from the activity's shadow. assertStorePage checks the action
 * and URL expected of every store link.
 */
package com.onexlabs.garden.ixvetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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
        // button2 and button3 are the photo page's camera and gallery buttons exercised in
        // PhotoTest.
        assertNotNull(home.findViewById(R.id.button2));
        assertNotNull(home.findViewById(R.id.button3));
        ((ViewPager) home.findViewById(R.id.pager)).setCurrentItem(1);
        RecyclerView apps = home.findViewById(R.id.dataList);
        // Six entries, the same count as Home's app arrays.
        assertEquals(6, apps.getAdapter().getItemCount());
    }

    @Test
    public void backListsAppsThatOpenTheirStorePageAndRateOpensOurs() {
        Home home = Robolectric.setupActivity(Home.class);
        home.onBackPressed();
        // The latest dialog is the one onBackPressed just showed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        GridView apps = dialog.findViewById(R.id.apps);
        assertEquals(6, apps.getAdapter().getCount());
        // Builds the third cell straight from the adapter, which should carry appNames[2].
        View third = apps.getAdapter().getView(2, null, apps);
        assertEquals("Birthday Photo Frames", ((TextView) third.findViewById(R.id.grid_text)).getText().toString());

        // Position 2 should map to appPackages[2], the birthday package.
        apps.performItemClick(third, 2, 2);
        assertStorePage(shadowOf(home).getNextStartedActivity(), "com.onexlabs.birthday.ixvetec");

        dialog.findViewById(R.id.rate).performClick();
        // Rate targets this app's own package id rather than a listed one.
        assertStorePage(shadowOf(home).getNextStartedActivity(), home.getPackageName());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void stayKeepsHomeAndExitFinishesIt() {
        Home home = Robolectric.setupActivity(Home.class);
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.stay).performClick();
        assertFalse(dialog.isShowing());
        // Stay only dismisses; the activity is not finishing.
        assertFalse(home.isFinishing());

        // Each back press builds a new dialog, so it is fetched again before clicking exit.
        home.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.exit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void moreAppsGridOpensTheSixthAppsLink() {
        Home home = Robolectric.setupActivity(Home.class);
        ((ViewPager) home.findViewById(R.id.pager)).setCurrentItem(1);
        RecyclerView apps = home.findViewById(R.id.dataList);
        assertEquals(2, ((GridLayoutManager) apps.getLayoutManager()).getSpanCount());
        // findViewHolderForAdapterPosition returns null for an unbound position, so this relies on
        // all six cells of the two-column grid being laid out.
        View sixth = apps.findViewHolderForAdapterPosition(5).itemView;
        assertEquals("Taj Mahal Photo Frames", ((TextView) sixth.findViewById(R.id.textView2)).getText().toString());

        sixth.performClick();
        assertStorePage(shadowOf(home).getNextStartedActivity(), "com.onexlabs.tajmahalphotoframes");
    }

    /**
     * Checks both the view action and the full store URL built from the package id.
     */
    private static void assertStorePage(Intent intent, String packageName) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + packageName, intent.getDataString());
    }

    @Test
    public void tabBadgeFollowsItsViewOnlyWhileVisible() {
        Home home = Robolectric.setupActivity(Home.class);
        TabLayout.Tab tab = ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(0);
        BadgeDrawable badge = tab.getOrCreateBadge();
        View anchor = new View(home);
        FrameLayout parent = new FrameLayout(home);
        parent.addView(anchor);
        // The listener links the first tab's view to a separate anchor view whose layout changes
        // drive the badge.
        TabLayoutChangeListener listener = new TabLayoutChangeListener(tab.view, anchor);

        Rect before = new Rect(badge.getBounds());
        anchor.layout(0, 0, 400, 400);
        // While the anchor is gone, a layout change must leave the badge bounds as they were.
        anchor.setVisibility(View.GONE);
        listener.onLayoutChange(anchor, 0, 0, 400, 400, 0, 0, 0, 0);
        assertEquals(before, badge.getBounds());

        anchor.setVisibility(View.VISIBLE);
        listener.onLayoutChange(anchor, 0, 0, 400, 400, 0, 0, 0, 0);
        // Once visible, the badge takes the anchor's laid-out bounds of 0, 0, 400, 400.
        assertEquals(new Rect(0, 0, 400, 400), badge.getBounds());
    }
}
