/*
 * Turns each incoming push message into a NotificationModel, tells in-app receivers about it and
 * posts a system notification. onCreate fetches the NotificationManager that onMessageReceived
 * later uses. The message data map is serialized to JSON and read back, so Jackson fills the model
 * through its property names. The notification part, when present, supplies the title and body.
 * Data that Jackson cannot read is logged and the message is dropped.
 */
package uttarpradesh.citizen.app.data.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;

import uttarpradesh.citizen.app.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService
{
    public NotificationManager notificationManager;

    @Override
    public void onCreate()
    {
        super.onCreate();

        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage)
    {
        ObjectMapper mapper = new ObjectMapper();

        try
        {

            // With a default ObjectMapper, a data key that matches no property of the model makes
            // readValue throw, and the message ends in the catch below.
            NotificationModel raw = mapper.readValue( mapper.writeValueAsString(remoteMessage.getData()), NotificationModel.class);
            RemoteMessage.Notification payload = remoteMessage.getNotification();
            if (payload != null)
            {
                raw.setTitle(payload.getTitle());
                raw.setBody(payload.getBody());
            }
            // A message without a Unique_ID key leaves the type null; it is taken as an unknown id.
            if (raw.getType() == null)
            {
                // setType passes null to getById, which matches no id and so sets NONE.
                raw.setType(null);
            }

            notifyBroadcastReceivers(raw);

            // Incrementing the shared counter before each post gives notify a new id, so this
            // notification is added instead of replacing the previous one.
            int currentTaskId = NotificationsConstants.notificationCounter.incrementAndGet();
            Notification notification = raw.showNotification(this);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                NotificationChannel nc = new NotificationChannel(raw.getChannel().getChannelId(),
                        getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(nc);
            }
            notificationManager.notify(currentTaskId, notification);

        } catch (IOException e) {
            Log.e("MyFirebaseMessaging", "Could not read push message data", e);
        }
    }



    /**
     * Sends the notification to receivers registered inside the app.
     */
    private void notifyBroadcastReceivers(NotificationModel notificationModel)
    {
        Intent intent = new Intent(notificationModel.getType().actionTag());
        intent.addCategory("upcop_fcm_category");
        intent.putExtra("Service_Request_No", notificationModel.getDescription());
        intent.putExtra("Service_Type", notificationModel.getINT_SERVICE_TYPE_CD());

        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

}
