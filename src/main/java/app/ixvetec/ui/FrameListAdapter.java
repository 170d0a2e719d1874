/*
 * Backs a grid of named frames: names gives both the item count and each caption, and imageIds
 * gives the icon at the same index. getView inflates grid_item once per cell and caches the text
 * and icon views in a FrameViewHolder. It then rebinds the text, padding and icon on every call.
 */
package app.ixvetec.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.onexlabs.garden.ixvetec.R;

public class FrameListAdapter extends BaseAdapter {
    public Context context;
    public final String[] names;
    public final int[] imageIds;
    /**
     * Static and shared by all instances: the last constructed adapter's context wins.
     */
    public static LayoutInflater inflater = null;


    /**
     * Because inflater is static, creating this adapter replaces the inflater that every existing
     * FrameListAdapter uses. imageIds must be at least as long as names: with 5 names and 4 ids,
     * position 4 throws ArrayIndexOutOfBoundsException.
     */
    public FrameListAdapter(Context mContext, String names[], int imageIds[]) {
        this.context = mContext;
        this.imageIds = imageIds;
        this.names = names;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


    }


    @Override
    public int getCount() {
        return names.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final FrameViewHolder holder;
        if (view == null) {
            holder = new FrameViewHolder();
            view = inflater.inflate(R.layout.grid_item, null);

            holder.nameText = view.findViewById(R.id.grid_text);
            holder.logo = view.findViewById(R.id.logo);
            holder.nameText.setSelected(true);
            view.setTag(holder);


        } else {
            holder = (FrameViewHolder) view.getTag();
        }

        // Binding happens outside the branch so that recycled cells take the name and icon of
        // position i rather than keeping their old ones.
        holder.nameText.setText(names[i]);
        holder.nameText.setPadding(0, 0, 0, 20);
        holder.logo.setImageResource(imageIds[i]);
        return view;
    }

    public class FrameViewHolder {
        public ImageView logo;
        public TextView nameText;
    }
}
