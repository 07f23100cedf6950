/*
 * Shows a fixed completion screen whose ok_text view closes it; the screen keeps no state and sets
 * no result.
 */
package com.dordario.school.loveread.view.admin;

import android.os.Bundle;
import android.view.View;

import com.dordario.common.base.BaseActivity;
import com.dordario.school.loveread.R;

/**
 * <p>
 * 描述：完成页，点击确定后关闭
 */

public class CompleteActivity extends BaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_complete;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViewById finds ok_text only if the content view is in place by the time
        // super.onCreate returns.
        findViewById(R.id.ok_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
