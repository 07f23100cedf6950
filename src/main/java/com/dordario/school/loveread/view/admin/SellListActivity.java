/*
 * Shows sales records page by page. initViews sets everything up: the SellListApi presenter, the
 * adapter that fills each row with time, book name, price and buyer, pull-to-refresh, and the
 * first load of page 1. Results come back to onSuccess, where page 1 replaces the rows and later
 * pages are appended, or to onError. Binding the footer pulls the next page, and pageView holds
 * the page received most recently.
 */
package com.dordario.school.loveread.view.admin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dordario.common.base.BaseActivity;
import com.dordario.common.util.ToastUtil;
import com.dordario.read.entites.IResponse;
import com.dordario.read.entites.ext.BookBuyOrderInfo;
import com.dordario.read.entites.response.SellBookResponse;
import com.dordario.read.entites.util.SellBookPageView;
import com.dordario.school.loveread.R;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.view.admin.api.SellListApi;
import com.dordario.school.loveread.view.admin.callback.ExportResultView;
import com.dordario.school.loveread.widget.recycler.BaseRecyclerAdapter;
import com.dordario.school.loveread.widget.recycler.RecyclerViewHolder;
import com.dordario.school.loveread.widget.recycler.SwipeItemLayout;

public class SellListActivity extends BaseActivity implements View.OnClickListener, ExportResultView {
    @BindView(R.id.head_left_img)
    ImageView headLeftImg;
    @BindView(R.id.head_text)
    TextView headText;
    @BindView(R.id.recycle_listview)
    RecyclerView recyclerView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.kong)
    ImageView kong;

    private BaseRecyclerAdapter<BookBuyOrderInfo> adapter;
    private SellListApi presenter;
    private SellBookPageView pageView;
    /** The page whose next page the footer asked for; onError clears it so a later bind asks again. */
    private SellBookPageView requestedAfter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sell_list;
    }

    @Override
    public void initViews() {
        // Created first because loadPage, called at the end of this method, goes through it.
        presenter = new SellListApi(this, context);
        headLeftImg.setVisibility(View.VISIBLE);
        headLeftImg.setOnClickListener(this);
        headText.setVisibility(View.VISIBLE);
        headText.setText("销售记录");

        recyclerView.setLayoutManager(new LinearLayoutManager(SellListActivity.this));

        adapter = new BaseRecyclerAdapter<BookBuyOrderInfo>(SellListActivity.this, R.layout.item_sell_list, R.layout.paging_listview_footview, null) {
            // Example: getRowCount() 40, pageNow 2 and the footer bound at position 20 give 40 >
            // 20, so the footer shows and page 3 is requested. Bound at position 40, the footer is
            // hidden and nothing is requested.
            @Override
            public void bindFooter(RecyclerViewHolder holder, int position) {
                // Binding the footer while getRowCount() exceeds its position asks for pageNow +
                // 1, once per page received.
                if (pageView.getRowCount() > position) {
                    holder.setVisible(R.id.footview, true);
                    // Identity check: rebinding the footer for the same pageView sends nothing
                    // more, so scrolling back and forth while a page loads makes only one request.
                    if (requestedAfter != pageView) {
                        requestedAfter = pageView;
                        loadPage(pageView.getPageNow() + 1);
                    }
                } else {
                    holder.setVisible(R.id.footview, false);
                }
            }

            @Override
            public void bindItem(RecyclerViewHolder holder, BookBuyOrderInfo data, int position) {
                holder.setText(R.id.tv_time, data.getIns_ymdhms());
                holder.setText(R.id.tv_book_name, data.getBook_name());
                holder.setText(R.id.tv_money, data.getBook_price());
                // The buyer line joins the "购买者：" label, the parent's name and the phone with "-";
                // name A and phone 123 give 购买者：A-123.
                holder.setText(R.id.tv_buyer, "购买者：" + data.getParent_name() + "-" + data.getParent_tel());
            }
        };

        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.SwipeItemCallback(SellListActivity.this));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadPage(1);
            }
        });
        // Shows the spinner for the first load; both onSuccess and onError turn it off.
        swipeRefreshLayout.setRefreshing(true);
        loadPage(1);
    }

    @Override
    public void onClick(View view) {
        // Only the back image is handled here; any other id passes through with no effect.
        switch (view.getId()) {
            case R.id.head_left_img:
                finish();
                break;
        }
    }

    /**
     * 加载指定页的销售记录
     *
     * @param page 页码
     */
    private void loadPage(int page) {
        presenter.loadSellPage(page);
    }

    @Override
    public void onSuccess(IResponse response, int tag) {
        swipeRefreshLayout.setRefreshing(false);
        SellBookResponse sellBookResponse = (SellBookResponse) response;
        pageView = sellBookResponse.getSellBookPageView();
        if (pageView != null) {
            kong.setVisibility(View.GONE);
            // pageNow 1 replaces the rows; any other page appends its records to the existing
            // ones.
            if (pageView.getPageNow() == 1) {
                adapter.setData(pageView.getRecords());
            } else {
                adapter.addData(pageView.getRecords());
            }
        } else {
            // A response with no page clears the list and shows the kong image.
            adapter.setData(null);
            kong.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(ApiException errorInfo) {
        // A failed load keeps the current rows, stops the spinner and lets the footer ask again.
        swipeRefreshLayout.setRefreshing(false);
        requestedAfter = null;
        ToastUtil.showToast(SellListActivity.this, errorInfo.errorMessage);
    }
}
