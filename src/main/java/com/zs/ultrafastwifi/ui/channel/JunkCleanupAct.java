/*
 * Shows a junk-scan screen that measures cache, log, app and download sizes, lets the user choose
 * which groups to clean, and passes the chosen byte count to a cleanup animation screen. initData
 * runs a worker thread for the first three sizes. From that thread it posts two main-looper tasks,
 * delayed one and two seconds, which load the download list and trigger the final render through
 * mHandler's message codes 1, 2 and 0. The running scan animation on tv_cleanup_scaning serves as
 * the busy flag: back navigation and cleanup stay blocked until the code-0 message clears it.
 * Every checkbox listener keeps selectedSize in step by hand, adding or subtracting each group's
 * size as boxes change.
 */
package com.zs.ultrafastwifi.ui.channel;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.rallemex.uic.anim.ViewAnimUtil;
import com.github.ybq.android.spinkit.SpinKitView;
import com.zs.ultrafastwifi.R;
import com.zs.ultrafastwifi.utils.util;
import com.zs.ultrafastwifi.entity.DownloadFileBean;
import com.zs.ultrafastwifi.ui.base.IBaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JunkCleanupAct extends IBaseActivity {

    /**
     * The views below are injected by ButterKnife from the ids in the layout returned by
     * getLayoutId.
     */
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.tv_major_size)
    TextView tv_major_size;
    @BindView(R.id.ll_scaning)
    LinearLayout ll_scaning;
    /**
     * While the scan animation started in initData is attached to this image, the back icon, the
     * back key and the cleanup button treat the scan as still running.
     */
    @BindView(R.id.tv_cleanup_scaning)
    ImageView tv_cleanup_scaning;
    @BindView(R.id.tv_scaning_sys_cache_size)
    TextView tv_scaning_sys_cache_size;
    @BindView(R.id.tv_scaning_nouseapp_size)
    TextView tv_scaning_nouseapp_size;
    @BindView(R.id.tv_scaning_download_size)
    TextView tv_scaning_download_size;
    @BindView(R.id.ll_scan_finish)
    LinearLayout ll_scan_finish;
    @BindView(R.id.iv_sys_cache_scan_finish)
    ImageView iv_sys_cache_scan_finish;
    @BindView(R.id.iv_nouseapp_scan_finish)
    ImageView iv_nouseapp_scan_finish;
    @BindView(R.id.iv_download_scan_finish)
    ImageView iv_download_scan_finish;
    @BindView(R.id.spin_kit1)
    SpinKitView spin_kit1;
    @BindView(R.id.spin_kit2)
    SpinKitView spin_kit2;
    @BindView(R.id.spin_kit3)
    SpinKitView spin_kit3;
    @BindView(R.id.ll_sys_cache)
    LinearLayout ll_sys_cache;
    @BindView(R.id.ll_nouse_app)
    LinearLayout ll_nouse_app;
    @BindView(R.id.ll_download_file)
    LinearLayout ll_download_file;
    @BindView(R.id.tv_sys_cache_size)
    TextView tv_sys_cache_size;
    @BindView(R.id.tv_download_size)
    TextView tv_download_size;
    @BindView(R.id.iv_sys_cache_toggle_arrow)
    ImageView iv_sys_cache_toggle_arrow;
    @BindView(R.id.iv_nouse_app_toggle_arrow)
    ImageView iv_nouse_app_toggle_arrow;
    @BindView(R.id.iv_download_toggle_arrow)
    ImageView iv_download_toggle_arrow;
    @BindView(R.id.tv_onekey_cleanup)
    TextView tv_onekey_cleanup;
    @BindView(R.id.ll_sys_cache_item)
    LinearLayout ll_sys_cache_item;
    @BindView(R.id.ll_download_item)
    LinearLayout ll_download_item;
    @BindView(R.id.tv_sys_cache_size_item)
    TextView tv_sys_cache_size_item;
    @BindView(R.id.tv_log_file_size_item)
    TextView tv_log_file_size_item;
    @BindView(R.id.tv_curapp_size_item)
    TextView tv_curapp_size_item;
    @BindView(R.id.cb_sys_cache_item)
    CheckBox cb_sys_cache_item;
    @BindView(R.id.cb_log_file_item)
    CheckBox cb_log_file_item;
    @BindView(R.id.cb_curapp_item)
    CheckBox cb_curapp_item;
    @BindView(R.id.cb_download)
    CheckBox cb_download;
    @BindView(R.id.cb_sys_cache)
    CheckBox cb_sys_cache;
    @BindView(R.id.tv_selected_file_size)
    TextView tv_selected_file_size;

    /**
     * Cleared in onDestroy so that the delayed scan tasks, which may still be queued, do no work
     * once the activity is gone.
     */
    private boolean exec = true;
    /**
     * Bound to the main looper, so the delayed tasks posted from the worker thread run on the UI
     * thread. That is why the download scan and totalSize update can run there.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Sum of all scanned sizes in bytes, rendered as the big headline number. It starts as cache
     * plus log plus app, and the one-second task adds the download total.
     */
    private long totalSize;
    private long cacheSize;
    private long logSize;
    private long curAppSize;
    private long downloadFileSize;
    /**
     * Bytes the user currently has ticked. It starts equal to cache plus log plus app, so download
     * files begin unselected. Every checkbox listener adjusts it incrementally, and the cleanup
     * button hands it on.
     */
    private long selectedSize;

    private List<DownloadFileBean> downloadFileBeanList = new ArrayList<>();
    /**
     * Row checkboxes in the same order as downloadFileBeanList, so index i in one list matches
     * index i in the other.
     */
    private List<CheckBox> checkBoxList = new ArrayList<>();
    /**
     * Keyed by file name, true when that row is ticked. The download group box is ticked only when
     * no value here is false.
     */
    private Map<String, Boolean> checkMap = new HashMap<>();
    /**
     * File name to size in bytes, read when a single download row is toggled to know how much to
     * add or subtract.
     */
    private Map<String, Long> downloadFileMap = new HashMap<>();

    /**
     * Applies scan results to the UI. Code 1 carries the formatted size of the first three groups,
     * code 2 marks the unused-app row done, and code 0 renders the finished screen.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // By the time code 0 arrives, the one-second task has summed downloadFileSize,
                    // so all group totals shown here are final.
                    tv_scaning_download_size.setText(util.formatSize(downloadFileSize));
                    iv_download_scan_finish.setVisibility(View.VISIBLE);
                    spin_kit3.setVisibility(View.GONE);
                    tv_sys_cache_size.setText(util.formatSize(cacheSize + logSize + curAppSize));
                    tv_sys_cache_size_item.setText(util.formatSize(cacheSize));
                    tv_log_file_size_item.setText(util.formatSize(logSize));
                    tv_curapp_size_item.setText(util.formatSize(curAppSize));
                    tv_download_size.setText(util.formatSize(downloadFileSize));
                    downloadFileListView();
                    setScanFinishView();
                    // The formatted total is split into number and unit for two separate text
                    // views. For example, text containing MB has MB stripped into tv_unit. KB, MB
                    // and GB are tested before the bare B case because every one of those units
                    // also contains the letter B.
                    String major_size = util.formatSize(totalSize);
                    if(major_size.contains("KB")) {
                        tv_unit.setText("KB");
                        tv_major_size.setText(major_size.replaceAll("KB", ""));
                    } else if(major_size.contains("MB")) {
                        tv_unit.setText("MB");
                        tv_major_size.setText(major_size.replaceAll("MB", ""));
                    } else if(major_size.contains("GB")) {
                        tv_unit.setText("GB");
                        tv_major_size.setText(major_size.replaceAll("GB", ""));
                    } else {
                        tv_unit.setText("B");
                        tv_major_size.setText(major_size.replaceAll("B", ""));
                    }
                    refreshSelectView();
                    // Removing the animation is what lets the back icon, back key and cleanup
                    // button work from now on.
                    tv_cleanup_scaning.clearAnimation();
                    break;
                case 1:
                    tv_scaning_sys_cache_size.setText(msg.obj.toString());
                    iv_sys_cache_scan_finish.setVisibility(View.VISIBLE);
                    spin_kit1.setVisibility(View.GONE);
                    break;
                case 2:
                    // The unused-app group is always reported as zero; nothing is measured for it.
                    tv_scaning_nouseapp_size.setText("0 MB");
                    iv_nouseapp_scan_finish.setVisibility(View.VISIBLE);
                    spin_kit2.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_junk_cleanup;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The animation is started before the worker thread so that the busy state is in place
        // before any result can arrive.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.scan_animation);
        tv_cleanup_scaning.startAnimation(animation);
        setScaningView();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The three sizes are measured off the UI thread. The results are written to
                // fields that the handlers and listeners read later.
                cacheSize = util.getCacheSize(JunkCleanupAct.this);
                logSize = util.getLogSize(JunkCleanupAct.this);
                curAppSize = util.getCurAppSize(JunkCleanupAct.this);
                totalSize = cacheSize + logSize + curAppSize;
                // Only the cache, log and app groups count as selected at first, matching their
                // pre-ticked state. Download sizes are added later only if the user ticks them.
                selectedSize = totalSize;
                Message message = new Message();
                message.what = 1;
                message.obj = util.formatSize(totalSize);
                mHandler.sendMessage(message);
                // This runs on the main looper one second after posting. It loads the download
                // files, reports code 2, and adds their combined size to totalSize before the
                // code-0 render that follows a second later.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(exec) {
                            downloadFileBeanList = util.getDownloadFiles();
                            Message message = new Message();
                            message.what = 2;
                            mHandler.sendMessage(message);
                            if (downloadFileBeanList.size() > 0) {
                                for (DownloadFileBean downloadFileBean : downloadFileBeanList) {
                                    downloadFileSize += downloadFileBean.getSize();
                                }
                            }
                            totalSize += downloadFileSize;
                        }
                    }
                }, 1000);

                // Posted after the download task with a longer delay, so on the same looper it
                // runs after downloadFileSize and totalSize are final.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(exec) {
                            Message message = new Message();
                            message.what = 0;
                            mHandler.sendMessage(message);
                        }
                    }
                }, 2000);
            }
        }).start();
    }

    @Override
    protected void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaving is ignored while the scan animation is still attached.
                if(tv_cleanup_scaning.getAnimation() == null) {
                    finish();
                }
            }
        });

        tv_onekey_cleanup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cleanup proceeds only after the scan has finished and something is selected.
                // Otherwise, including a tap during the scan, the toast asks the user to choose at
                // least one item.
                if(tv_cleanup_scaning.getAnimation() == null && selectedSize > 0) {
                    // The selected byte count is passed through the shared util.cleanSize field.
                    // The bundle carries only type 3 to CpuJwAnimActivity, and this screen then
                    // closes.
                    util.cleanSize = selectedSize;
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 3);
                    startActivity(CpuJwAnimActivity.class, bundle);
                    finish();
                } else {
                    Toast.makeText(JunkCleanupAct.this, "至少选择一个项目！", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Tapping the header expands or collapses the system-cache detail rows and swaps the arrow
        // image to match.
        ll_sys_cache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ll_sys_cache_item.getVisibility() == View.VISIBLE) {
                    ll_sys_cache_item.setVisibility(View.GONE);
                    iv_sys_cache_toggle_arrow.setBackgroundResource(R.mipmap.preexpander_img);
                } else {
                    ll_sys_cache_item.setVisibility(View.VISIBLE);
                    iv_sys_cache_toggle_arrow.setBackgroundResource(R.mipmap.expander_img);
                }
            }
        });

        // This group has no detail rows, so its expanded state lives in the view tag, expan or
        // merge, and a tap only flips the tag and the arrow image.
        ll_nouse_app.setTag("expan");
        ll_nouse_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ll_nouse_app.getTag().toString().equals("expan")) {
                    ll_nouse_app.setTag("merge");
                    iv_nouse_app_toggle_arrow.setBackgroundResource(R.mipmap.preexpander_img);
                } else {
                    ll_nouse_app.setTag("expan");
                    iv_nouse_app_toggle_arrow.setBackgroundResource(R.mipmap.expander_img);
                }
            }
        });

        ll_download_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ll_download_item.getVisibility() == View.VISIBLE) {
                    ll_download_item.setVisibility(View.GONE);
                    iv_download_toggle_arrow.setBackgroundResource(R.mipmap.preexpander_img);
                } else {
                    ll_download_item.setVisibility(View.VISIBLE);
                    iv_download_toggle_arrow.setBackgroundResource(R.mipmap.expander_img);
                }
            }
        });

        // Group checkbox for the three cache items. Only items whose state actually changes add or
        // subtract their size, so nothing is counted twice. For example, with cache 100, log 20
        // and app 5 and only log ticked, selectedSize goes from 20 to 125.
        cb_sys_cache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(cb_sys_cache.isChecked()) {
                    if(!cb_sys_cache_item.isChecked()) {
                        // setChecked does not fire OnClickListener, so the item listeners stay
                        // silent here and this method must adjust selectedSize itself.
                        cb_sys_cache_item.setChecked(true);
                        selectedSize += cacheSize;
                    }
                    if(!cb_log_file_item.isChecked()) {
                        cb_log_file_item.setChecked(true);
                        selectedSize += logSize;
                    }
                    if(!cb_curapp_item.isChecked()) {
                        cb_curapp_item.setChecked(true);
                        selectedSize += curAppSize;
                    }
                    refreshSelectView();
                } else {
                    if(cb_sys_cache_item.isChecked()) {
                        cb_sys_cache_item.setChecked(false);
                        selectedSize -= cacheSize;
                    }
                    if(cb_log_file_item.isChecked()) {
                        cb_log_file_item.setChecked(false);
                        selectedSize -= logSize;
                    }
                    if(cb_curapp_item.isChecked()) {
                        cb_curapp_item.setChecked(false);
                        selectedSize -= curAppSize;
                    }
                    refreshSelectView();
                }
            }
        });

        cb_sys_cache_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click listener runs after the toggle, so isChecked is already the new state.
                // The group box is ticked only when all three items are ticked.
                if(cb_sys_cache_item.isChecked()) {
                    selectedSize += cacheSize;
                    if(cb_log_file_item.isChecked() && cb_curapp_item.isChecked()) {
                        cb_sys_cache.setChecked(true);
                    } else {
                        cb_sys_cache.setChecked(false);
                    }
                } else {
                    selectedSize -= cacheSize;
                    cb_sys_cache.setChecked(false);
                }
                refreshSelectView();
            }
        });

        cb_log_file_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same bookkeeping as the cache item: the size changes by this item's amount, and
                // the group box follows the state of all three items.
                if(cb_log_file_item.isChecked()) {
                    selectedSize += logSize;
                    if(cb_sys_cache_item.isChecked() && cb_curapp_item.isChecked()) {
                        cb_sys_cache.setChecked(true);
                    } else {
                        cb_sys_cache.setChecked(false);
                    }
                } else {
                    selectedSize -= logSize;
                    cb_sys_cache.setChecked(false);
                }
                refreshSelectView();
            }
        });

        cb_curapp_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same bookkeeping as the other two items, for the current-app size.
                if(cb_curapp_item.isChecked()) {
                    selectedSize += curAppSize;
                    if(cb_log_file_item.isChecked() && cb_sys_cache_item.isChecked()) {
                        cb_sys_cache.setChecked(true);
                    } else {
                        cb_sys_cache.setChecked(false);
                    }
                } else {
                    selectedSize -= curAppSize;
                    cb_sys_cache.setChecked(false);
                }
                refreshSelectView();
            }
        });

        cb_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Instead of adding a delta, this rebuilds selectedSize from the ticked cache
                // items plus the full download total, so rows that were already ticked are not
                // counted again.
                if(cb_download.isChecked()) {
                    selectedSize = 0;
                    if(cb_sys_cache_item.isChecked()) {
                        selectedSize += cacheSize;
                    }
                    if(cb_log_file_item.isChecked()) {
                        selectedSize += logSize;
                    }
                    if(cb_curapp_item.isChecked()) {
                        selectedSize += curAppSize;
                    }
                    selectedSize += downloadFileSize;
                    refreshSelectView();
                    if(downloadFileBeanList.size() > 0) {
                        // Ticks every row and records true for each name. Index i is valid in
                        // checkBoxList because downloadFileListView filled that list in the same
                        // order.
                        for (int i = 0; i < downloadFileBeanList.size(); i++) {
                            checkBoxList.get(i).setChecked(true);
                            checkMap.put(downloadFileBeanList.get(i).getFileName(), true);
                        }
                    }
                } else {
                    // When the group box is cleared, the selection is rebuilt without any download
                    // size, and every row and map entry is set back to unticked. With an empty
                    // list nothing changes.
                    if(downloadFileBeanList.size() > 0) {
                        selectedSize = 0;
                        if(cb_sys_cache_item.isChecked()) {
                            selectedSize += cacheSize;
                        }
                        if(cb_log_file_item.isChecked()) {
                            selectedSize += logSize;
                        }
                        if(cb_curapp_item.isChecked()) {
                            selectedSize += curAppSize;
                        }
                        refreshSelectView();
                        for (int i = 0; i < downloadFileBeanList.size(); i++) {
                            checkBoxList.get(i).setChecked(false);
                            checkMap.put(downloadFileBeanList.get(i).getFileName(), false);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Queued delayed tasks check this flag, so after destruction they skip the download scan
        // and the final render.
        exec = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            // While the scan animation is attached, super is skipped and false is returned, so the
            // back key does not close the screen mid-scan.
            if(tv_cleanup_scaning.getAnimation() != null) {
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The immersive flags are reapplied every time the window regains focus, because the
        // system can drop them, for example after a dialog or when the user swipes the bars in.
        if(hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * Shows the current selection size with a prefix that reads as selected.
     */
    private void refreshSelectView() {
        tv_selected_file_size.setText("已选择 " + util.formatSize(selectedSize));
    }

    /**
     * Builds one row per download file inside ll_download_item. Each row's checkbox is tagged with
     * the file name, and that tag is the key into checkMap and downloadFileMap. Rows whose files
     * share a name share one entry in both maps. With an empty list, nothing is built or cleared.
     */
    private void downloadFileListView() {
        if (downloadFileBeanList.size() > 0) {
            // The old rows, checkbox references and tick states are cleared first, so a rebuild
            // does not keep entries from an earlier list.
            ll_download_item.removeAllViews();
            checkBoxList.clear();
            checkMap.clear();
            for (DownloadFileBean downloadFileBean : downloadFileBeanList) {
                View view = getLayoutInflater().inflate(R.layout.item_junk_cleanup_download, null);
                TextView tv_title_item = view.findViewById(R.id.tv_title_item);
                TextView tv_file_size_item = view.findViewById(R.id.tv_file_size_item);
                CheckBox cb_item = view.findViewById(R.id.cb_item);
                cb_item.setTag(downloadFileBean.getFileName());
                cb_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (cb_item.isChecked()) {
                            checkMap.put(cb_item.getTag().toString(), true);
                            selectedSize += downloadFileMap.get(cb_item.getTag().toString());
                            refreshSelectView();
                        } else {
                            checkMap.put(cb_item.getTag().toString(), false);
                            selectedSize -= downloadFileMap.get(cb_item.getTag().toString());
                            refreshSelectView();
                        }

                        // After any row change, the download group box is ticked only when every
                        // file is ticked. A single false in checkMap clears it.
                        if (checkMap.containsValue(false)) {
                            cb_download.setChecked(false);
                        } else {
                            cb_download.setChecked(true);
                        }
                    }
                });
                downloadFileMap.put(downloadFileBean.getFileName(), downloadFileBean.getSize());
                // Every row starts unticked, in line with selectedSize, which does not include
                // download sizes at first.
                checkMap.put(downloadFileBean.getFileName(), false);
                checkBoxList.add(cb_item);
                tv_title_item.setText(downloadFileBean.getFileName());
                tv_file_size_item.setText(util.formatSize(downloadFileBean.getSize()));
                ll_download_item.addView(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            }
        }
    }

    /**
     * Scanning state: the progress panel and the three spinners are shown, and the finished panel
     * and tick icons are hidden.
     */
    private void setScaningView() {
        ll_scaning.setVisibility(View.VISIBLE);
        ll_scan_finish.setVisibility(View.GONE);
        iv_sys_cache_scan_finish.setVisibility(View.GONE);
        iv_nouseapp_scan_finish.setVisibility(View.GONE);
        iv_download_scan_finish.setVisibility(View.GONE);
        spin_kit1.setVisibility(View.VISIBLE);
        spin_kit2.setVisibility(View.VISIBLE);
        spin_kit3.setVisibility(View.VISIBLE);
    }

    /**
     * Finished state: the spinners are swapped for tick icons, the scan panel is hidden, and the
     * result panel is shown. The panel and a value of 1000 are then passed to
     * ViewAnimUtil.animate.
     */
    private void setScanFinishView() {
        ll_scaning.setVisibility(View.GONE);
        iv_sys_cache_scan_finish.setVisibility(View.VISIBLE);
        iv_nouseapp_scan_finish.setVisibility(View.VISIBLE);
        iv_download_scan_finish.setVisibility(View.VISIBLE);
        spin_kit1.setVisibility(View.GONE);
        spin_kit2.setVisibility(View.GONE);
        spin_kit3.setVisibility(View.GONE);
        ll_scan_finish.setVisibility(View.VISIBLE);
        ViewAnimUtil.animate(ll_scan_finish, 1000);
    }

}
