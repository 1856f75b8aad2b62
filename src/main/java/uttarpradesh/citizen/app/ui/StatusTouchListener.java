/*
 * Touch listener that returns true only for ACTION_DOWN (action 0), whatever its mode, so the down
 * event is consumed here and skips the view's own touch handling; every other action returns false
 * and passes on.
 */
package uttarpradesh.citizen.app.ui;

import android.view.MotionEvent;
import android.view.View;

public final class StatusTouchListener implements View.OnTouchListener {
    public final int mode;

    public StatusTouchListener(int i) {
        this.mode = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Both branches compute the same result, so mode never changes the outcome.
        switch (this.mode) {
            case 0:
                if (motionEvent.getAction() == 0) {
                    return true;
                }
                return false;
            default:
                return motionEvent.getAction() == 0;
        }
    }
}
