// Stand-in for CheckVersionLib's com.allenliu.versionchecklib.v2.builder.DownloadBuilder (not
// served by the registry): executeMission shows the update dialog with the UIData's title and
// text; nothing is downloaded.
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.content.Context;

public class DownloadBuilder {
    private final UIData uiData;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public void executeMission(Context context) {
        new AlertDialog.Builder(context).setTitle(uiData.title).setMessage(uiData.content).show();
    }
}
