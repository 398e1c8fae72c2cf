/*
 * Shows nearby Wi‑Fi networks, a header for the current connection, and three tool entries. A
 * broadcast receiver registered in onViewCreated drives the screen. Wi‑Fi state, network state and
 * connectivity changes call openWifiAndScan, which either enables Wi‑Fi or starts a scan. The
 * scan-results broadcast then rebuilds mWifiList, sorts it with comparator, binds a new
 * WifiListAdapter and refreshes the header. The adapter gets handler to report connection progress
 * back, and the permission callbacks start scanning once the location dialog closes or finishes.
 * The host must be MainActivity, since mainActivity stays null otherwise and most methods pass it
 * on.
 */
package com.zs.ultrafastwifi.ui.fragment;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallemex.uic.base.BaseFragment;
import com.rallemex.uic.util.DensityUtil;
import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.SpriteFactory;
import com.github.ybq.android.spinkit.Style;
import com.github.ybq.android.spinkit.sprite.Sprite;
import com.zs.ultrafastwifi.R;
import com.zs.ultrafastwifi.util.LogUtil;
import com.zs.ultrafastwifi.util.ToastUtil;
import com.zs.ultrafastwifi.ui.AnquanMonitorAct;
import com.zs.ultrafastwifi.ui.MainActivity;
import com.zs.ultrafastwifi.ui.NetCesuActivity;
import com.zs.ultrafastwifi.ui.WifiSpeedupActivity;
import com.zs.ultrafastwifi.ui.adapter.WifiListAdapter;
import com.zs.ultrafastwifi.wifi.WifiController;
import com.zs.ultrafastwifi.wifi.util.CurrentWifiUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

import org.lucasr.twowayview.widget.TwoWayView;

public class FreeWifiFrament extends BaseFragment {
    ImageView iv_wifi_refresh;
    private TwoWayView twoWayView;
    SpinKitView spin_kit;
    LinearLayout ll_loading;

    /**
     * Deduplicated scan results in display order; the receiver clears and refills this same list
     * on each scan rather than reassigning the field.
     */
    private List<ScanResult> mWifiList = new ArrayList<>();
    private WifiListAdapter adapter;
    public WifiController mWifiAdmin;
    private MainActivity mainActivity;
    /**
     * RSSI in dBm of the current network from the latest scan that contained it; it stays 0 until
     * then, and getWifiSignalIconResId maps 0 to icon_signal_wifi_1.
     */
    private int curConectWifiSignalLevel = 0;
    private TextView tv_wifi_mode, tv_wifi_name;
    private ImageView iv_signal;

    private LinearLayout ll_cesu;
    private LinearLayout ll_wifi_speedup;
    private LinearLayout ll_anquan_monitor;

    public WifiController getmWifiAdmin() {
        return mWifiAdmin;
    }

    /**
     * Of the four actions it listens for, only the scan-results one rebuilds the list. The other
     * three just call openWifiAndScan, so a state change leads to a new scan and then back into
     * this method with fresh results.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {// 扫描结果获取
                List<ScanResult> mScanRes = mWifiAdmin.getScanResults();
                // Both the list and the dedup map are emptied first, so no entry from an earlier
                // scan survives into this one.
                mWifiList.clear();
                ssidMap.clear();
                String curConectWifiSsid = CurrentWifiUtil.getCurrentSsid(mainActivity);

                if (mScanRes != null && mScanRes.size() > 0) {
                    boolean isContainsCurrentWifi = false;
                    for (int i = 0; i < mScanRes.size(); i++) {
                        ScanResult scanWifi = mScanRes.get(i);
                        // Networks with an empty SSID, such as hidden ones, are left out of the
                        // list.
                        if (!scanWifi.SSID.isEmpty()) {
                            // The dedup key is SSID plus capabilities. Two access points with the
                            // same name and security string collapse into the first one seen,
                            // while "Cafe" open and "Cafe" with WPA2 stay as two rows.
                            if (!ssidMap.containsKey(scanWifi.SSID + scanWifi.capabilities)) {
                                LogUtil.log("wifissid------>" + scanWifi.SSID + scanWifi.capabilities);
                                ssidMap.put(scanWifi.SSID + scanWifi.capabilities, scanWifi.SSID);

                                // Only the first match for the current SSID goes to index 0 and
                                // sets the level used for the header signal icon; a later one with
                                // other security is listed like the rest. If it is missing
                                // from the scan, the previous level is kept.
                                if (curConectWifiSsid.equals(scanWifi.SSID)) {
                                    if (!isContainsCurrentWifi) {
                                        isContainsCurrentWifi = true;
                                        curConectWifiSignalLevel = scanWifi.level;
                                        mWifiList.add(0, scanWifi);
                                    } else {
                                        mWifiList.add(scanWifi);
                                    }
                                } else {
                                    mWifiList.add(scanWifi);
                                }
                            }

                        }
                    }
                }

                if (mWifiList != null) {
                    // Orders by level, strongest first, after the entries of the current network.
                    Collections.sort(mWifiList, comparator);
                    if (ll_loading != null) {
                        ll_loading.setVisibility(View.GONE);
                    }
                    // One 68dp row per network, e.g. 5 networks give 340dp of height, so the list
                    // is sized to hold every row at once.
                    int height = DensityUtil.dp2px(mainActivity, 68.0) * mWifiList.size();
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            height);
                    twoWayView.setLayoutParams(params);

                    twoWayView.setHasFixedSize(true);
                    // A new adapter is built on every scan result, and handler is passed in so
                    // connection progress can reach this fragment.
                    twoWayView.setAdapter(adapter = new WifiListAdapter(mainActivity, mWifiList, mWifiAdmin, handler));

                    refreshTopUI();
                }

            } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                // The three state actions all restart the cycle, so connecting or disconnecting
                // leads to a rescan whose result updates the list and header.
                openWifiAndScan();
            } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                openWifiAndScan();
            } else if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent
                    .getAction())) {
                openWifiAndScan();
            }
        }
    };

    /**
     * 如果未打开wifi，则打开刷新wifi
     * 如若打开，刷新wifi
     */
    private void openWifiAndScan() {
        // With no controller or with Wi‑Fi off, the current adapter's rows are cleared. If
        // enableWifi turns Wi‑Fi on, the resulting WIFI_STATE_CHANGED_ACTION comes back here
        // through the receiver and takes the scan branch.
        if (mWifiAdmin == null || !mWifiAdmin.isWifiOn(mainActivity)) {
            if (adapter != null) {
                adapter.clearList();
            }
            if (mWifiAdmin != null) {
                mWifiAdmin.enableWifi(mainActivity);
            }

        } else {
            mWifiAdmin.scan(mainActivity);
        }
    }

    /**
     * 刷新顶部状态
     */
    private void refreshTopUI() {
        // Does nothing until mWifiAdmin has been created in onViewCreated.
        if (mWifiAdmin != null) {
            if (mWifiAdmin.isWifiOn(mainActivity)) {
                tv_wifi_mode.setVisibility(View.VISIBLE);
                tv_wifi_mode.setText("已开启安全模式");
                // A null SSID and an empty one both count as not connected.
                if (CurrentWifiUtil.getCurrentSsid(mainActivity) == null || "".equals(CurrentWifiUtil.getCurrentSsid(mainActivity))) {
                    tv_wifi_name.setText("未连接WIFI");
                } else {
                    tv_wifi_name.setText(CurrentWifiUtil.getCurrentSsid(mainActivity) + "连接成功");
                }

                // The icon uses the level stored by the last scan that contained the current
                // network, not a live reading.
                iv_signal.setBackgroundResource(getWifiSignalIconResId(curConectWifiSignalLevel));
            } else {
                // With Wi‑Fi off the mode text becomes INVISIBLE, not GONE, so the header keeps
                // its layout, and the lowest signal icon is shown.
                tv_wifi_mode.setVisibility(View.INVISIBLE);
                tv_wifi_mode.setText("已开启安全模式");
                tv_wifi_name.setText("未打开WIFI");

                iv_signal.setBackgroundResource(R.drawable.icon_signal_wifi_1);
            }
        }

    }

    /**
     * Wifi扫描列表排序
     */
    Comparator<ScanResult> comparator = new Comparator<ScanResult>() {
        // If neither entry is the current network, the higher level comes first: for -45 versus
        // -70 it returns -70 - (-45) = -25, so -45 sorts ahead. Otherwise only whether each entry
        // is the current network decides, and two current entries compare equal. The current SSID
        // is looked up again on every comparison.
        public int compare(ScanResult arg0, ScanResult arg1) {
            if (arg0 == null && arg1 == null) {
                return 0;
            }
            String currentSsid = CurrentWifiUtil.getCurrentSsid(mainActivity);
            if (arg0 != null && arg1 != null) {
                if (!arg0.SSID.equals(currentSsid) &&
                        !arg1.SSID.equals(currentSsid)) {
                    return arg1.level - arg0.level;
                }
            }
            // The current network comes before every other.
            return (arg1 != null && arg1.SSID.equals(currentSsid) ? 1 : 0)
                    - (arg0 != null && arg0.SSID.equals(currentSsid) ? 1 : 0);
        }
    };

    /**
     * Only looks up views and sets up the spinner. The loading panel starts visible and is hidden
     * by a scan result, by a refresh with Wi‑Fi off, or by the permission callbacks.
     */
    private void initView(View view) {
        iv_wifi_refresh = view.findViewById(R.id.iv_wifi_refresh);
        twoWayView = view.findViewById(R.id.rv_wifi);

        spin_kit = view.findViewById(R.id.spin_kit);
        Sprite sprite = SpriteFactory.create(Style.CIRCLE);
        sprite.setColor(getResources().getColor(R.color.colorPrimary));
        spin_kit.setIndeterminateDrawable(sprite);
        spin_kit.setVisibility(View.VISIBLE);
        ll_loading = view.findViewById(R.id.ll_loading);
        ll_loading.setVisibility(View.VISIBLE);

        tv_wifi_mode = view.findViewById(R.id.tv_wifi_mode);
        tv_wifi_name = view.findViewById(R.id.tv_wifi_name);
        iv_signal = view.findViewById(R.id.iv_signal);

        ll_cesu = view.findViewById(R.id.ll_cesu);
        ll_wifi_speedup = view.findViewById(R.id.ll_wifi_speedup);
        ll_anquan_monitor = view.findViewById(R.id.ll_anquan_monitor);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Precondition: the host must be MainActivity; for any other host mainActivity stays null.
        if (context instanceof MainActivity) {
            this.mainActivity = (MainActivity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_free_wifi, null);

        initView(inflate);

        return inflate;
    }

    public static FreeWifiFrament newInstance() {
        return new FreeWifiFrament();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 注册wifi列表广播接收器
        mWifiAdmin = new WifiController(mainActivity);
        // mWifiAdmin is created before registering because WIFI_STATE_CHANGED_ACTION is a sticky
        // broadcast. The receiver can get it right after registration, and it calls into
        // mWifiAdmin.
        IntentFilter mFilter = new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        mFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        mainActivity.registerReceiver(mReceiver, mFilter);

        // Listeners and the permission check come after mWifiAdmin exists, since each click
        // handler and permission callback tests it.
        initListener();

        checkPermission();
    }

    /** The receiver registered with this view goes with it. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mainActivity.unregisterReceiver(mReceiver);
    }

    private void initListener() {
        // Refresh shows the loader only when it starts a scan. With Wi‑Fi off it hides the loader
        // and asks the controller to enable Wi‑Fi.
        iv_wifi_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mWifiAdmin) {
                    if (mWifiAdmin.isWifiOn(mainActivity)) {
                        ll_loading.setVisibility(View.VISIBLE);
                        mWifiAdmin.scan(mainActivity);
                    } else {
                        ll_loading.setVisibility(View.GONE);
                        mWifiAdmin.enableWifi(mainActivity);
                    }
                } else {
                    ll_loading.setVisibility(View.GONE);
                }
            }
        });
        // This entry and the two below check only isWifiOn before starting their screen, and show
        // the same toast otherwise.
        ll_cesu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mWifiAdmin) {
                    if (mWifiAdmin.isWifiOn(mainActivity)) {
                        startActivity(new Intent(mainActivity, NetCesuActivity.class));
                    } else {
                        ToastUtil.makeText(mainActivity, "请先连接WIFI", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    ToastUtil.makeText(mainActivity, "请先连接WIFI", Toast.LENGTH_SHORT).show();

                }
            }
        });

        ll_wifi_speedup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mWifiAdmin) {
                    if (mWifiAdmin.isWifiOn(mainActivity)) {
                        startActivity(new Intent(mainActivity, WifiSpeedupActivity.class));

                    } else {
                        ToastUtil.makeText(mainActivity, "请先连接WIFI", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    ToastUtil.makeText(mainActivity, "请先连接WIFI", Toast.LENGTH_SHORT).show();
                }
            }
        });
        ll_anquan_monitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mWifiAdmin) {
                    if (mWifiAdmin.isWifiOn(mainActivity)) {
                        startActivity(new Intent(mainActivity, AnquanMonitorAct.class));
                    } else {
                        ToastUtil.makeText(mainActivity, "请先连接WIFI", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    ToastUtil.makeText(mainActivity, "请先连接WIFI", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    /**
     * 检查是否有权限
     */
    private void checkPermission() {
        // Asks for coarse location through HiPermission, since Android returns Wi‑Fi scan results
        // only with location permission granted.
        java.util.List<PermissionItem> permissonItems = new ArrayList<PermissionItem>();
        permissonItems.add(new PermissionItem(Manifest.permission.ACCESS_COARSE_LOCATION, getString(R.string.p_position), R.drawable.permission_ic_location));
        HiPermission request = HiPermission.create(mainActivity);
        request.title(String.format(getString(R.string.message), (getString(R.string.app_name))));
        request.permissions(permissonItems);
        request.msg(String.format(getString(R.string.message_denied), (getString(R.string.app_name))));
        request.style(R.style.DefaultBlueStyle);

        // onClose and onFinish run the same step. They scan if Wi‑Fi is on; otherwise they hide
        // the loader and enable Wi‑Fi.
        request.checkMutiPermission(new PermissionCallback() {
            @Override
            public void onGuarantee(String permissionName, int permissionOrder) {
                permissionName.equals(Manifest.permission.ACCESS_COARSE_LOCATION);
            }

            @Override
            public void onClose() {
                if (null != mWifiAdmin) {
                    if (mWifiAdmin.isWifiOn(mainActivity)) {
                        mWifiAdmin.scan(mainActivity);
                    } else {
                        if (ll_loading != null) {
                            ll_loading.setVisibility(View.GONE);
                        }
                        mWifiAdmin.enableWifi(mainActivity);
                    }
                } else {
                    if (ll_loading != null) {
                        ll_loading.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFinish() {
                if (null != mWifiAdmin) {
                    if (mWifiAdmin.isWifiOn(mainActivity)) {
                        mWifiAdmin.scan(mainActivity);
                    } else {
                        if (ll_loading != null) {
                            ll_loading.setVisibility(View.GONE);
                        }
                        mWifiAdmin.enableWifi(mainActivity);
                    }
                } else {
                    if (ll_loading != null) {
                        ll_loading.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onDeny(String permissionName, int permissionOrder) {
            }
        });

    }

    /**
     * Dedup index used by the receiver, keyed by SSID plus capabilities; only its keys are read.
     */
    Map<String, String> ssidMap = new HashMap<>();
    /**
     * Given to each WifiListAdapter. For what 0 and 1 it shows a connected or connecting toast,
     * and for 2 it sets the header to a connecting state with a fixed mid-strength icon; obj
     * supplies the SSID through toString. The no-argument constructor binds to the Looper of the
     * thread that creates the fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    String connectWifiSsid = msg.obj.toString();

                    Toast.makeText(mainActivity, connectWifiSsid + "连接成功！", Toast.LENGTH_SHORT).show();

                    break;
                case 1:
                    String connectingWifiSsid = msg.obj.toString();

                    Toast.makeText(mainActivity, connectingWifiSsid + "连接中...", Toast.LENGTH_SHORT).show();

                    break;
                case 2:
                    String connectingWifiSsid2 = msg.obj.toString();

                    tv_wifi_name.setText(connectingWifiSsid2 + "正在连接中...");
                    iv_signal.setBackgroundResource(R.drawable.icon_signal_wifi_3);

                    break;
                default:

                    break;
            }
        }
    };

    /**
     * Maps RSSI in dBm to an icon by range: (-50, 0) is strongest, then (-70, -50], (-80, -70] and
     * (-100, -80]. Anything else gives icon_signal_wifi_1, including 0, positive values and -100
     * or below. For example, -50 falls in the second range and -72 in the third.
     */
    private int getWifiSignalIconResId(int wifiStrength) {
        // 根据wifi信号强度选择图标
        int wifiSignalIconResId = 0;
        if (wifiStrength > -50 && wifiStrength < 0) {   // 最强
            wifiSignalIconResId = R.drawable.icon_signal_wifi_4;
        } else if (wifiStrength > -70 && wifiStrength <= -50) { // 较强
            wifiSignalIconResId = R.drawable.icon_signal_wifi_3;
        } else if (wifiStrength > -80 && wifiStrength <= -70) { // 较弱
            wifiSignalIconResId = R.drawable.icon_signal_wifi_2;
        } else if (wifiStrength > -100 && wifiStrength <= -80) { // 微弱
            wifiSignalIconResId = R.drawable.icon_signal_wifi_weak;

        } else {
            wifiSignalIconResId = R.drawable.icon_signal_wifi_1;
        }

        return wifiSignalIconResId;
    }


}
