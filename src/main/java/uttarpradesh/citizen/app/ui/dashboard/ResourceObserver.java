/*
 * LiveData observer that casts each emitted value to Resource, so a value of any other type throws
 * ClassCastException, and takes no other action.
 */
package uttarpradesh.citizen.app.ui.dashboard;

import androidx.lifecycle.Observer;

import uttarpradesh.citizen.app.data.resource.Resource;

public final class ResourceObserver implements Observer {
    @Override
    public void onChanged(Object value) {
        Resource result = (Resource) value;
        int i = DashboardActivity.INITIAL_VALUE;
    }
}
