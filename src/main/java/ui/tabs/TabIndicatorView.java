/*
 * A plain View subclass that declares only the single-context constructor.
 */
package ui.tabs;

import android.content.Context;
import android.view.View;

public class TabIndicatorView extends View {

    public TabIndicatorView(Context context) {
        super(context);
    }
}
