/*
 * Holds one push message and builds the Android notification for it. Jackson fills description,
 * INT_SERVICE_TYPE_CD and type from the Service_Request_No, Service_Type and Unique_ID keys, and
 * title and body are set afterwards. showNotification wraps getNotificationIntent in a
 * PendingIntent and hands it to the builder. The intent's target and extras follow getTargetClass,
 * which needs type to be set.
 */
package uttarpradesh.citizen.app.data.notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import uttarpradesh.citizen.app.R;
import uttarpradesh.citizen.app.ui.information.SearchStatusDetailActivity;

public class NotificationModel implements Serializable
{

	private String title;
	private String body;

	@JsonProperty("Service_Request_No")
	private String description;

	@JsonProperty("Service_Type")
	private String INT_SERVICE_TYPE_CD;

	private MESSAGE_TYPE type;

	public NotificationModel() { }

	public NotificationModel(MESSAGE_TYPE type, String INT_SERVICE_TYPE_CD, String description) {
		this.type = type;
		this.INT_SERVICE_TYPE_CD = INT_SERVICE_TYPE_CD;
		this.description = description;
	}

	/**
	 * Extras go only on an intent aimed at a named activity, so the app launch intent carries
	 * none.
	 */
	public void addIntentExtra(Intent intent, @Nullable String targetClass)
	{
		if(targetClass == null)
			return;

		intent.putExtra("Service_Request_No", description);
		intent.putExtra("Service_Type", INT_SERVICE_TYPE_CD);
	}


	@Nullable
	public Class getTargetClass()
	{
		// Only CONSTABLE_SUMMON opens SearchStatusDetailActivity, and NONE returns null. type must
		// be non-null, because equals is called on it.
		return this.type.equals(MESSAGE_TYPE.CONSTABLE_SUMMON) ? SearchStatusDetailActivity.class : null;
	}



	public Intent getNotificationIntent(Context context)
	{
		Class targetClass = getTargetClass();

		// A type without a screen of its own starts the app.
		Intent intent = (targetClass != null) ? new Intent(context, targetClass)
				: context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		addIntentExtra(intent, (targetClass != null) ? targetClass.getName(): null);
		return intent;
	}


	public Notification showNotification (Context context)
	{
		// The request code follows the service request number, so notifications about different
		// requests keep their own PendingIntent and extras.
		int requestCode = (description != null) ? description.hashCode() : 0;
		// With FLAG_UPDATE_CURRENT, a later message with the same request number replaces the
		// extras of the existing PendingIntent. Every message with a null description shares
		// request code 0.
		PendingIntent clickIntent = PendingIntent.getActivity(context, requestCode,	getNotificationIntent(context),	PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		NotificationCompat.Builder builder = getNotificationBuilder(context, clickIntent);
		builder.setContentIntent(clickIntent);
		return builder.build();
	}


	private NotificationCompat.Builder getNotificationBuilder(Context context, PendingIntent clickIntent)
	{
		// The channel id must match the one the service registers. The message title becomes the
		// content text and the body the subtext, under a title taken from a fixed resource.
		NotificationCompat.Builder builder =	new NotificationCompat.Builder(context, this.getChannel().getChannelId());
			builder.setContentTitle(context.getString(R.string.notificationIcon));
			builder.setContentText(this.getTitle());
			builder.setSmallIcon(R.drawable.ic_logo);
			builder.setSubText(this.getBody());
			builder.setAutoCancel(true);

		return builder;
	}



	@Override
	public String toString() {
		return type.name() + " -- " + description;
	}

	public NotificationsConstants.CHANNEL getChannel()
	{
		// Every type maps to the DEFAULT channel.
		return this.type == MESSAGE_TYPE.CONSTABLE_SUMMON ? 	NotificationsConstants.CHANNEL.DEFAULT : NotificationsConstants.CHANNEL.DEFAULT;
	}


	public enum MESSAGE_TYPE {
		NONE("0"),
		CONSTABLE_SUMMON("Status");

		MESSAGE_TYPE(String id) {
			this.id = id;
		}

		public String id;

		public String actionTag() {
			return id;
		}

		/**
		 * A linear scan over the ids: "Status" gives CONSTABLE_SUMMON, while "0", null or any
		 * other string gives NONE.
		 */
		public static MESSAGE_TYPE getById(String strType) {
			for (MESSAGE_TYPE type : values())
				if (type.id.equals(strType))
					return type;

			return NONE;
		}
	}

	public String getBody() {
		return body;
	}

	public String getDescription()
	{
		return description;
	}

	public String getINT_SERVICE_TYPE_CD()
	{
		return INT_SERVICE_TYPE_CD;
	}

	public String getTitle() {
		return title;
	}

	public MESSAGE_TYPE getType() {
		return type;
	}



	public void setBody(String body) {
		this.body = body;
	}



	public void setINT_SERVICE_TYPE_CD(String INT_SERVICE_TYPE_CD){
		this.INT_SERVICE_TYPE_CD = INT_SERVICE_TYPE_CD;
	}



	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Jackson calls this setter with the Unique_ID string, and the matching enum is stored.
	 */
	@JsonProperty("Unique_ID")
	public void setType(String strId) {
		this.type = MESSAGE_TYPE.getById(strId);
	}
}
