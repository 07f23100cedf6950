/*
 * Lists library stock page by page and opens AddorEditBookActivity to edit a tapped book. Pages
 * are fetched through LibraryBookApi, which reports to onSuccess or onError; page 1 replaces the
 * list and later pages are appended. Binding the list footer pulls the next page. Pull-to-refresh
 * and every onResume restart from page 1, and a response with no page shows the kong image instead
 * of rows. pageView holds the page received most recently and drives both the footer test and the
 * next page number.
 */
package com.dordario.school.loveread.view.admin;

import android.content.Intent;
import android.os.Bundle;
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
import com.dordario.read.entites.ext.Data;
import com.dordario.read.entites.response.BookResponse;
import com.dordario.read.entites.util.MapPageView;
import com.dordario.school.loveread.R;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.view.admin.api.LibraryBookApi;
import com.dordario.school.loveread.view.admin.callback.DetailResultView;
import com.dordario.school.loveread.widget.recycler.BaseRecyclerAdapter;
import com.dordario.school.loveread.widget.recycler.RecyclerViewHolder;
import com.dordario.school.loveread.widget.recycler.SwipeItemLayout;

public class InventoryManageActivity extends BaseActivity implements View.OnClickListener, DetailResultView {

    @BindView(R.id.head_right_text)
    TextView headRightText;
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

    /**
     * Created at the end of onCreate; every loadPage call goes through it.
     */
    private LibraryBookApi presenter;
    /**
     * Null until the first successful response, and set to null again whenever a response carries
     * no page.
     */
    private MapPageView pageView;
    /** The page whose next page the footer asked for; onError clears it so a later bind asks again. */
    private MapPageView requestedAfter;
    private BaseRecyclerAdapter<Data> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_inventory_manage;
    }

    @Override
    public void initViews() {
        headLeftImg.setVisibility(View.VISIBLE);
        headLeftImg.setOnClickListener(this);
        headText.setVisibility(View.VISIBLE);
        headText.setText("库存管理");
        headRightText.setVisibility(View.VISIBLE);
        headRightText.setText("上架新书");
        headRightText.setOnClickListener(this);
        // 隐藏上架新书功能
        headRightText.setVisibility(View.GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(InventoryManageActivity.this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_left_img:
                finish();
                break;
            case R.id.head_right_text:
                // The header action sends "how" as "0" with no bar code, while a tapped row sends
                // "1" together with that row's bar code.
                Intent intent = new Intent(InventoryManageActivity.this, AddorEditBookActivity.class);
                intent.putExtra("how","0");
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new BaseRecyclerAdapter<Data>(InventoryManageActivity.this, R.layout.item_inventory, R.layout.paging_listview_footview, null) {
            // Example: with getRowCount() 25, pageNow 1 and the footer bound at position 10, 25 >
            // 10, so the footer shows and page 2 is requested. Once page 2 replaces pageView, the
            // identity check lets a later bind ask for page 3.
            @Override
            public void bindFooter(RecyclerViewHolder holder, int position) {
                // The first time the footer binds after a page arrives while getRowCount() exceeds
                // its position, the next page is requested.
                if (pageView.getRowCount() > position) {
                    holder.setVisible(R.id.footview, true);
                    // Identity comparison: while a request is pending, repeated footer binds see
                    // the same pageView and send nothing more.
                    if (requestedAfter != pageView) {
                        requestedAfter = pageView;
                        loadPage(pageView.getPageNow() + 1);
                    }
                } else {
                    holder.setVisible(R.id.footview, false);
                }
            }

            @Override
            public void bindItem(RecyclerViewHolder holder, Data data, final int position) {
                // The non-short-circuit | evaluates both tests; "".equals(null) is false, so a
                // null name and an empty name both show "", and any other name shows as it is.
                holder.setText(R.id.item_book_name, data.getName()==null|"".equals(data.getName())?"":data.getName());
                // String concatenation turns the price into its text form for the TextView.
                holder.setText(R.id.item_book_money, data.getPrice()+"");
                holder.setText(R.id.inventory_number, data.getQuantity()==null|"".equals(data.getQuantity())?"":data.getQuantity());
                holder.setText(R.id.book_location, data.getPosition()==null|"".equals(data.getPosition())?"":data.getPosition());
                // The listener captures this row's data, so each row opens the editor with the bar
                // code of the book it showed when it was bound.
                holder.setOnClickListener(R.id.father_layoutr, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(InventoryManageActivity.this, AddorEditBookActivity.class);
                        intent.putExtra("bar_code",data.getBar_code());
                        intent.putExtra("how","1");
                        startActivity(intent);
                    }
                });

            }
        };

        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.SwipeItemCallback(InventoryManageActivity.this));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads from page 1, which onSuccess treats as a replace, not an
                // append.
                loadPage(1);
            }
        });

        presenter = new LibraryBookApi(InventoryManageActivity.this,this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume also refreshes the list when coming back from the editor.
        swipeRefreshLayout.setRefreshing(true);
        loadPage(1);
    }

    private void loadPage( int page) {
        presenter.loadLibraryBooks(page);
    }

    @Override
    public void onSuccess(IResponse response, int tag) {
        swipeRefreshLayout.setRefreshing(false);
        BookResponse bookResponse = (BookResponse) response;
        pageView = bookResponse.getList();
        if(pageView!=null){
            kong.setVisibility(View.GONE);
            // The page number decides replace or append: pageNow 1 resets the adapter, and any
            // other page adds its records after the existing ones.
            if (pageView.getPageNow() == 1) {
                adapter.setData(pageView.getRecords());
            } else {
                adapter.addData(pageView.getRecords());
            }
        }else {
            // A response without a page clears the rows and shows the kong image.
            adapter.setData(null);
            kong.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(ApiException errorInfo) {
        swipeRefreshLayout.setRefreshing(false);
        // Clearing requestedAfter lets the next footer bind for the same pageView ask for the
        // failed page again.
        requestedAfter = null;
        ToastUtil.showToast(InventoryManageActivity.this, errorInfo.errorMessage);
    }
}
