/*
 * On click, passes this app's own package name to Home.openPlayStore and then dismisses the dialog
 * it was built with.
 */
package app.ixvetec.ui;

import android.app.Dialog;
import android.view.View;

import com.onexlabs.garden.ixvetec.Home;

public class ShareAppClickListener implements View.OnClickListener {
    public final Home home;
    public final Dialog dialog;

    public ShareAppClickListener(Home home, Dialog dialog){
        this.home = home;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        home.openPlayStore(home.getPackageName());
        dialog.dismiss();
    }
}
