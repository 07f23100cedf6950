/*
 * Lets a teacher write a message, tick the receiving classes and attach photos, then sends it
 * through WorkSendPresenter. On creation it asks ReceiveListPresenter for the class list, and
 * onReceiversLoaded turns each entry into a CheckBox in checkbox_layout whose tag carries the
 * class id. initViews sets up a four-column photo grid backed by picPaths, whose last entry is a
 * null placeholder shown as the add tile. Tapping that tile opens the picker, and onActivityResult
 * inserts the picked paths ahead of it. submitWork checks the text and ticked boxes, builds the
 * file list and hands off to the presenter, and onSendSuccess closes the screen.
 */
package com.dordario.school.loveread.view.teacher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dordario.common.base.BaseActivity;
import com.dordario.common.picture.PictureSelectHelper;
import com.dordario.common.utils.FileNameUtil;
import com.dordario.common.util.ImageLoader;
import com.dordario.common.util.ToastUtil;
import com.dordario.common.utils.UploadPathUtil;
import com.dordario.read.entites.IResponse;
import com.dordario.read.entites.ext.ReceiveList;
import com.dordario.read.entites.ext.TnewsFile;
import com.dordario.read.entites.response.TeacherResponse;
import com.dordario.school.loveread.R;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.net.ResponseCallback;
import com.dordario.school.loveread.ui.ProgressHelper;
import com.dordario.school.loveread.view.teacher.presenter.ReceiveListPresenter;
import com.dordario.school.loveread.view.teacher.presenter.WorkSendPresenter;
import com.dordario.school.loveread.view.teacher.view.ReceiveListView;
import com.dordario.school.loveread.view.teacher.view.WorkSendView;
import com.dordario.school.loveread.widget.recycler.BaseRecyclerAdapter;
import com.dordario.school.loveread.widget.recycler.RecyclerViewHolder;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布作业 Activity
 */
public class WorkSendActivity extends BaseActivity implements View.OnClickListener, ResponseCallback,ReceiveListView,WorkSendView{

    @BindView(R.id.head_left_img)
    ImageView headLeftImg;
    @BindView(R.id.head_text)
    TextView headText;

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.checkbox_layout)
    LinearLayout checkbox_layout;
    @BindView(R.id.rv_pics)
    RecyclerView rvPics;

    /**
     * Grid adapter built over picPaths and refreshed through setData after each pick.
     */
    private BaseRecyclerAdapter<String> picAdapter;
    /**
     * Photo paths in display order, always ending with one null entry for the add tile; real paths
     * are only ever inserted before it.
     */
    private List<String> picPaths;

    private WorkSendPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_work_send;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Starts the class-list request; its reply arrives in onReceiversLoaded, which fills
        // checkbox_layout, and failures go to onError. It runs once here, so the boxes are added
        // once.
        loadReceivers();

        // The activity serves as both the WorkSendView callback and the Context; the presenter is
        // only used when submitWork runs.
        presenter = new WorkSendPresenter(this, this);

    }

    private void loadReceivers() {
        new ReceiveListPresenter(this, this).loadReceiveList();
    }

    @Override
    public void initViews() {
        headLeftImg.setVisibility(View.VISIBLE);
        headText.setVisibility(View.VISIBLE);

        headText.setText("发布作业");

        picPaths = new ArrayList<>();
        // Seeds the null placeholder; bindItem and onPicClick rely on it staying at the last
        // index, and submitWork skips it because TextUtils.isEmpty treats null as empty.
        picPaths.add(null);

        // Cell width splits the screen into four columns after reserving 50 px.
        int screenWidth = DensityUtil.getRealScreenWidth(context);
        // For example a 1080 px wide screen gives (1080 - 40 - 10) / 4 = 257 px per square cell,
        // with integer division dropping the half pixel.
        int picWidth = (screenWidth - 40 - 10) / 4;
        // One params object is reused for every cell, so all images share the same size and 5 px
        // margins.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(picWidth, picWidth);
        params.setMargins(5, 5, 5, 5);

        picAdapter = new BaseRecyclerAdapter<String>(this, R.layout.item_pic, picPaths) {
            @Override
            public void bindItem(RecyclerViewHolder holder, String picPath, final int position) {
                ImageView imgView = (ImageView) holder.getView(R.id.iv_pic);
                imgView.setLayoutParams(params);
                // The last position is the placeholder, so it loads a fixed mipmap image instead
                // of picPath, which is null there.
                if (position == picPaths.size() - 1) {
                    ImageLoader.load(context, imgView,
                            R.mipmap.b13);
                } else {
                    ImageLoader.load(context, imgView,
                            picPath);
                }
                // Every cell gets a listener, but onPicClick acts only for the placeholder, so
                // tapping a photo does nothing.
                imgView.setOnClickListener(view -> onPicClick(holder, view));
            }

            @Override
            public void bindFooter(RecyclerViewHolder holder, int position) {
            }


            // Compares the holder's position with the list's last index at click time, so only the
            // placeholder opens the picker.
            private void onPicClick(RecyclerViewHolder holder, View view) {
                if (holder.getItemPosition() == picPaths.size() - 1) {
                    openPicker();
                }
            }

        };
        rvPics.setLayoutManager(new GridLayoutManager(context, 4));
        rvPics.setAdapter(picAdapter);
        rvPics.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code openPicker passes to the selector; any other code or a cancelled
        // pick leaves the grid unchanged.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            List<String> selectPaths = new ArrayList<>();
            for (LocalMedia media : selectList) {
                selectPaths.add(media.getPath());
            }
            // Inserting at index 0 keeps the placeholder last: [null] plus picks a and b becomes
            // [a, b, null], and a later pick of c gives [c, a, b, null].
            picPaths.addAll(0, selectPaths);
            picAdapter.setData(picPaths);
        }
    }

    /**
     * The nine-image limit is set for this one selection; onActivityResult adds its results to the
     * paths already shown.
     */
    private void openPicker() {
        PictureSelectHelper.Builder selector = new PictureSelectHelper.Builder(context);
        selector.setMediaType(SelectMimeType.TYPE_IMAGE);
        selector.setMultiSelect(true);
        selector.setMaxSelectNum(9);
        selector.setSpanCount(4);
        selector.setRequestCode(100);
        selector.start();
    }

    @Override
    @OnClick({R.id.head_left_img, R.id.send_text})
    public void onClick(View view) {
        // Both ids reach here through the generated binding; the back arrow closes the screen
        // without sending.
        switch (view.getId()) {
            case R.id.head_left_img:
                finish();
                break;
            case R.id.send_text:
                submitWork();
                break;
        }
    }

    /**
     * Checks run in order: text, then that receiver boxes exist, then that one is ticked; each
     * failure shows a toast and returns before anything is sent.
     */
    private void submitWork() {
        String content = etContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show(context, "请输入内容");
            return;
        }

        // No children means onReceiversLoaded has added no boxes, because the list request has not
        // returned, failed or gave an empty list.
        if(checkbox_layout.getChildCount()<=0){
            ToastUtil.show(WorkSendActivity.this, "请选择接收人...");
            return;
        }

        List<String> receiverIds=new ArrayList<>();
        // Assumes every child is a CheckBox added by onReceiversLoaded; its tag is the class id
        // set there.
        for(int i=0;i<checkbox_layout.getChildCount();i++) {
            CheckBox cb = (CheckBox) checkbox_layout.getChildAt(i);
            if (cb.isChecked()) {
                receiverIds.add((String) cb.getTag());
            }
        }
        if(receiverIds.size()==0){
            ToastUtil.show(WorkSendActivity.this, "请选择接收人...");
            return;
        }

        List<TnewsFile> tnewsFiles=new ArrayList<>();
        for(String picPath:picPaths){
            // Skips the null placeholder, so with no photos picked the list sent is empty rather
            // than null.
            if(TextUtils.isEmpty(picPath)){
                continue;
            }
            TnewsFile tnewsFile=new TnewsFile();
            tnewsFile.setFilename(FileNameUtil.getFileName(picPath));
            tnewsFile.setPath(UploadPathUtil.getUploadPath(picPath));
            tnewsFiles.add(tnewsFile);
        }

        // The reply comes back to onSendSuccess or onError on this activity.
        presenter.sendMessage(content,receiverIds,tnewsFiles);
    }

    @Override
    public void onSuccess(IResponse response, final int requestType) {

    }

    /**
     * Shared error sink for both the receiver-list and send requests; it dismisses any progress
     * shown through ProgressHelper, then shows the server's message.
     */
    @Override
    public void onError(ApiException exception) {
        ProgressHelper.dismiss();
        ToastUtil.show(WorkSendActivity.this, exception.errorMessage);
    }

    @Override
    public void onReceiversLoaded(IResponse response,final int requestType) {
        // The cast assumes the receive-list endpoint replies with a TeacherResponse; each entry
        // becomes one checkbox, unchecked by default.
        TeacherResponse teacherResponse = (TeacherResponse) response;
        List<ReceiveList> receiveLists = teacherResponse.getReceiveLists();

        // Fixed 100 px row height with width fitting the text; one params object is shared by all
        // boxes.
        LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 100);

        for(ReceiveList receiveList:receiveLists){
            CheckBox cb=new CheckBox(WorkSendActivity.this);
            cb.setLayoutParams(lParams);
            cb.setGravity(Gravity.CENTER_VERTICAL);
            cb.setText("   "+receiveList.getClass_name());
            cb.setTextSize(14.0f);
            // submitWork reads this tag back and casts it to String for the request.
            cb.setTag(receiveList.getClass_id());
            cb.setTextColor(getResources().getColor(R.color.title2));
            cb.setButtonDrawable(R.drawable.checkbox_style);
            checkbox_layout.addView(cb);
        }
    }

    /**
     * Shows the server message and closes the screen; the typed text and picked photos are not
     * kept.
     */
    @Override
    public void onSendSuccess(IResponse response,final int requestType) {
        ToastUtil.show(WorkSendActivity.this, response.getMessage());
        finish();
    }


}
