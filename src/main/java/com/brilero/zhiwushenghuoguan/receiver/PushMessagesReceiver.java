/*
 * Handles a push broadcast by parsing the JSON in the "com.avos.avoscloud.Data" extra into a
 * PushMessage with Gson. It drops the message when there is no action, or when the sender matches
 * the signed-in user's username. A message with the push-message action is stored as an unread
 * PushNotification row. Storage is then trimmed past 15 rows, and the user is alerted by
 * notification, toast and a bus event that makes the unread count refresh.
 */
package com.brilero.zhiwushenghuoguan.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.brilero.zhiwushenghuoguan.baseclass.LoveBus;
import com.brilero.zhiwushenghuoguan.event.ShouldRefreshNotifCountEvent;
import com.brilero.zhiwushenghuoguan.model.PushMessage;
import com.brilero.zhiwushenghuoguan.model.PushNotification;
import com.brilero.zhiwushenghuoguan.model.User;
import com.brilero.zhiwushenghuoguan.util.NotifyUtils;
import com.brilero.zhiwushenghuoguan.util.TimeUtils;
import com.brilero.zhiwushenghuoguan.util.ToastUtils;

import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 收到来自推送服务的消息后启动我们的消息处理器
 */
public class PushMessagesReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent==null|| intent.getExtras()==null){
            return;
        }
        String pushMs = intent.getExtras().getString("com.avos.avoscloud.Data");
        Gson gson = new Gson();
        // A missing extra makes Gson return null, which the next check drops.
        PushMessage pushMessage = gson.fromJson(pushMs, PushMessage.class);
        if(pushMessage==null||pushMessage.action==null){
            return;
        }
        User currentUser=User.getCurrentUser();
        if(currentUser!=null){
            String name=currentUser.getUsername();
            // Pushes sent by the current user are ignored, so authors are not alerted about their
            // own posts.
            if(name.equals(pushMessage.from)){
                return;
            }
        }
        // 当作评论的回复来处理
        if(pushMessage.action.equals("com.brilero.zhiwushenghuoguan.action.PUSH_MESSAGE")){
            PushNotification pn = new PushNotification();
            pn.setAction(pushMessage.action);
            pn.setAlert(pushMessage.alert);
            pn.setReplyFrom(pushMessage.from);
            pn.setPost(pushMessage.post);
            pn.setRead(false);
            pn.setSaveTime(TimeUtils.getInstance().getCurrentFromLinux());
            // Saving first gives the row the id that the notification below is keyed by.
            pn.save();
            // 超过15条记录就废弃一条已读消息
            if(DataSupport.count(PushNotification.class)>15){
                List<PushNotification> list = DataSupport.findAll(PushNotification.class);
                // 找出已读的消息，抛弃最老的一条
                for (int i = 0; i < list.size(); i++) {
                    if(list.get(i).getRead()){
                        list.get(i).delete();
                        break;
                    }
                }
            }
            NotifyUtils.showPushMessageInNotificationBar(context, pushMessage, pn.getBaseObjId());
            ToastUtils.showLong(pushMessage.alert+" (你的植物医生消息，可下拉通知栏查看)");
            // The receiver is registered only for the duration of this post.
            LoveBus.getLovelySeat().register(this);
            LoveBus.getLovelySeat().post(new ShouldRefreshNotifCountEvent());
            LoveBus.getLovelySeat().unregister(this);
        }
    }
}
