/*
 * Shows how long the user has been away and offers three choices: continue, go home or close. Each
 * choice goes to the registered OfflineOperationListener. No button dismisses the dialog itself,
 * so closing it is left to the listener. The elapsed time comes from a timestamp kept in
 * preferences.
 */
package com.zs.ultrafastwifi.ui.fragment.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rallemex.uic.prefs.PrefsHelper;
import com.rallemex.uic.view.FontsTextView;
import com.zs.ultrafastwifi.R;
import com.zs.ultrafastwifi.ui.base.IBaseDialogFragment;

public class OfflineMoneyDialog extends IBaseDialogFragment {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_offline_money_layout;
    }

    @Override
    protected void init(View view) {

        ImageView iv_close = view.findViewById(R.id.iv_close);
        FontsTextView ft_hour = view.findViewById(R.id.ft_hour);
        LinearLayout ly_continueoff = view.findViewById(R.id.ly_continueoff);
        LinearLayout ly_gohome = view.findViewById(R.id.ly_gohome);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iOfflineOpration != null) {
                    iOfflineOpration.onClose();
                }
            }
        });

        ly_continueoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iOfflineOpration != null) {
                    iOfflineOpration.onContinue();
                }
            }
        });

        ly_gohome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iOfflineOpration != null) {
                    iOfflineOpration.onGoHome();
                }
            }
        });

        // The stored value must be a Long for the cast to work. When the key is missing the 0L
        // default applies, and the count below then becomes minutes since the epoch.
        long curGotime = (Long) PrefsHelper.get(getActivity(), "sp_gohome_cur_timestamp", 0L);
        long curTimeMillis = System.currentTimeMillis();
        // Integer division truncates. A gap of 150,000 ms is 150 s and shows as 2 minutes; a
        // stored time in the future gives a negative count.
        long curMinutes = (curTimeMillis  - curGotime) /1000 / 60;
        ft_hour.setText("您离开了" + curMinutes + "分钟");

    }

    @Override
    public void onStart() {
        super.onStart();
        setCancelable(false);
        initWindowSize();
    }

    public interface OfflineOperationListener {
        // 继续离线
        void onContinue();
        // 返回首页
        void onGoHome();
        // 关闭
        void onClose();
    }

    private OfflineOperationListener iOfflineOpration;

    public void setiOfflineOpration(OfflineOperationListener iOfflineOpration) {
        this.iOfflineOpration = iOfflineOpration;
    }

}
