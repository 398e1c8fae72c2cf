/*
 * Shows a non-cancelable prompt for one network SSID. Tapping the row passes that SSID to the
 * registered SsidClickListener, and the close icon dismisses the dialog. The one-argument
 * constructor stores the SSID in the fragment arguments and init reads it back, so an instance
 * recreated through the empty constructor shows the same SSID.
 */
package com.zs.ultrafastwifi.ui.fragment.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rallemex.uic.base.BaseDialogFragment;
import com.zs.ultrafastwifi.R;

/**
 * 再次解锁弹框
 */
public class AgainUnlcokFreewifiDialog extends BaseDialogFragment {

    private String ssid;

    public AgainUnlcokFreewifiDialog(String ssid) {
        this.ssid = ssid;
        Bundle args = new Bundle();
        args.putString("ssid", ssid);
        setArguments(args);
    }

    /** Used by the system when it recreates the dialog; the ssid comes back from the arguments. */
    public AgainUnlcokFreewifiDialog() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_again_unlock_freewifi_layout;
    }

    @Override
    protected void init(View view) {
        // Reads the SSID from the arguments rather than the field, because only the arguments
        // survive recreation. requireArguments throws if no arguments were set.
        ssid = requireArguments().getString("ssid");

        LinearLayout ly_clickWifi = view.findViewById(R.id.ly_clickWifi);
        ly_clickWifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iClickListener != null){
                    iClickListener.onSsidClick(ssid);
                }
            }
        });

        ImageView iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // Back presses and outside touches no longer dismiss the dialog; only the close icon or
        // the caller can.
        setCancelable(false);
        initWindowSize();
    }

    public interface SsidClickListener{
        void onSsidClick(String ssid);
    }
    private SsidClickListener iClickListener;

    public void setiClickListener(SsidClickListener iClickListener) {
        this.iClickListener = iClickListener;
    }

}
