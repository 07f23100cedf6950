/*
 * Builds and shows two kinds of modal dialog: a user agreement with tappable links, and a prompt
 * with one or two buttons. Both use a single AlertDialog that the constructor creates and every
 * show method reuses. Each show method inflates a layout, wires its views and passes it to
 * showView, which installs and shows the view only when the dialog is not already visible. The
 * context must be an Activity, because the agreement links, the cancel button and the cancel
 * listener cast it to start the web page screen or finish the host.
 */
package com.dordario.school.loveread.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dordario.school.loveread.R;
import com.dordario.school.loveread.view.common.H5Activity;

/**
 * 弹窗工具类
 */

public class DialogHelper {

    private Context context;
    /**
     * The one dialog shared by every show call, so its view and cancel listener carry over from
     * one call to the next.
     */
    private AlertDialog dialog;
    private WindowManager windowManager;

    public DialogHelper(Context context, WindowManager windowManager) {
        this.context = context;
        this.windowManager = windowManager;
        dialog = new AlertDialog.Builder(context).create();
        Window window = dialog.getWindow();
        // An empty ColorDrawable has color 0, which is fully transparent, so only the inflated
        // layout's own background is drawn.
        window.setBackgroundDrawable(new ColorDrawable());
    }

    private void finishHostActivity(DialogInterface dialogInterface) {
        ((Activity) context).finish();
    }

    /**
     * If the dialog is already showing, the call does nothing and the earlier view stays on
     * screen, so a second show request does not replace it.
     */
    private void showView(View view) {
        if (!dialog.isShowing()) {
            dialog.setView(view);
            dialog.show();
        }
    }

    /**
     * Used by the agreement's cancel button: declining closes the dialog and finishes the host
     * Activity.
     */
    private void dismissAndFinish(View v) {
        dialog.dismiss();
        ((Activity) context).finish();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void showUserAgreement(View.OnClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_user_agreement, null);

        TextView contentText = (TextView) view.findViewById(R.id.tv_content);
        //设置点击高亮状态为透明色
        contentText.setHighlightColor(Color.parseColor("#00ffffff"));

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The span offsets below index into this exact sentence, so editing the sentence means
        // recomputing them.
        spannableStringBuilder.append("你可阅读《服务协议》和《隐私政策》了解详细信息。如你同意，请点击\"同意\"开始接受我们的服务。");
        ClickableSpan textService = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                H5Activity.start((Activity) context, "服务协议", "http://www.reader-service.example/agreement/3/3.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan textPrivacy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                H5Activity.start((Activity) context, "隐私政策", "http://www.reader-service.example/agreement/3/readys.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // Offsets are end-exclusive: 4 to 10 covers the six characters 《服务协议》 at indices 4 to 9,
        // and 11 to 17 covers 《隐私政策》 at indices 11 to 16.
        spannableStringBuilder.setSpan(textService, 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(textPrivacy, 11, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentText.setText(spannableStringBuilder);

        // Uses the same ranges as the clickable spans, so both links get one blue color.
        ForegroundColorSpan serviceColorSpan = new ForegroundColorSpan(Color.parseColor("#3493e9"));
        ForegroundColorSpan privacyColorSpan = new ForegroundColorSpan(Color.parseColor("#3493e9"));
        spannableStringBuilder.setSpan(serviceColorSpan, 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//输入的开始位置和结束位置，
        spannableStringBuilder.setSpan(privacyColorSpan, 11, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//输入的开始位置和结束位置，

        // ClickableSpan onClick fires only when the TextView has a LinkMovementMethod; setting the
        // text again afterwards gives the view the builder with all four spans in place.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        contentText.setText(spannableStringBuilder);

        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismissAndFinish(v));

        // Agreeing is left to the caller's listener; this helper does not dismiss the dialog for
        // it.
        view.findViewById(R.id.tv_agree).setOnClickListener(listener);

        // Outside taps cannot dismiss, but back still cancels, and the cancel listener then
        // finishes the host. The listener stays on the shared dialog, so a prompt shown later
        // through this helper also finishes the host when cancelled.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(dialogInterface -> finishHostActivity(dialogInterface));

        showView(view);
    }

    /**
     * button1 null hides the left button and its divider. Listeners are crossed: cancelListener
     * goes to button1 and confirmListener to button2.
     */
    public void showPrompt(String textContext, String title, String button1, String button2,
                           View.OnClickListener confirmListener, View.OnClickListener cancelListener) {

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_prompt, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.title);
        TextView text = (TextView) view.findViewById(R.id.text);
        TextView tv_button1 = (TextView) view.findViewById(R.id.cancel);
        TextView tv_button2 = (TextView) view.findViewById(R.id.confirm);
        TextView xian = (TextView) view.findViewById(R.id.xian);

        tvTitle.setText(title);
        text.setText(textContext);
        if (button1 == null) {
            tv_button1.setVisibility(View.GONE);
            xian.setVisibility(View.GONE);
        } else {
            tv_button1.setVisibility(View.VISIBLE);
            xian.setVisibility(View.VISIBLE);
            tv_button1.setText(button1);
        }
        tv_button2.setText(button2);
        tv_button1.setOnClickListener(cancelListener);
        tv_button2.setOnClickListener(confirmListener);
        showView(view);

        // Width is applied after show(), since the window attributes set before showing are
        // overwritten.
        Window window = dialog.getWindow();
        window.getAttributes();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        // The width is 70 percent of the display width, truncated: a display 1080 pixels wide
        // gives 756.
        p.width = (int) (display.getWidth() * 0.7);
        window.setAttributes(p);
    }

}
