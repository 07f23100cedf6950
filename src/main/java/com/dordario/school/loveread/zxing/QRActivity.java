/*
 * Runs a barcode scanning screen through a CaptureManager bound to the layout's
 * DecoratedBarcodeView. Each lifecycle and permission callback of the activity is forwarded to
 * that manager in step. A manual-entry button hands off to EditBookCodeActivity, and a typed code
 * from there is relayed back to whoever started this screen, ending it.
 */
package com.dordario.school.loveread.zxing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dordario.school.loveread.R;
import com.dordario.school.loveread.view.admin.EditBookCodeActivity;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Scan screen started through IntentIntegrator: zxing-android-embedded's capture finishes it with
 * RESULT_OK and the scanned text under "SCAN_RESULT". "手动输入" opens EditBookCodeActivity with
 * the caller's "how"; the code typed there (result 200, "SCAN_RESULT") is handed back the same way.
 */
public class QRActivity extends Activity {
    private CaptureManager capture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr);
        capture = new CaptureManager(this, (DecoratedBarcodeView) findViewById(R.id.barcode_view));
        // Scan options come from the launching intent, and state is restored from the saved bundle
        // on recreation.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        // Starts decoding right away. The capture manager then delivers the first result and
        // closes the screen.
        capture.decode();
        findViewById(R.id.input_code_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(QRActivity.this, EditBookCodeActivity.class);
                // The caller's "how" extra is passed on unchanged. Request code 1 is used, but
                // onActivityResult does not check it.
                startActivityForResult(intent.putExtra("how", getIntent().getStringExtra("how")), 1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 200 ends this screen. Any other result, for example backing out of
        // manual entry, returns to scanning.
        if (resultCode == 200) {
            // The entry screen's intent is passed on as this activity's result, so callers read
            // "SCAN_RESULT" the same way as after a scan.
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The capture is resumed and paused with the activity, so the camera scans only while this
        // screen is in the foreground.
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the capture manager keep its own state across recreation. onCreate reads that state
        // back through initializeFromIntent.
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the permission answer to the capture manager, which handles the camera permission
        // request.
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
