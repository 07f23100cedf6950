/*
 * Collects a title, a message and a confirm listener through setters, then show() builds an
 * AppCompat AlertDialog from them and displays it.
 */
package com.dordario.base.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * A question with a title, a message, "取消" and "确定"; "确定" closes the dialog and calls the
 * confirm listener with the button.
 */
public class DialogBuilder {

    private final Context context;
    private String title;
    private String message;
    private View.OnClickListener confirmListener;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOnConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void show() {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", null)
                .show();
        // getButton returns the button only once the dialog is shown, so the listener is set after
        // show(). This listener replaces the button's own handling, which is why it dismisses the
        // dialog itself before calling back. A confirm listener must be set before the user can
        // tap.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> {
            dialog.dismiss();
            confirmListener.onClick(view);
        });
    }
}
