/*
 * Shows lists of contact entries and opens the dialer for the one tapped. Two buttons read a fixed
 * asset list straight away. The other two show a spinner of districts from the app database, and
 * the spinner's listener reads the contacts filed under the chosen district name in a per-mode
 * asset file. The field mode carries that choice from the button handler to the listener, so it
 * must be set before the listener runs. Every loader fills rankList and mobileList in step and
 * hands both to EmergencyContactAdapter, and a tap dials the number at the tapped position; a
 * blank or "-" number is replaced by a fixed ten-digit number first.
 */
package uttarpradesh.citizen.app.ui.oldAppServices;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uttarpradesh.citizen.app.R;
import uttarpradesh.citizen.app.UPCOPApplication;
import uttarpradesh.citizen.app.data.AppDatabase;

public class CallUsFragment extends Fragment {
    public Button btnReset;
    public Button btnDistrict;
    public Button btnCircle;
    public Button btnKumbh;
    public ListView listView;
    public Spinner districtSpinner;
    public LinearLayout resultPanel;
    /**
     * Districts read from the database in onCreateView; the spinner's ArrayAdapter is built on the
     * list held at that moment.
     */
    public List dataList;
    /**
     * Labels and numbers kept as parallel lists: entry n of rankList is shown beside entry n of
     * mobileList, and a tap on row n dials entry n. Each load replaces both lists with new ones.
     */
    public ArrayList rankList;
    public ArrayList mobileList;
    public String selectedDistrict;
    /**
     * Scratch values for the entry being parsed; they only carry data from one JSON object into
     * the two lists.
     */
    public String rank, mobileNo;
    public AppDatabase database;
    /**
     * Text of the last asset read, shared by all loaders. If a read fails, the parse that follows
     * runs on whatever text an earlier read left, or on null before any read.
     */
    public String jsonText = null;
    public TextView statusText;

    /**
     * 0 makes the spinner load a district's entries from district_ps.json, and 2 makes it load
     * from CIRCLE.json. 1 marks the fixed lists, for which the spinner listener fills nothing.
     */
    public int mode;

    public CallUsFragment() {
        new ArrayList<>();
    }

    /**
     * Handler for btnReset. It switches to mode 0 before loadShownDistrict, so the spinner
     * listener reads district_ps.json for the district at position 0.
     */
    public static void showDistrictSelection(CallUsFragment callUsFragment, View view) {
        callUsFragment.mode = 0;
        callUsFragment.districtSpinner.setSelection(0);
        callUsFragment.statusText.setText(2131951899);
        callUsFragment.dataList = callUsFragment.database.getDistrictDao().getAllDistricts();
        // Clears the previous results; the listener sets a new adapter only if the district's
        // array is found.
        callUsFragment.listView.setAdapter(null);
        loadShownDistrict(callUsFragment);
        callUsFragment.resultPanel.setVisibility(View.VISIBLE);
        callUsFragment.districtSpinner.setVisibility(View.VISIBLE);
        callUsFragment.statusText.setVisibility(View.VISIBLE);
        Toast.makeText(callUsFragment.requireContext(), callUsFragment.getString(2131951667), Toast.LENGTH_SHORT).show();
    }

    // setSelection(0) fires no event when the spinner is already there, so the district it shows is
    // loaded by calling its listener, which reads the current mode.
    private static void loadShownDistrict(CallUsFragment callUsFragment) {
        // getSelectedItem is null when the district list is empty, and then no load is tried.
        if (callUsFragment.districtSpinner.getSelectedItem() != null) {
            // Position 0 is passed because both callers have just called setSelection(0); the
            // listener reads the selected item, not this argument.
            callUsFragment.districtSpinner.getOnItemSelectedListener().onItemSelected(callUsFragment.districtSpinner, callUsFragment.districtSpinner.getSelectedView(), 0, 0);
        }
    }

    // Opens the dialer for the number, with or without a network connection: a tel: link needs none
    public static void callNumber(CallUsFragment callUsFragment, String number) {
        // ACTION_VIEW with a tel: URI leaves the user to confirm the call, so no CALL_PHONE
        // permission is needed, unlike ACTION_CALL. If no app handles the intent, startActivity
        // throws ActivityNotFoundException, which the tap handlers catch.
        Intent intent = new Intent(Intent.ACTION_VIEW);

        intent.setData(Uri.parse("tel:" + number));
        callUsFragment.startActivity(intent);
    }

    /**
     * Handler for btnDistrict. Mode 1 hides the spinner, and the list is filled at once from the
     * DISTRICT array in districts.json, with labels from RANK and numbers from MOB_NO.
     */
    public static void loadDistrictContacts(final CallUsFragment callUsFragment, View view) {
        callUsFragment.mode = 1;
        callUsFragment.resultPanel.setVisibility(View.VISIBLE);
        callUsFragment.districtSpinner.setVisibility(View.GONE);
        callUsFragment.statusText.setVisibility(View.GONE);
        try {
            InputStream open = callUsFragment.requireActivity().getAssets().open("districts.json");
            // The whole asset is read with one read() into a buffer sized by available(), and the
            // bytes are decoded as UTF-8.
            byte[] bArr = new byte[open.available()];
            open.read(bArr);
            open.close();
            callUsFragment.jsonText = new String(bArr, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jSONObject = new JSONObject(callUsFragment.jsonText);
            // New lists are made on each load, so the adapter built by an earlier load keeps its
            // own lists.
            callUsFragment.rankList = new ArrayList();
            callUsFragment.mobileList = new ArrayList();
            callUsFragment.rankList.clear();
            callUsFragment.mobileList.clear();
            // getJSONArray throws JSONException if the key is missing; that is caught below and
            // the list keeps its previous contents.
            JSONArray jSONArray = jSONObject.getJSONArray("DISTRICT");
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                callUsFragment.rank = jSONObject2.getString("RANK");
                callUsFragment.mobileNo = jSONObject2.getString("MOB_NO");
                // An entry with no usable number gets a fixed number, so every row has something
                // to dial; for example, {"RANK":"A","MOB_NO":"-"} adds "A" with 9999999999.
                if (callUsFragment.mobileNo.equals("-") || callUsFragment.mobileNo.equals("")) {
                    callUsFragment.mobileNo = "9999999999";
                }
                callUsFragment.rankList.add(callUsFragment.rank);
                callUsFragment.mobileList.add(callUsFragment.mobileNo);
                // The listener and adapter are set again on each pass; after the last pass both
                // lists hold every entry, so three entries give an adapter over three rows. An
                // empty array sets neither, so the list keeps what it showed before.
                callUsFragment.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
                        try {
                            // The tapped position picks the number at the same index in
                            // mobileList, the list the shown adapter was built on. Any exception,
                            // including a failed dial, is caught and dropped here.
                            String str = (String) callUsFragment.mobileList.get(i);
                            CallUsFragment.callNumber(callUsFragment, str);
                        } catch (Exception e) {
                            e.fillInStackTrace();
                        }
                    }
                });
                callUsFragment.listView.setAdapter(new EmergencyContactAdapter(callUsFragment.requireActivity(), callUsFragment.rankList, callUsFragment.mobileList));
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Handler for btnKumbh. It follows the same flow as loadDistrictContacts but reads the KUMBH
     * array of kumbh.json, where the label key is ps_outpost and the number key is mobile.
     */
    public static void loadKumbhContacts(final CallUsFragment callUsFragment, View view) {
        callUsFragment.mode = 1;
        callUsFragment.resultPanel.setVisibility(View.VISIBLE);
        callUsFragment.districtSpinner.setVisibility(View.GONE);
        callUsFragment.statusText.setVisibility(View.GONE);
        try {
            InputStream open = callUsFragment.requireActivity().getAssets().open("kumbh.json");
            byte[] bArr = new byte[open.available()];
            open.read(bArr);
            open.close();
            callUsFragment.jsonText = new String(bArr, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jSONObject = new JSONObject(callUsFragment.jsonText);
            callUsFragment.rankList = new ArrayList();
            callUsFragment.mobileList = new ArrayList();
            callUsFragment.rankList.clear();
            callUsFragment.mobileList.clear();
            JSONArray jSONArray = jSONObject.getJSONArray("KUMBH");
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                callUsFragment.rank = jSONObject2.getString("ps_outpost");
                callUsFragment.mobileNo = jSONObject2.getString("mobile");
                // Same rule for a blank or "-" number as in the other loaders.
                if (callUsFragment.mobileNo.equals("-") || callUsFragment.mobileNo.equals("")) {
                    callUsFragment.mobileNo = "9999999999";
                }
                callUsFragment.rankList.add(callUsFragment.rank);
                callUsFragment.mobileList.add(callUsFragment.mobileNo);
                callUsFragment.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
                        try {
                            String str = (String) callUsFragment.mobileList.get(i);
                            CallUsFragment.callNumber(callUsFragment, str);
                        } catch (Exception e) {
                            e.fillInStackTrace();
                        }
                    }
                });
                callUsFragment.listView.setAdapter(new EmergencyContactAdapter(callUsFragment.requireActivity(), callUsFragment.rankList, callUsFragment.mobileList));
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Handler for btnCircle, working like showDistrictSelection but in mode 2, so the listener
     * reads CIRCLE.json. mode is assigned after setSelection(0) but before loadShownDistrict, the
     * call that reads it.
     */
    public static void showCircleSelection(CallUsFragment callUsFragment, View view) {
        callUsFragment.districtSpinner.setSelection(0);
        callUsFragment.mode = 2;
        callUsFragment.statusText.setText(2131952332);
        callUsFragment.dataList = callUsFragment.database.getDistrictDao().getAllDistricts();
        callUsFragment.listView.setAdapter(null);
        loadShownDistrict(callUsFragment);
        callUsFragment.resultPanel.setVisibility(View.VISIBLE);
        callUsFragment.districtSpinner.setVisibility(View.VISIBLE);
        callUsFragment.districtSpinner.setVisibility(View.VISIBLE);
        callUsFragment.statusText.setVisibility(View.VISIBLE);
        Toast.makeText(callUsFragment.requireActivity(), callUsFragment.getString(2131951667), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2131558490, viewGroup, false);
        // Required for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);
        this.btnReset = (Button) inflate.findViewById(R.id.btnReset);
        this.btnDistrict = (Button) inflate.findViewById(R.id.btnDistrict);
        this.btnCircle = (Button) inflate.findViewById(R.id.btnCircle);
        this.btnKumbh = (Button) inflate.findViewById(R.id.btnKumbh);
        this.listView = (ListView) inflate.findViewById(R.id.listView);
        this.districtSpinner = (Spinner) inflate.findViewById(R.id.districtSpinner);
        this.resultPanel = (LinearLayout) inflate.findViewById(R.id.linearSpinner);
        this.statusText = (TextView) inflate.findViewById(R.id.statusText);
        // Database access is guarded; on failure the error is printed, and database and dataList
        // stay null.
        try {
            this.database = ((UPCOPApplication) requireActivity().getApplication()).getAppDatabase();
            this.dataList = this.database.getDistrictDao().getAllDistricts();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The result panel, spinner and status text start hidden until one of the buttons is
        // pressed.
        this.resultPanel.setVisibility(View.GONE);
        this.districtSpinner.setVisibility(View.GONE);
        this.statusText.setVisibility(View.GONE);
        this.btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CallUsFragment.showDistrictSelection(CallUsFragment.this, view);
            }
        });
        this.resultPanel.setVisibility(View.GONE);
        this.districtSpinner.setVisibility(View.GONE);
        this.btnDistrict.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CallUsFragment.loadDistrictContacts(CallUsFragment.this, view);
            }
        });
        this.btnKumbh.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CallUsFragment.loadKumbhContacts(CallUsFragment.this, view);
            }
        });
        this.resultPanel.setVisibility(View.GONE);
        this.districtSpinner.setVisibility(View.GONE);
        this.btnCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CallUsFragment.showCircleSelection(CallUsFragment.this, view);
            }
        });
        // The spinner shows each dataList item by its toString() text, and the listener uses that
        // same text as the JSON key.
        ArrayAdapter arrayAdapter = new ArrayAdapter(requireActivity(), 2131558595, this.dataList);
        arrayAdapter.setDropDownViewResource(2131558594);
        this.districtSpinner.setAdapter(arrayAdapter);
        this.districtSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
                CallUsFragment callUsFragment = CallUsFragment.this;
                // The district name comes from the selected item's toString(), not from the
                // position argument; that is why loadShownDistrict can pass a fixed 0.
                callUsFragment.selectedDistrict = callUsFragment.districtSpinner.getSelectedItem().toString();
                // Cleared before loading, so if the district has no array in the file the list
                // ends up empty.
                CallUsFragment.this.listView.setAdapter(null);
                try {
                    // district_ps.json is read on every selection, whatever the mode; in mode 2,
                    // CIRCLE.json is read afterwards and replaces this text.
                    InputStream open = CallUsFragment.this.requireActivity().getAssets().open("district_ps.json");
                    byte[] bArr = new byte[open.available()];
                    open.read(bArr);
                    open.close();
                    CallUsFragment.this.jsonText = new String(bArr, "UTF-8");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Mode 1 matches neither branch, so in that mode a selection only clears the list.
                if (CallUsFragment.this.mode == 0) {
                    try {
                        JSONObject jSONObject = new JSONObject(CallUsFragment.this.jsonText);
                        CallUsFragment.this.rankList = new ArrayList();
                        CallUsFragment.this.mobileList = new ArrayList();
                        CallUsFragment.this.rankList.clear();
                        CallUsFragment.this.mobileList.clear();
                        // The key must equal the spinner text exactly. A district whose name is
                        // missing from district_ps.json makes getJSONArray throw, which is caught
                        // below and leaves the list empty.
                        JSONArray jSONArray = jSONObject.getJSONArray(CallUsFragment.this.selectedDistrict);
                        for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                            JSONObject jSONObject2 = jSONArray.getJSONObject(i2);
                            CallUsFragment.this.rank = jSONObject2.getString("RANK");
                            CallUsFragment.this.mobileNo = jSONObject2.getString("MOB_NO");
                            if (CallUsFragment.this.mobileNo.equals("-") || CallUsFragment.this.mobileNo.equals("")) {
                                CallUsFragment.this.mobileNo = "9999999999";
                            }
                            CallUsFragment.this.rankList.add(CallUsFragment.this.rank);
                            CallUsFragment.this.mobileList.add(CallUsFragment.this.mobileNo);
                            CallUsFragment.this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
                                    try {
                                        String str = (String) CallUsFragment.this.mobileList.get(i);
                                        CallUsFragment.callNumber(CallUsFragment.this, str);
                                    } catch (Exception e) {
                                        e.fillInStackTrace();
                                    }
                                }
                            });
                            CallUsFragment.this.listView.setAdapter(new EmergencyContactAdapter(CallUsFragment.this.requireActivity(), CallUsFragment.this.rankList, CallUsFragment.this.mobileList));
                        }
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                } else if (mode == 2) {
                    try {
                        // Circle entries are filed under the same district-name keys and use the
                        // same RANK and MOB_NO fields.
                        InputStream open2 = CallUsFragment.this.requireActivity().getAssets().open("CIRCLE.json");
                        byte[] bArr2 = new byte[open2.available()];
                        open2.read(bArr2);
                        open2.close();
                        CallUsFragment.this.jsonText = new String(bArr2, "UTF-8");
                    } catch (IOException e3) {
                        e3.printStackTrace();
                    }
                    try {
                        JSONObject jSONObject3 = new JSONObject(CallUsFragment.this.jsonText);
                        CallUsFragment.this.rankList = new ArrayList();
                        CallUsFragment.this.mobileList = new ArrayList();
                        CallUsFragment.this.rankList.clear();
                        CallUsFragment.this.mobileList.clear();
                        JSONArray jSONArray2 = jSONObject3.getJSONArray(CallUsFragment.this.selectedDistrict);
                        for (int i3 = 0; i3 < jSONArray2.length(); i3++) {
                            JSONObject jSONObject4 = jSONArray2.getJSONObject(i3);
                            CallUsFragment.this.rank = jSONObject4.getString("RANK");
                            CallUsFragment.this.mobileNo = jSONObject4.getString("MOB_NO");
                            if (CallUsFragment.this.mobileNo.equals("-") || CallUsFragment.this.mobileNo.equals("")) {
                                CallUsFragment.this.mobileNo = "9999999999";
                            }
                            CallUsFragment.this.rankList.add(CallUsFragment.this.rank);
                            CallUsFragment.this.mobileList.add(CallUsFragment.this.mobileNo);
                            CallUsFragment.this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
                                    try {
                                        String str = (String) CallUsFragment.this.mobileList.get(i);
                                        CallUsFragment.callNumber(CallUsFragment.this, str);
                                    } catch (Exception e) {
                                        e.fillInStackTrace();
                                    }
                                }
                            });
                            CallUsFragment.this.listView.setAdapter(new EmergencyContactAdapter(CallUsFragment.this.requireActivity(), CallUsFragment.this.rankList, CallUsFragment.this.mobileList));
                        }
                    } catch (JSONException e4) {
                        e4.printStackTrace();
                    }
                }
            }

            @Override
            public final void onNothingSelected(AdapterView adapterView) {
            }
        });
        return inflate;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Inflates the options menu resource, which holds the actionSearch item whose view is
        // fetched next.
        menuInflater.inflate(2131623939, menu);
        MaterialAutoCompleteTextView actionView = (MaterialAutoCompleteTextView) menu.findItem(R.id.actionSearch).getActionView();
    }
}
