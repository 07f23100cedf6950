/*
 * Lets the user type a book number, borrow code or pickup code instead of scanning, and returns
 * the text to the caller as the "SCAN_RESULT" extra with result code 200. The "how" extra chooses
 * the title and hint: "1" for borrow code or book number, "3" for pickup code, and anything else
 * for book number. A text watcher makes the confirm button green and clickable only while the
 * field has text. The back arrow, the head right image and sm_code_text close the screen without
 * setting a result, and open_led_text toggles the back camera's torch.
 */
package com.dordario.school.loveread.view.admin;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dordario.common.base.BaseActivity;
import com.dordario.base.utils.KeyboardUtil;
import com.dordario.school.loveread.R;

/**
 * <p>
 * 描述：手动输入书本编号、借书码或取货码
 */

public class EditBookCodeActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.head_left_img)
    ImageView headLeftImg;
    @BindView(R.id.head_text)
    TextView headText;
    @BindView(R.id.head_right_img)
    ImageView headRightImg;

    @BindView(R.id.book_code_edit)
    EditText bookCodeEdit;

    @BindView(R.id.ok_text)
    TextView okText;

    /**
     * Holds the torch state this screen last requested. It starts false, so the first tap turns
     * the torch on.
     */
    private boolean torchOn = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_book_code;
    }

    @Override
    public void initViews() {
        headLeftImg.setVisibility(View.VISIBLE);
        headText.setVisibility(View.VISIBLE);
        // onCreate sets this title again from the "how" extra.
        headText.setText("输入书本编号");

        headRightImg.setImageResource(R.mipmap.a13);
        headRightImg.setVisibility(View.VISIBLE);
    }

    @Override
    @OnClick
    @TargetApi(Build.VERSION_CODES.M)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_left_img:
            case R.id.head_right_img:
            // All three close the screen without setResult, so the caller receives a cancelled
            // result.
            case R.id.sm_code_text:
                finish();
                break;
            case R.id.open_led_text:
                // setTorchMode exists only from API 23, so on older devices the torch tap does
                // nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){

                    try {
                        CameraManager cameraManager = (CameraManager) this.getApplicationContext().getSystemService(Context.CAMERA_SERVICE);
                        // torchOn is flipped once, then every camera id is checked and the new
                        // state is applied to each back-facing camera with a flash.
                        torchOn = !torchOn;
                        for (String id : cameraManager.getCameraIdList()) {

                            CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(id);
                            //查看该Camera是否支持闪光灯
                            Boolean available = cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);

                            Integer facing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                            // available is a boxed Boolean; unboxing null in the test below would
                            // throw, so cameras without that key are skipped.
                            if (available == null) {
                                continue;}

                            // facing is null-checked for the same unboxing reason before it is
                            // compared with LENS_FACING_BACK.
                            if (available && facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {

                                cameraManager.setTorchMode(id, torchOn);// 切换闪光灯
                            }
                        }
                    }
                    catch(CameraAccessException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.ok_text:
                // The keyboard is hidden before the screen closes.
                KeyboardUtil.hideKeyboard(this, okText);
                Intent intent = new Intent();
                intent.putExtra("SCAN_RESULT", bookCodeEdit.getText().toString());
                // The result code is 200, not Activity.RESULT_OK (-1), so the caller has to test
                // for 200 to read SCAN_RESULT.
                setResult(200, intent);
                finish();
                break;
            default:
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String how = getIntent().getStringExtra("how");
        // Calling equals on the literal avoids a null dereference when "how" is absent; that case
        // falls to the book-number branch.
        if ("1".equals(how)) {
            headText.setText("输入借书码或书本编号");
            bookCodeEdit.setHint("输入借书码或书本编号");
        } else if ("3".equals(how)) {
            headText.setText("输入取货码");
            bookCodeEdit.setHint("输入取货码");
        } else {
            headText.setText("输入书本编号");
            bookCodeEdit.setHint("输入书本编号");
        }

        // The click binding made okText clickable; it stays off until text is typed.
        okText.setClickable(false);
        bookCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text, even spaces, enables the button and turns it green; clearing
                // the field disables it and turns it grey.
                if (s.length() > 0) {
                    okText.setClickable(true);
                    okText.setBackgroundResource(R.drawable.bg_green_not_x5);
                } else {
                    okText.setClickable(false);
                    okText.setBackgroundResource(R.drawable.bg_grey_not_x5);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
