package com.rallemex.uic.util;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;

/** View animations shared by the screens. */
public final class AnimUtils {
    private AnimUtils() {
    }

    /** Loads a Lottie JSON from assets into the view and plays it once. */
    public static void playLottie(Context context, LottieAnimationView view, String assetName) {
        LottieComposition composition = LottieCompositionFactory.fromAssetSync(context, assetName).getValue();
        if (composition == null) return;
        view.setComposition(composition);
        view.setRepeatCount(0);
        view.playAnimation();
    }

    /** Fades the view in over ms. */
    public static void animateIn(View view, long ms) {
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(ms);
        view.startAnimation(animation);
    }

    public static void translateIn(View view, float fromY, float toY, long ms) {
        animateTranslate(view, 0f, 0f, fromY, toY, ms);
    }

    public static void animateTranslate(View view, float fromX, float toX, float fromY, float toY, long ms) {
        TranslateAnimation animation = new TranslateAnimation(fromX, toX, fromY, toY);
        animation.setDuration(ms);
        view.startAnimation(animation);
    }

    /** Blinks the view, one fade out and back every ms, until its animation is cleared. */
    public static void startBlink(View view, long ms) {
        AlphaAnimation animation = new AlphaAnimation(1f, 0.2f);
        animation.setDuration(ms / 2);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        view.startAnimation(animation);
    }
}
