/*
 * Fills an AdapterView from two parallel lists, so row i shows names[i] and numbers[i] in the
 * custom_contact_list layout. getView inflates a row only when no recycled view is passed in. It
 * finds the two text views once and keeps them in a Holder set as the view's tag, so a reused row
 * skips the lookups.
 */
package uttarpradesh.citizen.app.ui.oldAppServices;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import uttarpradesh.citizen.app.R;

public class EmergencyContactAdapter extends BaseAdapter {

    public final FragmentActivity activity;
    /**
     * Raw lists read by position; numbers must be at least as long as names, because getCount
     * counts names only. Every entry must be a CharSequence for the casts in getView.
     */
    public final ArrayList names;
    public final ArrayList numbers;

    public EmergencyContactAdapter(FragmentActivity iioContacts, ArrayList iioName, ArrayList iioNumber) {
        activity = iioContacts;
        names = iioName;
        numbers = iioNumber;

    }
    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int arg0) {
        // Returns null here and id 0 below for every row, so nothing outside getView can read row
        // data through the adapter.
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup arg2) {
        Holder holder = null;
        if (view == null) {

            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            view = inflater.inflate(R.layout.custom_contact_list, null);

            holder = new Holder();

            holder.nameView = (TextView) view.findViewById(R.id.name_textView);

            holder.numberView = (TextView) view.findViewById(R.id.number_textView);

            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }

        holder.nameView.setText((CharSequence) names.get(position));
        holder.numberView.setText((CharSequence) numbers.get(position));
        return view;
    }

    public class Holder {
        public TextView nameView;
        public TextView numberView;
    }

}
