/*
 * Reports that a withdrawal succeeded. It puts the withdrawn amount into a fixed message about
 * processing time. The dialog is non-cancelable, so the close view is its only exit.
 */
package com.zs.ultrafastwifi.ui.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import com.zs.ultrafastwifi.R;
import com.zs.ultrafastwifi.ui.base.IBaseDialogFragment;

public class WithdrawSuccessDialog extends IBaseDialogFragment {

    String num;
    private SuccessClickListener iClick;

    public WithdrawSuccessDialog(String num) {
        this.num = num;
    }

    @Override
    protected void init(View view) {
        TextView hint = view.findViewById(R.id.success_content);
        // num is concatenated as given, with no formatting, so the caller controls how the amount
        // looks, for example "0.3".
        hint.setText("恭喜您，" + num + "元已提现成功，视平台处理时间长短，会在0-7天内处理完成，请注意查收。有任何问题可以反馈给我们，我们会第一时间给您解决。");
        View close = view.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed first, and only then is the optional
                // SuccessClickListener notified.
                dismiss();
                if (iClick != null) {
                    iClick.onClick();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        setCancelable(false);
        initWindowSize();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_withdraw_success;
    }

    public void setiClick(SuccessClickListener iClick) {
        this.iClick = iClick;
    }

    public interface SuccessClickListener {
        public void onClick();
    }
}
