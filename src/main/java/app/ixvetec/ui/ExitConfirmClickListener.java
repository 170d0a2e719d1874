/*
 * On click, closes the confirmation dialog and then finishes the Home activity, so the dialog is
 * gone before the activity ends.
 */
package app.ixvetec.ui;

import android.app.Dialog;
import android.view.View;

import com.onexlabs.garden.ixvetec.Home;

public class ExitConfirmClickListener implements View.OnClickListener {

    public final Home home;
    public final Dialog dialog;

    public ExitConfirmClickListener(Home home, Dialog dialog) {
        this.home = home;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        home.finish();
    }
}
