/*
 * Touch listener whose behavior is chosen by type: type 0 consumes every event, and other types
 * decide by the event's action.
 */
package touch;

import android.view.MotionEvent;
import android.view.View;

import uttarpradesh.citizen.app.misc.fragments.DataStatusFragment;

public final class TouchHandler implements View.OnTouchListener {
    public final int type;

    public TouchHandler(int i) {
        this.type = i;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                // statusCode is read and discarded, and the result is true whatever the event.
                int i = DataStatusFragment.statusCode;
                return true;
            default:
                // consumes only the initial down event
                return motionEvent.getAction() == 0;
        }
    }
}
