// Stand-in for the Baidu content feed SDK (com.baidu.mobads.sdk.api): in place of the feed it shows a plain text
// naming the channel it was asked for, and reports that as a content impression.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Map;

public class CpuAdView extends FrameLayout {
    private final int channelId;
    private final CpuAdViewInternalStatusListener listener;

    public CpuAdView(Context context, String appSid, int channelId, CPUWebAdRequestParam param, CpuAdViewInternalStatusListener listener) {
        super(context);
        this.channelId = channelId;
        this.listener = listener;
    }

    public void requestData() {
        removeAllViews();
        TextView text = new TextView(getContext());
        text.setGravity(Gravity.CENTER);
        text.setText("频道 " + channelId);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (listener != null) listener.onContentImpression("1");
    }

    /** The plain text has nothing to pause or resume. */
    public void onPause() {
    }

    public void onResume() {
    }

    /** Drops the shown text. */
    public void onDestroy() {
        removeAllViews();
    }

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String message);

        void onAdClick();

        void onAdImpression(String impressionAdNums);

        void onContentClick();

        void onContentImpression(String impressionContentNums);

        void onExitLp();

        void onLpContentStatus(Map<String, Object> data);
    }
}
