/*
 * Receives the push service's callbacks. A pass-through message payload is decoded as JSON into an
 * AndroidpnMessage, and the client id is saved through PrefsHelper under the key "clientid". The
 * callbacks for process id, online state, command result, and notification arrival and click only
 * write debug logs. The callbacks share no state in this class; the saved client id is the only
 * thing that lasts beyond a call.
 */
package com.dordario.school.loveread.push;

import android.content.Context;

import com.dordario.base.utils.JsonUtils;
import com.dordario.base.utils.LogUtils;
import com.dordario.read.entites.ext.AndroidpnMessage;
import com.dordario.school.loveread.ui.PrefsHelper;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

/**
 * 继承 GTIntentService 接收来自个推的消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */
public class DemoIntentService extends GTIntentService {
    public DemoIntentService() {
        LogUtils.d("DemoIntentService", "");
    }
    @Override
    public void onReceiveServicePid(Context context, int pid) {
        LogUtils.d("DemoIntentService", pid + "---pid");
    }


    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        // 透传消息的处理
        LogUtils.d("DemoIntentService",msg.toString()+"---GTTransmitMessage");
        // The payload is raw bytes, and a null payload means the message is ignored.
        byte[] payload = msg.getPayload();
        if (payload != null) {
            // No charset is passed, so the bytes are decoded with the platform default charset.
            String data = new String(payload);
            AndroidpnMessage androidpnMessage = JsonUtils.fromJson(data, AndroidpnMessage.class);
            // Handling stops here if JsonUtils.fromJson returns null or the message has no type;
            // for a typed message only the type is logged.
            if (androidpnMessage == null) return;
            if (androidpnMessage.getType() == null) return;

           LogUtils.d(getClass().getSimpleName(), "androidpnMessage.getType()=" + androidpnMessage.getType());


        }
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        // The id is written under "clientid" so other code can read it back through PrefsHelper
        // with the same key.
        PrefsHelper.putString(this, "clientid", clientid);
        LogUtils.d("GTIntentService", "onReceiveClientId -> " + "clientid = " + clientid);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        LogUtils.d("DemoIntentService",online+"---online");
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        LogUtils.d("DemoIntentService",cmdMessage.toString()+"---GTCmdMessage");
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        LogUtils.d("DemoIntentService",msg.toString()+"---GTNotificationMessage");
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        LogUtils.d("DemoIntentService",msg.toString()+"---GTNotificationMessage");
    }
}
