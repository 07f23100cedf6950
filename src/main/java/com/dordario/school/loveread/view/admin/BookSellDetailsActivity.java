/*
 * Shows one book-sale order, looked up by the code in the "return_code" extra, and lets the user
 * complete that sale. initViews creates the SellBookApi presenter and requests the order.
 * onSuccess fills a data-binding model from the order and stores its id. The submit button sends
 * that id back through the presenter, and onSold shows the server message and moves on to
 * CompleteActivity. Until an order has loaded, the stored id is null and submitting does nothing.
 */
package com.dordario.school.loveread.view.admin;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.dordario.common.base.BaseMvpActivity;
import com.dordario.common.util.ImageLoader;
import com.dordario.common.util.ToastUtil;
import com.dordario.read.entites.IResponse;
import com.dordario.read.entites.ext.BookBuyOrderInfo;
import com.dordario.read.entites.response.SellBookResponse;
import com.dordario.school.loveread.R;
import com.dordario.school.loveread.databinding.BookSellDetailsBinding;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.ui.ProgressHelper;
import com.dordario.school.loveread.view.admin.api.SellBookApi;
import com.dordario.school.loveread.view.admin.callback.SaveResultView;
import com.dordario.school.loveread.view.admin.model.AdminFormModel;
import com.dordario.school.loveread.widget.CustomRoundAngleImageView;

public class BookSellDetailsActivity extends BaseMvpActivity implements View.OnClickListener, SaveResultView {

    /**
     * Assigned in bindLayout; onSuccess hands it the model that the layout displays.
     */
    private BookSellDetailsBinding binding;

    @BindView(R.id.iv_book)
    CustomRoundAngleImageView ivBook;

    /**
     * Set only in onSuccess from the loaded order; submitSell sends nothing while it is null or
     * empty.
     */
    private String orderId;

    /**
     * Created in initViews; loadDetails and submitSell both need it to exist first.
     */
    private SellBookApi presenter;

    /**
     * Shows a progress dialog, then asks the presenter for the order; the answer comes back
     * through onSuccess or onError.
     */
    private void loadDetails(String code) {
        ProgressHelper.showCustomProgress(BookSellDetailsActivity.this, "正在加载卖书详情...");
        presenter.loadOrderByCode(code);
    }

    private void submitSell() {
        // Guards taps that come before the details arrive, when no order id has been stored yet.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        ProgressHelper.showCustomProgress(BookSellDetailsActivity.this, "正在发起卖书...");
        presenter.sellByOrderId(orderId);
    }

    /**
     * Copies order fields into AdminFormModel slots as the code maps them: author into username,
     * book name into password, price into phone, and so on. The layout shows whatever each slot
     * holds.
     */
    @Override
    public void onSuccess(IResponse response, int type) {
        SellBookResponse sellBookResponse = (SellBookResponse) response;
        BookBuyOrderInfo bookBuyOrderInfo = sellBookResponse.getBookBuyOrderInfo();
        orderId = bookBuyOrderInfo.getOrder_id();
        ImageLoader.load(context, ivBook, bookBuyOrderInfo.getPath());
        AdminFormModel adminFormModel = new AdminFormModel();
        adminFormModel.setUsername(bookBuyOrderInfo.getBook_author());
        adminFormModel.setPassword(bookBuyOrderInfo.getBook_name());
        adminFormModel.setPhone(bookBuyOrderInfo.getBook_price());
        // Joins stock and position into one line.
        adminFormModel.setCode("库存" + bookBuyOrderInfo.getBook_quantity() + " | 位置" + bookBuyOrderInfo.getBook_position());
        // Only the exact string "0" shows 待取书; any other status, null included, shows 已取书.
        adminFormModel.setEmail(TextUtils.equals("0", bookBuyOrderInfo.getStatus()) ? "待取书" : "已取书");
        adminFormModel.setRealName(bookBuyOrderInfo.getNumber());
        adminFormModel.setSchool(bookBuyOrderInfo.getMoney());
        adminFormModel.setClassName(bookBuyOrderInfo.getIns_ymdhms());
        adminFormModel.setAddress(bookBuyOrderInfo.getMode_of_payment());
        adminFormModel.setRemark(bookBuyOrderInfo.getParent_name());
        adminFormModel.setAvatar(bookBuyOrderInfo.getParent_tel());
        // Publishing the model is what makes the filled values appear in the layout.
        binding.setItem(adminFormModel);
    }

    @Override
    public void onError(ApiException exception) {
        // Only the message is shown; any order id stored earlier is kept.
        ToastUtil.show(context, exception.errorMessage);
    }

    /**
     * A completed sale shows the server message and then leaves for CompleteActivity, closing this
     * screen.
     */
    @Override
    public void onSold(IResponse response, int type) {
        ToastUtil.showLong(context, response.getMessage());
        startActivity(new Intent(context, CompleteActivity.class));
        finish();
    }

    @Override
    public void bindLayout() {
        // Sets the activity's content view and keeps the generated binding in one call.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_book_sell_details);
    }

    @Override
    public void initViews() {
        super.initViews();
        presenter = new SellBookApi(this, context);
        // The code passed to the presenter is whatever the starting intent carried under
        // "return_code".
        loadDetails(getIntent().getStringExtra("return_code"));
    }

    @Override
    @OnClick({R.id.head_left_img, R.id.tv_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                submitSell();
                break;
            case R.id.head_left_img:
                finish();
                break;
        }
    }
}
