package uttarpradesh.citizen.app.data.notifications;

import java.util.concurrent.atomic.AtomicInteger;

public final class NotificationsConstants
{
    /**
     * Gives each shown notification its own id.
     */
    public static final AtomicInteger notificationCounter = new AtomicInteger();

    /**
     * The notification channels the app posts to (Android 8.0 and later).
     */
    public enum CHANNEL {
        DEFAULT("upcop_fcm_channel");

        private final String channelId;

        CHANNEL(String channelId) {
            this.channelId = channelId;
        }

        public String getChannelId() {
            return channelId;
        }
    }
}
