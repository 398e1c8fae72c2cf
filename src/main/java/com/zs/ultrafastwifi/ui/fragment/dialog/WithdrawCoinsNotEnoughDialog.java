/*
 * Tells the user that the coin balance is too low for a withdrawal. It shows the withdrawal
 * amount, the coins that amount costs, and the current balance as a rolling number. Closing
 * dismisses the dialog and then reports onCancel. Confirming only reports onConfirm and leaves
 * dismissal to the callback.
 */
package com.zs.ultrafastwifi.ui.fragment.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallemex.uic.view.NumberRollingView;
import com.rallemex.uic.view.SpacingTextView;
import com.zs.ultrafastwifi.R;
import com.zs.ultrafastwifi.util.AppConfig;
import com.zs.ultrafastwifi.ui.base.IBaseDialogFragment;

public class WithdrawCoinsNotEnoughDialog extends IBaseDialogFragment {

    /**
     * This value is inserted into the withdrawal amount line.
     */
    String costNum;
    /**
     * This value is inserted into the coin-consumption hint.
     */
    String curNum;
    private NotEnoughCallback iCallback;

    public WithdrawCoinsNotEnoughDialog(String costNum, String curNum) {
        this.costNum = costNum;
        this.curNum = curNum;
    }

    @Override
    protected void init(View view) {
        LinearLayout close = view.findViewById(R.id.close);
        TextView gold = view.findViewById(R.id.withdraw_amount);
        TextView hint = view.findViewById(R.id.hint);
        NumberRollingView coins = view.findViewById(R.id.coins);
        gold.setText("提现" + costNum + "元");
        hint.setText("需消耗" + curNum + "金币");
        // The balance is read from AppConfig.coinCount once, when the view is built, and is not
        // refreshed if the count changes while the dialog is open.
        coins.setContent(String.valueOf(AppConfig.coinCount));

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before onCancel runs, so the callback sees a dialog that
                // is already closing.
                dismiss();
                if (iCallback != null) {
                    iCallback.onCancel();
                }
            }
        });

        SpacingTextView ok = view.findViewById(R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike close, this button does not dismiss. If no callback is set, tapping it
                // does nothing.
                if (iCallback != null) {
                    iCallback.onConfirm();
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_withdraw_coins_notenough;
    }

    @Override
    public void onStart() {
        super.onStart();
        setCancelable(false);
        initWindowSize();
    }

    public void setiCallback(NotEnoughCallback iCallback) {
        this.iCallback = iCallback;
    }

    public interface NotEnoughCallback {
        public void onCancel();

        public void onConfirm();
    }

}
