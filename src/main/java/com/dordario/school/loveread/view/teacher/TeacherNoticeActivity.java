/*
 * Shows a teacher's notices as a paged list whose rows open details or delete a notice.
 * TeacherPagePresenter loads a page and answers in onPageLoaded, which replaces the adapter data
 * for page 1 and appends it for later pages; the list footer requests the next page while the
 * server's row count says more remain. Pull-to-refresh and every resume reload page 1, and a news
 * result after a delete reloads page 1 again. The presenter is created in onCreate, before
 * onResume first calls loadNotices.
 */
package com.dordario.school.loveread.view.teacher;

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
import com.dordario.read.entites.response.TeacherResponse;
import com.dordario.read.entites.util.NewsPageView;
import com.dordario.school.loveread.R;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.ui.ProgressHelper;
import com.dordario.school.loveread.view.common.contract.NewsView;
import com.dordario.school.loveread.view.common.presenter.NewsPresenter;
import com.dordario.school.loveread.view.teacher.view.TeacherPageView;
import com.dordario.school.loveread.view.teacher.presenter.TeacherPagePresenter;
import com.dordario.school.loveread.widget.recycler.BaseRecyclerAdapter;
import com.dordario.school.loveread.widget.recycler.RecyclerViewHolder;
import com.dordario.school.loveread.widget.recycler.SwipeItemLayout;


public class TeacherNoticeActivity extends BaseActivity implements View.OnClickListener, NewsView, TeacherPageView {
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

    private TeacherPagePresenter noticePresenter;
    private BaseRecyclerAdapter<News> adapter;
    /**
     * The last page descriptor received; bindFooter reads its row count and current page
     * number, and it becomes null when a response carries no page.
     */
    private NewsPageView newsPageView;
    /** the page whose next page was asked for, so that a footer bound again asks no second time */
    private NewsPageView requestedAfter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_notice;
    }

    @Override
    public void initViews() {
        headLeftImg.setVisibility(View.VISIBLE);
        headLeftImg.setOnClickListener(this);
        headText.setVisibility(View.VISIBLE);
        headText.setText("通知列表");
        headRightText.setVisibility(View.VISIBLE);
        headRightText.setText("发布通知");
        headRightText.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_right_text:
                startActivity(new Intent(TeacherNoticeActivity.this, TeacherNoticeSendActivity.class));
                break;
            case R.id.head_left_img:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter starts with a null list and an extra footer layout; its data is set or
        // extended only in onPageLoaded.
        adapter = new BaseRecyclerAdapter<News>(this, R.layout.item_school_notice, R.layout.paging_listview_footview, null) {
            @Override
            public void bindFooter(RecyclerViewHolder holder, int position) {
                // While the server's row count exceeds the footer's position, the footer shows and
                // page pageNow + 1 is requested; once the position reaches the row count the footer
                // is hidden and loading stops.
                if (newsPageView.getRowCount() > position) {
                    holder.setVisible(R.id.footview, true);
                    if (requestedAfter != newsPageView) {
                        requestedAfter = newsPageView;
                        loadNotices(newsPageView.getPageNow() + 1);
                    }
                } else {
                    holder.setVisible(R.id.footview, false);
                }
            }

            @Override
            public void bindItem(RecyclerViewHolder holder, News news, int position) {
                // A null or empty content becomes an empty string.
                holder.setText(R.id.message_title, news.getContent() == null | "".equals(news.getContent()) ? "" : news.getContent());
                holder.setText(R.id.message_time, news.getIns_ymdhms() == null | "".equals(news.getIns_ymdhms()) ? "" : news.getIns_ymdhms());
                holder.setOnClickListener(R.id.father_layoutr, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(TeacherNoticeActivity.this, TeacherNoticeDetailsActivity.class);
                        // The notice's newsleaderid is passed under the key noticeId, which
                        // TeacherNoticeDetailsActivity reads back.
                        intent.putExtra("noticeId", news.getNewsleaderid());
                        startActivity(intent);
                    }
                });
                holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteNotice(news.getNewsleaderid());
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.SwipeItemCallback(this));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadNotices(1);
            }
        });
        noticePresenter = new TeacherPagePresenter(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Setting the spinner before loading makes each return to this screen, such as after
        // publishing a notice, show a refresh while page 1 is fetched again.
        swipeRefreshLayout.setRefreshing(true);
        loadNotices(1);
    }

    private void loadNotices(int page) {
        // page is 1-based: 1 restarts the list, and larger values come from the footer and are
        // appended.
        noticePresenter.loadPage(page, "0");
    }

    private void deleteNotice(String noticeId) {
        ProgressHelper.showCustomProgress(this, "正在删除...");
        new NewsPresenter(this, this).deleteNews(noticeId, 1);
    }

    /**
     * The response itself is ignored; the list is simply reloaded from page 1.
     */
    @Override
    public void onNewsResult(IResponse response, int action) {
        swipeRefreshLayout.setRefreshing(true);
        loadNotices(1);
    }

    @Override
    public void onError(ApiException e) {
        // Stops the refresh spinner so a failed request does not leave it running.
        swipeRefreshLayout.setRefreshing(false);
        requestedAfter = null;
        ToastUtil.show(this, e.errorMessage);
    }

    @Override
    public void onPageLoaded(IResponse response, int action) {
        swipeRefreshLayout.setRefreshing(false);
        // A response with no page view clears the list and shows kong; otherwise kong is hidden,
        // page 1 replaces the data and later pages append, so a reload from page 1 never
        // duplicates rows.
        TeacherResponse teacherResponse = (TeacherResponse) response;
        newsPageView = teacherResponse.getNewsPageView();
        if (newsPageView != null) {
            kong.setVisibility(View.GONE);
            if (newsPageView.getPageNow() == 1) { //第1页
                adapter.setData(newsPageView.getRecords());
            } else { //第N页
                adapter.addData(newsPageView.getRecords());
            }
        } else {
            adapter.setData(null);
            kong.setVisibility(View.VISIBLE);
        }
    }
}
