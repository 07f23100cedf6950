/*
 * Screen for shelving a new book or editing one that is already shelved. onCreate reads the "how"
 * extra. The value "1" loads the book named by the "bar_code" extra, and any other value shows the
 * scan entry instead. A scan result or that extra goes through loadBookByCode to
 * BookApi.queryBook. onSuccess then fills the name and price labels and the position and quantity
 * fields, and copies the user id, bar code and book id into bookRequest. The confirm text checks
 * its inputs and then calls submitBook; onSaved shows the server message and closes the screen.
 */
package com.dordario.school.loveread.view.admin;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.integration.android.IntentIntegrator;
import com.dordario.common.base.BaseActivity;
import com.dordario.base.utils.LogUtils;
import com.dordario.common.util.ToastUtil;
import com.dordario.read.entites.IResponse;
import com.dordario.read.entites.request.BookRequest;
import com.dordario.read.entites.response.BookResponse;
import com.dordario.school.loveread.R;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.ui.PrefsHelper;
import com.dordario.school.loveread.ui.ProgressHelper;
import com.dordario.school.loveread.view.admin.api.BookApi;
import com.dordario.school.loveread.view.admin.callback.LoadResultView;
import com.dordario.school.loveread.zxing.QRActivity;

import java.util.List;
import java.util.Map;

/**
 * 添加和编辑图书
 */
public class AddorEditBookActivity extends BaseActivity implements View.OnClickListener, LoadResultView {
    /**
     * These views are bound by AddorEditBookActivity_ViewBinding, which also sends the three
     * clickable ones to onClick.
     */
    @BindView(R.id.head_left_img)
    ImageView headLeftImg;
    @BindView(R.id.head_text)
    TextView headText;
    @BindView(R.id.head_right_text)
    TextView headRightText;
    @BindView(R.id.book_name_text)
    TextView bookNameText;
    @BindView(R.id.book_money_text)
    TextView bookMoneyText;
    @BindView(R.id.add_location_edit)
    EditText addLocationEdit;
    @BindView(R.id.add_number_edit)
    EditText addNumberEdit;
    @BindView(R.id.scan_add_layout)
    LinearLayout scanAddLayout;
    /**
     * This is created in onCreate with this activity as both arguments, so request results come
     * back to this activity's callbacks.
     */
    private BookApi bookPresenter;
    /**
     * This starts empty in onCreate, and its id stays empty until onSuccess copies book_id in; the
     * confirm check depends on that.
     */
    private BookRequest bookRequest;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_new_book;
    }

    @Override
    public void initViews() {
        headLeftImg.setVisibility(View.VISIBLE);
        headText.setVisibility(View.VISIBLE);
        headRightText.setVisibility(View.VISIBLE);
        headRightText.setText("确定");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code that startScan gives the scanner.
        if (requestCode == 101) {
            if (data == null)
                return;
            if (data.getExtras() == null)
                return;
            // The scanned text is used as the bar code for the lookup.
            String bookCode = IntentIntegrator.parseActivityResult(resultCode, data).getContents();
            LogUtils.d("-book code----", bookCode);
            loadBookByCode(bookCode);
        }
    }


    @Override
    @OnClick({R.id.head_left_img, R.id.head_right_text, R.id.scan_add_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_right_text:
                // The checks run in order and only the first failing one shows a toast. An empty
                // book id means no lookup has succeeded yet.
                if (bookRequest == null || TextUtils.isEmpty(bookRequest.getId()))
                    ToastUtil.show(context, "请先扫码添加图书信息");
                else if (TextUtils.isEmpty(addLocationEdit.getText().toString().trim()))
                    ToastUtil.show(context, "请输入上架位置信息");
                else if (TextUtils.isEmpty(addNumberEdit.getText().toString().trim()))
                    ToastUtil.show(context, "请输入上架数量");
                else submitBook();
                break;
            case R.id.head_left_img:
                finish();
                break;
            case R.id.scan_add_layout:
                // Without camera permission, the scan starts later from
                // onRequestPermissionsResult, which matches request code 1.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
                } else {
                    startScan();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views used below must already be bound when super.onCreate returns.
        super.onCreate(savedInstanceState);
        bookPresenter=new BookApi(this,this);
        bookRequest=new BookRequest();
        String type = getIntent().getStringExtra("how");
        // Only the exact value "1" selects edit mode; a missing extra or any other value selects
        // add mode.
        if (type != null && "1".equals(type)) {
            headText.setText("编辑书本信息");
            scanAddLayout.setVisibility(View.GONE);
            String bookCode= getIntent().getStringExtra("bar_code");
            //通过书码，请求书本信息
            loadBookByCode(bookCode);

        }else {
            headText.setText("上架新书");
            scanAddLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 通过书码，查询书本信息
     *
     * @param bookCode
     */
    private void loadBookByCode( String bookCode) {
        // The progress dialog is shown before the request, and onError dismisses it.
        ProgressHelper.showCustomProgress(this, null);
        bookPresenter.queryBook(bookCode);//获取图书信息

    }

    /**
     * 上架或编辑图书
     */
    private void submitBook() {
        ProgressHelper.showCustomProgress(this, null);
        // The position is sent as typed, while the quantity is trimmed first.
        bookPresenter.updatePositionQuantity(bookRequest,
                addLocationEdit.getText().toString(),
                addNumberEdit.getText().toString().trim());
    }

    @Override
    public void onSuccess(IResponse response, int requestCode) {
        BookResponse bookResponse = (BookResponse) response;
        // Only the first row of listmap is used. A null or empty list leaves the fields and
        // bookRequest unchanged.
        List<Map> listmap = bookResponse.getListmap();
        if (listmap != null && listmap.size() > 0) {
            Map map = listmap.get(0);
            if (map != null) {
                // The casts expect price to be a Double and quantity to be an Integer in the
                // parsed map; any other type there throws ClassCastException.
                Double price = (Double) map.get("price");
                String name = (String) map.get("name");
                String bar_code = (String) map.get("bar_code");
                String book_id = (String) map.get("book_id");
                String position = (String) map.get("position");

                Integer number = (Integer) map.get("quantity");
                bookNameText.setText(name);
                bookMoneyText.setText(price + "");
                addLocationEdit.setText(TextUtils.isEmpty(position) ? "" : position);
                // A quantity of 0 leaves the field empty rather than showing "0"; for example, 0
                // gives "" and 5 gives "5".
                addNumberEdit.setText(number == 0 ? "" : number + "");

                // Filling bookRequest here is what lets the confirm check pass.
                bookRequest.setUser_id(PrefsHelper.getString(this,"id"));
                bookRequest.setBar_code(bar_code);
                bookRequest.setId(book_id);
            }

        }
    }

    @Override
    public void onError(ApiException e) {
        // This dismisses the progress shown by loadBookByCode or submitBook before the error
        // message appears.
        ProgressHelper.dismiss();
        ToastUtil.show(this, e.errorMessage);

    }

    @Override
    public void onSaved(IResponse response, int requestCode) {
        // Shows the server message and closes the screen.
        ToastUtil.showMessage(this, response.getMessage());
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 1 matches the permission request sent from onClick for the scan entry.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startScan();
            } else {
                ToastUtil.show(this, "请打开相机权限，否则无法扫描");
            }
        }
    }

    private void startScan() {
        IntentIntegrator integrator = new IntentIntegrator(this);
        // The result returns to onActivityResult under request code 101, and QRActivity receives
        // "how" set to "0".
        integrator.setOrientationLocked(false);
        integrator.setCaptureActivity(QRActivity.class);
        integrator.setRequestCode(101);
        integrator.addExtra("how", "0");
        integrator.initiateScan();//开始扫码
    }
}
