package com.dordario.common.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Base of the app's screens: sets the layout, binds the views with ButterKnife, then calls
 * initViews(); the subclass's own onCreate body runs after that with its views bound.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context context;
    protected Context mContext;

    public abstract int getLayoutId();

    /**
     * Sets the content view; BaseMvpActivity's screens replace it with their data-binding layout.
     */
    public void bindLayout() {
        setContentView(getLayoutId());
    }

    public void initViews() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = mContext = this;
        bindLayout();
        ButterKnife.bind(this);
        initViews();
    }
}
