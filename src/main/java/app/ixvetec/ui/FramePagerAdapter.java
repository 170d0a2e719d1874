package app.ixvetec.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.onexlabs.garden.ixvetec.R;

/**
 * Home's two pages: the camera/gallery buttons, then the more-apps grid.
 */
public class FramePagerAdapter extends FragmentPagerAdapter {

    public Context context;

    /**
     * Constructor
     *
     * @param context - <code>Context</code>
     * @param fm      - <code>FragmentManager</code>
     */
    public FramePagerAdapter(Context context, FragmentManager fm) {
        super(fm);

        // Set context to context
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new FrameChooserFragment() : new MoreAppsFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(position == 0 ? R.string.tab_photo : R.string.tab_more_apps);
    }
}
