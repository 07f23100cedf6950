// Stand-in for the Getui push SDK's com.igexin.sdk.PushManager (the SDK is not served by the
// registry). No push server: initialize starts the app's push service, registerPushIntentService
// hands the app's GTIntentService a client id, and sendTransmission plays the push gateway (the
// backend stand-in calls it) by handing a transparent message for that client id to the service.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.igexin.sdk.message.GTTransmitMessage;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private final String clientId = UUID.randomUUID().toString().replace("-", "");
    private final Handler handler = new Handler(Looper.getMainLooper());
    private GTIntentService service;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<?> userServiceClass) {
        context.startService(new Intent(context, userServiceClass));
    }

    /** The SDK creates the app's intent service and reports the client id to it. */
    public void registerPushIntentService(Context context, Class<? extends GTIntentService> intentServiceClass) {
        final Context app = context.getApplicationContext();
        try {
            service = intentServiceClass.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        service.attach(app);
        final GTIntentService target = service;
        handler.post(() -> target.onReceiveClientId(app, clientId));
    }

    /** Push gateway of the stand-in: a transparent message for clientId reaches onReceiveMessageData. */
    public void sendTransmission(String clientId, byte[] payload) {
        final GTIntentService target = service;
        if (target == null || !this.clientId.equals(clientId)) return;
        final GTTransmitMessage msg = new GTTransmitMessage();
        msg.setPayload(payload);
        handler.post(() -> target.onReceiveMessageData(target.getBaseContext(), msg));
    }
}
