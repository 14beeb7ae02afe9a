// Stands in for the cloud SDK and its server (an in-process replacement): a push reaches this
// device as a broadcast when the query matches its own installation.
package com.avos.avoscloud;

import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

public class AVPush {

    private AVQuery<AVInstallation> query;
    private Map<String, Object> data;

    public AVPush() {
    }

    public void setQuery(AVQuery<AVInstallation> query) {
        this.query = query;
    }

    public void setData(Map<String, Object> data) {
        this.data = data;
    }

    /**
     * Runs the query (all installations when none is set); if it finds this device's
     * installation, broadcasts the data as JSON to this app with the data's "action".
     */
    public void sendInBackground() {
        Store store = Store.get();
        AVQuery<AVInstallation> q = query != null ? query : AVInstallation.getQuery();
        List<AVInstallation> targets;
        try {
            targets = q.find();
        } catch (AVException e) {
            return; // no callback to report to
        }
        String mine = store.installation().getObjectId();
        for (AVInstallation target : targets) {
            if (mine.equals(target.getObjectId())) {
                Context context = store.context();
                Object action = data.get("action");
                Intent intent = new Intent(action == null ? null : action.toString());
                intent.setPackage(context.getPackageName());
                intent.putExtra("com.avos.avoscloud.Data", new JSONObject(data).toString());
                context.sendBroadcast(intent);
                return;
            }
        }
    }
}
