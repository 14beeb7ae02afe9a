/*
 * Turns a push message into a notification that opens PostActivity. The intent carries the post
 * parsed from the message's JSON and the message object id. Every notification is posted under the
 * fixed id 10087, so a new push replaces the one already shown.
 */
package com.brilero.zhiwushenghuoguan.util;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.google.gson.Gson;
import com.brilero.zhiwushenghuoguan.R;
import com.brilero.zhiwushenghuoguan.model.Post;
import com.brilero.zhiwushenghuoguan.model.PushMessage;
import com.brilero.zhiwushenghuoguan.ui.bbs.PostActivity;

public class NotifyUtils {
    public static void showPushMessageInNotificationBar(Context context, PushMessage pushMessage, long objectId) {
        Intent intent = new Intent(context, PostActivity.class);
        intent.putExtra("is_from_notification", true);
        // pushMessage.post holds JSON text, which Gson parses into a Post before it is placed in
        // the intent.
        intent.putExtra("post", new Gson().fromJson(pushMessage.post, Post.class));
        intent.putExtra("message_objectId", objectId);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent each time, replacing
        // its extras with those of the newest message.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(pushMessage.alert)
                .setVibrate(new long[]{0, 32, 0, 0});
        builder.setContentIntent(pendingIntent);
        // Set the notification to auto-cancel. This means that the notification will disappear
        // after the user taps it, rather than remaining until it's explicitly dismissed.
        builder.setAutoCancel(true);

        NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Reusing the same id replaces any earlier notification from this method instead of
        // stacking a new one.
        notificationManager.notify(10087, builder.build());
    }
}
