package com.onexlabs.garden.ixvetec;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.ixvetec.ui.FramePagerAdapter;

/**
 * The start: tabs over the camera/gallery page and the more-apps page.
 */
public class Home extends AppCompatActivity {

    /**
     * Store package ids of the apps Home lists, in the order of the list.
     */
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
        pager.setAdapter(new FramePagerAdapter(this, getSupportFragmentManager()));
        TabLayout tabs = findViewById(R.id.tabs);
        tabs.setupWithViewPager(pager);
    }

    /**
     * Opens the store details page of the given package.
     */
    public void openPlayStore(String packageName) {
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
    }
}
