/*
 * Lists books for lending, page by page, with pull-to-refresh and a scan to search. Each row has a
 * button that opens EditCodeActivity for that book. onCreate builds the adapter and presenter and
 * loads page 1. Results come back through onSuccess (type 0 for a page, type 1 for a single book),
 * onPageLoaded or onBookFound. All of these share pageData with the list footer, which asks for
 * the next page once for each page received, using requestedAfter. A scanned 6-character code
 * opens BorrowBookDetailsActivity; any other code runs a book search.
 */
package com.dordario.school.loveread.view.admin;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.zxing.integration.android.IntentIntegrator;

import butterknife.BindView;
import butterknife.OnClick;

import com.dordario.common.base.BaseActivity;
import com.dordario.base.utils.LogUtils;
import com.dordario.common.util.ToastUtil;
import com.dordario.read.entites.IResponse;
import com.dordario.read.entites.ext.Book;
import com.dordario.read.entites.ext.BookProject;
import com.dordario.read.entites.ext.Data;
import com.dordario.read.entites.response.BookResponse;
import com.dordario.read.entites.util.MapPageView;
import com.dordario.school.loveread.R;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.net.ResponseCallback;
import com.dordario.school.loveread.ui.ProgressHelper;
import com.dordario.school.loveread.view.admin.api.BookListApi;
import com.dordario.school.loveread.view.admin.callback.DeleteResultView;
import com.dordario.school.loveread.widget.recycler.BaseRecyclerAdapter;
import com.dordario.school.loveread.widget.recycler.RecyclerViewHolder;
import com.dordario.school.loveread.widget.recycler.SwipeItemLayout;
import com.dordario.school.loveread.zxing.QRActivity;

import java.util.ArrayList;
import java.util.List;

public class BorrowBookActivity extends BaseActivity implements View.OnClickListener, ResponseCallback, DeleteResultView {

    @BindView(R.id.head_left_img)
    ImageView headLeftImg;

    @BindView(R.id.head_text)
    TextView headText;

    @BindView(R.id.head_right_img)
    ImageView head_right_img;

    @BindView(R.id.swipe)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.recycle_listview)
    RecyclerView recyclerView;

    /**
     * The empty-list image, shown when a page response carries no list.
     */
    @BindView(R.id.kong)
    ImageView kong;

    /**
     * Created in onCreate with an item layout and a footer layout; bindFooter drives the paging.
     */
    private BaseRecyclerAdapter<Data> adapter;

    /**
     * Last page returned by the server; the footer paging and the single-book results both reuse
     * it. A single-book result that comes while no page is loaded gets a new page.
     */
    private MapPageView pageData;
    /** The page whose next page the footer asked for; onError clears it so a later bind asks again. */
    private MapPageView requestedAfter;

    /**
     * Created in onCreate before the first loadPage; the footer, refresh, scan search and paging
     * all call it.
     */
    private BookListApi presenter;

    /**
     * The message is the progress text. The dialog is dismissed by onSuccess or onError.
     */
    private void searchBook(String code, String bookId, String message) {
        ProgressHelper.showCustomProgress(BorrowBookActivity.this, message);
        presenter.searchBook(code, bookId);
    }

    /**
     * Shows no progress dialog; only the refresh spinner reflects the load, and the callbacks stop
     * it.
     */
    private void loadPage(int page) {
        presenter.loadBookPage(page);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code set in startScan, so only scanner results are handled here.
        if (requestCode == 101 && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // The contents are the scanned text as returned by the zxing integrator.
            String code = IntentIntegrator.parseActivityResult(resultCode, data).getContents();
            LogUtils.d("-book code----", code);
            // For example, a scan of "123456" has 6 characters and opens the loan details as
            // "yzm"; a 13-digit barcode instead goes to searchBook with a null book id.
            if (code.length() == 6) {
                Intent intent = new Intent(BorrowBookActivity.this, BorrowBookDetailsActivity.class);
                intent.putExtra("yzm", code);
                startActivity(intent);
            } else {
                searchBook(code, null, "正在搜索图书...");
            }
        }
    }

    /**
     * Always stops the spinner and closes the dialog first. Responses that are not a BookResponse,
     * and types other than 0 and 1, leave the list unchanged.
     */
    @Override
    public void onSuccess(IResponse response, int type) {
        swipeRefreshLayout.setRefreshing(false);
        ProgressHelper.dismiss();
        if (response instanceof BookResponse) {
            BookResponse bookResponse = (BookResponse) response;
            switch (type) {
                case 0:
                    LogUtils.d("11111111111", "22");
                    // Type 0 is a page. The page replaces pageData, so the footer's next request
                    // is counted from this page.
                    pageData = bookResponse.getList();
                    if (pageData == null) {
                        adapter.setData(null);
                        kong.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        kong.setVisibility(View.GONE);
                        // Later pages are appended and return here. Page 1 falls through to
                        // setData below, which replaces the whole list.
                        if (pageData.getPageNow() != 1) {
                            adapter.addData(pageData.getRecords());
                            return;
                        }
                    }
                    break;
                // Type 1 is a single book. It is turned into one Data row, with the quantity made
                // into a string by appending "".
                case 1:
                    Book book = bookResponse.getBook();
                    BookProject bookProject = bookResponse.getBookProject();
                    Data row = new Data();
                    row.setId(book.getId());
                    row.setName(book.getName());
                    row.setPrice(book.getPrice());
                    row.setQuantity(bookProject.getQuantity() + "");
                    row.setPosition(bookProject.getPosition());
                    List<Data> list = new ArrayList<>();
                    list.add(row);
                    LogUtils.d("11111111111", list.size() + "");
                    // Overwrites the current page with the single found book; row count 1 also
                    // stops the footer from requesting more pages. With no page loaded, a new page
                    // holds it.
                    if (pageData == null) {
                        pageData = new MapPageView();
                    }
                    pageData.setRowCount(1L);
                    pageData.setRecords(list);
                    break;
                default:
                    // Unknown types change nothing.
                    return;
            }
            // Reached for page 1 of type 0 and for every type 1 result; it replaces the list with
            // pageData's records.
            adapter.setData(pageData.getRecords());
        }
    }

    @Override
    public void onError(ApiException exception) {
        swipeRefreshLayout.setRefreshing(false);
        requestedAfter = null;
        ProgressHelper.dismiss();
        ToastUtil.showLong(BorrowBookActivity.this, exception.errorMessage);
    }

    @Override
    public void onPageLoaded(IResponse response, int type) {
        swipeRefreshLayout.setRefreshing(false);
        // Page 1 replaces the list, later pages append.
        BookResponse bookResponse = (BookResponse) response;
        pageData = bookResponse.getList();
        if (pageData != null) {
            kong.setVisibility(View.GONE);
            if (pageData.getPageNow() == 1) {
                adapter.setData(pageData.getRecords());
            } else {
                adapter.addData(pageData.getRecords());
            }
        } else {
            adapter.setData(null);
            kong.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A found book is shown alone, the same way as a type 1 search.
     */
    @Override
    public void onBookFound(IResponse response, int type) {
        swipeRefreshLayout.setRefreshing(false);
        BookResponse bookResponse = (BookResponse) response;
        Book book = bookResponse.getBook();
        BookProject bookProject = bookResponse.getBookProject();
        Data row = new Data();
        row.setId(book.getId());
        row.setName(book.getName());
        row.setPrice(book.getPrice());
        row.setQuantity(bookProject.getQuantity() + "");
        row.setPosition(bookProject.getPosition());
        List<Data> list = new ArrayList<>();
        list.add(row);
        if (pageData == null) {
            pageData = new MapPageView();
        }
        pageData.setRowCount(1L);
        pageData.setRecords(list);
        // Replaces the list with the single row, which also hides the footer on its next bind.
        adapter.setData(pageData.getRecords());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_borrow_book;
    }

    @Override
    public void initViews() {
        headLeftImg.setVisibility(View.VISIBLE);
        headText.setVisibility(View.VISIBLE);
        headText.setText("借书管理");
        head_right_img.setVisibility(View.VISIBLE);
        head_right_img.setImageResource(R.mipmap.a13);
        recyclerView.setLayoutManager(new LinearLayoutManager(BorrowBookActivity.this));
    }

    @Override
    @OnClick({R.id.head_left_img, R.id.head_right_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_left_img:
                finish();
                break;
            case R.id.head_right_img:
                // Permission request code 1 is the one onRequestPermissionsResult checks before it
                // starts the scan.
                if (ContextCompat.checkSelfPermission(BorrowBookActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(BorrowBookActivity.this, new String[]{Manifest.permission.CAMERA}, 1);
                } else {
                    startScan();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new BaseRecyclerAdapter<Data>(BorrowBookActivity.this, R.layout.item_borrow_book, R.layout.paging_listview_footview, null) {

            @Override
            public void bindFooter(RecyclerViewHolder viewHolder, int position) {
                // The footer loads the next page while the server's row count exceeds the footer
                // position, once per page received.
                if (pageData.getRowCount() > position) {
                    LogUtils.d("6666", "777");
                    viewHolder.setVisible(R.id.footview, true);
                    // Compared by reference. Rebinding the footer against the same page object
                    // does not ask again; a new page object from the next response allows the next
                    // request.
                    if (requestedAfter != pageData) {
                        requestedAfter = pageData;
                        loadPage(pageData.getPageNow() + 1);
                    }
                } else {
                    viewHolder.setVisible(R.id.footview, false);
                }
            }

            @Override
            public void bindItem(RecyclerViewHolder viewHolder, final Data data, int position) {
                // A null or empty name shows as empty text; quantity and position are handled the
                // same way below.
                viewHolder.setText(R.id.item_book_name, data.getName() == null | "".equals(data.getName()) ? "" : data.getName());
                viewHolder.setText(R.id.item_book_money, data.getPrice() + "");
                viewHolder.setText(R.id.inventory_number, data.getQuantity() == null | "".equals(data.getQuantity()) ? "" : data.getQuantity());
                viewHolder.setText(R.id.book_location, data.getPosition() == null | "".equals(data.getPosition()) ? "" : data.getPosition());
                // The row's button opens EditCodeActivity and passes that row's id as "bookid".
                viewHolder.setOnClickListener(R.id.borrow_text, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(BorrowBookActivity.this, EditCodeActivity.class);
                        intent.putExtra("bookid", data.getId());
                        startActivity(intent);
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.SwipeItemCallback(BorrowBookActivity.this));
        // A refresh reloads page 1, which replaces the list rather than adding to it.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                LogUtils.d("22222", "333");
                loadPage(1);
            }
        });
        presenter = new BookListApi(BorrowBookActivity.this, BorrowBookActivity.this);
        // Shows the spinner for the first load; the callbacks turn it off.
        swipeRefreshLayout.setRefreshing(true);
        loadPage(1);
    }

    //开始扫码
    private void startScan() {
        IntentIntegrator integrator = new IntentIntegrator(this);
        integrator.setOrientationLocked(false);
        integrator.setCaptureActivity(QRActivity.class);
        integrator.setRequestCode(101);
        integrator.addExtra("how", "1");
        integrator.initiateScan();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result is checked. An empty result array counts as denied and shows
        // the camera-permission toast.
        if (requestCode == 1) {
            if ((grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                startScan();
            } else {
                ToastUtil.show(BorrowBookActivity.this, "请打开相机权限，否则无法扫描");
            }
        }
    }
}
