/*
 * Feeds a grid with one thumbnail per file path. getCount reports how many paths there are.
 * getView inflates the albumcustom layout only when it gets no view to reuse, keeps its ImageView
 * in a ThumbnailHolder set as the view's tag, and decodes the file at the requested index into
 * that ImageView. No item object or id is exposed.
 */
package app.ixvetec.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.onexlabs.garden.ixvetec.R;

/**
 * Image List Adapter.
 */
public class AlbumImageAdapter extends BaseAdapter {

    /**
     * getCount returns this array's length, and getView reads imagePaths[i], so each position the
     * grid asks for must index into it.
     */
    public String imagePaths[];
    /**
     * Each adapter keeps its own inflater, so no adapter holds on to another's activity.
     */
    public LayoutInflater inflater = null;

    public AlbumImageAdapter(Activity activity, String paths[]) {
        this.imagePaths = paths;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return imagePaths.length;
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
        ThumbnailHolder holder = null;
        if (view == null) {
            holder = new ThumbnailHolder();
            view = inflater.inflate(R.layout.albumcustom, null);
            holder.thumbnail = view.findViewById(R.id.grid_image);

            holder.bitmap = BitmapFactory.decodeFile(imagePaths[i]);
            holder.thumbnail.setImageBitmap(holder.bitmap);

            view.setTag(holder);

        } else {
            // A recycled view already carries the holder stored by setTag, so only the image is
            // rebound below.
            holder = (ThumbnailHolder) view.getTag();
        }
        // Runs for new and recycled views alike; decodeFile returns null for a path it cannot
        // decode, which leaves the cell empty.
        holder.bitmap = BitmapFactory.decodeFile(imagePaths[i]);
        holder.thumbnail.setImageBitmap(holder.bitmap);
        return view;
    }

    public static class ThumbnailHolder {
        public ImageView thumbnail;
        public Bitmap bitmap;
    }
}
