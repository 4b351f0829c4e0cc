// Stand-in for the maker's in-app messaging SDK (FcmService): written from this app's callers.
// A messaging push adds its message to the local conversation and shows a notification that opens it.
package io.smooch.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import io.smooch.ui.ConversationActivity;

import java.util.Map;

public class FcmService {
    static final String CHANNEL = "smooch_messages";

    /** Reads "message" (or "text"), "name" and "conversationId" from the push data. */
    public static void triggerSmoochNotification(Map<String, String> data, Context context) {
        String text = data.get("message") != null ? data.get("message") : data.get("text");
        if (text == null || text.isEmpty()) return;
        String author = data.get("name") != null ? data.get("name") : "Support";
        Conversation c = Smooch.addMessage(data.get("conversationId"), new Conversation.Message(author, text, false));
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder b;
        if (Build.VERSION.SDK_INT >= 26) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL, "Messages", NotificationManager.IMPORTANCE_HIGH));
            b = new Notification.Builder(context, CHANNEL);
        } else {
            b = new Notification.Builder(context);
        }
        PendingIntent open = PendingIntent.getActivity(context, c.getId().hashCode(),
                ConversationActivity.builder().withConversationId(c.getId()).intent(context),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        nm.notify(CHANNEL, c.getId().hashCode(), b.setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(author).setContentText(text).setContentIntent(open).setAutoCancel(true).build());
    }
}
