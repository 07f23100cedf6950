/*
 * Shows a teacher's homework entries as a paged list with swipe-to-refresh. onResume and a
 * pull-to-refresh both load page 1 through TeacherPagePresenter. onPageLoaded replaces the list
 * for page 1 and appends later pages; with no page data it shows the empty image. Binding the
 * footer asks for the next page while the server reports more rows, at most once for each page
 * received. Tapping a row opens WorkDetailsActivity, and deleting reloads from page 1. The
 * header's right text opens WorkSendActivity.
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

import java.util.List;

public class WorkListActivity extends BaseActivity implements View.OnClickListener, NewsView, TeacherPageView {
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

    private BaseRecyclerAdapter<News> adapter;
    private TeacherPagePresenter presenter;
    /**
     * Holds the latest page from the server; it stays null until the first onPageLoaded.
     */
    private NewsPageView pageView;
    /** the page whose next page was asked for, so that a footer bound again asks no second time */
    private NewsPageView requestedAfter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_word_list;
    }

    @Override
    public void initViews() {
        headLeftImg.setVisibility(View.VISIBLE);
        // Clicks are wired here by hand, because the binding class sets no listeners for this
        // screen.
        headLeftImg.setOnClickListener(this);

        headText.setVisibility(View.VISIBLE);
        headText.setText("作业列表");

        headRightText.setVisibility(View.VISIBLE);
        headRightText.setText("发布作业");
        headRightText.setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.head_left_img:
                finish();
                break;
            case R.id.head_right_text:
                Intent intent = new Intent(this, WorkSendActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter starts with null data and uses paging_listview_footview as its footer.
        adapter = new BaseRecyclerAdapter<News>(this, R.layout.item_work, R.layout.paging_listview_footview, null) {
            @Override
            public void bindFooter(RecyclerViewHolder footHolder, int position) {
                // If the server has more rows than the footer's position, more remain to load;
                // e.g. rowCount 25 with the footer at position 10 shows the footer and asks for
                // page pageNow + 1.
                if (pageView.getRowCount() > position) {
                    footHolder.setVisible(R.id.footview, true);
                    // This compares references: each new page object allows one request, and
                    // binding the same footer again does not repeat it.
                    if (requestedAfter != pageView) {
                        requestedAfter = pageView;
                        loadPage(pageView.getPageNow() + 1);
                    }
                }else{
                    footHolder.setVisible(R.id.footview, false);
                }
            }

            @Override
            public void bindItem(RecyclerViewHolder holder, News item, int position) {
                // The single | evaluates both sides, which is harmless because equals on a null
                // argument returns false; null or empty content shows "".
                holder.setText(R.id.message_title, item.getContent() == null | "".equals(item.getContent()) ? "" : item.getContent());
                holder.setText(R.id.message_time, item.getIns_ymdhms() == null | "".equals(item.getIns_ymdhms()) ? "" : item.getIns_ymdhms());

                List<String> sendClasses = item.getSendClasses();
                StringBuilder builder = new StringBuilder();
                if (sendClasses != null) {
                    for (String sendClass: sendClasses) {
                        builder.append(sendClass).append(" | ");
                    }
                }
                // This strips the trailing " | " separator; no classes give "".
                String receivers = builder.toString().substring(0, Math.max(0, builder.toString().length() - 3));
                holder.setText(R.id.tv_receivers, receivers);

                holder.setOnClickListener(R.id.father_layoutr, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(WorkListActivity.this, WorkDetailsActivity.class);
                        // The entry id goes in as "noticeId", the key that WorkDetailsActivity
                        // reads.
                        intent.putExtra("noticeId", item.getNewsleaderid());
                        startActivity(intent);
                    }
                });

                holder.setOnClickListener(R.id.tv_delete, v -> deleteItem(item, v));
            }

            private void deleteItem(News item, View view) {
                deleteWork(item.getNewsleaderid());
            }
        };

        recyclerView.setAdapter(adapter);
        // The touch listener handles the swipe gesture on each row.
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.SwipeItemCallback(this));

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadPage(1);
            }
        });

        presenter = new TeacherPagePresenter(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list reloads every time the screen returns, e.g. after WorkSendActivity closes, and
        // the spinner is turned on in code because no pull gesture started it.
        swipeRefreshLayout.setRefreshing(true);
        loadPage(1);
    }

    // 删除作业
    private void deleteWork(String noticeId) {
        ProgressHelper.showCustomProgress(this, "正在删除...");
        new NewsPresenter(this, this).deleteNews(noticeId, 1);
    }

    private void loadPage(int page) {
        presenter.loadPage(page, "1");
    }

    @Override
    public void onNewsResult(IResponse response, int requestCode) {
        // After a delete, the list reloads from page 1 to drop the removed entry.
        swipeRefreshLayout.setRefreshing(true);
        loadPage(1);
    }

    @Override
    public void onError(ApiException error) {
        swipeRefreshLayout.setRefreshing(false);
        // Clearing this lets the next footer bind ask for the same page again.
        requestedAfter = null;
        ToastUtil.show(this, error.errorMessage);
    }

    @Override
    public void onPageLoaded(IResponse response, int requestCode) {
        swipeRefreshLayout.setRefreshing(false);

        pageView = ((TeacherResponse)response).getNewsPageView();

        if (pageView != null){
            kong.setVisibility(View.GONE);
            // Page 1 replaces the list, so a refresh does not stack on old rows.
            if (pageView.getPageNow() == 1){
                adapter.setData(pageView.getRecords());  // 数据集合，覆盖
            }else{
                adapter.addData(pageView.getRecords());
            }

        }else{
            // A missing page clears the list and shows the empty image.
            adapter.setData(null);
            kong.setVisibility(View.VISIBLE);
        }
    }
}
