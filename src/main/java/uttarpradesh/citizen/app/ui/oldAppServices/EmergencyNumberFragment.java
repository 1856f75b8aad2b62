/*
 * Builds a fixed list of nine DataModel rows from the parallel MyData arrays and shows them in a
 * vertical RecyclerView through CustomAdapter. CustomAdapter's tap handler then chooses the action
 * by row position. The RecyclerView and the data list are kept in static fields, so they outlive
 * the fragment's view.
 */
package uttarpradesh.citizen.app.ui.oldAppServices;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uttarpradesh.citizen.app.R;

public class EmergencyNumberFragment extends Fragment {
    public static class MyOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
        }
    }

    public static RecyclerView recyclerView;

    public static ArrayList dataList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.emergency_number_fragment, container, false);

        requireContext();
        recyclerView = (RecyclerView) view.findViewById(R.id.my_recycler_view);
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        dataList = new ArrayList<DataModel>();
        // The count of nine is fixed, so each MyData array needs at least nine entries. Their
        // order matters, because CustomAdapter acts on positions 1 and 5 to 8.
        for (int i = 0; i < 9; i++) {
            dataList.add(new DataModel(
                    MyData.labelResIds[i],
                    MyData.contactValues[i],
                    MyData.indices[i],
                    MyData.iconResIds[i]
            ));
        }

        new ArrayList<DataModel>();
        ArrayList<DataModel> values = dataList;
        Context mContext = requireContext();

        // Both public fields are set before setAdapter, so the first bind finds the list and the
        // context.
        CustomAdapter adapter = new CustomAdapter();
        adapter.items = values;
        adapter.context = mContext;
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onDestroyView() {
        View view = getView();
        // Compares by identity, so the static field is cleared only while it still points at this
        // fragment's own list and not at one from a newer view.
        if (view != null && recyclerView == view.findViewById(R.id.my_recycler_view)) {
            recyclerView = null;
        }
        super.onDestroyView();
    }
}
