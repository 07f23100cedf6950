/*
 * Lists schools (units) from the server, filters them by the typed name and returns the one the
 * user confirms. onCreate finds the views. Only when the intent's how extra is "0" does it install
 * the list adapter and load the unfiltered list. From then on, every edit of the text field sends
 * a new token-verified request with a higher request code, and onSuccess fills the list only from
 * the answer to the latest one. Tapping a row opens a prompt: confirming sets result 200 with the
 * chosen Unit under "unit" and finishes, while cancelling just closes the prompt.
 */
package com.dordario.school.loveread.view.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordario.common.base.BaseActivity;
import com.dordario.common.util.ToastUtil;
import com.dordario.read.entites.IResponse;
import com.dordario.read.entites.ext.Unit;
import com.dordario.read.entites.request.PersonalInfoRequest;
import com.dordario.read.entites.response.PersonalInfoResponse;
import com.dordario.school.loveread.R;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.net.ApiUrls;
import com.dordario.school.loveread.net.ResponseCallback;
import com.dordario.school.loveread.net.TokenVerifyApi;
import com.dordario.school.loveread.ui.DialogHelper;
import com.dordario.school.loveread.ui.ProgressHelper;
import com.dordario.school.loveread.widget.recycler.BaseRecyclerAdapter;
import com.dordario.school.loveread.widget.recycler.RecyclerViewHolder;

import java.util.List;

public class LineEditLayoutActivity extends BaseActivity implements View.OnClickListener, ResponseCallback {

    private ImageView headLeftImg;

    private TextView headText;

    private RecyclerView recycleListView;

    private EditText editView;

    /**
     * Created only when how is "0". onSuccess uses it unchecked because searches are sent only in
     * that mode.
     */
    private BaseRecyclerAdapter<Unit> adapter;

    // "0" means the screen is used to pick a school
    private String how = "0";

    // request code of the latest search; answers to earlier searches are dropped
    private int searchCount;

    @Override
    public void onClick(View view) {
        if (view.getId() != R.id.head_left_img) {
            return;
        }
        finish();
    }

    /**
     * onCreate passes an empty string to load the first list before anything is typed. Each search
     * passes a new request code, and onSuccess takes only the answer to the latest one.
     */
    private void searchUnits(String unitName) {
        PersonalInfoRequest personalInfoRequest = new PersonalInfoRequest();
        personalInfoRequest.setUnit_name(unitName);
        // The pre-increment makes the first request code 1. Typing "a" then "ab" after the initial
        // load sends codes 2 and 3, and an answer to 2 that arrives later fails the match in
        // onSuccess.
        TokenVerifyApi.getInstance().sendVerifiedRequest(this, ApiUrls.UNIT_URL, personalInfoRequest, ++this.searchCount, this);
    }

    private void initView() {
        this.headLeftImg = findViewById(R.id.head_left_img);
        this.headLeftImg.setVisibility(View.VISIBLE);
        this.headLeftImg.setOnClickListener(this);
        this.headText = findViewById(R.id.head_text);
        this.headText.setVisibility(View.VISIBLE);
        this.headText.setText("学校名称");
        this.editView = findViewById(R.id.editview);
        this.recycleListView = findViewById(R.id.recycleListView);
        this.recycleListView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onSuccess(IResponse iResponse, int requestCode) {
        // This runs before the staleness check, so a dropped answer also dismisses it.
        ProgressHelper.dismiss();
        if (iResponse instanceof PersonalInfoResponse && requestCode == this.searchCount) {
            List<Unit> unit = ((PersonalInfoResponse) iResponse).getUnit();
            // A null unit list leaves the current rows in place.
            if (unit != null) {
                this.adapter.setData(unit);
            }
        }
    }

    @Override
    public void onError(ApiException apiException) {
        // Errors carry no request code, so a failed earlier search still shows its message even
        // after a newer search was sent.
        ProgressHelper.dismiss();
        ToastUtil.showMessage(this, apiException.errorMessage);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_line_edit_layout;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initView();
        // This overwrites the "0" default. With no extra, how becomes null, no adapter is set and
        // the text watcher never searches.
        this.how = getIntent().getStringExtra("how");
        if (this.how != null && !"".equals(this.how)) {
            if (this.how.equals("0")) {
                this.headText.setText("学校名称");
                this.editView.setHint("请输入学校名称进行选择");
                // The adapter holds no data until the first answer arrives, and footers are left
                // empty.
                this.adapter = new BaseRecyclerAdapter<Unit>(this, R.layout.item_exlistview_son, null) {
                    @Override
                    public void bindFooter(RecyclerViewHolder recyclerViewHolder, int position) {
                    }

                    @Override
                    public void bindItem(RecyclerViewHolder recyclerViewHolder, final Unit unit, int position) {
                        recyclerViewHolder.setText(R.id.son_text, unit.getUnit_name());
                        recyclerViewHolder.setOnClickListener(R.id.son_text, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Each tap builds a new DialogHelper, so the listeners below close
                                // over that one prompt and the tapped unit.
                                final DialogHelper dialogHelper = new DialogHelper(LineEditLayoutActivity.this, LineEditLayoutActivity.this.getWindowManager());
                                dialogHelper.showPrompt("学校只能选择一次并不可修改,请确保选择正确。", unit.getUnit_name(), "重选", "确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // This returns the tapped unit to the caller under result
                                        // code 200; a back press instead leaves the default
                                        // cancelled result.
                                        Intent intent = new Intent();
                                        // putExtra accepts the Unit only because it is
                                        // Serializable or Parcelable.
                                        intent.putExtra("unit", unit);
                                        LineEditLayoutActivity.this.setResult(200, intent);
                                        LineEditLayoutActivity.this.finish();
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // This only closes the prompt, leaving the list open for
                                        // another pick.
                                        dialogHelper.dismiss();
                                    }
                                });
                            }
                        });
                    }
                };
                this.recycleListView.setAdapter(this.adapter);
                searchUnits("");
            }
        }
        // The watcher is added in every mode but acts only when how is "0".
        this.editView.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit sends a new request, and only the answer to the latest one replaces
                // the list.
                if ("0".equals(LineEditLayoutActivity.this.how)) {
                    LineEditLayoutActivity.this.searchUnits(editable.toString());
                }
            }
        });
    }
}
