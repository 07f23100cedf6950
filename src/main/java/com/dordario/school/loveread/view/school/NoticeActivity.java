/*
 * Lists school notices a page at a time and lets the user open, delete or post one. Every page
 * request goes through loadPage to the school NewsPresenter. The page result arrives in
 * onNewsLoaded, which stores it in newPageView and either replaces or extends the adapter's rows.
 * The footer binding reads newPageView to decide whether to request the next page, so paging
 * happens as the list is scrolled to its end. Pull-to-refresh, onResume and onNewsResult all
 * restart from page 1.
 */
package com.dordario.school.loveread.view.school;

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
import com.dordario.read.entites.ext.News;
import com.dordario.read.entites.response.NewsResponse;
import com.dordario.read.entites.util.TNewPageView;
import com.dordario.school.loveread.R;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.view.common.contract.NewsView;
import com.dordario.school.loveread.view.school.presenter.NewsPresenter;
import com.dordario.school.loveread.widget.recycler.BaseRecyclerAdapter;
import com.dordario.school.loveread.widget.recycler.RecyclerViewHolder;
import com.dordario.school.loveread.widget.recycler.SwipeItemLayout;

public class NoticeActivity extends BaseActivity implements View.OnClickListener, NewsView, com.dordario.school.loveread.view.school.contract.NewsView {

    @BindView(R.id.head_left_img)
    ImageView headLeftImg;
    @BindView(R.id.head_text)
    TextView headText;
    @BindView(R.id.head_right_text)
    TextView headRightText;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycle_listview)
    RecyclerView recyclerView;
    @BindView(R.id.kong)
    ImageView kong;
    /**
     * Built in onCreate and filled only from onNewsLoaded. Its last position is a paging footer.
     */
    private BaseRecyclerAdapter<News> adapter;

    private NewsPresenter presenter;
    /**
     * The latest page result, holding the current page number and the total row count the footer
     * compares against. It stays null until the first result arrives.
     */
    private TNewPageView newPageView;
    /** the page whose next page was asked for, so that a footer bound again asks no second time */
    private TNewPageView requestedAfter;


    /**
     * Goes through the common NewsPresenter rather than the school one held in presenter, passing
     * the notice id with request type 0. A new presenter is made for each click.
     */
    private void deleteNotice(String noticeId) {
        new com.dordario.school.loveread.view.common.presenter.NewsPresenter(this, this).deleteNews(noticeId,0);
    }


    /**
     * idx is 1-based: refresh and onResume ask for 1, and the footer asks for the current page
     * plus 1.
     */
    private void loadPage(int idx) {
        presenter.loadNews(idx);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_school_notice;
    }

    @Override
    public void initViews() {
        headLeftImg.setVisibility(View.VISIBLE);
        headLeftImg.setOnClickListener(this);

        headText.setVisibility(View.VISIBLE);
        headText.setText("校方通知");

        headRightText.setVisibility(View.VISIBLE);
        headRightText.setText("发布通知");
        headRightText.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_left_img:
                finish();
                break;
            case R.id.head_right_text:
                startActivity(new Intent(this, NoticeSendActivity.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Rows use item_school_notice and the footer uses paging_listview_footview. The data
        // starts as null until a page arrives.
        adapter = new BaseRecyclerAdapter<News>(this, R.layout.item_school_notice, R.layout.paging_listview_footview, null) {
            @Override
            public void bindFooter(RecyclerViewHolder holder, int currentCount) {
                // More rows on the server than shown: show the footer and fetch the next page
                if (newPageView.getRowCount() > currentCount) {
                    holder.setVisible(R.id.footview, true);
                    // Example: rowCount 25 with 10 rows shown on page 1 requests page 2. Once all
                    // 25 are shown, the footer hides and loading stops.
                    if (requestedAfter != newPageView) {
                        requestedAfter = newPageView;
                        loadPage(newPageView.getPageNow() + 1);
                    }
                } else {
                    holder.setVisible(R.id.footview, false);
                }
            }

            @Override
            public void bindItem(RecyclerViewHolder holder, final News news, int position) {
                // A null or empty value shows as an empty string.
                holder.setText(R.id.message_title, news.getContent() == null | "".equals(news.getContent()) ? "" : news.getContent());//标题
                holder.setText(R.id.message_time, news.getIns_ymdhms() == null | "".equals(news.getIns_ymdhms()) ? "" : news.getIns_ymdhms());//时间

                holder.setOnClickListener(R.id.father_layoutr, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(NoticeActivity.this, NoticeDetailsActivity.class);
                        intent.putExtra("noticeId", news.getId());
                        startActivity(intent);
                    }
                });
                holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row is not removed from the adapter here. The list changes only when
                        // a later page load replaces the data.
                        deleteNotice(news.getId());
                    }
                });
            }
        };

        recyclerView.setAdapter(adapter);

        recyclerView.addOnItemTouchListener(new SwipeItemLayout.SwipeItemCallback(this));

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts at page 1, so onNewsLoaded replaces the rows instead of
                // appending.
                loadPage(1);
            }
        });
        presenter = new NewsPresenter(this, this);
    }


    @Override
    public void onNewsResult(IResponse response, int reqType) {
        // Shows the server's message, then reloads page 1 with the spinner on so the list matches
        // the server again.
        ToastUtil.show(context, response.getMessage());

            swipeRefreshLayout.setRefreshing(true);
            loadPage(1);

    }

    @Override
    public void onNewsLoaded(IResponse response, int reqType) {
        swipeRefreshLayout.setRefreshing(false);

        // The cast is unchecked, so this callback must only receive NewsResponse page results.
        newPageView = ((NewsResponse)response).gettNewPageViews();
                if (newPageView != null) {
                    kong.setVisibility(View.GONE);

                    // Page 1 replaces the rows and any later page appends. For example, page 2's
                    // records go after page 1's.
                    if (newPageView.getPageNow() == 1) {
                        adapter.setData(newPageView.getRecords());
                    } else {
                        adapter.addData(newPageView.getRecords());
                    }
                } else {
                    adapter.setData(null);
                    kong.setVisibility(View.VISIBLE);
                }
    }

    @Override
    public void onError(ApiException error) {
        // Stops the spinner and keeps the current rows, so the user can pull to retry.
        swipeRefreshLayout.setRefreshing(false);
        requestedAfter = null;
        ToastUtil.show(this, error.errorMessage);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads page 1 on every return to this screen, including the first start and coming back
        // from the details or send screens.
        swipeRefreshLayout.setRefreshing(true);
        loadPage(1);
    }
}
