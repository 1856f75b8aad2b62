package uttarpradesh.citizen.app.ui.information;

/**
 * Runnable with an empty run body; calling it has no effect.
 */
class GetBountyCriminalAsync$1 implements Runnable {

    @Override
    public void run() {
    }
}
