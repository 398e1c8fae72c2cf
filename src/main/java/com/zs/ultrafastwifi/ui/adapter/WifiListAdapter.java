/*
 * Binds Wi-Fi scan results to rows of a two-column staggered grid and handles row taps: a tap
 * connects with a password stored in prefs under the SSID plus "wifi_password", or opens a
 * password dialog when none is stored. When isWz is set at construction, unconnected rows at
 * positions 1 to 5 also show an unlock button and a random success rate. The unlock button starts
 * a dialog plus reward-video flow whose callbacks share the isRewardVerified and exec fields and
 * the "freewifi_unlock_times" prefs counter. Each failed attempt raises that counter and retries
 * through tryAgainUnlock until it reaches 3, after which a failure toast is shown.
 */
package com.zs.ultrafastwifi.ui.adapter;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elrinor.gromore3310.helper.RewardVideoAdHelper;
import com.elrinor.gromore3310.listener.RewardVideoAdListener;
import com.rallemex.uic.prefs.PrefsHelper;
import com.rallemex.uic.prefs.StringPrefsHelper;
import com.rallemex.uic.util.DensityUtil;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.zs.ultrafastwifi.R;
import com.zs.ultrafastwifi.report.AdEventTracker;
import com.zs.ultrafastwifi.util.AppConfig;
import com.zs.ultrafastwifi.util.ToastUtil;
import com.zs.ultrafastwifi.wifi.WifiConnector;
import com.zs.ultrafastwifi.wifi.WifiController;
import com.zs.ultrafastwifi.wifi.util.CurrentWifiUtil;
import com.zs.ultrafastwifi.ui.MainActivity;
import com.zs.ultrafastwifi.ui.channel.MainAct;
import com.zs.ultrafastwifi.ui.fragment.dialog.AgainUnlcokFreewifiDialog;
import com.zs.ultrafastwifi.ui.fragment.dialog.FreewifiUnlockDialog;
import com.zs.ultrafastwifi.ui.fragment.dialog.WifiPasswprdDialog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Random;

import org.lucasr.twowayview.widget.StaggeredGridLayoutManager;

/**
 * WIFI列表
 */
public class WifiListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, not copied, so clearList() empties the caller's own list and bind and
     * click code always index into whatever that list holds at the time.
     */
    private List<ScanResult> scanResultList;
    /**
     * Only tested for null on row tap; a null value makes the tap show a toast instead of
     * connecting.
     */
    private WifiController wifiAdmin;//wifi管理
    Context context;
    /**
     * Built in the constructor from the handler parameter, not from the main-looper field below,
     * and used for both the saved-password and dialog-password connects.
     */
    WifiConnector wifiAutoConnectManager;//自动连接wifi管理器
    /**
     * Replaced with a new instance on each unlockWifi call, so ad callbacks that read this field
     * see the helper of the latest unlock; null before the first unlock.
     */
    RewardVideoAdHelper gRewardVideoAdHelper;//广告
    /**
     * Main-looper handler used for every delayed post here (the 1500 ms ad load and the 150 ms
     * retries); the constructor's handler parameter shadows it and goes only to WifiConnector.
     */
    Handler handler=new Handler(Looper.getMainLooper());
    public WifiListAdapter(Context context, List<ScanResult> scanResultList, WifiController mWifiAdmin,Handler handler) {
        this.context = context;
        this.scanResultList = scanResultList;
        this.wifiAdmin = mWifiAdmin;
        wifiAutoConnectManager = new WifiConnector(context, handler);
        // isWz is decided once here, so a change in AppConfig after construction does not alter
        // how rows are bound.
        if (AppConfig.isEnabled()){
            isWz=true;
        }
    }


    /**
     * 判断当前连接的wifi是否有密码
     *
     * @param ssid 当前wifi ssid
     * @return true 有密码 false 无密码
     */
    public static boolean checkIsCurrentWifiHasPassword(String ssid, Context context) {

        // The result is true on every uncertain path: a missing or too-short SSID, no configured
        // networks, no current entry matching by name, or any exception. For example, a current
        // SSID of "\"Home\"" is stripped to Home, matched case-insensitively against configured
        // entries with status CURRENT, and false is returned only if that entry allows
        // KeyMgmt.NONE.
        try {
            WifiManager mWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

            // 得到当前正在使用的wifi
            WifiInfo wifiInfo = mWifiManager.getConnectionInfo();

            // 得到目前手机配置好的wifi热点列表
            List<WifiConfiguration> listWifiConfig = mWifiManager
                    .getConfiguredNetworks();


            // 得到当前连接的wifi热点的ssid
            String currentConnectWIfiHotspotSSID = wifiInfo.getSSID();
            // A value of at most two characters, such as an empty quoted "\"\"", cannot hold a
            // name once quotes are removed, so it is treated as having a password.
            if (currentConnectWIfiHotspotSSID == null || currentConnectWIfiHotspotSSID.length() <= 2) {
                return true;
            }
            // 去掉字符窜的引号
            if (currentConnectWIfiHotspotSSID.startsWith("\"")
                    && currentConnectWIfiHotspotSSID.endsWith("\"")) {
                currentConnectWIfiHotspotSSID = currentConnectWIfiHotspotSSID
                        .substring(1, currentConnectWIfiHotspotSSID.length() - 1);
            }

            //没有配置过的wifi热点
            if (listWifiConfig == null || listWifiConfig.size() <= 0) {
                return true;
            }

            // The first entry that is both CURRENT and name-matched decides the result; later
            // entries are not examined.
            for (WifiConfiguration wifiConfig : listWifiConfig) {

                if (wifiConfig != null) {

                    //是否为当前连接的网络
                    if (wifiConfig.status != WifiConfiguration.Status.CURRENT) {
                        continue;
                    }

                    // hotspotDescribe stays null for a config with an empty SSID, and
                    // equalsIgnoreCase(null) is false, so such an entry is skipped.
                    String hotspotDescribe = null;
                    if (!TextUtils.isEmpty(wifiConfig.SSID)) {
                        hotspotDescribe = wifiConfig.SSID;
                        if (wifiConfig.SSID.startsWith("\"") && wifiConfig.SSID.endsWith("\"")) {
                            hotspotDescribe = wifiConfig.SSID.substring(1, wifiConfig.SSID.length() - 1);
                        }

                    }

                    //根据wifi的名称来判断该wifi是不是连接过的wifi热点
                    if (!TextUtils.isEmpty(currentConnectWIfiHotspotSSID) && !currentConnectWIfiHotspotSSID.equalsIgnoreCase(hotspotDescribe)) {
                        continue;
                    }
                    // An open network (KeyMgmt.NONE) has no password.
                    boolean isOpen = wifiConfig.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE);
                    return !isOpen;
                }
            }
            // Reached when no configured entry is both current and name-matched.
            return true;
        } catch (Exception ignore) {
        }
        return true;
    }

    /**
     * Reads the private mMeteredHint field of the WifiInfo by reflection and returns its value;
     * only NoSuchFieldException and IllegalAccessException are caught, and each of them yields
     * false.
     */
    private boolean checkWiFiConnectSuccess(WifiInfo pNetworkInfo) {

        Class<?> infoClass = pNetworkInfo.getClass();
        try {
            Field mMeteredHint = infoClass.getDeclaredField("mMeteredHint");
            mMeteredHint.setAccessible(true);
            return (boolean) mMeteredHint.get(pNetworkInfo);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Read only when the delayed ad-load runnable fires; destroy() clears it and each unlockWifi
     * call sets it again.
     */
    boolean exec=true;
    public void clearList(){
        if (scanResultList!=null){
            scanResultList.clear();
        }
        notifyDataSetChanged();
    }
    public void destroy(){
        exec=false;
    }
    /**
     * The cast requires the RecyclerView to use the twowayview StaggeredGridLayoutManager; any
     * other layout manager makes this throw. Each row gets a fixed 68 dp height converted to
     * pixels and spans 2 columns.
     */
    private void setItemSpan(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        layoutParams.height= DensityUtil.dp2px(context,68.0);
        layoutParams.span = 2;
        view.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so binding is never asked for any row.
        if (this.scanResultList != null && this.scanResultList.size() > 0)
            return this.scanResultList.size();
        else
            return 0;
    }

    boolean isWz=false;
    /**
     * Set by onRewardVerify and read in onRewardedAdClosed of the same load; unlockWifi resets it
     * so each ad starts unverified.
     */
    boolean isRewardVerified=false;
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder mholder, int position) {
        //添加此行代码到onBindViewHolder()方法中即可进行瀑布流布局设置内容长宽
        setItemSpan(mholder,position);
        // Safe because onCreateViewHolder only ever returns MyHolder.
        MyHolder holder = (MyHolder) mholder;
        holder.tv_wifi_ssid.setText(scanResultList.get(position).SSID);
        //判断是否需要密码的小图标是否需要显示
        if (WifiConnector.getCipherType(scanResultList.get(position).capabilities) == WifiConnector.WifiCipherType.WIFICIPHER_NOPASS) {
            // INVISIBLE rather than GONE keeps the lock icon's space, so names of open and secured
            // networks line up.
            holder.iv_wifi_password.setVisibility(View.INVISIBLE);
        } else {
            holder.iv_wifi_password.setVisibility(View.VISIBLE);
        }
        if (isWz){
            // A row counts as connected when its non-empty SSID equals, case-sensitively, the SSID
            // from CurrentWifiUtil; that branch wins over the position check below.
            if (scanResultList.get(position).SSID != null && !"".equals(scanResultList.get(position).SSID)
                    && scanResultList.get(position).SSID.equals(CurrentWifiUtil.getCurrentSsid(context))) {//wifi连接成功,显示wifi已连接
                holder.iv_arrow.setVisibility(View.GONE);
                holder.tv_wifi_conect_success.setVisibility(View.VISIBLE);
                //连接成功后隐藏广告相关布局
                holder.tv_wifi_conect_unlock.setVisibility(View.GONE);
                holder.tv_wifi_conect_success_per.setVisibility(View.GONE);
                //连接成功后调整wifi名显示大小
                holder.tv_wifi_ssid.setMaxEms(10);
            } else if((position)<6&&position>0){//wifi未连接，显示解锁按钮和连接成功率
                holder.tv_wifi_conect_unlock.setVisibility(View.VISIBLE);
                holder.iv_arrow.setVisibility(View.GONE);
                holder.tv_wifi_conect_success.setVisibility(View.GONE);
                holder.tv_wifi_conect_success_per.setVisibility(View.VISIBLE);
                //wifi列表名显示大小调整
                holder.tv_wifi_ssid.setMaxEms(4);
            }else {
                holder.iv_arrow.setVisibility(View.VISIBLE);
                holder.tv_wifi_conect_success.setVisibility(View.GONE);
                //其他隐藏
                holder.tv_wifi_conect_unlock.setVisibility(View.GONE);
                holder.tv_wifi_conect_success_per.setVisibility(View.GONE);
                //调整wifi名显示大小
                holder.tv_wifi_ssid.setMaxEms(10);
            }
        }else {//默认行为
            // Same connected test as above, but no row ever gets the unlock button or rate here.
            if (scanResultList.get(position).SSID != null && !"".equals(scanResultList.get(position).SSID)
                    && scanResultList.get(position).SSID.equals(CurrentWifiUtil.getCurrentSsid(context))) {
                holder.iv_arrow.setVisibility(View.GONE);
                holder.tv_wifi_conect_success.setVisibility(View.VISIBLE);
                //连接成功后隐藏广告相关布局
                holder.tv_wifi_conect_unlock.setVisibility(View.GONE);
                holder.tv_wifi_conect_success_per.setVisibility(View.GONE);
                //连接成功后调整wifi名显示大小
                holder.tv_wifi_ssid.setMaxEms(10);
            } else  {
                holder.iv_arrow.setVisibility(View.VISIBLE);
                holder.tv_wifi_conect_success.setVisibility(View.GONE);
                //其他隐藏
                holder.tv_wifi_conect_unlock.setVisibility(View.GONE);
                holder.tv_wifi_conect_success_per.setVisibility(View.GONE);
                //调整wifi名显示大小
                holder.tv_wifi_ssid.setMaxEms(10);
            }
        }
        //随机生成连接成功率
        Random rand = new Random();
        // nextInt(25) gives 0 to 24, so per is 70 to 94; a new value is drawn on every bind, so
        // the shown rate can change when a row is rebound, and it is only visible in rows whose
        // rate view was made visible above.
        int per = rand.nextInt(25) + 70;
        holder.tv_wifi_conect_success_per.setText("连接成功率"+per+"%");
        // Rewritten on every bind of the second row, so the stored value follows whatever SSID is
        // at position 1 at the time.
        if (position==1){
            StringPrefsHelper.put(context, "outside_guide_freewifi_connect_ssid", scanResultList.get(position).SSID);
        }
        //wifi列表点击解锁
        holder.tv_wifi_conect_unlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The counter is zeroed only on this button, so a fresh unlock from the list
                // allows three attempts, while retries through tryAgainUnlock keep counting from
                // the current value.
                PrefsHelper.put(context, "freewifi_unlock_times",0);
                unlockWifi(scanResultList.get(position).SSID);
            }
        });

        //最后一条数据不显示分割线
        if (scanResultList.size() - 1 == position) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        holder.rl_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null controller means the list was built without Wi-Fi available, so the tap
                // only asks the user to enable Wi-Fi and refresh.
                if (wifiAdmin != null) {

                    // The key is the SSID with "wifi_password" appended, such as
                    // "Cafewifi_password" for Cafe; the empty default marks a network with no
                    // stored password.
                    String savedPassword = (String) PrefsHelper.get(context, scanResultList.get(position).SSID + "wifi_password", "");
                    boolean isConnectedWifi = false;//当前WIFI是否是已经连接过的WIFI
                    if (!TextUtils.isEmpty(savedPassword)) {
                        isConnectedWifi = true;
                    }
                    //如果是之前连接过的WIFI，就需要在连接时携带之前保存的密码
                    if (isConnectedWifi) {
                        // The cipher type here comes from the context-based getCipherType lookup
                        // by SSID, not from the scan capabilities used for the lock icon.
                        wifiAutoConnectManager.connect(scanResultList.get(position).SSID, savedPassword, WifiConnector.getCipherType(context, scanResultList.get(position).SSID));
                    } else {    //最新连接的 Wifi ，
                        //把 Dialog 显示给用户，用来输入密码
                        final WifiPasswprdDialog dialog = new WifiPasswprdDialog(scanResultList.get(position).SSID, "", 1);
                        dialog.setiClickListener(new WifiPasswprdDialog.PasswordConfirmListener() {

                            @Override
                            public void onConfirm(String ssid, String password) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                //去连接Wifi  判断下password 的wifi类型,然后连接wifi
                                wifiAutoConnectManager.connect(ssid, password, WifiConnector.getCipherType(context, scanResultList.get(position).SSID));
                            }
                        });
                        // The two host checks are independent; a context that is neither activity
                        // never shows the dialog, so the tap does nothing.
                        if (context instanceof MainActivity) {
                            dialog.show(((MainActivity) context).getSupportFragmentManager(), "wifi_password");
                        }
                        if (context instanceof MainAct) {
                            dialog.show(((MainAct) context).getSupportFragmentManager(), "wifi_password");
                        }
                    }
                } else {
                    ToastUtil.makeText(context, "请先打开WIFI，并点击右上角按钮刷新列表！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself; the parent is
            // still passed so the layout params are built for it.
            return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wifi_list, parent, false));
    }

    /**
     * Looks up each child view once per created row so binding only updates visibility, text and
     * listeners.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        public ImageView iv_wifi_password;
        public TextView tv_wifi_ssid;
        public ImageView iv_arrow;
        public View divider;
        public TextView tv_wifi_conect_success;
        public RelativeLayout rl_root;
        public TextView tv_wifi_conect_unlock;
        public TextView tv_wifi_conect_success_per;

        public MyHolder(View itemView) {
            super(itemView);
            rl_root=itemView.findViewById(R.id.rl_root);
            iv_wifi_password = itemView.findViewById(R.id.iv_wifi_password);
            tv_wifi_ssid = itemView.findViewById(R.id.tv_wifi_ssid);
            iv_arrow = itemView.findViewById(R.id.iv_arrow);
            tv_wifi_conect_success = itemView.findViewById(R.id.tv_wifi_conect_success);
            divider = itemView.findViewById(R.id.divider);
            //连接失败解锁按钮
            tv_wifi_conect_unlock= itemView.findViewById(R.id.tv_wifi_conect_unlock);
            tv_wifi_conect_success_per= itemView.findViewById(R.id.tv_wifi_conect_success_per);
        }
    }
    /**
     * Casts context to MainAct without a check; it is reached only from unlockWifi callbacks,
     * which run only after unlockWifi has checked that context is a MainAct. Choosing the SSID
     * calls unlockWifi again without resetting the attempt counter.
     */
    final void tryAgainUnlock(String ssid) {
        final AgainUnlcokFreewifiDialog dialog = new AgainUnlcokFreewifiDialog(ssid);
        dialog.setiClickListener(new AgainUnlcokFreewifiDialog.SsidClickListener() {
            @Override
            public void onSsidClick(String ssid) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                unlockWifi(ssid);
            }
        });
        dialog.show(((MainAct) context).getSupportFragmentManager(), "tryagain_unlock_dialog");
    }
    /*gromore*/
    public void unlockWifi(String ssid) {
        // In any host other than MainAct the call does nothing: no dialog, no ad, no counter
        // change.
        if (context instanceof MainAct) {
            // Both flags are reset per unlock. A verified reward from an earlier ad must not count
            // here, and a previous destroy() must not block this new load.
            isRewardVerified=false;
            exec=true;
            final FreewifiUnlockDialog dialog = new FreewifiUnlockDialog(ssid);
            // Finishing the unlock dialog counts as one failed attempt and runs the same retry
            // logic as a verified ad close or an ad load failure.
            dialog.setiClickListener(new FreewifiUnlockDialog.UnlockListener() {
                @Override
                public void onUnlockFinished() {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        gRewardVideoAdHelper.setShowAd(false);

                        // The counter goes up by one per attempt and is stored before the branch.
                        // Starting from 0 after a list click: the first attempt makes 1 and
                        // retries, the second makes 2 and retries, the third makes 3, so the
                        // counter is reset to 0 and a failure toast is shown.
                        int unlockNum=((Integer) PrefsHelper.get(context, "freewifi_unlock_times",0));
                        unlockNum=unlockNum+1;
                        PrefsHelper.put(context, "freewifi_unlock_times",unlockNum);
                        if (unlockNum<3){//解锁次数少于3次时再次尝试解锁
                            // The 150 ms delay lets the dismissed dialog leave before the retry
                            // dialog is shown.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    tryAgainUnlock(ssid);

                                }
                            }, 150);
                        }else {
                            PrefsHelper.put(context, "freewifi_unlock_times",0);
                            Toast.makeText(context, ssid + "连接失败", Toast.LENGTH_SHORT).show();

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            dialog.show(((MainAct) context).getSupportFragmentManager(), "unlock_wifi_dialog");
            // Created after the dialog is shown, so the delayed load below and all its callbacks
            // use this new helper.
            gRewardVideoAdHelper = new RewardVideoAdHelper();
            // The ad load waits 1500 ms after the dialog is shown. exec is read only when the
            // delay ends, so destroy() within that window skips the load.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (exec){
                        // The ad is loaded against the MainAct host; the listener closes over this
                        // call's dialog and ssid, so retries for one SSID never mix with another.
                        gRewardVideoAdHelper.loadAd(((MainAct) context), "102205115",new RewardVideoAdListener() {
                            @Override
                            public void onVideoError() {
                            }

                            @Override
                            public void onRewardVideoAdLoad() {
                                // A loaded ad closes the unlock dialog; the dismiss is wrapped in
                                // try because the dialog may already be gone.
                                try {
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onRewardVideoCached() {
                            }

                            @Override
                            public void onRewardedAdShow() {
                                // 页面展示埋点上报
                                if (gRewardVideoAdHelper != null && gRewardVideoAdHelper.getRewardAd() != null) {
                                    AdEventTracker.reportAdEvent(context, "ad_show_page", "", "40", "102205115", "", String.valueOf(gRewardVideoAdHelper.getRewardAd().getAdNetworkPlatformId()), gRewardVideoAdHelper.getRewardAd().getAdNetworkRitId(), "1", gRewardVideoAdHelper.getRewardAd().getPreEcpm());
                                }
                            }

                            @Override
                            public void onRewardedAdShowFail(AdError error) {
                            }

                            @Override
                            public void onRewardClick() {
                                //广告点击埋点上报
                                if (gRewardVideoAdHelper != null && gRewardVideoAdHelper.getRewardAd() != null) {
                                    AdEventTracker.reportAdEvent(context, "ad_click_action", "", "40", "102205115", "", String.valueOf(gRewardVideoAdHelper.getRewardAd().getAdNetworkPlatformId()), gRewardVideoAdHelper.getRewardAd().getAdNetworkRitId(), "1", gRewardVideoAdHelper.getRewardAd().getPreEcpm());
                                }
                            }

                            @Override
                            public void onRewardVerify(RewardItem rewardItem) {
                                // Only a verified reward item sets the flag; an unverified one
                                // leaves it false from the reset in unlockWifi.
                                if (rewardItem.rewardVerify()) {
                                    isRewardVerified = true;
                                }

                            }

                            @Override
                            public void onRewardedAdClosed() {
                                //不管是否获取奖励，只要点击了关闭广告才会调用到这儿。
                                if (isRewardVerified) {
                                    int unlockNum=((Integer) PrefsHelper.get(context, "freewifi_unlock_times",0));
                                    unlockNum=unlockNum+1;
                                    PrefsHelper.put(context, "freewifi_unlock_times",unlockNum);
                                    if (unlockNum<3){//解锁次数少于3次时再次尝试解锁
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                tryAgainUnlock(ssid);

                                            }
                                        }, 150);
                                    }else {
                                        PrefsHelper.put(context, "freewifi_unlock_times",0);
                                        Toast.makeText(context, ssid + "连接失败", Toast.LENGTH_SHORT).show();

                                    }
                                } else {
                                    Toast.makeText(context, ssid + "连接失败", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onVideoComplete() {
                            }

                            @Override
                            public void onSkippedVideo() {
                            }

                            @Override
                            public void onRewardVideoLoadFail(AdError error) {
                                // A failed load closes the dialog and is counted as an attempt
                                // through the same three-try rule, so a run of load failures also
                                // stops after three attempts.
                                try {
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }

                                    int unlockNum=((Integer) PrefsHelper.get(context, "freewifi_unlock_times",0));
                                    unlockNum=unlockNum+1;
                                    PrefsHelper.put(context, "freewifi_unlock_times",unlockNum);
                                    if (unlockNum<3){//解锁次数少于3次时再次尝试解锁
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                tryAgainUnlock(ssid);

                                            }
                                        }, 150);
                                    }else {
                                        PrefsHelper.put(context, "freewifi_unlock_times",0);
                                        Toast.makeText(context, ssid + "连接失败", Toast.LENGTH_SHORT).show();

                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }
            }, 1500);
        }
    }
}
