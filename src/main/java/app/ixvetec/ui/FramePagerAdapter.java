package app.ixvetec.ui;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import b.l.a.q;

/**
 * Holds the context only; the pager behaviour comes entirely from the superclass.
 */
public class FramePagerAdapter extends q {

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
}
