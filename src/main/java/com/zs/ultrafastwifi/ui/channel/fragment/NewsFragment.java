/*
 * Builds the tabbed news screen: a ViewPager with one NewsContentFragment page per title, plus a
 * MagicIndicator title strip bound to it. newsTitle and newsTitleCode are parallel arrays, so page
 * i loads channel newsTitleCode[i]. curIndex follows the selected page and is updated by both
 * title clicks and the pager's page-change listener.
 */
package com.zs.ultrafastwifi.ui.channel.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.rallemex.uic.base.BaseFragment;
import com.rallemex.uic.view.indicator.titles.ScaleTransitionPagerTitleView;
import com.zs.ultrafastwifi.R;
import com.zs.ultrafastwifi.util.LogUtil;
import com.zs.ultrafastwifi.ui.channel.MainAct;
import com.zs.ultrafastwifi.ui.fragment.adapter.MyFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class NewsFragment extends BaseFragment
{
    View rootView;
    private MainAct mainAct;

    ViewPager viewPager;

    /**
     * Both this array and newsTitleCode have 19 entries. The page count comes from this list, so a
     * shorter code array would throw when the pages are built.
     */
    private final String[] newsTitle = {"推荐", "娱乐", "视频","热讯", "健康","军事", "母婴", "生活",
        "游戏", "汽车", "财经", "科技", "热点", "搞笑", "体育", "时尚", "动漫", "文化", "房产"};

    private List<String> mTitleDataList = Arrays.asList(newsTitle);
    public final int[] newsTitleCode = {1022, 1001, 1057,1081, 1043,1012, 1042, 1035,
        1040, 1007, 1006, 1013, 1021, 1025, 1002, 1009, 1055, 1036, 1008};

    /**
     * Stays -1 until initView selects page 0.
     */
    public int curIndex = -1;
    private List<Fragment> fragments;
    private NewsContentFragment curNewsContentFragment;

    private void initMagicIndicator(View view)
    {
        MagicIndicator magicIndicator = view.findViewById(R.id.magic_indicator);
        CommonNavigator commonNavigator = new CommonNavigator(mainAct);
        commonNavigator.setScrollPivotX(0.8f);

        commonNavigator.setAdapter(new CommonNavigatorAdapter()
        {
            @Override
            public int getCount()
            {
                // The strip gets one title per entry in mTitleDataList, the same count as the
                // pages.
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index)
            {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mTitleDataList.get(index));
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setNormalColor(Color.parseColor("#371111"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FC830A"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        // The cast holds because initView adds only NewsContentFragment pages. The
                        // channel written here is the same code that page already received through
                        // newInstance.
                        curIndex = index;
                        if(fragments != null)
                        {
                            if(fragments.size() > curIndex)
                            {
                                if(fragments.get(curIndex) != null)
                                {
                                    curNewsContentFragment = (NewsContentFragment)fragments.get(curIndex);
                                    curNewsContentFragment.mChannelId = newsTitleCode[curIndex];
                                    LogUtil.logTag("cpuad:","curNewsContentFragment.mChannelId: "+ curNewsContentFragment.mChannelId);
                                }
                            }
                        }

                        // Switching the pager also fires onPageSelected, which sets curIndex again
                        // to the same index.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context)
            {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                // A 2 dp line, converted to pixels, in the same colour as the selected title.
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setColors(Color.parseColor("#FC830A"));
                return indicator;
            }
        });


        magicIndicator.setNavigator(commonNavigator);
        // Keeps the title strip in step with pager scrolling and selection.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    private void initView(View rootView)
    {
        // The pages are made once; a recreated view reuses them.
        if(fragments == null)
        {
            fragments = new ArrayList<>();
            for(int i = 0; i < mTitleDataList.size(); i++)
            {
                // Page i is given newsTitleCode[i] as its channel.
                NewsContentFragment newsContentFragment = NewsContentFragment.newInstance(newsTitleCode[i]);
                fragments.add(newsContentFragment);
            }
        }
        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragments);
        viewPager = rootView.findViewById(R.id.viewPager);
        viewPager.setAdapter(myFragmentPagerAdapter);
        initMagicIndicator(rootView);

        // The limit equals the page count, so the pager creates and keeps all 19 pages at once.
        // NewsContentFragment's visibility flags are what keep each page from requesting its feed
        // before it is shown.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setCurrentItem(0);
        curIndex = 0;

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int i, float v, int i1)
            {

            }

            @Override
            public void onPageSelected(int i)
            {
                // Swipes update curIndex here; title taps reach it both directly and through this
                // callback.
                curIndex = i;

            }

            @Override
            public void onPageScrollStateChanged(int i)
            {

            }
        });

    }


    public static NewsFragment newInstance()
    {
        NewsFragment fragment = new NewsFragment();
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context context)
    {
        super.onAttach(context);
        if (context instanceof MainAct)
        {
            mainAct = (MainAct) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Unlike the page fragments, this view is inflated anew on each call. The existing page
        // list is then reused by initView.
        rootView = inflater.inflate(R.layout.fragment_news, container, false);

        initView(rootView);
        return rootView;
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        LogUtil.log("child curIndex:" + curIndex);
    }
}
