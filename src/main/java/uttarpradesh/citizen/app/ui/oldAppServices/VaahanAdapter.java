/*
 * Shows vehicle search results as rows of FIR number and status, and opens a detail screen when a
 * row is tapped. Binding copies each record's fields into its view holder, because the click
 * listener is set once per holder and reads them at tap time. The status code is turned into a
 * label, and that label, not the raw code, is sent on as the "Status" extra.
 */
package uttarpradesh.citizen.app.ui.oldAppServices;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uttarpradesh.citizen.app.R;

public class VaahanAdapter extends RecyclerView.Adapter<VaahanAdapter.MyViewHolder> {

    /**
     * The list is shared with the caller, so the caller must notify or replace the adapter after
     * changing it.
     */
    public final ArrayList vehicles;
    public final Context context;

    public VaahanAdapter(ArrayList _list, Context context) {
        this.vehicles = _list;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return vehicles.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Holder fields are refreshed on every bind so a recycled row opens the record it now
        // shows.
        VaahanAdapter.MyViewHolder vaahanAdapter = holder;
        VehicleRecoveredModel vehicleDetail = (VehicleRecoveredModel) vehicles.get(position);
        vaahanAdapter.crimeNo = vehicleDetail.getCrimeNo();
        vaahanAdapter.stateName = vehicleDetail.getStateName();
        vaahanAdapter.districtName = vehicleDetail.getDistrictName();
        vaahanAdapter.policeStationName = vehicleDetail.getPoliceStationName();
        vaahanAdapter.firNo = vehicleDetail.getFIRNo();
        vaahanAdapter.firDate = vehicleDetail.getFIRDate();
        vehicleDetail.getStatus();
        // Codes match case-insensitively, so "l" and "L" both show "Lost"; for any other code
        // neither branch runs and the row keeps the text its views held before.
        if (vehicleDetail.getStatus().equalsIgnoreCase("L")) {
            vaahanAdapter.firNoView.setText(vehicleDetail.getFIRNo());
            vaahanAdapter.statusView.setText("Lost");
            vaahanAdapter.statusView.setTextColor(-65536);
        }

        if (vehicleDetail.getStatus().equalsIgnoreCase("R")) {
            vaahanAdapter.firNoView.setText(vehicleDetail.getFIRNo());
            vaahanAdapter.statusView.setText("Recovered");
            vaahanAdapter.statusView.setTextColor(-16711936);
        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows use attachToRoot false so the RecyclerView can add and remove them itself.
        return new VaahanAdapter.MyViewHolder(LayoutInflater.from(
                parent.getContext()).inflate(R.layout.listview_item_lostandrecovered, parent, false));
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public final TextView firNoView;
        public final TextView statusView;
        public String crimeNo;
        public String stateName;
        public String districtName;
        public String policeStationName;
        public String firNo;
        public String firDate;

        public MyViewHolder(View view) {
            super(view);
            View textView = view.findViewById(R.id.txtVehicleFIRNo);
            this.firNoView = (TextView) textView;
            textView = view.findViewById(R.id.txtVehicleStatus);
            this.statusView = (TextView) textView;
            // One listener per holder, created here, reads the current holder fields when tapped
            // instead of capturing a single record.
            view.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    Intent intent = new Intent(VaahanAdapter.this.context,
                            VaahanDetail.class);
                    intent.putExtra("CrimeNo", MyViewHolder.this.crimeNo);
                    intent.putExtra("StateName", MyViewHolder.this.stateName);
                    intent.putExtra("DistrictName", MyViewHolder.this
                            .districtName);
                    intent.putExtra("PoliceStationName", MyViewHolder.this
                            .policeStationName);
                    intent.putExtra("FIRNo", MyViewHolder.this.firNo);
                    intent.putExtra("FIRDate", MyViewHolder.this.firDate);
                    // The label shown in the row, such as "Recovered", is passed rather than the
                    // original code.
                    intent.putExtra("Status", MyViewHolder.this.statusView.getText()
                            .toString());
                    // The adapter's context starts the activity, so it must be able to start
                    // activities, as the searching activity does.
                    VaahanAdapter.this.context.startActivity(intent);
                }
            });
        }
    }
}
