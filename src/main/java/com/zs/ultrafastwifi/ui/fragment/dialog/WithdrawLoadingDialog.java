/*
 * Shows a non-cancelable waiting dialog while a withdrawal is processed. It names the coin cost of
 * the withdrawal and animates a white three-bounce spinner. It has no buttons, so the code that
 * shows it must also dismiss it.
 */
package com.zs.ultrafastwifi.ui.fragment.dialog;

import android.view.View;

import com.rallemex.uic.base.BaseDialogFragment;
import com.rallemex.uic.view.FontsTextView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.SpriteFactory;
import com.github.ybq.android.spinkit.Style;
import com.github.ybq.android.spinkit.sprite.Sprite;
import com.zs.ultrafastwifi.R;

/**
 * Extends BaseDialogFragment directly, unlike the other dialogs, which extend IBaseDialogFragment.
 */
public class WithdrawLoadingDialog extends BaseDialogFragment {
    int costCoupon = 0;

    public WithdrawLoadingDialog(int costCoupon) {
        this.costCoupon = costCoupon;
    }

    @Override
    protected void init(View view) {
        FontsTextView gold = view.findViewById(R.id.gold);
        gold.setText("本次提现将消耗" + costCoupon + "金币");

        SpinKitView progressBar = view.findViewById(R.id.spin_kit);
        // The SpinKit three-bounce sprite replaces the view's indeterminate drawable. It is tinted
        // white first so that it shows on the layout's background.
        Sprite threeBounce = SpriteFactory.create(Style.THREE_BOUNCE);
        threeBounce.setColor(getResources().getColor(R.color.white));
        progressBar.setIndeterminateDrawable(threeBounce);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_withdraw_loading;
    }

    @Override
    public void onStart() {
        super.onStart();
        setCancelable(false);
        initWindowSize();
    }

}
