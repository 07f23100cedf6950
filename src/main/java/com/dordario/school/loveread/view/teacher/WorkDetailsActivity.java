/*
 * Shows the details of one homework entry. onCreate reads the "noticeId" extra and calls
 * loadDetail, which shows a progress dialog and asks MessagePresenter for the entry.
 * onMessageLoaded fills in the read counts, the title, time and content, the receiving classes and
 * a four-column grid of pictures. Tapping a picture opens a preview of all the pictures, starting
 * at the one tapped.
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
import com.dordario.read.entites.response.TeacherResponse;
import com.dordario.school.loveread.R;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.ui.ProgressHelper;
import com.dordario.school.loveread.view.teacher.view.MessageView;
import com.dordario.school.loveread.view.teacher.presenter.MessagePresenter;
import com.dordario.school.loveread.widget.recycler.BaseRecyclerAdapter;
import com.dordario.school.loveread.widget.recycler.RecyclerViewHolder;
import com.luck.picture.lib.utils.DensityUtil;

import java.util.List;

public class WorkDetailsActivity extends BaseActivity implements View.OnClickListener, MessageView {
    @BindView(R.id.head_left_img)
    ImageView headLeftImg;
    @BindView(R.id.head_text)
    TextView headText;
    @BindView(R.id.notice_title)
    TextView tvWorkTitle;
    @BindView(R.id.notice_time)
    TextView notice_time;
    @BindView(R.id.look_number)
    TextView look_number;
    @BindView(R.id.notice_message)
    TextView notice_message;
    @BindView(R.id.rv_pics)
    RecyclerView rvPics;
    @BindView(R.id.tv_receivers)   // 接收班级
    TextView tvReceivers;

    /**
     * Holds the file list from the last response; the tap handlers read it to build photoPaths.
     */
    private List<TnewsFile> tnewsFiles;
    /**
     * Stays null until the first picture tap, then is reused on later taps.
     */
    private String[] photoPaths;

    @Override
    public int getLayoutId() {
        return R.layout.activity_school_work_details;
    }

    @Override
    public void initViews() {
        headLeftImg.setVisibility(View.VISIBLE);

        headText.setVisibility(View.VISIBLE);
        headText.setText("作业详情");
    }

    @Override
    @OnClick({R.id.head_left_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_left_img:
                finish();
                break;
        }
    }


    private void loadDetail(String noticeId) {
        ProgressHelper.showCustomProgress(this, "正在加载详情...");
        new MessagePresenter(this, this).loadMessage(noticeId);
    }

    @Override
    public void onMessageLoaded(IResponse response, int requestCode) {
        TeacherResponse teacherResponse = (TeacherResponse) response;
        // The read and unread counts are joined, e.g. 12 and 3 give "12 | 3".
        look_number.setText(teacherResponse.getAlr_read() + " | " + teacherResponse.getNo_read());

        News news = teacherResponse.getNews();
        // With no news, the title, time, content and receivers stay as laid out, but the counts
        // and pictures are still set.
        if (news != null) {
            tvWorkTitle.setText(news.getTitle());
            notice_time.setText(news.getIns_ymdhms());
            notice_message.setText(news.getContent());

            List<String> sendClasses = news.getSendClasses();
            // This check also makes sure the builder ends in " | ", so cutting three characters is
            // never negative.
            if (sendClasses != null && sendClasses.size() > 0) {
                // Classes "A" and "B" build "A | B | ", which is cut to "A | B".
                StringBuilder builder = new StringBuilder();
                for (String sendClass: sendClasses) {
                    builder.append(sendClass).append(" | ");
                }
                // This drops the trailing " | ".
                String receivers = builder.toString().substring(0, builder.toString().length() - 3);
                tvReceivers.setText(receivers);
            }
        }

        // The screen width, less 50, is split into four equal cells to match the 4-span grid.
        int picWidth = (DensityUtil.getRealScreenWidth(context) - 40 - 10) / 4;
        // Gives square cells, e.g. a width of 1080 gives (1080 - 40 - 10) / 4 = 257 by integer
        // division; one params object is shared by every picture.
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(picWidth, picWidth);
        layoutParams.setMargins(5, 5, 5, 5);

        tnewsFiles = teacherResponse.getTnewsFileList();

        BaseRecyclerAdapter<TnewsFile> picAdapter = new BaseRecyclerAdapter<TnewsFile>(this, R.layout.item_pic, tnewsFiles) {
            @Override
            public void bindItem(RecyclerViewHolder holder, final TnewsFile item, final int position) {
                ImageView iv = (ImageView) holder.getView(R.id.iv_pic);
                iv.setLayoutParams(layoutParams);
                ImageLoader.load(mContext, iv, item.getPath());

                iv.setOnClickListener(v -> {
                    // Paths are copied in list order, so a picture's adapter position is also its
                    // index in the array.
                    if (photoPaths == null) {
                        photoPaths = new String[tnewsFiles.size()];
                        for (int i = 0; i < tnewsFiles.size(); i++) {
                            photoPaths[i] = tnewsFiles.get(i).getPath();
                        }
                    }
                    // position picks which picture the preview opens on.
                    PhotoPreview.open(mContext, photoPaths, position);
                });
            }

            // This grid draws nothing in a footer.
            @Override
            public void bindFooter(RecyclerViewHolder holder, int position) {

            }
        };

        // 设置适配器
        rvPics.setLayoutManager(new GridLayoutManager(context, 4));
        rvPics.setAdapter(picAdapter);
    }


    @Override
    public void onError(ApiException error) {
        // This dismisses the progress dialog that loadDetail showed.
        ProgressHelper.dismiss();
        ToastUtil.show(this, error.errorMessage);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra gives null, which is still passed on to loadDetail.
        String noticeId = getIntent().getStringExtra("noticeId");
        loadDetail(noticeId);
    }
}
