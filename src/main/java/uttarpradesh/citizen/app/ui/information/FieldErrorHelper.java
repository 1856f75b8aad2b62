/*
 * Sets an error message from a string resource on a CustomTextInputLayout and returns the owning
 * activity's view binding, with one method each for MissionPersonActivity and
 * UnidentifiedDeadBodiesActivity.
 */
package uttarpradesh.citizen.app.ui.information;

import androidx.viewbinding.ViewBinding;

import uttarpradesh.citizen.app.misc.views.CustomTextInputLayout;

public abstract class FieldErrorHelper {
    /**
     * The message is resolved through the activity, so it follows that activity's resources and
     * locale.
     */
    public static ViewBinding setMissionPersonError(MissionPersonActivity activity, int errorResourceId, CustomTextInputLayout errorView) {
        errorView.setError(activity.getString(errorResourceId));
        return activity.getBinding();
    }

    public static ViewBinding setUnidentifiedBodyError(UnidentifiedDeadBodiesActivity activity, int errorResourceId, CustomTextInputLayout errorView) {
        errorView.setError(activity.getString(errorResourceId));
        return activity.getBinding();
    }
}
