/*
 * Shows a grid of drawable resources, one per entry of imageIds. Each cell inflates framecustom
 * once and keeps its ImageView in an ImageViewHolder tag. Every getView call sets imageIds[i] on
 * it, so recycled cells show the right frame.
 */
package app.ixvetec.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.onexlabs.garden.ixvetec.R;

public class FrameImageAdapter extends BaseAdapter {
    public Context context;
    public final int[] imageIds;
    /**
     * Each adapter keeps its own inflater, so no adapter holds on to another's context.
     */
    public LayoutInflater inflater = null;


    /**
     * The inflater is taken from this context once; imageIds must not be null, since getCount
     * reads its length.
     */
    public FrameImageAdapter(Context mContext, int imageIds[]) {
        this.context = mContext;
        this.imageIds = imageIds;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


    }


    @Override
    public int getCount() {
        return imageIds.length;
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
        final ImageViewHolder holder;
        if (view == null) {
            holder = new ImageViewHolder();
            view = inflater.inflate(R.layout.framecustom, null);
            holder.image = view.findViewById(R.id.grid_image);
            holder.image.setImageResource(imageIds[i]);
            view.setTag(holder);


        } else {
            holder = (ImageViewHolder) view.getTag();
        }


        // Set again on both paths because a recycled view still shows the image of its previous
        // position.
        holder.image.setImageResource(imageIds[i]);

        return view;
    }

    public class ImageViewHolder {
        public ImageView image;
    }
}
