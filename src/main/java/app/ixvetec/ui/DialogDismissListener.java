/*
 * Click handler that only dismisses the dialog it was built with; the Home argument is not kept.
 */
package app.ixvetec.ui;

import android.app.Dialog;
import android.view.View;

import com.onexlabs.garden.ixvetec.Home;

public class DialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissListener(Home home, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
