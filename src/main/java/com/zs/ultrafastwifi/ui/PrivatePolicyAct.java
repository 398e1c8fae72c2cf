/*
 * Shows a title and a long text from string resources in a shared text-page layout.
 */
package com.zs.ultrafastwifi.ui;

import android.widget.TextView;

import com.zs.ultrafastwifi.R;
import com.zs.ultrafastwifi.ui.base.IBaseActivity;

/** The privacy policy under a title bar with back. */
public class PrivatePolicyAct extends IBaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_text_page;
    }

    /**
     * Protected hooks: a subclass can return other strings to reuse this page for another text.
     */
    protected int getTitleRes() {
        return R.string.private_policy;
    }

    protected int getContentRes() {
        return R.string.private_policy_content;
    }

    /**
     * Both texts are resolved only here, so overridden hooks take effect.
     */
    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(getTitleRes());
        ((TextView) findViewById(R.id.tv_content)).setText(getContentRes());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
