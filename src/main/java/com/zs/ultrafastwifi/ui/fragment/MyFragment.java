/*
 * Shows the app's "my" page: a version line built from the app name and version code, and three
 * rows that open the privacy policy, user agreement and feedback screens. The host activity is
 * captured in onAttach and used as the Context for the version lookup and for each Intent, so the
 * views are wired only after attachment.
 */
package com.zs.ultrafastwifi.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallemex.uic.base.BaseFragment;
import com.zs.ultrafastwifi.R;
import com.zs.ultrafastwifi.util.AppInfo;
import com.zs.ultrafastwifi.ui.FeedBackActivity;
import com.zs.ultrafastwifi.ui.PrivatePolicyAct;
import com.zs.ultrafastwifi.ui.UserAgreementAct;

public class MyFragment extends BaseFragment {
    TextView tv_title;
    TextView tv_private_policy;
    TextView tv_user_agreement;
    TextView tv_feedback;

    RelativeLayout rl_version;
    TextView tv_version;
    /**
     * Host activity set in onAttach; any Activity is accepted here.
     */
    Activity mainActivity;

    /**
     * Fills the version text from the version_np format string with the app name and version code,
     * then sets the three click listeners.
     */
    private void initView(View view) {
        tv_title = view.findViewById(R.id.tv_title);
        tv_private_policy = view.findViewById(R.id.tv_private_policy);
        tv_user_agreement = view.findViewById(R.id.tv_user_agreement);
        tv_feedback = view.findViewById(R.id.tv_feedback);
        rl_version = view.findViewById(R.id.rl_version);
        tv_version = view.findViewById(R.id.tv_version);

        // Runs from onCreateView, which comes after onAttach, so mainActivity is already set.
        tv_version.setText(String.format(getResources().getString(R.string.version_np), AppInfo.getAppName(mainActivity), AppInfo.getVersionCode(mainActivity)));

        // Each row starts its screen with mainActivity as the Context and puts no extras in the
        // Intent.
        tv_private_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mainActivity, PrivatePolicyAct.class));
            }
        });
        tv_user_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mainActivity, UserAgreementAct.class));
            }
        });
        tv_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mainActivity, FeedBackActivity.class));
            }
        });

    }

    public static MyFragment newInstance() {
        return new MyFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The Activity overload of onAttach is still called by the framework. The host may be
        // MainActivity or MainAct.
        mainActivity = activity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with no parent and wired in initView before it is returned.
        View view = inflater.inflate(R.layout.fragment_my, null);
        initView(view);
        return view;
    }
}
