/*
 * Shows the teacher's messages as a paged list that can be refreshed by pulling down. onResume and
 * pull-to-refresh load page 1, and binding the list footer loads the next page while the server's
 * row count exceeds the footer position. Each row opens the detail screen when tapped and has
 * buttons to mark that message read or delete it; the header's right text marks all messages read.
 * All requests report to onSuccess or onError by request code: 0 fills or extends the list from
 * pageView, while 1 (delete) and 2 (mark read) reload page 1 so the list shows the change.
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
import butterknife.OnClick;

import com.dordario.common.base.BaseActivity;
import com.dordario.common.util.ToastUtil;
import com.dordario.read.entites.IResponse;
import com.dordario.read.entites.ext.News;
import com.dordario.read.entites.request.NewsRequest;
import com.dordario.read.entites.response.NewsResponse;
import com.dordario.read.entites.util.TNewPageView;
import com.dordario.school.loveread.MyApplication;
import com.dordario.school.loveread.R;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.net.ApiUrls;
import com.dordario.school.loveread.net.ResponseCallback;
import com.dordario.school.loveread.net.TokenVerifyApi;
import com.dordario.school.loveread.ui.PrefsHelper;
import com.dordario.school.loveread.ui.ProgressHelper;
import com.dordario.school.loveread.widget.recycler.BaseRecyclerAdapter;
import com.dordario.school.loveread.widget.recycler.RecyclerViewHolder;
import com.dordario.school.loveread.widget.recycler.SwipeItemLayout;

/**
 * 老师消息列表
 */
public class PushMessageActivity extends BaseActivity implements View.OnClickListener, ResponseCallback {

    @BindView(R.id.head_text)
    TextView tvTitle;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.recycleListView)
    RecyclerView recycle_listview;
    @BindView(R.id.kong)
    ImageView kong;

    /**
     * Sent with every list load and with mark-all, so both work on messages of type "1".
     */
    private String messageType = "1";//消息类型
    private BaseRecyclerAdapter<News> messageAdapter;//消息适配器
    /**
     * Holds the page data from the latest list response; it is null when that response carried
     * none.
     */
    private TNewPageView pageView;//消息分页实体
    private TNewPageView requestedAfter;//已请求其下一页的分页实体，页脚再次绑定时不重复请求

    @Override
    public int getLayoutId() {
        return R.layout.activity_push_message;
    }

    @Override
    public void initViews() {
        tvTitle = findViewById(R.id.head_text);
        tvTitle.setText("消息");
        tvTitle.setVisibility(View.VISIBLE);
        swipe = findViewById(R.id.swipe);
        kong = findViewById(R.id.kong);
        recycle_listview.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * < 返回
     * 标记全部已读
     */
    @OnClick
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_left_img:
                finish();
                break;
            case R.id.head_right_text: // 标记全部已读
                markAllAsRead(1);
                break;
        }
    }

    /**
     * 加载消息列表
     */
    private void loadMessages(int pageNo) {
        // Sends request code 0 with a page size of 10. pageNo starts at 1, which onSuccess treats
        // as a replace rather than an append.
        NewsRequest request = new NewsRequest();
        request.setTeacherid(PrefsHelper.getString(this,"id"));
        request.setMessageType(messageType);
        request.setPageSize(10);
        request.setPageNow(pageNo);
        TokenVerifyApi.getInstance().sendVerifiedRequest(this, ApiUrls.NEWS_VIEW_URL, request, 0, this);
    }


    /**
     * 标记已读
     */
    private void markAsRead(String id) {
        ProgressHelper.showCustomProgress(this, "正在标记已读...");
        NewsRequest request = new NewsRequest();
        request.setNews_id(id);//消息id
        request.setFlag_read(1);//1-已读
        // Request code 2 is shared with mark-all, and onSuccess answers both by reloading page 1.
        TokenVerifyApi.getInstance().sendVerifiedRequest(this, ApiUrls.NEWS_DETAIL_URL, request, 2, this);
    }

    /**
     * 删除
     */
    private void deleteMessage(String id) {
        ProgressHelper.showCustomProgress(this, "正在删除...");
        NewsRequest request = new NewsRequest();
        request.setNewsleaderid(id);//消息id
        // The id goes into the newsleaderid field here, not news_id, and the request uses code 1.
        TokenVerifyApi.getInstance().sendVerifiedRequest(this, ApiUrls.DEL_MSG_URL, request, 1, this);
    }

    /**
     * 标记全部已读
     */
    private void markAllAsRead(int flag) {
        // With no unread message (as the home's badge found) this only shows a toast.
        if (!MyApplication.hasUnreadNews) {
            ToastUtil.show(mContext,"没有未读消息");
            return;
        }
        ProgressHelper.showCustomProgress(this, "全部已读...");
        NewsRequest request = new NewsRequest();
        // flag is sent as flag_read; onClick passes 1, the same value markAsRead sends for a
        // single message.
        request.setFlag_read(flag);
        request.setMessageType(messageType);
        request.setTeacherid(PrefsHelper.getString(this,"id"));
        TokenVerifyApi.getInstance().sendVerifiedRequest(this, ApiUrls.FLAG_NEWS_URL, request, 2, this);
    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {
        // Built once in onCreate with a footer layout and no initial data; rows come from setData
        // and addData in onSuccess.
        messageAdapter = new BaseRecyclerAdapter<News>(this, R.layout.item_push_message, R.layout.paging_listview_footview, null) {
            @Override
            public void bindFooter(final RecyclerViewHolder holder, final int position) {
                // The footer asks for the next page whenever the row count exceeds its position,
                // once for each page loaded, so scrolling to the end loads more; pageView must
                // already be set when the footer is bound.
                if (pageView.getRowCount() > position) {
                    holder.setVisible(R.id.footview, true);
                    // This is a reference comparison, so a footer rebound for the same pageView
                    // does not repeat the request. A new response's pageView, or the reset to null
                    // in onError, allows the next request. For example, with rowCount 25 and the
                    // footer at position 10 after page 1, page 2 is requested.
                    if (requestedAfter != pageView) {
                        requestedAfter = pageView;
                        loadMessages(pageView.getPageNow() + 1);
                    }
                } else {
                    holder.setVisible(R.id.footview, false);
                }
            }

            @Override
            public void bindItem(final RecyclerViewHolder holder, final News news, final int position) {
                // The unread dot shows when is_unread is not "0" (News: non-0 unread, 0 read).
                if (news.getIs_unread() != null && !"0".equals(news.getIs_unread())) {
                    holder.setVisible(R.id.read_flag, true);
                } else {
                    holder.setVisible(R.id.read_flag, false);
                }

                holder.setText(R.id.message_title, news.getTitle());//消息标题
                holder.setText(R.id.message_time, news.getIns_ymdhms());//消息时间
                holder.setText(R.id.message_content, news.getContent());//消息内容

                if (null != news.getTitle_type()) {
                    // c32 is the fallback icon for "1", "2" and any unlisted type; a null type
                    // leaves the icon as it was.
                    int resId = R.mipmap.c32;
                    switch (news.getTitle_type()) {
                        case "0":
                            resId = R.mipmap.c35;
                            break;

                        case "1":

                            break;

                        case "2":

                            break;

                        case "3":
                            resId = R.mipmap.c34;
                            break;

                        case "4":
                            resId = R.mipmap.c33;
                            break;

                        case "5":
                            resId = R.mipmap.c31;
                            break;
                    }
                    holder.setImageResource(R.id.title_img, resId);
                }
                // Each listener captures this row's news, so a tap acts on the message bound here;
                // a rebound holder gets new listeners.
                holder.setOnClickListener(R.id.father_layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(PushMessageActivity.this,PushMessageDetailsActivity.class);
                        intent.putExtra("push_id",news.getId());
                        startActivity(intent);
                    }
                });
                holder.setOnClickListener(R.id.over_read_text, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        markAsRead(news.getId());//标记已读
                    }
                });
                holder.setOnClickListener(R.id.delect_text, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteMessage(news.getId());//删除
                    }
                });
            }
        };

        recycle_listview.setAdapter(messageAdapter);
        // Lets the SwipeItemLayout rows handle their swipe touches.
        recycle_listview.addOnItemTouchListener(new SwipeItemLayout.SwipeItemCallback(this));

        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads from page 1, so onSuccess replaces the list.
                loadMessages(1);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter must exist before the first load from onResume returns.
        initAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen comes back, so changes made in the detail screen show up.
        swipe.setRefreshing(true);
        loadMessages(1);
    }

    @Override
    public void onSuccess(IResponse response, int requestCode) {
        // Every response stops the refresh spinner and the progress dialog, even one that is not a
        // NewsResponse.
        swipe.setRefreshing(false);
        ProgressHelper.dismiss();
        if (response instanceof NewsResponse) {
            NewsResponse newsResponse = (NewsResponse) response;
            if (requestCode == 0) {
                pageView = newsResponse.gettNewPageViews();
                if (pageView != null) {
                    kong.setVisibility(View.GONE);
                    // Page 1 replaces the rows, and later pages append to them.
                    if (pageView.getPageNow() == 1) {
                        messageAdapter.setData(pageView.getRecords());
                    } else {
                        messageAdapter.addData(pageView.getRecords());
                    }
                } else {
                    // When there is no page data, the list is cleared and the empty image is
                    // shown.
                    messageAdapter.setData(null);
                    kong.setVisibility(View.VISIBLE);
                }

            } else {
                // Codes 1 and 2 reload page 1 with the spinner showing.
                swipe.setRefreshing(true);
                loadMessages(1);
            }
        }
    }

    @Override
    public void onError(ApiException e) {
        swipe.setRefreshing(false);
        // Clearing the guard lets the footer retry the failed page the next time it is bound.
        requestedAfter = null;
        ProgressHelper.dismiss();
        ToastUtil.show(this, e.errorMessage);
    }
}
