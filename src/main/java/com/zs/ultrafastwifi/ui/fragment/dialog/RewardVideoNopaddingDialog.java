/*
 * Shows a reward layout whose close icon stays hidden for the first 3.5 s and then appears
 * blinking. The close icon and a native ad click both dismiss the dialog and then notify the
 * RewardClickListener.
 */
package com.zs.ultrafastwifi.ui.fragment.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.rallemex.uic.util.AnimUtils;
import com.zs.ultrafastwifi.R;
import com.zs.ultrafastwifi.ui.base.IBaseDialogFragment;

/**
 * 激励视频
 */
public class RewardVideoNopaddingDialog extends IBaseDialogFragment {
    public RewardVideoNopaddingDialog() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_reward_video_nopadding_layout;
    }

    @Override
    protected void init(View view) {
        iv_close = view.findViewById(R.id.iv_close);
        iv_close.setVisibility(View.GONE);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (iClick != null) {
                    iClick.onClick();
                }
            }
        });
        // myHandler belongs to the base class. onDestroy removes this 3,500 ms runnable, so a
        // dialog destroyed before then does not run it.
        myHandler.postDelayed(showCloseRunnable, 3 * 1000 + 500);
        FrameLayout fl_cp_container = view.findViewById(R.id.fl_cp_container);
        fl_cp_container.setTag("dismiss");
    }

    /**
     * Overrides the base hook for a native ad click so that it closes and notifies exactly like
     * the close icon.
     */
    @Override
    protected void onClickNativeAd() {
        super.onClickNativeAd();
        dismiss();
        if (iClick != null) {
            iClick.onClick();
        }
    }

    ImageView iv_close;

    private Runnable showCloseRunnable = new Runnable() {
        @Override
        public void run() {
            iv_close.setVisibility(View.VISIBLE);
            AnimUtils.startBlink(iv_close,1000);
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // Back and outside touches cannot close the dialog, so the icon, an ad click or the caller
        // are the only ways out.
        setCancelable(false);
        initWindowSize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (myHandler != null) {
            myHandler.removeCallbacks(showCloseRunnable);
        }
    }

    public interface RewardClickListener {
        void onClick();
    }

    private RewardClickListener iClick;

    public void setiClick(RewardClickListener iClick) {
        this.iClick = iClick;
    }
}
