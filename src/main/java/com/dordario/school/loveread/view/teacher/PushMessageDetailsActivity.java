/*
 * Shows one message with its title, time, text and a four-column grid of attached pictures, and
 * lets the teacher delete it. onCreate builds the picture adapter, reads the message id from the
 * "push_id" extra set by the list screen and loads the detail with request code 0. The header's
 * delete text asks for confirmation before sending a delete with code 1. onSuccess fills the views
 * for code 0; for any other code it shows the server message and closes the screen. Tapping a
 * picture opens a preview of all picture paths, starting at that picture.
 */
package com.dordario.school.loveread.view.teacher;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dordario.common.base.BaseActivity;
import com.dordario.common.preview.PhotoPreview;
import com.dordario.common.util.ImageLoader;
import com.dordario.common.util.ToastUtil;
import com.dordario.read.entites.IResponse;
import com.dordario.read.entites.ext.News;
import com.dordario.read.entites.ext.TnewsFile;
import com.dordario.read.entites.request.NewsRequest;
import com.dordario.read.entites.response.NewsResponse;
import com.dordario.school.loveread.R;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.net.ApiUrls;
import com.dordario.school.loveread.net.ResponseCallback;
import com.dordario.school.loveread.net.TokenVerifyApi;
import com.dordario.school.loveread.ui.DialogHelper;
import com.dordario.school.loveread.ui.ProgressHelper;
import com.dordario.school.loveread.widget.recycler.BaseRecyclerAdapter;
import com.dordario.school.loveread.widget.recycler.RecyclerViewHolder;
import com.luck.picture.lib.utils.DensityUtil;

import java.util.List;

public class PushMessageDetailsActivity extends BaseActivity implements View.OnClickListener, ResponseCallback {

    @BindView(R.id.head_left_img)
    ImageView headLeftImg;
    @BindView(R.id.head_text)
    TextView headText;
    @BindView(R.id.head_right_text)
    TextView head_right_text;
    @BindView(R.id.message_title)
    TextView message_title;
    @BindView(R.id.message_time)
    TextView message_time;
    @BindView(R.id.message_details)
    TextView message_details;
    @BindView(R.id.recycle_listview)
    RecyclerView recycle_listview;

    /**
     * Set in onCreate and reused by the delete confirmation.
     */
    private String messageId;//消息id
    /**
     * Built from fileList on the first picture tap and reused for later previews.
     */
    private String[] picPaths;//图片路径
    private List<TnewsFile> fileList;//图片实体集合
    private BaseRecyclerAdapter<TnewsFile> fileAdapter;//图片适配器

    @Override
    public int getLayoutId() {
        return R.layout.activity_push_message_details;
    }

    @Override
    public void initViews() {
        headLeftImg.setVisibility(View.VISIBLE);
        headText.setVisibility(View.VISIBLE);
        headText.setText("消息详情");
        head_right_text.setVisibility(View.VISIBLE);
        head_right_text.setText("删除");
    }

    @OnClick
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.head_left_img:
                finish();
                break;

            case R.id.head_right_text:

                final DialogHelper dialogHelper = new DialogHelper(this, this.getWindowManager());
                // The first listener dismisses the prompt and deletes this message; the second
                // only dismisses it.
                dialogHelper.showPrompt("确定要删除这条消息吗?", "删除提示", "取消", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogHelper.dismiss();
                        deleteMessage(messageId);

                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogHelper.dismiss();
                    }
                });
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is created before the load, so onSuccess always has one to fill.
        initFileAdapter();
        messageId = getIntent().getStringExtra("push_id");//消息id
        loadDetail(messageId);
    }

    /**
     * 加载详情
     */
    private void loadDetail(String id) {
        ProgressHelper.showCustomProgress(this, "正在加载详情...");
        NewsRequest request = new NewsRequest();
        request.setNews_id(id);
        // Uses request code 0 and the same detail endpoint the list uses for mark-read, here with
        // only news_id set.
        TokenVerifyApi.getInstance().sendVerifiedRequest(this, ApiUrls.NEWS_DETAIL_URL, request, 0, this);
    }

    /**
     * 删除消息
     */
    private void deleteMessage(String id) {
        ProgressHelper.showCustomProgress(this, "正在删除...");
        NewsRequest request = new NewsRequest();
        request.setNewsleaderid(id);
        // Request code 1 makes onSuccess show a toast and finish instead of filling the views.
        TokenVerifyApi.getInstance().sendVerifiedRequest(this, ApiUrls.DEL_MSG_URL, request, 1, this);
    }

    /**
     * 初始化图片适配器
     */
    private void initFileAdapter() {
        int space = 10;
        // Four columns share the screen width minus 40 and the 10 spacing.
        int picWidth = (DensityUtil.getRealScreenWidth(mContext) - 40 - space) / 4;
        // One LayoutParams instance, with a margin of 5 on each side, is shared by every picture
        // view.
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(picWidth, picWidth);
        params.setMargins(5, 5, 5, 5);
        fileAdapter = new BaseRecyclerAdapter<TnewsFile>(this, R.layout.item_pic, null) {
            @Override
            public void bindFooter(RecyclerViewHolder holder, int position) {

            }

            @Override
            public void bindItem(RecyclerViewHolder holder, final TnewsFile file, final int position) {
                ImageView view = (ImageView) holder.getView(R.id.iv_pic);
                view.setLayoutParams(params);
                ImageLoader.load(context, view, file.getPath());
                // position is the picture's index in fileList, which also indexes picPaths.
                view.setOnClickListener(v -> showPreview(position, v));
            }

            /**
             * 大图预览
             */
            private void showPreview(int position, View view) {
                // The cache is built only once, so it reflects fileList as it was at the first
                // tap.
                if (picPaths == null) {
                    picPaths = new String[fileList.size()];
                    for (int i = 0; i < fileList.size(); i++) {
                        picPaths[i] = fileList.get(i).getPath();
                    }
                }
                PhotoPreview.open(context, picPaths, position);
            }
        };
        recycle_listview.setLayoutManager(new GridLayoutManager(mContext, 4));
        recycle_listview.setAdapter(fileAdapter);
    }

    @Override
    public void onSuccess(IResponse response, int requestCode) {
        ProgressHelper.dismiss();
        if(response instanceof NewsResponse){
            NewsResponse newsResponse = (NewsResponse) response;
            if(requestCode == 0){
                News news = newsResponse.getNews();//消息实体
                // A missing news object leaves the text views empty but still lets the pictures
                // load.
                if (news != null) {
                    message_title.setText(news.getTitle());//消息标题
                    message_time.setText(news.getIns_ymdhms());//消息时间
                    message_details.setText(news.getContent());//消息内容

                }
                fileList = newsResponse.getTnewsFileList();//图片实体集合
                // A null or empty list leaves the grid empty.
                if(fileList != null && fileList.size() > 0) {
                    fileAdapter.setData(fileList);
                }
            }else {
                // Any code other than 0 is the delete, so the screen closes after showing the
                // server message.
                ToastUtil.show(this,newsResponse.getMessage());
                finish();
            }
        }

    }

    @Override
    public void onError(ApiException e) {
        ProgressHelper.dismiss();
        ToastUtil.show(this, e.errorMessage);
    }
}
