/*
 * Maps a clicked position to the same index in home.appPackages and passes that package to
 * home.openPlayStore; positions past the array's end throw.
 */
package app.ixvetec.ui;

import android.view.View;
import android.widget.AdapterView;

import com.onexlabs.garden.ixvetec.Home;

public class HomeItemClickListener implements AdapterView.OnItemClickListener {
    public final Home home;

    public HomeItemClickListener(Home home) {
        this.home = home;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        home.openPlayStore(home.appPackages[position]);
    }
}
