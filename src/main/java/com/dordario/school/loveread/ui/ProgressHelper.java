/*
 * Shows one progress dialog at a time through a static field. Each show call dismisses any visible
 * dialog, builds a new one and stores it, and dismiss closes whichever is current.
 * showCustomProgress reuses show and then swaps in a custom layout with a text label and a loading
 * indicator.
 */
package com.dordario.school.loveread.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.TextView;

import com.dordario.school.loveread.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ProgressHelper {

    private static ProgressDialog progressDialog;

    public static ProgressDialog show(Context context, String message) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        // A null message falls back to a default loading text.
        String text = message == null ? "正在加载,请稍候..." : message;
        progressDialog = create(context, null, text);

        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }

        return progressDialog;
    }

    private static ProgressDialog create(Context context, String title, String message) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setCanceledOnTouchOutside(false);
        if (title != null) {
            progressDialog.setTitle(title);
        }
        if (message != null) {
            progressDialog.setMessage(message);
        }
        return progressDialog;
    }

    public static void dismiss() {
        if (progressDialog != null && progressDialog.isShowing()) {
            // Any exception thrown while dismissing is swallowed, so callers can call dismiss
            // without checking state first.
            try {
                progressDialog.dismiss();
            } catch (Exception ignored) {
            }
        }
    }

    public static void showCustomProgress(Context context, String message) {
        progressDialog = show(context, message);
        // The layout is replaced after show, so the message set by create is no longer visible.
        // With a null message, the custom label keeps its layout text and the indicator is not
        // started.
        progressDialog.setContentView(R.layout.default1_progress_dialog_layout);
        if (message != null) {
            TextView messageTxt = progressDialog.findViewById(R.id.default1_progress_dialog_message);
            messageTxt.setText(message);

            AVLoadingIndicatorView avi = progressDialog.findViewById(R.id.avi);

            avi.show();
        }
    }

}
