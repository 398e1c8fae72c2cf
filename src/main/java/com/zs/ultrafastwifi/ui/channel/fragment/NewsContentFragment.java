/*
 * Shows one channel of an SDK content feed and loads it lazily. Loading happens once the page is
 * both visible and its activity is created. setUserVisibleHint and onActivityCreated share the
 * needLoad, loadedVisible and activityCreated flags to decide when loadView runs. loadView builds
 * a CpuAdView whose listener switches between the spinner, the retry panel and the feed container,
 * and the retry text calls loadView again. onPause, onResume and onDestroy pass the lifecycle on
 * to the feed view.
 */
package com.zs.ultrafastwifi.ui.channel.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallemex.uic.base.BaseFragment;
import com.baidu.mobads.sdk.api.AppActivity;
import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.SpriteFactory;
import com.github.ybq.android.spinkit.Style;
import com.github.ybq.android.spinkit.sprite.Sprite;
import com.umeng.analytics.MobclickAgent;
import com.zs.ultrafastwifi.R;
import com.zs.ultrafastwifi.report.AdEventTracker;
import com.zs.ultrafastwifi.util.LogUtil;
import com.zs.ultrafastwifi.utils.UserIdStore;
import com.zs.ultrafastwifi.ui.channel.MainAct;

import java.util.Map;
import java.util.UUID;

public class NewsContentFragment extends BaseFragment
{
    /**
     * Kept across onCreateView calls, so a page the pager recreates reuses its view and the feed
     * inside it.
     */
    public View rootView;
    SpinKitView spin_kit;
    RelativeLayout rl_retry;
    TextView tv_retry;

    /**
     * Channel used when the arguments carry no "channelId". NewsFragment passes its own codes
     * through newInstance.
     */
    public int mChannelId = 1022;

    public CpuAdView mCpuView;
    RelativeLayout parentLayout;
    protected boolean isCreated = false;

    /**
     * Set only when attached to MainAct; otherwise it stays null, and loadView still passes it to
     * the user id store and the feed view.
     */
    private MainAct mainAct;

    /**
     * The channel id goes into the arguments so that onActivityCreated can apply it again after
     * recreation.
     */
    public static NewsContentFragment newInstance(int channelId)
    {
        NewsContentFragment fragment = new NewsContentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("channelId", channelId);
        fragment.setArguments(bundle);

        return fragment;
    }

    public void loadView(View view)
    {
        spin_kit.setVisibility(View.VISIBLE);
        rl_retry.setVisibility(View.GONE);


        // The user id is generated once and then reused. A random UUID of 36 characters loses its
        // four dashes, leaving 32 hex digits, and the first 16 are kept and saved.
        String userId = UserIdStore.getUserId(mainAct);
        if (TextUtils.isEmpty(userId))
        {
            userId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            UserIdStore.saveUserId(mainAct, userId);
        }

        //初始化请求参数
        CPUWebAdRequestParam adRequestParam = new CPUWebAdRequestParam.Builder()
            .setLpFontSize(CpuLpFontSize.REGULAR)
            .setLpDarkMode(false)
            .setCustomUserId(userId)
            .build();

        LogUtil.logTag("child cpuad:","mChannelId: " + mChannelId);

        AppActivity.canLpShowWhenLocked(true);

        // A retry replaces the feed view of the failed load rather than adding a second one.
        if (mCpuView != null)
        {
            // Reached only on a retry or later load. By then parentLayout holds the container,
            // because it is assigned only after the first feed view is built.
            parentLayout.removeView(mCpuView);
            mCpuView.onDestroy();
        }

        //初始化CPU信息流视图
        mCpuView = new CpuAdView(mainAct, "f2b4236a", mChannelId, adRequestParam, new CpuAdView.CpuAdViewInternalStatusListener()
        {
            /**
             * 当展示信息流后获取曝光量
             */
            @Override
            public void onContentImpression(String str)
            {
                LogUtil.logTag("cpuad:","impressionContentNums =  " + str);

                if (spin_kit != null)
                {
                    // Content arrived: the spinner and the retry panel are hidden and the feed
                    // container is shown.
                    spin_kit.setVisibility(View.GONE);
                }
                rl_retry.setVisibility(View.GONE);
                parentLayout.setVisibility(View.VISIBLE);
            }

            /**
             * 当展示广告后获取曝光量
             */
            @Override
            public void onAdImpression(String s)
            {
                LogUtil.logTag("cpuad:","impressionAdNums =  " + s);
                try
                {
                    // Exceptions from the analytics call are printed and swallowed, so an
                    // impression callback never throws.
                    MobclickAgent.onEvent(mainAct, "baiduinfo_ad_impression");
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            /**
             * 当信息流流内内容被点击时，会返回该回调
             */
            @Override
            public void onContentClick()
            {
                LogUtil.logTag("cpuad:","onContentClick: ");
            }

            /**
             * 广告被点击时上报点击事件
             */
            @Override
            public void onAdClick()
            {
                LogUtil.logTag("cpuad:","onAdClick: ");

                // Reports the click through AdEventTracker with fixed argument values.
                AdEventTracker.reportAdEvent(mainAct, "ad_click_action", "", "11", "baiduxinxiliu", "", "", "", "1", "");
            }

            @Override
            public void onLpContentStatus(Map<String, Object> map)
            {

            }

            /**
             * 退出内容聚合页时调用
             */
            @Override
            public void onExitLp()
            {

            }

            @Override
            public void loadDataError(String s)
            {
                LogUtil.logTag("cpuad:","loadDataError: " + s);

                if (spin_kit != null)
                {
                    spin_kit.setVisibility(View.GONE);
                }
                // On a load error the retry panel replaces the feed; tapping tv_retry starts
                // loadView again.
                rl_retry.setVisibility(View.VISIBLE);
                parentLayout.setVisibility(View.GONE);
            }
        });

        parentLayout = view.findViewById(R.id.parentLayout);

        //将信息流视图添加到开发者的容器中
        parentLayout.addView(mCpuView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        {{
            // The feed view is wrapped to its content and centered in the container.
            addRule(RelativeLayout.CENTER_IN_PARENT);
        }});

        //开始请求数据
        mCpuView.requestData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        if(this.getArguments()!=null)
        {
            // The argument overrides the default channel; if the key is missing, the current value
            // is kept.
            this.mChannelId = this.getArguments().getInt("channelId", this.mChannelId);
        }

        activityCreated = true;
        LogUtil.log("child onActivityCreated");

        //懒加载
        if (getUserVisibleHint() && !loadedVisible && needLoad)
        {
            // Covers a page that was already visible before its activity existed.
            // setUserVisibleHint skipped the load then because activityCreated was false. This
            // path does not set loadedVisible.
            needLoad = false;
            loadView(rootView);
        }
    }

    @Override
    public void onAttach(@NonNull Context context)
    {
        super.onAttach(context);
        if (context instanceof MainAct)
        {
            // The host is cast only when it is MainAct.
            mainAct = (MainAct) context;
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        isCreated = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        if (rootView == null)
        {
            // The spinner gets a circle drawable coloured from
            // R.color.default_material_dark_status_bar. The retry click reloads into the same
            // rootView.
            rootView = inflater.inflate(R.layout.fragment_news_content, container, false);

            spin_kit = rootView.findViewById(R.id.spin_kit);
            Sprite rotationDrawable =  SpriteFactory.create(Style.CIRCLE);
            rotationDrawable.setColor(getResources().getColor(R.color.default_material_dark_status_bar));
            spin_kit.setIndeterminateDrawable(rotationDrawable);

            rl_retry = rootView.findViewById(R.id.rl_retry);
            tv_retry = rootView.findViewById(R.id.tv_retry);
            tv_retry.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if(rootView != null)
                    {
                        loadView(rootView);
                    }
                }
            });
        }

        return rootView;
    }


    @Override
    public void onDestroy()
    {
        super.onDestroy();
        LogUtil.log("child onDestroy");
        // Resetting needLoad lets this instance load again the next time it becomes visible, if it
        // is reused after destruction.
        needLoad = true;
        if(mCpuView != null)
        {
            mCpuView.onDestroy();
        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        LogUtil.log("child onDetach");
    }

    @Override
    public void onPause()
    {
        super.onPause();

        if(mCpuView != null)
        {
            mCpuView.onPause();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if(mCpuView != null)
        {
            mCpuView.onResume();
        }
    }

    /**
     * Only resumes the existing feed view; it requests no new data.
     */
    public void reLoad()
    {
        if(mCpuView != null)
        {
            mCpuView.onResume();
        }
    }

    /**
     * needLoad is true until a load starts and again after onDestroy. loadedVisible marks a load
     * made during the current visible stretch. activityCreated is set in onActivityCreated.
     */
    private boolean needLoad = true;
    private boolean loadedVisible = false;
    private boolean activityCreated = false;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtil.log("child isVisibleToUser" + isVisibleToUser + "--->" + mChannelId + " a0:" + needLoad+" b0:"+loadedVisible+" c0:"+activityCreated);

        if(!isVisibleToUser)
        {
            // Trace: first shown after the activity exists, so the page loads and needLoad becomes
            // false. Hidden, so loadedVisible becomes false. Shown again, but needLoad is false,
            // so nothing reloads. Only onDestroy makes needLoad true again.
            loadedVisible = false;
        }
        else
        {
            if(activityCreated)
            {
                if(!loadedVisible)
                {
                    if(needLoad)//是否需要重新加载，如子Fragment加载后 再次返回加载过的Fragment再次显示
                    {
                        needLoad = false;
                        loadedVisible = true;
                        loadView(rootView);
                    }
                }
            }
        }
    }
}
