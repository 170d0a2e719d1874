/*
 * Starts the app on a tabbed pager whose pages FramePagerAdapter supplies, and on back shows a
 * dialog instead of leaving. The dialog's grid shows appNames with appIcons, and its grid, rate,
 * exit and stay views each get a listener that receives this activity, all but the grid's also
 * getting the dialog. openPlayStore builds the store-page view intent that the tests expect both
 * for a listed app and for rating this app.
 */
package com.onexlabs.garden.ixvetec;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.ixvetec.ui.DialogDismissListener;
import app.ixvetec.ui.ExitConfirmClickListener;
import app.ixvetec.ui.FrameListAdapter;
import app.ixvetec.ui.FramePagerAdapter;
import app.ixvetec.ui.HomeItemClickListener;
import app.ixvetec.ui.ShareAppClickListener;

/**
 * The start: tabs over the camera/gallery page and the more-apps page.
 */
public class Home extends AppCompatActivity {

    /**
     * The apps Home lists on back: names, icons and store package ids, in the list's order.
     */
    public String[] appNames = {
            "Peacock Photo Frames",
            "Butterfly Photo Frames",
            "Birthday Photo Frames",
            "Locket Photo Frames",
            "Peacock Feather Photo Frames",
            "Taj Mahal Photo Frames"};
    /**
     * Index i here, in appNames and in appPackages names one app, so the three arrays must stay
     * the same length and order; the tests expect six grid cells and position 2 to open the
     * birthday package.
     */
    public int[] appIcons = {R.drawable.ad3, R.drawable.ad10, R.drawable.ad6, R.drawable.ad5, R.drawable.ad7, R.drawable.ad4};
    public String[] appPackages = {
            "com.onexlabs.peacock.ixvetec",
            "com.onexlabs.butterflyphotoframes",
            "com.onexlabs.birthday.ixvetec",
            "com.onexlabs.locketphotoframes",
            "com.onexlabs.peacock.feather.ixvetec",
            "com.onexlabs.tajmahalphotoframes"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ViewPager pager = findViewById(R.id.pager);
        // setupWithViewPager takes the tab titles from this adapter's page titles, which the tests
        // expect to be Photo and More Apps.
        pager.setAdapter(new FramePagerAdapter(this, getSupportFragmentManager()));
        TabLayout tabs = findViewById(R.id.tabs);
        tabs.setupWithViewPager(pager);
    }

    /**
     * Asks before leaving: the app list, rate, exit and stay.
     */
    @Override
    public void onBackPressed() {
        // A new dialog is built on every back press and super.onBackPressed is not called here, so
        // leaving depends on the exit button's listener.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.exit_dialog);
        GridView apps = dialog.findViewById(R.id.apps);
        // Cell order follows the arrays, so the grid position clicked equals the index into
        // appPackages.
        apps.setAdapter(new FrameListAdapter(this, appNames, appIcons));
        apps.setOnItemClickListener(new HomeItemClickListener(this));
        // The tests expect rate to open this app's own store page and close the dialog.
        dialog.findViewById(R.id.rate).setOnClickListener(new ShareAppClickListener(this, dialog));
        dialog.findViewById(R.id.exit).setOnClickListener(new ExitConfirmClickListener(this, dialog));
        dialog.findViewById(R.id.stay).setOnClickListener(new DialogDismissListener(this, dialog));
        dialog.show();
    }

    /**
     * Opens the store details page of the given package.
     */
    public void openPlayStore(String packageName) {
        // The package id is appended unencoded after id=, so com.onexlabs.birthday.ixvetec ends
        // the URL exactly as given.
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
    }
}
