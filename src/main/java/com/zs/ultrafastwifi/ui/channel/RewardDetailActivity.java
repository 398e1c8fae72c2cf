/*
 * Shows the user's reward and spending detail list, fetched with one GET request when the screen
 * opens. A border loading view is shown before the request and hidden on error or success. A
 * response whose status is success fills the TwoWayView through RewardUseDetailRecycleAdapter, and
 * any other response shows an empty message in its place. The back icon closes the screen with
 * RESULT_OK.
 */
package com.zs.ultrafastwifi.ui.channel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.rallemex.uic.view.BorderLoadingView;
import com.rallemex.uic.view.EmptyViewUtil;
import com.zs.ultrafastwifi.R;
import com.zs.ultrafastwifi.report.HttpClient;
import com.zs.ultrafastwifi.entity.TransactionDetails;
import com.zs.ultrafastwifi.ui.adapter.RewardUseDetailRecycleAdapter;
import com.zs.ultrafastwifi.ui.base.IBaseActivity;

import org.lucasr.twowayview.widget.TwoWayView;

public class RewardDetailActivity extends IBaseActivity {
    @BindView(R.id.borderLoading)
    BorderLoadingView borderLoading;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.twoWayView)
    TwoWayView twoWayView;
    private RewardUseDetailRecycleAdapter adapter;

    @Override
    protected void initView() {
        tv_title.setText("明细");
    }

    @Override
    protected void initData() {
        borderLoading.setVisibility(View.VISIBLE);
        HttpClient.getInstance().get("http://rewards.example/user/gold-list", TransactionDetails.class, new HttpClient.JsonCallback<TransactionDetails>(RewardDetailActivity.this) {
            @Override
            public void onError() {
                // On error only the loader is hidden; the list stays empty and no message is
                // shown.
                if (borderLoading!=null) borderLoading.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(TransactionDetails details) {
                if (borderLoading!=null) borderLoading.setVisibility(View.GONE);
                // A null body or any status other than success falls through to the empty message.
                if (details!=null&&details.getStatus().equals("success")){
                    twoWayView.setHasFixedSize(true);
                    twoWayView.setAdapter(adapter=new RewardUseDetailRecycleAdapter(RewardDetailActivity.this,details));
                }else {
                    EmptyViewUtil.showMessage(twoWayView, "暂无奖励和消耗明细！");
                }
            }

            @Override
            public void onFinish() {

            }
        });

    }

    @Override
    protected void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports RESULT_OK to the caller whatever the outcome of the load.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reward_detail;
    }
}
