/*
 * Lists banned apps fetched through the services view model and lets the user uninstall the
 * selected ones by starting the system uninstall screen for each. The view model is asked for data
 * only while the network is up; otherwise the no-network message shows and the uninstall button is
 * hidden. The result is delivered through the view model's banned-result stream to a
 * ResourceObserver. Selection lives in selectedCount and selectedApps, which refresh, uninstall
 * and the delayed reload all reset. A Handler posts that reload ten seconds after uninstall, and
 * onDestroyView cancels it.
 */
package uttarpradesh.citizen.app.ui.oldAppServices;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uttarpradesh.citizen.app.R;
import uttarpradesh.citizen.app.ui.beforeLogin.ResourceObserver;
import uttarpradesh.citizen.app.ui.services.model.ServicesViewModel;

public class UninstallAppActivity extends Fragment {

    public RelativeLayout layout;
    public TextView infoText, emptyText;
    public Button uninstallButton;
    public TextView messageText;
    public Button refreshButton;
    public RecyclerView appsRecyclerView;
    public RecyclerViewAdapter_UninstallApp appsAdapter;
    public NetAvailiblityCheck netChecker;
    public ServicesViewModel viewModel;
    /**
     * The uninstall button does nothing while this is zero, even if selectedApps holds entries.
     */
    public int selectedCount = 0;
    /**
     * Holds the apps to uninstall; it is final, so it is cleared in place rather than replaced.
     */
    public final ArrayList<BannedAppModel> selectedApps = new ArrayList<>();
    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment, so the
     * delayed reload runs on that thread and may touch views.
     */
    private final Handler reloadHandler = new Handler();

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it to the container.
        View view = inflater.inflate(R.layout.design_uninstall_app, container, false);
        // Scoping the provider to this fragment keeps the same view model across configuration
        // changes of the fragment.
        viewModel = new ViewModelProvider(this).get(ServicesViewModel.class);

        // The first check only warns; the second check below decides whether data is requested.
        netChecker = new NetAvailiblityCheck(requireActivity());
        if (!netChecker.isNetworkAvailable()) {
            netChecker.showNoNetworkMessage();
        }

        messageText = (TextView) view.findViewById(R.id.txtMessage);
        messageText.setVisibility(View.GONE);

        layout = (RelativeLayout) view.findViewById(R.id.layoutWhole);
        infoText = (TextView) view.findViewById(R.id.txtInfo);
        infoText.setVisibility(View.GONE);
        emptyText = (TextView) view.findViewById(R.id.txtEmpty);
        emptyText.setVisibility(View.GONE);
        uninstallButton = (Button) view.findViewById(R.id.btnUninstall);
        refreshButton = (Button) view.findViewById(R.id.btnRefresh);

        appsRecyclerView = (RecyclerView) view.findViewById(R.id.rec_list);
        // Fixed size lets the list skip re-measuring itself when item contents change.
        appsRecyclerView.setHasFixedSize(true);
        appsRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));

        // Without a network no request is made, and the empty text, message and uninstall button
        // are hidden so no stale actions remain.
        if (netChecker.isNetworkAvailable()) {
            viewModel.bannedAppDetails();
            infoText.setVisibility(View.GONE);
        } else {
            netChecker.showNoNetworkMessage();
            emptyText.setVisibility(View.GONE);
            messageText.setVisibility(View.GONE);
            uninstallButton.setVisibility(View.GONE);
        }

        // The adapter is attached before any data arrives, so the list renders empty until the
        // observer supplies results.
        appsAdapter = new RecyclerViewAdapter_UninstallApp();
        appsRecyclerView.setAdapter(appsAdapter);

        uninstallButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                try {
                    // A press with nothing selected is ignored; any exception from starting the
                    // uninstall intents is only logged.
                    if (selectedCount > 0) {
                        uninstallApps(selectedApps);
                    }
                } catch (Exception e) {
                    Log.e("Error", e.toString());
                }
            }
        });

        refreshButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                try {
                    // Refresh drops the current selection before reloading, so old picks cannot be
                    // uninstalled against a new list.
                    selectedCount = 0;
                    selectedApps.clear();

                    if (netChecker.isNetworkAvailable()) {
                        viewModel.bannedAppDetails();
                        infoText.setVisibility(View.GONE);
                    } else {
                        netChecker.showNoNetworkMessage();
                        emptyText.setVisibility(View.GONE);
                        messageText.setVisibility(View.GONE);
                        uninstallButton.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    Log.e("Error", e.toString());
                }
            }
        });

        // Binding to the view lifecycle owner stops delivery when the view is destroyed, even if
        // the fragment instance survives.
        viewModel.getBannedResult().observe(
                this.getViewLifecycleOwner(),
                new ResourceObserver(this, 20)
        );

        return view;
    }

    /**
     * Each element must be a BannedAppModel; the loop starts one delete intent per item, so two
     * selected apps open two uninstall prompts back to back.
     */
    public final void uninstallApps(ArrayList list) {
        for (int i = 0; i < list.size(); i++) {
            {
                Intent intent = new Intent(Intent.ACTION_DELETE);
                // The data URI is "package:" followed by the package id, for example
                // "package:com.example.app".
                intent.setData(Uri.parse((new StringBuilder()).append("package:")
                        .append(((BannedAppModel) list.get(i)).getPACKAGE_ID()).toString()));
                startActivity(intent);
            }
        }

        // Selection is reset at once so a second tap cannot resend the same list while the prompts
        // are open.
        selectedCount = 0;
        selectedApps.clear();

        // Reload the banned app list once the uninstall prompts have had time to finish
        reloadHandler.postDelayed(new Runnable() {
            public final void run() {
                // The selection is cleared again in case it was refilled during the ten-second
                // wait.
                selectedCount = 0;
                (selectedApps).clear();
                if (netChecker.isNetworkAvailable()) {
                    viewModel.bannedAppDetails();
                    infoText.setVisibility(View.GONE);
                } else {
                    netChecker.showNoNetworkMessage();
                    emptyText.setVisibility(View.GONE);
                    messageText.setVisibility(View.GONE);
                    uninstallButton.setVisibility(View.GONE);
                }
            }
        }, 10000L);
    }

    @Override
    public void onDestroyView() {
        // Removing all pending callbacks keeps the delayed reload from touching views that no
        // longer exist.
        reloadHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
