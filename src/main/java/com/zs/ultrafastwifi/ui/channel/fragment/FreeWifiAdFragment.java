/*
 * Runs a home screen that shows the current Wi‑Fi state in a header, a list of scanned networks,
 * and seven tool tiles that each start an activity through the host MainAct. onAttach captures the
 * host, onCreateView binds the views, and onViewCreated creates the WifiController, registers a
 * broadcast receiver, wires the tile listeners and starts the location permission flow. When that
 * flow ends, the controller either scans or turns Wi‑Fi on. Each resulting broadcast either asks
 * for a new scan or delivers results, which the receiver de-duplicates, sorts, hands to a fresh
 * WifiListAdapter and reflects in the header. On each resume, a per-day counter in preferences
 * picks one tile animation to show, and tapping the highlighted tile advances that counter.
 */
package com.zs.ultrafastwifi.ui.channel.fragment;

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

import com.airbnb.lottie.LottieAnimationView;
import com.rallemex.uic.base.BaseFragment;
import com.rallemex.uic.prefs.PrefsHelper;
import com.rallemex.uic.util.DensityUtil;
import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.SpriteFactory;
import com.github.ybq.android.spinkit.Style;
import com.github.ybq.android.spinkit.sprite.Sprite;
import com.zs.ultrafastwifi.R;
import com.zs.ultrafastwifi.flags.StartupFlag;
import com.zs.ultrafastwifi.ui.AnquanMonitorAct;
import com.zs.ultrafastwifi.ui.NetCesuActivity;
import com.zs.ultrafastwifi.ui.WifiSpeedupActivity;
import com.zs.ultrafastwifi.ui.adapter.WifiListAdapter;
import com.zs.ultrafastwifi.ui.channel.CpuJwAnimActivity;
import com.zs.ultrafastwifi.ui.channel.JunkCleanupAct;
import com.zs.ultrafastwifi.ui.channel.MainAct;
import com.zs.ultrafastwifi.ui.channel.PhoneSpeedupAct;
import com.zs.ultrafastwifi.util.DateUtils;
import com.zs.ultrafastwifi.util.ToastUtil;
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

/**
 * Must be hosted by MainAct. mainAct is set only in onAttach, and onViewCreated, onResume and
 * every listener dereference it directly.
 */
public class FreeWifiAdFragment extends BaseFragment {

    private TextView tv_wifi_mode;
    private TextView tv_wifi_name;
    private ImageView iv_signal;

    /**
     * Its height is set explicitly from the row count on each scan result, rather than left to
     * wrap its content.
     */
    private TwoWayView twoWayView;
    LinearLayout ll_loading;
    /**
     * Replaced by a new instance on every scan result, cleared in openWifiAndScan while Wi‑Fi is
     * off, and destroyed in onDestroy.
     */
    public WifiListAdapter adapter;

    /**
     * Returns null until onViewCreated has created the controller.
     */
    public WifiController getmWifiAdmin() {
        return mWifiAdmin;
    }

    /**
     * Created anew in each onViewCreated. Some callers check it for null and fall back to a toast
     * or to hiding the loading view.
     */
    public WifiController mWifiAdmin;

    /**
     * The same list instance is cleared and refilled on each scan and then passed to each new
     * adapter, so the adapter and this fragment see one list.
     */
    private List<ScanResult> mWifiList = new ArrayList<>();
    /**
     * Signal level in dBm of the first scan entry matching the connected SSID. It is not reset
     * between scans, so it keeps its last value when no entry matches. The initial 0 maps to
     * ic_sign_close, because the strongest bucket requires a level below 0.
     */
    private int curConectWifiSignalLevel = 0;
    /**
     * Key is SSID plus capabilities string; it is cleared at the start of each scan pass, and only
     * the presence of a key is read here.
     */
    Map<String, String> ssidMap = new HashMap<>();
    /**
     * Guide animations: szGuide makes at most one visible, and each tile listener reads its own
     * animation's visibility to decide whether the tap advances the daily counter.
     */
    private LottieAnimationView lt_wifi_cesu;
    private LottieAnimationView lt_wifi_speedup;
    private LottieAnimationView lt_wifi_anquan;
    private LottieAnimationView lt_junk_cleanup;
    private LottieAnimationView lt_cpu_jw;
    private LottieAnimationView lt_phone_speedup;
    private LottieAnimationView lt_battery_major;

    private LinearLayout ll_cesu;
    private LinearLayout ll_wifi_speedup;
    private LinearLayout ll_anquan_monitor;

    private LinearLayout ll_junk_cleanup;
    private LinearLayout ll_cpu_jw;
    private LinearLayout ll_phone_speedup;
    private LinearLayout ll_battery_major;
    /**
     * Spinner inside the loading view; it is styled in initView.
     */
    SpinKitView spin_kit;
    /**
     * Host activity used as the context for preferences, toasts, the controller and all activity
     * launches.
     */
    private MainAct mainAct;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Any other host leaves mainAct null.
        if (context instanceof MainAct) {
            mainAct = (MainAct) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so layout_ attributes on the layout's root are not resolved
        // against the container.
        View view = inflater.inflate(R.layout.fragment_shouye, null);
        initView(view);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The delayed runnable posted by firstSpeedUp re-checks this flag, so clearing it here
        // stops a launch still pending after the fragment is gone.
        StartupFlag.enabled = false;
        if (adapter != null)
            adapter.destroy();
    }

    /** The receiver registered in onViewCreated goes with the view. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registerReceiver call in onViewCreated. Both use the activity, so the
        // receiver is unregistered on the activity too.
        mainAct.unregisterReceiver(mReceiver);
    }

    /**
     * Takes no arguments bundle; all state is built from the host in the lifecycle callbacks.
     */
    public static FreeWifiAdFragment newInstance() {
        FreeWifiAdFragment fragment = new FreeWifiAdFragment();
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a counter advanced by a tile tap shows its next animation only
        // when the user comes back to this screen.
        szGuide();
        firstSpeedUp();
    }

    public void firstSpeedUp() {
        // All conditions must hold. The preference defaults to true, so a first run qualifies, and
        // it is written false before the launch is posted so the automatic launch happens at most
        // once per install.
        if (StartupFlag.enabled && !mainAct.gotoSetWallpager && mainAct != null && (boolean) PrefsHelper.get(mainAct, "newuser_first_speedup", true)) {
            PrefsHelper.put(mainAct, "newuser_first_speedup", false);
            final Intent intent = new Intent(mainAct, WifiSpeedupActivity.class);
            // The launch is delayed 1500 ms on this fragment's handler; the StartupFlag.enabled
            // re-check at run time is what skips it after onDestroy.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(StartupFlag.enabled)
                        mainAct.startActivityForResult(intent, mainAct.reqCode);
                }
            },1500);
        }
    }

    private void szGuide() {
        // The key is today's date plus a fixed suffix, so each day starts a new counter at the
        // default 0. Values 0 to 6 each select one of the seven animations.
        int szIndex = (int) PrefsHelper.get(mainAct, DateUtils.format(DateUtils.DateFormatType.ONLY_DAY) + "sz_guide_index", 0);
        if (szIndex == 0) {
            lt_wifi_cesu.setVisibility(View.VISIBLE);
            lt_wifi_speedup.setVisibility(View.INVISIBLE);
            lt_wifi_anquan.setVisibility(View.INVISIBLE);
            lt_junk_cleanup.setVisibility(View.INVISIBLE);
            lt_cpu_jw.setVisibility(View.INVISIBLE);
            lt_phone_speedup.setVisibility(View.INVISIBLE);
            lt_battery_major.setVisibility(View.INVISIBLE);
        } else if (szIndex == 1) {
            lt_wifi_cesu.setVisibility(View.INVISIBLE);
            lt_wifi_speedup.setVisibility(View.VISIBLE);
            lt_wifi_anquan.setVisibility(View.INVISIBLE);
            lt_junk_cleanup.setVisibility(View.INVISIBLE);
            lt_cpu_jw.setVisibility(View.INVISIBLE);
            lt_phone_speedup.setVisibility(View.INVISIBLE);
            lt_battery_major.setVisibility(View.INVISIBLE);
        } else if (szIndex == 2) {
            lt_wifi_cesu.setVisibility(View.INVISIBLE);
            lt_wifi_speedup.setVisibility(View.INVISIBLE);
            lt_wifi_anquan.setVisibility(View.VISIBLE);
            lt_junk_cleanup.setVisibility(View.INVISIBLE);
            lt_cpu_jw.setVisibility(View.INVISIBLE);
            lt_phone_speedup.setVisibility(View.INVISIBLE);
            lt_battery_major.setVisibility(View.INVISIBLE);
        } else if (szIndex == 3) {
            lt_wifi_cesu.setVisibility(View.INVISIBLE);
            lt_wifi_speedup.setVisibility(View.INVISIBLE);
            lt_wifi_anquan.setVisibility(View.INVISIBLE);
            lt_junk_cleanup.setVisibility(View.VISIBLE);
            lt_cpu_jw.setVisibility(View.INVISIBLE);
            lt_phone_speedup.setVisibility(View.INVISIBLE);
            lt_battery_major.setVisibility(View.INVISIBLE);
        } else if (szIndex == 4) {
            lt_wifi_cesu.setVisibility(View.INVISIBLE);
            lt_wifi_speedup.setVisibility(View.INVISIBLE);
            lt_wifi_anquan.setVisibility(View.INVISIBLE);
            lt_junk_cleanup.setVisibility(View.INVISIBLE);
            lt_cpu_jw.setVisibility(View.VISIBLE);
            lt_phone_speedup.setVisibility(View.INVISIBLE);
            lt_battery_major.setVisibility(View.INVISIBLE);
        } else if (szIndex == 5) {
            lt_wifi_cesu.setVisibility(View.INVISIBLE);
            lt_wifi_speedup.setVisibility(View.INVISIBLE);
            lt_wifi_anquan.setVisibility(View.INVISIBLE);
            lt_junk_cleanup.setVisibility(View.INVISIBLE);
            lt_cpu_jw.setVisibility(View.INVISIBLE);
            lt_phone_speedup.setVisibility(View.VISIBLE);
            lt_battery_major.setVisibility(View.INVISIBLE);
        } else if (szIndex == 6) {
            lt_wifi_cesu.setVisibility(View.INVISIBLE);
            lt_wifi_speedup.setVisibility(View.INVISIBLE);
            lt_wifi_anquan.setVisibility(View.INVISIBLE);
            lt_junk_cleanup.setVisibility(View.INVISIBLE);
            lt_cpu_jw.setVisibility(View.INVISIBLE);
            lt_phone_speedup.setVisibility(View.INVISIBLE);
            lt_battery_major.setVisibility(View.VISIBLE);
        } else {
            lt_wifi_cesu.setVisibility(View.INVISIBLE);
            lt_wifi_speedup.setVisibility(View.INVISIBLE);
            lt_wifi_anquan.setVisibility(View.INVISIBLE);
            lt_junk_cleanup.setVisibility(View.INVISIBLE);
            lt_cpu_jw.setVisibility(View.INVISIBLE);
            lt_phone_speedup.setVisibility(View.INVISIBLE);
            lt_battery_major.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Must run after initView because it dereferences the bound tiles. A tap advances the counter
     * only when that tile's own animation is visible, so tapping a non-highlighted tile leaves the
     * guide where it is.
     */
    private void initListener() {
        // Refresh reruns the permission flow, whose callbacks lead to a scan or to enabling Wi‑Fi.
        iv_wifi_refresh.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View view) {
                                             checkPermission();
                                         }
                                     }
        );
        ll_cesu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View v) {
                // The first three tiles need an existing controller and Wi‑Fi turned on, and show
                // the same toast in both failure cases; the last four tiles make no Wi‑Fi check.
                if (mWifiAdmin != null) {
                    if (mWifiAdmin.isWifiOn(mainAct)) {
                        if (lt_wifi_cesu.getVisibility() == View.VISIBLE) {
                            int szIndex = (int) PrefsHelper.get(mainAct, DateUtils.format(DateUtils.DateFormatType.ONLY_DAY) + "sz_guide_index", 0);
                            // Pre-increment stores the new value, so a stored 0 becomes 1 and
                            // tomorrow's key is untouched.
                            PrefsHelper.put(mainAct, DateUtils.format(DateUtils.DateFormatType.ONLY_DAY) + "sz_guide_index", ++szIndex);
                        }

                        Intent intent = new Intent(mainAct, NetCesuActivity.class);
                        // All tools are started through MainAct with its reqCode, so results
                        // are delivered to the activity, not to this fragment.
                        mainAct.startActivityForResult(intent, mainAct.reqCode);
                    } else {
                        ToastUtil.makeText(mainAct, "请先连接WIFI", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    ToastUtil.makeText(mainAct, "请先连接WIFI", Toast.LENGTH_SHORT).show();
                }
            }
        });

        ll_wifi_speedup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View v) {
                if (mWifiAdmin != null) {
                    if (mWifiAdmin.isWifiOn(mainAct)) {

                        if (lt_wifi_speedup.getVisibility() == View.VISIBLE) {
                            int szIndex = (int) PrefsHelper.get(mainAct, DateUtils.format(DateUtils.DateFormatType.ONLY_DAY) + "sz_guide_index", 0);
                            PrefsHelper.put(mainAct, DateUtils.format(DateUtils.DateFormatType.ONLY_DAY) + "sz_guide_index", ++szIndex);
                        }

                        Intent intent = new Intent(mainAct, WifiSpeedupActivity.class);
                        mainAct.startActivityForResult(intent, mainAct.reqCode);
                    } else {
                        ToastUtil.makeText(mainAct, "请先连接WIFI", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    ToastUtil.makeText(mainAct, "请先连接WIFI", Toast.LENGTH_SHORT).show();

                }

            }
        });
        ll_anquan_monitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View v) {
                if (mWifiAdmin != null) {
                    if (mWifiAdmin.isWifiOn(mainAct)) {

                        if (lt_wifi_anquan.getVisibility() == View.VISIBLE) {
                            int szIndex = (int) PrefsHelper.get(mainAct, DateUtils.format(DateUtils.DateFormatType.ONLY_DAY) + "sz_guide_index", 0);
                            PrefsHelper.put(mainAct, DateUtils.format(DateUtils.DateFormatType.ONLY_DAY) + "sz_guide_index", ++szIndex);
                        }
                        Intent intent = new Intent(mainAct, AnquanMonitorAct.class);
                        mainAct.startActivityForResult(intent, mainAct.reqCode);
                    } else {
                        ToastUtil.makeText(mainAct, "请先连接WIFI", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    ToastUtil.makeText(mainAct, "请先连接WIFI", Toast.LENGTH_SHORT).show();

                }
            }
        });
        ll_junk_cleanup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lt_junk_cleanup.getVisibility() == View.VISIBLE) {
                    int szIndex = (int) PrefsHelper.get(mainAct, DateUtils.format(DateUtils.DateFormatType.ONLY_DAY) + "sz_guide_index", 0);
                    PrefsHelper.put(mainAct, DateUtils.format(DateUtils.DateFormatType.ONLY_DAY) + "sz_guide_index", ++szIndex);
                }
                // Like the other tiles, the result of the launched activity goes to MainAct under
                // its reqCode.
                mainAct.startActivityForResult(new Intent(mainAct, JunkCleanupAct.class), mainAct.reqCode);
            }
        });
        ll_cpu_jw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lt_cpu_jw.getVisibility() == View.VISIBLE) {
                    int szIndex = (int) PrefsHelper.get(mainAct, DateUtils.format(DateUtils.DateFormatType.ONLY_DAY) + "sz_guide_index", 0);
                    PrefsHelper.put(mainAct, DateUtils.format(DateUtils.DateFormatType.ONLY_DAY) + "sz_guide_index", ++szIndex);
                }
                // The cpu tile and the battery tile open the same activity and differ only in the
                // "type" extra, 0 here and 2 for battery.
                mainAct.startActivityForResult(new Intent(mainAct, CpuJwAnimActivity.class).putExtra("type", 0), mainAct.reqCode);
            }
        });
        ll_phone_speedup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lt_phone_speedup.getVisibility() == View.VISIBLE) {
                    int szIndex = (int) PrefsHelper.get(mainAct, DateUtils.format(DateUtils.DateFormatType.ONLY_DAY) + "sz_guide_index", 0);
                    PrefsHelper.put(mainAct, DateUtils.format(DateUtils.DateFormatType.ONLY_DAY) + "sz_guide_index", ++szIndex);
                }
                mainAct.startActivityForResult(new Intent(mainAct, PhoneSpeedupAct.class), mainAct.reqCode);
            }
        });
        ll_battery_major.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lt_battery_major.getVisibility() == View.VISIBLE) {
                    int szIndex = (int) PrefsHelper.get(mainAct, DateUtils.format(DateUtils.DateFormatType.ONLY_DAY) + "sz_guide_index", 0);
                    PrefsHelper.put(mainAct, DateUtils.format(DateUtils.DateFormatType.ONLY_DAY) + "sz_guide_index", ++szIndex);
                }
                mainAct.startActivityForResult(new Intent(mainAct, CpuJwAnimActivity.class).putExtra("type", 2), mainAct.reqCode);
            }
        });

    }

    /**
     * Refresh control, bound in initView and wired in initListener.
     */
    ImageView iv_wifi_refresh;

    /**
     * Only binds views and sets their initial state; no listeners are attached here.
     */
    private void initView(View view) {
        iv_wifi_refresh = view.findViewById(R.id.iv_wifi_refresh);
        twoWayView = view.findViewById(R.id.two_way_view);

        spin_kit = view.findViewById(R.id.spin_kit);
        // Gives the spinner a white circle drawable from the library's sprite factory.
        Sprite sprite = SpriteFactory.create(Style.CIRCLE);
        sprite.setColor(getResources().getColor(R.color.white));
        spin_kit.setIndeterminateDrawable(sprite);
        spin_kit.setVisibility(View.VISIBLE);

        ll_loading = view.findViewById(R.id.ll_loading);
        // Stays visible until a scan result arrives, or until a permission callback finds Wi‑Fi
        // off or the controller missing.
        ll_loading.setVisibility(View.VISIBLE);

        tv_wifi_mode = view.findViewById(R.id.tv_wifi_mode);
        tv_wifi_name = view.findViewById(R.id.tv_wifi_name);
        iv_signal = view.findViewById(R.id.iv_signal);

        ll_cesu = view.findViewById(R.id.ll_cesu);
        ll_wifi_speedup = view.findViewById(R.id.ll_wifi_speedup);
        ll_anquan_monitor = view.findViewById(R.id.ll_anquan_monitor);
        lt_wifi_cesu = view.findViewById(R.id.lt_wifi_cesu);
        lt_wifi_speedup = view.findViewById(R.id.lt_wifi_speedup);
        lt_wifi_anquan = view.findViewById(R.id.lt_wifi_anquan);

        ll_junk_cleanup = view.findViewById(R.id.ll_junk_cleanup);
        ll_cpu_jw = view.findViewById(R.id.ll_cpu_jw);
        ll_phone_speedup = view.findViewById(R.id.ll_phone_speedup);
        ll_battery_major = view.findViewById(R.id.ll_battery_major);
        lt_junk_cleanup = view.findViewById(R.id.lt_junk_cleanup);
        lt_cpu_jw = view.findViewById(R.id.lt_cpu_jw);
        lt_phone_speedup = view.findViewById(R.id.lt_phone_speedup);
        lt_battery_major = view.findViewById(R.id.lt_battery_major);

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here rather than in onCreate because the permission callbacks and the receiver
        // below read it as soon as they fire.
        mWifiAdmin = new WifiController(mainAct);

        // One receiver handles scan results plus three Wi‑Fi and connectivity changes; each change
        // branch just triggers another scan.
        IntentFilter mIntentFilter = new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        mIntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mIntentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        mIntentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);

        mainAct.registerReceiver(mReceiver, mIntentFilter);
        // Listeners are wired before the permission flow starts, so the tiles respond while the
        // dialog is pending.
        initListener();
        checkPermission();
    }

    /**
     * Asks for coarse location, which Android requires before an app can read Wi‑Fi scan results.
     * onClose and onFinish run the same branch, so the next step happens however the dialog ends.
     * onDeny and onGuarantee take no action.
     */
    private void checkPermission() {
        List<PermissionItem> permissonItems = new ArrayList();
        permissonItems.add(new PermissionItem("android.permission.ACCESS_COARSE_LOCATION", getString(R.string.permission_location_name), R.drawable.permission_ic_location));
        HiPermission hiPermission = HiPermission.create(mainAct);
        hiPermission.title(String.format(getString(R.string.permission_title), getString(R.string.app_name)));
        hiPermission.permissions(permissonItems);
        hiPermission.msg(String.format(getString(R.string.permission_msg), getString(R.string.app_name)));
        hiPermission.style(R.style.PermissionAppTheme);
        hiPermission.checkMutiPermission(new PermissionCallback() {
            @Override
            public void onClose() {
                if (mWifiAdmin != null) {
                    if (mWifiAdmin.isWifiOn(mainAct)) {
                        mWifiAdmin.scan(mainAct);
                    } else {
                        if (ll_loading != null)
                            ll_loading.setVisibility(View.GONE);
                        // With the loading view already hidden, turning Wi‑Fi on leads to a
                        // WIFI_STATE_CHANGED broadcast. The receiver answers it with
                        // openWifiAndScan, which scans once Wi‑Fi reports on.
                        mWifiAdmin.enableWifi(mainAct);
                    }
                } else {
                    if (ll_loading != null)
                        ll_loading.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinish() {
                if (mWifiAdmin != null) {
                    if (mWifiAdmin.isWifiOn(mainAct)) {
                        mWifiAdmin.scan(mainAct);
                    } else {
                        if (ll_loading != null)
                            ll_loading.setVisibility(View.GONE);
                        mWifiAdmin.enableWifi(mainAct);
                    }
                } else {
                    if (ll_loading != null)
                        ll_loading.setVisibility(View.GONE);
                }
            }

            @Override
            public void onDeny(String permission, int position) {
            }

            @Override
            public void onGuarantee(String permission, int position) {
                if (permission.equals("android.permission.ACCESS_COARSE_LOCATION")) {
                }
            }
        });
    }

    /**
     * Scan results are rebuilt into the list here. The other three actions all go through
     * openWifiAndScan, so each network change asks for a new scan, and its results come back
     * through the first branch.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
                // Results come from the controller, not from the intent.
                List<ScanResult> scanResults = mWifiAdmin.getScanResults();
                mWifiList.clear();
                ssidMap.clear();
                // Read once per batch and compared by equals against each entry's SSID.
                String ssid = CurrentWifiUtil.getCurrentSsid(mainAct);
                int index = 0;
                if (scanResults != null && scanResults.size() > 0) {
                    for (int i = 0; i < scanResults.size(); i++) {
                        ScanResult scanResult = scanResults.get(i);
                        // Entries with an empty SSID, such as hidden networks, are not listed.
                        if (scanResult.SSID.isEmpty()) continue;

                        // Access points sharing a name and security are listed once, as the first
                        // one in scan order. For example, two "Home" entries both with
                        // "[WPA2-PSK-CCMP][ESS]" give one row. "Home" with a different
                        // capabilities string still gets its own row.
                        if (!ssidMap.containsKey(scanResult.SSID + scanResult.capabilities)) {
                            ssidMap.put(scanResult.SSID + scanResult.capabilities, scanResult.SSID);
                        } else {
                            continue;
                        }

                        // The connected network goes to position 0. The index flag keeps only its
                        // first match there, and that match's level feeds the header icon; a later
                        // one with other security is listed like the rest.
                        if (ssid.equals(scanResult.SSID)) {//已经连接的
                            if (index == 0) {
                                index = 1;
                                curConectWifiSignalLevel = scanResult.level;
                                mWifiList.add(0, scanResult);
                            } else {
                                mWifiList.add(scanResult);
                            }
                        } else {
                            mWifiList.add(scanResult);
                        }
                    }
                }
                // The field is initialised and only cleared, so this branch runs on every scan
                // result, including an empty one.
                if (mWifiList != null) {
                    // The comparator puts the connected SSID first and sorts other networks
                    // strongest first, since level is in dBm: -45 before -70.
                    Collections.sort(mWifiList, comparator);
                    if (ll_loading != null)
                        ll_loading.setVisibility(View.GONE);
                    // One fixed 68dp row per network. At density 3, five networks give about 5 ×
                    // 204 = 1020 px, and zero networks give a height of 0.
                    int height = DensityUtil.dp2px(mainAct, 68) * mWifiList.size();
                    ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                    twoWayView.setLayoutParams(params);
                    twoWayView.setHasFixedSize(true);
                    // A new adapter is built for every batch and given this fragment's handler,
                    // through which it can post the message codes handled below.
                    twoWayView.setAdapter(adapter = new WifiListAdapter(mainAct, mWifiList, mWifiAdmin, handler));
                    // Runs after the loop so the header uses the level just taken from the
                    // connected entry.
                    refreshTopUI();
                }

            } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                openWifiAndScan();
            } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                openWifiAndScan();
            } else if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                openWifiAndScan();
            }
        }
    };

    /**
     * Sorts non-connected pairs by level, strongest first. Any pair involving the connected SSID
     * ranks that entry first. Two connected entries compare as 0, and Collections.sort is stable,
     * so the one inserted at index 0 stays ahead. A null against a non-connected entry also
     * returns 0.
     */
    Comparator<ScanResult> comparator = new Comparator<ScanResult>() {
        @Override
        public int compare(ScanResult o1, ScanResult o2) {
            if (o1 == null && o2 == null)
                return 0;
            // Called on every comparison, so a sort of n entries reads the current SSID many
            // times.
            String currentSsid = CurrentWifiUtil.getCurrentSsid(mainAct);
            if (o1 != null && o2 != null && !o1.SSID.equals(currentSsid) && !o2.SSID.equals(currentSsid)) {
                return o2.level - o1.level;
            }
            // The connected network comes before every other.
            return (o2 != null && o2.SSID.equals(currentSsid) ? 1 : 0)
                    - (o1 != null && o1.SSID.equals(currentSsid) ? 1 : 0);
        }
    };

    /**
     * When Wi‑Fi is off, it empties the shown list and turns Wi‑Fi on. The resulting state
     * broadcast comes back here, and a scan starts once Wi‑Fi reports on.
     */
    private void openWifiAndScan() {
        if (mWifiAdmin != null && mWifiAdmin.isWifiOn(mainAct)) {
            mWifiAdmin.scan(mainAct);
        } else {
            if (adapter != null) {
                adapter.clearList();
            }
            if (mWifiAdmin != null)
                mWifiAdmin.enableWifi(mainAct);
        }
    }

    /**
     * Does nothing without a controller. With Wi‑Fi on, the name text depends on whether an SSID
     * is reported, and the icon comes from the last stored level. With Wi‑Fi off, the icon is the
     * closed one.
     */
    private void refreshTopUI() {
        if (mWifiAdmin != null) {
            if (mWifiAdmin.isWifiOn(mainAct)) {
                tv_wifi_mode.setVisibility(View.VISIBLE);
                tv_wifi_mode.setText("已开启安全模式");
                // A null or empty SSID is treated as not connected.
                if (CurrentWifiUtil.getCurrentSsid(mainAct) == null || "".equals(CurrentWifiUtil.getCurrentSsid(mainAct))) {
                    tv_wifi_name.setText("未连接WIFI");
                } else {
                    tv_wifi_name.setText(CurrentWifiUtil.getCurrentSsid(mainAct) + "连接成功");
                }
                iv_signal.setBackgroundResource(getWifiSignalIconResId(curConectWifiSignalLevel));
            } else {
                tv_wifi_mode.setVisibility(View.INVISIBLE);
                tv_wifi_mode.setText("已开启安全模式");
                tv_wifi_name.setText("未打开WIFI");
                iv_signal.setBackgroundResource(R.drawable.ic_sign_close);
            }
        }
    }

    /**
     * 获取wifi信号强度icon
     */
    private int getWifiSignalIconResId(int level) {
        // Buckets on dBm: -45 gives ic_sign_full, -50 and -69 give ic_sign_4, -75 gives ic_sign_3,
        // -85 gives ic_sign_2. 0 itself, -100 and anything weaker give ic_sign_close.
        if (level > -50 && level < 0) {
            return R.drawable.ic_sign_full;
        }
        if (level > -70 && level <= -50) {
            return R.drawable.ic_sign_4;
        }
        if (level > -80 && level <= -70) {
            return R.drawable.ic_sign_3;
        }
        if (level > -100 && level <= -80) {
            return R.drawable.ic_sign_2;
        }
        return R.drawable.ic_sign_close;
    }

    /**
     * Uses the no-argument constructor, so it is bound to the looper of the thread that constructs
     * the fragment. It serves both firstSpeedUp's delayed launch and the messages posted by
     * WifiListAdapter.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Codes 0 to 2 expect msg.obj to carry the network name; its toString is
                    // shown.
                    String wifiSsid = msg.obj.toString();
                    Toast.makeText(mainAct, wifiSsid + "连接成功！", Toast.LENGTH_SHORT).show();
                    break;
                case 1:
                    wifiSsid = msg.obj.toString();
                    Toast.makeText(mainAct, wifiSsid + "连接中...", Toast.LENGTH_SHORT).show();
                    break;
                case 2:
                    wifiSsid = msg.obj.toString();
                    // Puts the header into a connecting state with the ic_sign_4 icon; the next
                    // scan result's refreshTopUI overwrites it.
                    tv_wifi_name.setText(wifiSsid + "正在连接中...");
                    iv_signal.setBackgroundResource(R.drawable.ic_sign_4);
                    break;
                default:
                    break;
            }
        }
    };
}
