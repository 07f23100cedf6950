package com.dordario.common.base;

/**
 * A screen whose layout is set by bindLayout() (data binding) instead of getLayoutId().
 */
public abstract class BaseMvpActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public abstract void bindLayout();
}
