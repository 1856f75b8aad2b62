/*
 * Shows the suggestion list when the dropdown gains focus and checks the choice when it loses
 * focus. Index 0 of a flag array, which the caller shares, decides the result: false shows the
 * error message and clears the text, and true clears any error.
 */
package uttarpradesh.citizen.app.utility;

import android.os.Handler;
import android.view.View;
import android.widget.AutoCompleteTextView;

import uttarpradesh.citizen.app.misc.views.CustomTextInputLayout;

public final class DropdownFocusListener implements View.OnFocusChangeListener
{
    /**
     * A one-element array lets the owner change index 0 after this listener is built, and the next
     * focus loss reads the current value.
     */
    public final boolean[] validFlags;

    public final CustomTextInputLayout inputLayout;

    public final String errorMessage;

    public final AutoCompleteTextView dropdownView;

    public DropdownFocusListener(boolean[] validFlags, CustomTextInputLayout inputLayout, String errorMessage, AutoCompleteTextView dropdownView)
    {
        this.validFlags = validFlags;
        this.inputLayout = inputLayout;
        this.errorMessage = errorMessage;
        this.dropdownView = dropdownView;
    }

    // Opens the suggestions on focus; on leaving, shows the error and clears the text unless a valid entry was picked
    @Override
    public final void onFocusChange(View view, boolean hasFocus)
    {
        Handler handler = Utils.handler;
        if (!hasFocus)
        {
            if (!validFlags[0])
            {
                inputLayout.setError(errorMessage);
                dropdownView.setText("");
            }
            else
            {
                inputLayout.setError(null);
            }
        }
        else
        {
            dropdownView.showDropDown();
        }
    }
}
