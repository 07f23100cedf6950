/*
 * Shows a paged list of borrowing records (ParentLend), fetched through BorrowReadListPresenter
 * and filtered by the text in select_tell. Every load goes through loadPage: the first open, a
 * pull-to-refresh, the search button and the list footer all call it. Results arrive in onSuccess,
 * which replaces the list for page 1 and appends later pages. It also keeps the latest
 * ParentLendPageView in pageView, which the footer reads to decide whether to ask for another
 * page. Each row can start a return reminder through BorrowReturnPresenter or open
 * BorrowReadListDetailsActivity for that row's parent phone number.
 */
package com.dordario.school.loveread.view.admin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dordario.common.base.BaseActivity;
import com.dordario.common.util.ToastUtil;
import com.dordario.read.entites.IResponse;
import com.dordario.read.entites.ext.ParentLend;
import com.dordario.read.entites.response.ParentLendResponse;
import com.dordario.read.entites.util.ParentLendPageView;
import com.dordario.school.loveread.R;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.ui.ProgressHelper;
import com.dordario.school.loveread.view.admin.api.BorrowReadListPresenter;
import com.dordario.school.loveread.view.admin.api.BorrowReturnPresenter;
import com.dordario.school.loveread.view.admin.callback.ErrorView;
import com.dordario.school.loveread.view.admin.callback.ListResultView;
import com.dordario.school.loveread.widget.recycler.BaseRecyclerAdapter;
import com.dordario.school.loveread.widget.recycler.RecyclerViewHolder;
import com.dordario.school.loveread.widget.recycler.SwipeItemLayout;

/**
 * <p>
 * 描述：借阅情况查询
 */

public class BorrowReadListActivity extends BaseActivity implements View.OnClickListener, ListResultView, ErrorView {

    /**
     * Back arrow; initViews points its clicks at onClick, which finishes the screen.
     */
    @BindView(R.id.head_left_img)
    ImageView headLeftImg;

    @BindView(R.id.head_text)
    TextView headText;
    /**
     * 下拉刷新
     */
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * 借阅列表
     */
    @BindView(R.id.recycle_listview)
    RecyclerView recyclerView;
    /**
     * 默认空的图片
     */
    @BindView(R.id.kong)
    ImageView kong;
    /**
     * Search text; it is trimmed and sent with every page request, including the first load and
     * refreshes, where it may be empty.
     */
    @BindView(R.id.select_tell)
    EditText select_tell;


    /**
     * Created in onCreate with no initial data; setData replaces all rows and addData appends a
     * page.
     */
    private BaseRecyclerAdapter<ParentLend> adapter;
    /**
     * Metadata of the most recent page; null until the first successful response, and read by
     * bindFooter for the row count and current page.
     */
    private ParentLendPageView pageView;
    /**
     * The page whose next page the footer asked for; onError clears it so a later bind asks again.
     */
    private ParentLendPageView requestedAfter;
    /**
     * Assigned near the end of onCreate; loadPage dereferences it, so no load may start before
     * that assignment.
     */
    private BorrowReadListPresenter presenter;


    /**
     * Shows a blocking progress dialog, then builds a fresh BorrowReturnPresenter for each tap,
     * passing this activity as both constructor arguments, and sends the row's yzm.
     */
    private void urgeReturn(String yzm) {
        ProgressHelper.show(BorrowReadListActivity.this, "正在进行催还书...");
        new BorrowReturnPresenter(this, this).urgeReturn(yzm);
    }

    /**
     * Stops the refresh spinner first, so both pull-to-refresh and the initial load end their
     * indicator here whatever the page contents.
     */
    @Override
    public void onSuccess(IResponse iResponse, int requestCode) {
        swipeRefreshLayout.setRefreshing(false);
        ParentLendResponse response = (ParentLendResponse) iResponse;
        pageView = response.getParentLendPageView();

        if (pageView != null) {
            /* 数据不为空 */
            kong.setVisibility(View.GONE);
            // The returned page number decides replace versus append: a search returns page 1 and
            // setData drops the old rows; the footer then asks for page 2, which addData adds
            // after them. A non-null pageView with no records still hides kong.
            if (pageView.getPageNow() == 1) {
                adapter.setData(pageView.getRecords());
            } else {
                adapter.addData(pageView.getRecords());
            }
        } else {
            /* 数据为空 */
            adapter.setData(null);
            kong.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(ApiException e) {
        swipeRefreshLayout.setRefreshing(false);
        requestedAfter = null;
        // This is the only dismiss in this class; it closes the dialog opened by urgeReturn as
        // well as ending the spinner.
        ProgressHelper.dismiss();
        ToastUtil.show(this, e.errorMessage);
    }

    @Override
    public void onUrged(IResponse iResponse, int requestCode) {
        // Shows the server's message as a toast.
        ToastUtil.show(this, iResponse.getMessage());
    }


    /**
     * 加载指定页的借阅查询列表
     *
     * @param pageNum 页码
     */
    private void loadPage(final int pageNum) {
        // The query is read from the field at call time, so a next page requested by the footer
        // uses whatever text is in the box at that moment.
        presenter.searchParentLends(pageNum, select_tell.getText().toString().trim());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_borrow_read_list;
    }

    @Override
    public void initViews() {
        headLeftImg.setVisibility(View.VISIBLE);
        // The back arrow is wired here by hand; the search button's click is routed to onClick by
        // the binding class.
        headLeftImg.setOnClickListener(this);
        headText.setVisibility(View.VISIBLE);
        headText.setText("借阅情况查询");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_left_img:
                finish();
                break;
            case R.id.select_button:
                // Text that is empty after trimming blocks the search with a toast; otherwise the
                // search restarts at page 1 so onSuccess replaces the list.
                if (select_tell.getText().toString().trim().length() == 0) {
                    ToastUtil.show(this, "请输入内容再进行搜索...");
                    return;
                }

                loadPage(1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The adapter gets the row layout, the footer layout and null as its starting data.
        adapter = new BaseRecyclerAdapter<ParentLend>(this, R.layout.item_borrow_book_list, R.layout.paging_listview_footview, null) {

            // Runs each time the footer is bound and compares its position with the total row
            // count: while the count is larger, the loading footer shows and page pageNow + 1 is
            // requested, once per page received; otherwise the footer is hidden.
            @Override
            public void bindFooter(RecyclerViewHolder footViewholder, int position) {
                // 总记录数大于当前位置时显示加载中并加载下一页
                if (pageView.getRowCount() > position) {
                    footViewholder.setVisible(R.id.footview, true);
                    if (requestedAfter != pageView) {
                        requestedAfter = pageView;
                        loadPage(pageView.getPageNow() + 1);
                    }
                } else {
                    footViewholder.setVisible(R.id.footview, false);
                }
            }

            @Override
            public void bindItem(RecyclerViewHolder holder, final ParentLend item, int position) {
                holder.setText(R.id.item_book_name, item.getBook_name());
                holder.setText(R.id.item_book_number, "库存: " + item.getStock());
                holder.setText(R.id.item_book_time, "借书日期: " + item.getIns_ymdhms());
                holder.setText(R.id.item_book_day, "" + item.getBorrowed_time());
                holder.setText(R.id.item_parent_name, item.getParent_name());
                holder.setText(R.id.item_parent_tel, item.getParent_tel());
                holder.setOnClickListener(R.id.item_book_repay, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        urgeReturn(item.getYzm());
                    }
                });

                // A tap on the whole row opens the details screen with the parent's phone number
                // under "tel", the key BorrowReadListDetailsActivity reads in onCreate.
                holder.setOnClickListener(R.id.father_layoutr, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(BorrowReadListActivity.this, BorrowReadListDetailsActivity.class);
                        intent.putExtra("tel", item.getParent_tel());
                        startActivity(intent);
                    }
                });

            }
        };
        recyclerView.setAdapter(adapter);
        // Adds SwipeItemLayout's touch callback to the list's touch handling.
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.SwipeItemCallback(this));


        // Pull-to-refresh always reloads from page 1, so the list is replaced rather than
        // extended.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadPage(1);
            }
        });

        presenter = new BorrowReadListPresenter(this, this);
        // setRefreshing(true) only shows the spinner and does not call onRefresh, so the first
        // page is requested explicitly on the next line.
        swipeRefreshLayout.setRefreshing(true);
        loadPage(1);
    }
}
