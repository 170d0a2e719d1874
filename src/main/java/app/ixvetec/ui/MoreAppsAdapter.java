/*
 * RecyclerView adapter for the more-apps grid. titles and iconIds are parallel lists that
 * onBindViewHolder reads by position. Each AppViewHolder attaches a click listener that opens a
 * fixed store listing chosen by the holder's adapter position. The item count comes from titles
 * alone, so iconIds needs at least as many entries. The position-to-listing table in the holder is
 * separate from the lists, so reordering titles means editing that table too.
 */
package app.ixvetec.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.onexlabs.garden.ixvetec.R;

import java.util.List;

public class MoreAppsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public LayoutInflater inflater;
    public List<String> titles;
    public List<Integer> iconIds;

    /**
     * Created once per inflated item view by onCreateViewHolder. The listener is set here rather
     * than on bind, so it reads the position at click time through getAdapterPosition.
     */
    public class AppViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText;
        public ImageView iconImage;

        public AppViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.textView2);
            iconImage = itemView.findViewById(R.id.imageView2);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent moreApps;
                    // Positions 0 through 5 each open a VIEW intent for one listing, in the same
                    // order as the titles MoreAppsFragment adds. Any other position starts
                    // nothing, including the -1 that getAdapterPosition returns when the holder is
                    // not bound.
                    if (getAdapterPosition() == 0) {
                        moreApps = new Intent(Intent.ACTION_VIEW);
                        moreApps.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.onexlabs.peacock.ixvetec"));
                        view.getContext().startActivity(moreApps);
                    } else if (getAdapterPosition() == 1) {
                        moreApps = new Intent(Intent.ACTION_VIEW);
                        moreApps.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.onexlabs.butterflyphotoframes"));
                        view.getContext().startActivity(moreApps);
                    } else if (getAdapterPosition() == 2) {
                        moreApps = new Intent(Intent.ACTION_VIEW);
                        moreApps.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.onexlabs.birthday.ixvetec"));
                        view.getContext().startActivity(moreApps);
                    } else if (getAdapterPosition() == 3) {
                        moreApps = new Intent(Intent.ACTION_VIEW);
                        moreApps.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.onexlabs.locketphotoframes"));
                        view.getContext().startActivity(moreApps);
                    } else if (getAdapterPosition() == 4) {
                        moreApps = new Intent(Intent.ACTION_VIEW);
                        moreApps.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.onexlabs.peacock.feather.ixvetec"));
                        view.getContext().startActivity(moreApps);
                    } else if (getAdapterPosition() == 5) {
                        moreApps = new Intent(Intent.ACTION_VIEW);
                        moreApps.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.onexlabs.tajmahalphotoframes"));
                        view.getContext().startActivity(moreApps);
                    }
                }
            });
        }
    }

    /**
     * LayoutInflater.from(context) is resolved once and reused for every holder this adapter
     * creates.
     */
    public MoreAppsAdapter(Context context, List<String> titles, List<Integer> iconIds) {
        this.titles = titles;
        this.iconIds = iconIds;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false applies the grid's layout params while
        // leaving RecyclerView to attach the view itself.
        View itemView = inflater.inflate(R.layout.more_grid_item, parent, false);
        return new AppViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates no holder type other than
        // AppViewHolder.
        AppViewHolder viewHolder = (AppViewHolder) holder;
        viewHolder.titleText.setText(titles.get(position));
        viewHolder.iconImage.setImageResource(iconIds.get(position));
    }
}
