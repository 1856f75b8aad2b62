/*
 * Adapts a list of BannedAppModel entries for a RecyclerView, showing a serial number and the app
 * name in each row. Callers fill the public items list; onCreateViewHolder looks up the row views
 * once, and onBindViewHolder only sets their text for each position.
 */
package uttarpradesh.citizen.app.ui.oldAppServices;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uttarpradesh.citizen.app.R;

public class RecyclerViewAdapter_UninstallApp extends RecyclerView.Adapter<RecyclerViewAdapter_UninstallApp.ViewHolder> {

    /**
     * Final but mutable. Callers add to it directly and must notify the adapter afterwards,
     * because the adapter has no method that adds items.
     */
    public final ArrayList<BannedAppModel> items = new ArrayList<>();//banned apps shown in the list


    @Override
    public final int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        // Serial numbers start at 1, so position 0 shows "1".
        viewHolder.serialText.setText(String.valueOf(position + 1));
        String item = items.get(position).getAPP_NAME();
        viewHolder.nameText.setText(item);
        // Tags the row with its position so a click handler can find which item was tapped.
        viewHolder.rowView.setTag(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        ViewHolder viewHolder;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.uninstall_list_item, parent, false);
        viewHolder = new ViewHolder(view);
        // Looks up the views once per holder, so binding does no findViewById calls while
        // scrolling.
        viewHolder.rowView = view;
        viewHolder.serialText = (TextView) view.findViewById(R.id.serial);
        viewHolder.nameText = (TextView) view.findViewById(R.id.nameApp);
        return viewHolder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        View rowView;
        TextView serialText;
        TextView nameText;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
