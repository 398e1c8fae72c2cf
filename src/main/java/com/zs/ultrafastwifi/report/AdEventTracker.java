/*
 * Builds one report address per event kind from the fixed server base and adds each argument as a
 * query parameter. HttpClient then runs an asynchronous GET and parses every answer into Answer.
 * Only reportActive passes a callback, so the outcome of page and ad reports is ignored.
 */
package com.zs.ultrafastwifi.report;

import android.content.Context;
import android.net.Uri;

/** Sends page, ad and active events to the maker's report server through HttpClient. */
public final class AdEventTracker {
    static final String SERVER = "http://rewards.example";

    private AdEventTracker() {
    }

    /** A page was opened. */
    public static void reportPage(Context context, String event, String a, String b) {
        send(context, Uri.parse(SERVER + "/report/page").buildUpon()
                .appendQueryParameter("event", event)
                .appendQueryParameter("a", a)
                .appendQueryParameter("b", b), null);
    }

    /** An ad was shown or clicked, with where it stood and what served it. */
    public static void reportAdEvent(Context context, String event, String ecpm, String position, String codeId, String extra,
                                     String platformId, String ritId, String count, String preEcpm) {
        // Uri.Builder encodes each value, so a space or an & in extra cannot split the query.
        send(context, Uri.parse(SERVER + "/report/ad").buildUpon()
                .appendQueryParameter("event", event)
                .appendQueryParameter("ecpm", ecpm)
                .appendQueryParameter("position", position)
                .appendQueryParameter("code_id", codeId)
                .appendQueryParameter("extra", extra)
                .appendQueryParameter("platform_id", platformId)
                .appendQueryParameter("rit_id", ritId)
                .appendQueryParameter("count", count)
                .appendQueryParameter("pre_ecpm", preEcpm), null);
    }

    /** The app is active; type "1" for a first open, "2" otherwise. */
    public static void reportActive(Context context, String type, PageCallback callback) {
        send(context, Uri.parse(SERVER + "/report/active").buildUpon().appendQueryParameter("type", type), callback);
    }

    /**
     * HttpClient fetches on its worker thread; the callbacks below run on the main thread once the
     * fetch ends.
     */
    private static void send(Context context, Uri.Builder url, final PageCallback callback) {
        HttpClient.getInstance().get(url.build().toString(), Answer.class, new HttpClient.JsonCallback<Answer>(context) {
            @Override
            public void onSuccess(Answer answer) {
                // Page and ad reports pass no callback and stop here.
                if (callback == null) return;
                // Only the exact status "success" counts; any other status, or a missing one,
                // reports failure.
                if ("success".equals(answer.status)) callback.success();
                else callback.onFail();
            }

            @Override
            public void onError() {
                // A network error, a reply other than 200, or JSON that cannot be parsed all reach
                // onError, so the caller hears onFail.
                if (callback != null) callback.onFail();
            }

            // Nothing is left to release after the request.
            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Gson fills status by field name; any other keys in the reply are ignored.
     */
    static class Answer {
        String status;
    }

    public interface PageCallback {
        void success();

        void onFail();
    }
}
