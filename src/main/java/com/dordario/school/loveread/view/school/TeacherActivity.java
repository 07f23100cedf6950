/*
 * Shows a searchable, paged list of teachers and opens a teacher's details on tap. The search
 * button, pull-to-refresh and every onResume call loadPage(1), which goes through SearchPresenter
 * with the text in select_tell. Results arrive in onSearchLoaded, which replaces the list for page
 * 1 and appends any later page. Binding the adapter's footer asks for the next page while the
 * page's row count exceeds the footer position, and requestedAfter limits that to one request per
 * received page until onError clears it. presenter must exist, from onCreate, before any loadPage
 * call.
 */
package com.dordario.school.loveread.view.school;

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
import com.dordario.read.entites.ext.Teacher;
import com.dordario.read.entites.response.InfoResponse;
import com.dordario.read.entites.util.TeacherPageView;
import com.dordario.school.loveread.R;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.ui.ProgressHelper;
import com.dordario.school.loveread.view.school.contract.SearchView;
import com.dordario.school.loveread.view.school.presenter.SearchPresenter;
import com.dordario.school.loveread.widget.recycler.BaseRecyclerAdapter;
import com.dordario.school.loveread.widget.recycler.RecyclerViewHolder;
import com.dordario.school.loveread.widget.recycler.SwipeItemLayout;

public class TeacherActivity extends BaseActivity implements View.OnClickListener, SearchView {
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycle_listview)
    RecyclerView recyclerView;
    @BindView(R.id.head_left_img)
    ImageView headLeftImg;
    @BindView(R.id.head_text)
    TextView headText;
    @BindView(R.id.select_tell)
    EditText select_tell;
    @BindView(R.id.kong)
    ImageView kong;

    private SearchPresenter presenter;
    /**
     * Latest page from onSearchLoaded, or null when the response carried none; bindFooter reads
     * its row count and page number, and requestedAfter is compared with it by reference.
     */
    private TeacherPageView pageView;
    /** the page whose next page was asked for, so that a footer bound again asks no second time */
    private TeacherPageView requestedAfter;
    private BaseRecyclerAdapter<Teacher> adapter;

    /**
     * The query text is read on every call, so a next-page request made after the field is edited
     * searches the new text.
     */
    private void loadPage(int pageNum) {
        presenter.searchTeachers(pageNum, select_tell.getText().toString());
    }


    @Override
    public void onSearchLoaded(IResponse response, int type) {
        swipeRefreshLayout.setRefreshing(false);
        InfoResponse infoResponse = (InfoResponse) response;
        // Stored before the adapter is changed, so footer binds that follow the change see the new
        // page.
        pageView = infoResponse.getMapPageView();
        if (pageView != null) {
            kong.setVisibility(View.GONE);
            // Page 1 replaces the list and any later page appends: with 10 records shown and page
            // 2 bringing 10 more, the list grows to 20 rather than restarting.
            if (pageView.getPageNow() == 1) {
                adapter.setData(pageView.getRecords());
            } else {
                adapter.addData(pageView.getRecords());
            }
        } else {
            adapter.setData(null);
            kong.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(ApiException exception) {
        swipeRefreshLayout.setRefreshing(false);
        // Clearing the guard lets the next footer bind ask again for the page that failed.
        requestedAfter = null;
        ProgressHelper.dismiss();
        ToastUtil.show(this, exception.errorMessage);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_school_teacher;
    }

    @Override
    public void initViews() {
        headLeftImg.setVisibility(View.VISIBLE);
        headLeftImg.setOnClickListener(this);
        headText.setVisibility(View.VISIBLE);
        headText.setText("教师管理");
    }

    @OnClick({R.id.select_button})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_left_img:
                finish();
                break;
            case R.id.select_button:
                // Only the search button shows the modal progress; onSearchLoaded never dismisses
                // it, only onError does.
                ProgressHelper.showCustomProgress(this, "正在加载...");
                loadPage(1);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        adapter = new BaseRecyclerAdapter<Teacher>(this, R.layout.item_school_teacher, R.layout.paging_listview_footview, null) {

            @Override
            public void bindItem(RecyclerViewHolder holder, Teacher teacher, int position) {
                holder.setText(R.id.item_name, teacher.getName());
                holder.setText(R.id.item_tel, teacher.getTel());
                // The teacher id goes in the teacher_id extra, which TeacherDetailsActivity reads
                // in onCreate to load that teacher.
                holder.setOnClickListener(R.id.body, view -> onItemClick(teacher, view));
            }

            private void onItemClick(Teacher teacher, View view) {
                startActivity(new Intent(context, TeacherDetailsActivity.class).putExtra("teacher_id", teacher.getId()));
            }

            @Override
            public void bindFooter(RecyclerViewHolder holder, int position) {
                // Example: with rowCount 25 and the footer bound at position 20, the footer is
                // shown and page pageNow + 1 is requested; once the position reaches 25 the footer
                // is hidden and nothing is requested.
                if (pageView.getRowCount() > position) {
                    // 显示底部加载视图
                    holder.setVisible(R.id.footview, true);
                    // 加载更多
                    if (requestedAfter != pageView) {
                        // Recorded before the request, so a rebind of the footer while this page
                        // is still current sends no second request; the next page object stored by
                        // onSearchLoaded re-arms it.
                        requestedAfter = pageView;
                        loadPage(pageView.getPageNow() + 1);
                    }
                } else {
                    // 隐藏底部加载视图
                    holder.setVisible(R.id.footview, false);
                }
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.SwipeItemCallback(this));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadPage(1);
            }
        });
        // Created after the listeners but still in onCreate, which runs before onResume makes the
        // first loadPage call.
        presenter = new SearchPresenter(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // setRefreshing(true) only shows the spinner and does not fire onRefresh, so the load is
        // started here; reloading page 1 on each resume also picks up a deletion made in the
        // details screen.
        swipeRefreshLayout.setRefreshing(true);
        loadPage(1);
    }

}
