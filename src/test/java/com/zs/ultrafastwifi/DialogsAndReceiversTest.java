/*
 * Robolectric tests that show the app's dialog fragments on a freshly set-up MainAct, drive their
 * buttons and timed steps, and check what each reports to its listener. They also fire broadcasts
 * at manifest receivers and read their log lines, and check click debouncing. startMain builds the
 * activity before each test. shown attaches a dialog under a tag so a test can later check it was
 * removed, and the shared calls list records listener callbacks in order so a test can assert the
 * sequence.
 */
package com.zs.ultrafastwifi;

import static com.zs.ultrafastwifi.TestSupport.app;
import static com.zs.ultrafastwifi.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.github.ybq.android.spinkit.sprite.Sprite;
import com.rallemex.uic.prefs.PrefsHelper;
import com.zs.ultrafastwifi.flags.StartupFlag;
import com.zs.ultrafastwifi.ui.channel.FuncGuideActivity;
import com.zs.ultrafastwifi.ui.channel.MainAct;
import com.zs.ultrafastwifi.ui.channel.PackageReceiver;
import com.zs.ultrafastwifi.ui.click.DebouncedClickListener;
import com.zs.ultrafastwifi.ui.fragment.dialog.AgainUnlcokFreewifiDialog;
import com.zs.ultrafastwifi.ui.fragment.dialog.CpNativeDialog;
import com.zs.ultrafastwifi.ui.fragment.dialog.FreewifiUnlockDialog;
import com.zs.ultrafastwifi.ui.fragment.dialog.LoadingDialog;
import com.zs.ultrafastwifi.ui.fragment.dialog.OfflineMoneyDialog;
import com.zs.ultrafastwifi.ui.fragment.dialog.PolicyClickListener;
import com.zs.ultrafastwifi.ui.fragment.dialog.RewardVideoNopaddingDialog;
import com.zs.ultrafastwifi.ui.fragment.dialog.SwipeVideoGuideDialog;
import com.zs.ultrafastwifi.ui.fragment.dialog.UserAgreementDialog;
import com.zs.ultrafastwifi.ui.fragment.dialog.UserAgreementListener;
import com.zs.ultrafastwifi.ui.fragment.dialog.WithdrawCoinsNotEnoughDialog;
import com.zs.ultrafastwifi.ui.fragment.dialog.WithdrawLoadingDialog;
import com.zs.ultrafastwifi.ui.fragment.dialog.WithdrawSuccessDialog;
import com.zs.ultrafastwifi.util.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogsAndReceiversTest {
    private ActivityController<MainAct> controller;
    private MainAct main;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void startMain() {
        // Cleared before MainAct is built, so the activity is set up with this startup flag off.
        StartupFlag.enabled = false;
        // setup drives the activity through create, start, resume and visible; the controller is
        // kept for the recreate test.
        controller = Robolectric.buildActivity(MainAct.class).setup();
        main = controller.get();
        idle();
    }

    /**
     * Shows the dialog under the given tag and asserts it is on screen before handing back its
     * root view; the tag is what later findFragmentByTag checks use to confirm a dialog dismissed
     * itself.
     */
    private View shown(DialogFragment dialog, String tag) {
        dialog.show(main.getSupportFragmentManager(), tag);
        idle();
        assertTrue(dialog.getDialog().isShowing());
        return dialog.getView();
    }

    /**
     * Reads a TextView's text by id inside a dialog's root view.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void userAgreementDialogLinksItsLastWordsAndReportsItsButtons() {
        UserAgreementDialog dialog = new UserAgreementDialog();
        dialog.setIPolicyAndAgreementClickListener(new PolicyClickListener() {
            @Override
            public void onUserAgreementClick() {
                calls.add("agreement");
            }

            @Override
            public void onPrivacyPolicyClick() {
                calls.add("privacy");
            }
        });
        dialog.setOnClickListener(new UserAgreementListener() {
            @Override
            public void onCancel() {
                calls.add("cancel");
            }

            @Override
            public void onConfirm() {
                calls.add("confirm");
            }
        });
        View view = shown(dialog, "agreement");
        TextView agreement = view.findViewById(R.id.tv_user_agreement);
        Spanned text = (Spanned) agreement.getText();
        // Exactly two clickable spans are expected, one on each of the two link words; clicking
        // each should report agreement or privacy.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            String word = text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString();
            assertTrue(word, word.equals("用户协议") || word.equals("隐私政策"));
            link.onClick(agreement);
        }
        view.findViewById(R.id.ft_cancel).performClick();
        view.findViewById(R.id.ft_ok).performClick();
        // The span array's order is not fixed, so the two link callbacks are checked as a set; the
        // buttons' cancel and confirm must then follow at indices 2 and 3.
        assertTrue(calls.containsAll(List.of("agreement", "privacy")));
        assertEquals(List.of("cancel", "confirm"), calls.subList(2, 4));
    }

    @Test
    public void offlineMoneyDialogCountsTheMinutesAwayAndReportsItsButtons() {
        // Stores a leave time 5 minutes and 1 second ago: 301000 ms is 5.02 minutes, so the dialog
        // must show whole minutes, 5.
        PrefsHelper.put(app(), "sp_gohome_cur_timestamp", System.currentTimeMillis() - 5 * 60_000 - 1000);
        OfflineMoneyDialog dialog = new OfflineMoneyDialog();
        dialog.setiOfflineOpration(new OfflineMoneyDialog.OfflineOperationListener() {
            @Override
            public void onContinue() {
                calls.add("continue");
            }

            @Override
            public void onGoHome() {
                calls.add("home");
            }

            @Override
            public void onClose() {
                calls.add("close");
            }
        });
        View view = shown(dialog, "offline");
        assertEquals("您离开了5分钟", text(view, R.id.ft_hour));
        view.findViewById(R.id.ly_continueoff).performClick();
        view.findViewById(R.id.ly_gohome).performClick();
        view.findViewById(R.id.iv_close).performClick();
        // Each of the three views maps to its own callback, recorded in click order.
        assertEquals(List.of("continue", "home", "close"), calls);
    }

    /** A dialog of the app that starts the close countdown on its own views. */
    public static class CountDownDialog extends OfflineMoneyDialog {
        /**
         * Calls super.init first so the countdown text then replaces what the parent wrote into
         * ft_hour.
         */
        @Override
        protected void init(View view) {
            super.init(view);
            startCloseCountDown(view.findViewById(R.id.ft_hour), view.findViewById(R.id.iv_close));
        }
    }

    @Test
    public void closeCountDownCountsThreeSecondsThenShowsTheCloseView() {
        View view = shown(new CountDownDialog(), "countdown");
        // Right after showing, the countdown reads 3 s and the close view is hidden.
        assertEquals("3 s", text(view, R.id.ft_hour));
        assertEquals(View.GONE, view.findViewById(R.id.iv_close).getVisibility());
        idle(1000);
        assertEquals("2 s", text(view, R.id.ft_hour));
        // After 3000 ms in all, the countdown text is gone and the close view takes its place.
        idle(2000);
        assertEquals(View.GONE, view.findViewById(R.id.ft_hour).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.iv_close).getVisibility());
    }

    @Test
    public void rewardVideoDialogShowsItsBlinkingCloseAfterThreeAndAHalfSeconds() {
        RewardVideoNopaddingDialog dialog = new RewardVideoNopaddingDialog();
        dialog.setiClick(() -> calls.add("closed"));
        View view = shown(dialog, "reward");
        View close = view.findViewById(R.id.iv_close);
        // The close view stays hidden until 3500 ms have passed, then shows with a running
        // animation.
        assertEquals(View.GONE, close.getVisibility());
        idle(3500);
        assertEquals(View.VISIBLE, close.getVisibility());
        assertNotNull(close.getAnimation());
        // Clicking close reports to the callback and dismisses the dialog, so its tag no longer
        // finds a fragment.
        close.performClick();
        idle();
        assertEquals(List.of("closed"), calls);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("reward"));
    }

    @Test
    public void swipeGuideAnimatesItsGestureUntilTapped() throws InterruptedException {
        View view = shown(new SwipeVideoGuideDialog(), "swipe");
        View tailing = view.findViewById(R.id.iv_tailing);
        // The guide covers the screen: the text stands 150 dp above its bottom.
        View swipeKey = view.findViewById(R.id.ft_swipekey);
        assertEquals(view.getHeight() - com.rallemex.uic.util.DensityUtil.dp2px(main, 150.0), swipeKey.getBottom());
        // The trail view's height is animated; the wait ends once it reaches 180 dp in pixels for
        // this activity's density.
        int trail = com.rallemex.uic.util.DensityUtil.dp2px(main, 180.0);
        TestSupport.waitFor(() -> tailing.getLayoutParams().height == trail);
        // A tap on the root layout dismisses the guide.
        view.findViewById(R.id.ly_main).performClick();
        idle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("swipe"));
    }

    @Test
    public void loadingAndWithdrawDialogsShowTheirContent() {
        LoadingDialog loading = new LoadingDialog();
        shown(loading, "loading");
        // A dim amount of 0 means the loading dialog leaves the screen behind it undimmed.
        assertEquals(0f, loading.getDialog().getWindow().getAttributes().dimAmount, 0f);
        loading.dismiss();

        View withdrawing = shown(new WithdrawLoadingDialog(300), "withdrawing");
        assertEquals("本次提现将消耗300金币", text(withdrawing, R.id.gold));
        // The spinner's indeterminate drawable is a SpinKit Sprite.
        assertTrue(((ProgressBar) withdrawing.findViewById(R.id.spin_kit)).getIndeterminateDrawable() instanceof Sprite);

        WithdrawSuccessDialog success = new WithdrawSuccessDialog("10");
        success.setiClick(() -> calls.add("ok"));
        View done = shown(success, "success");
        // contains rather than equals, since the success text holds more than the amount sentence.
        assertTrue(text(done, R.id.success_content).contains("10元已提现成功"));
        done.findViewById(R.id.close).performClick();
        idle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("success"));

        // Set before the dialog is built; after its delay it shows this balance, 250, in the coins
        // view.
        AppConfig.coinCount = 250;
        WithdrawCoinsNotEnoughDialog notEnough = new WithdrawCoinsNotEnoughDialog("10", "1000");
        notEnough.setiCallback(new WithdrawCoinsNotEnoughDialog.NotEnoughCallback() {
            @Override
            public void onCancel() {
                calls.add("cancel");
            }

            @Override
            public void onConfirm() {
                calls.add("confirm");
            }
        });
        View coins = shown(notEnough, "coins");
        assertEquals("提现10元", text(coins, R.id.withdraw_amount));
        assertEquals("需消耗1000金币", text(coins, R.id.hint));
        // 1100 ms lets the delayed coin text appear.
        idle(1100);
        assertEquals("250", text(coins, R.id.coins));
        coins.findViewById(R.id.ok).performClick();
        coins.findViewById(R.id.close).performClick();
        // "ok" came from the success dialog above; the not-enough dialog then adds confirm for ok
        // and cancel for close.
        assertEquals(List.of("ok", "confirm", "cancel"), calls);
    }

    @Test
    public void nativeAdDialogWithoutAnAdClosesItselfAndCallsBack() {
        CpNativeDialog dialog = new CpNativeDialog(main);
        dialog.setOnClickCallback(() -> calls.add("done"));
        // With no ad to show, the dialog must dismiss itself within 500 ms and call back exactly
        // once.
        shown(dialog, "cp");
        idle(500);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("cp"));
        assertEquals(List.of("done"), calls);
    }

    @Test
    public void dialogsTheSystemRecreatesKeepTheirNetworkAndType() {
        shown(new FuncGuideActivity(2), "guide");
        shown(new FreewifiUnlockDialog("Cafe"), "unlock");
        shown(new AgainUnlcokFreewifiDialog("Cafe"), "again");
        // Recreating rebuilds the activity and lets the fragment manager restore the three
        // dialogs, so each must carry its type or network name through the restore; main is
        // re-read because the old instance is gone.
        controller.recreate();
        main = controller.get();
        idle();
        // Guide type 2 is expected to show this battery-drain hint.
        assertEquals("耗电过高！", text(((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("guide")).getView(), R.id.tv_wifi_hint));
        assertEquals("正在解锁Cafe", text(((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("unlock")).getView(), R.id.ft_loadssid));
        AgainUnlcokFreewifiDialog again = (AgainUnlcokFreewifiDialog) main.getSupportFragmentManager().findFragmentByTag("again");
        // The restored dialog gets a fresh listener, since the one-argument callback reports the
        // network name it kept.
        again.setiClickListener(calls::add);
        again.getView().findViewById(R.id.ly_clickWifi).performClick();
        assertEquals(List.of("Cafe"), calls);
    }

    /**
     * Returns the newest message logged under the ScreenManager tag; it throws if nothing was
     * logged, since index -1 is out of range.
     */
    private String lastLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ScreenManager");
        return logs.get(logs.size() - 1).msg;
    }

    /** Robolectric's manifest receivers keep no data scheme, so the package broadcasts name their receiver. */
    private static Intent packageBroadcast(String action) {
        // The data is a package: URI, and the receiver's log line holds the whole URI text.
        return new Intent(action, Uri.parse("package:com.example.game")).setClass(app(), PackageReceiver.class);
    }

    @Test
    public void manifestReceiversLogPackageAndBatteryBroadcasts() {
        app().sendBroadcast(packageBroadcast(Intent.ACTION_PACKAGE_ADDED));
        idle();
        assertEquals("安装了:package:com.example.game包名的程序", lastLog());
        app().sendBroadcast(packageBroadcast(Intent.ACTION_PACKAGE_REMOVED));
        idle();
        assertEquals("卸载了:package:com.example.game包名的程序", lastLog());
        // Level 30 of scale 60 gives 30 * 100 / 60 = 50, the percentage expected in the log.
        app().sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 30).putExtra("scale", 60));
        idle();
        assertEquals("mBatteryLevel = 50 %", lastLog());
    }

    @Test
    public void aSecondClickWithinASecondIsDropped() throws InterruptedException {
        final int[] clicks = new int[1];
        View button = new View(main);
        button.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(View view) {
                clicks[0]++;
            }
        });
        // The second click comes straight after the first and must be dropped.
        button.performClick();
        button.performClick();
        assertEquals(1, clicks[0]);
        // A real sleep rather than idle, since the test relies on real time moving past the
        // one-second window before the third click counts.
        Thread.sleep(1100);
        button.performClick();
        assertEquals(2, clicks[0]);
        assertFalse(main.isFinishing());
    }
}
