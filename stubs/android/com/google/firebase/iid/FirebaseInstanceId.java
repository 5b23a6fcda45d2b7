// Stand-in for Firebase Instance ID: the id is a UUID made on the device and kept in SharedPreferences.
package com.google.firebase.iid;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        Task<InstanceIdResult> task = new Task<>();
        try {
            SharedPreferences prefs = ActivityThread.currentApplication()
                    .getSharedPreferences("firebase_instance_id", Context.MODE_PRIVATE);
            String id;
            synchronized (this) {
                id = prefs.getString("id", null);
                if (id == null) {
                    id = UUID.randomUUID().toString();
                    prefs.edit().putString("id", id).apply();
                }
            }
            // The local UUID becomes the token; in Firebase the token comes from the server, apart
            // from the id.
            task.setResult(new InstanceIdResult(id));
        } catch (RuntimeException e) {
            task.setException(e);
        }
        return task;
    }
}
