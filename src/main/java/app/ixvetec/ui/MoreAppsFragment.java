/*
 * Builds the more-apps page. It inflates moreapps and fills two parallel lists with six titles and
 * six drawable ids. It hands both lists to a MoreAppsAdapter shown in a two-column vertical grid.
 * The lists are rebuilt on every onCreateView.
 */
package app.ixvetec.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.onexlabs.garden.ixvetec.R;

import java.util.ArrayList;
import java.util.List;

/**
 * More app fragment
 * Initializes the fragment view and its properties.
 */
public class MoreAppsFragment extends Fragment {

    public RecyclerView recyclerView;
    public MoreAppsAdapter adapter;
    public List<String> titles;
    public List<Integer> iconIds;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.moreapps, container, false);

        recyclerView = view.findViewById(R.id.dataList);

        //Creating an ArrayList for titles and icons
        titles = new ArrayList<>();
        // Index k of iconIds must match index k of titles, and both orders must match the position
        // table in MoreAppsAdapter's click listener; for example, position 5 is the Taj Mahal
        // entry.
        iconIds = new ArrayList<>();

        titles.add("Peacock Photo Frames");
        titles.add("Butterfly Photo Frames");
        titles.add("Birthday Photo Frames");
        titles.add("Locket Photo Frames");
        titles.add("Peacock Feather Photo Frames");
        titles.add("Taj Mahal Photo Frames");

        iconIds.add(R.drawable.ad3);
        iconIds.add(R.drawable.ad10);
        iconIds.add(R.drawable.ad6);
        iconIds.add(R.drawable.ad5);
        iconIds.add(R.drawable.ad7);
        iconIds.add(R.drawable.ad4);

        // getActivity supplies the context from which the adapter takes its inflater.
        adapter = new MoreAppsAdapter(getActivity(), titles, iconIds);

        // Create a grid layout with two columns
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2,
                GridLayoutManager.VERTICAL, false);

        // Set layout manager
        recyclerView.setLayoutManager(gridLayoutManager);
        // With two columns, the six entries fill three rows.
        recyclerView.setAdapter(adapter);

        return view;
    }
}
