/*
 * Settings screen shown inside SettingsActivity. It displays the app version, opens the privacy
 * policy, user agreement and feedback screens, and its back arrow finishes the host. Each of these
 * uses settingsActivity, set in onAttach only when the host is a SettingsActivity. Under any other
 * host that field stays null.
 */
package com.zs.ultrafastwifi.ui.channel.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.zs.ultrafastwifi.ui.channel.SettingsActivity;

public class SettingsFragment extends BaseFragment
{
    SettingsActivity settingsActivity;

    RelativeLayout rl_version;
    TextView tv_version;
    TextView tv_title;
    TextView tv_private_policy;
    TextView tv_user_agreement;
    TextView tv_feedback;

    private void initView(View rootView)
    {
        tv_title = rootView.findViewById(R.id.tv_title);
        tv_private_policy = rootView.findViewById(R.id.tv_private_policy);
        tv_user_agreement = rootView.findViewById(R.id.tv_user_agreement);
        tv_feedback = rootView.findViewById(R.id.tv_feedback);
        rl_version = rootView.findViewById(R.id.rl_version);
        tv_version = rootView.findViewById(R.id.tv_version);
        // Fills R.string.version_tip with two format arguments: the version name first, then the
        // version code.
        tv_version.setText(String.format(getResources().getString(R.string.version_tip), AppInfo.getVersionName(settingsActivity), AppInfo.getVersionCode(settingsActivity)));

        tv_private_policy.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The host activity is the Intent's context. The user agreement and feedback
                // handlers below follow the same pattern.
                Intent intent = new Intent(settingsActivity, PrivatePolicyAct.class);
                startActivity(intent);
            }
        });

        tv_user_agreement.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(settingsActivity, UserAgreementAct.class);
                startActivity(intent);
            }
        });

        tv_feedback.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(settingsActivity, FeedBackActivity.class);
                startActivity(intent);
            }
        });

        ImageView iv_back = rootView.findViewById(R.id.iv_back);
        // The arrow closes the whole activity rather than popping the fragment, since this
        // fragment is the activity's only content.
        iv_back.setVisibility(View.VISIBLE);
        iv_back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                settingsActivity.finish();
            }
        });
    }

    public static SettingsFragment newInstance()
    {
        SettingsFragment fragment = new SettingsFragment();
        return fragment;
    }

    /**
     * Runs before onCreateView, so settingsActivity is set by the time initView uses it.
     */
    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        if(activity instanceof SettingsActivity)
        {
            settingsActivity = (SettingsActivity) activity;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Inflated with a null parent, so layout_ attributes on the layout's root view are not
        // applied; the fragment manager attaches the returned view to the container.
        View rootView = inflater.inflate(R.layout.fragment_settings, null);
        initView(rootView);

        return rootView;
    }
}
