package com.zs.ultrafastwifi.report;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * GETs JSON from the maker's server on a worker thread and hands the parsed answer to the callback on the
 * main thread. The system property "report.server" (scheme://host:port) replaces the scheme, host and port
 * of the address that the code names, so runs and tests can reach a server on this machine.
 */
public class HttpClient {
    public static final String SERVER_PROPERTY = "report.server";
    private static final int TIMEOUT_MS = 10000;
    private static HttpClient instance;

    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    public static synchronized HttpClient getInstance() {
        if (instance == null) instance = new HttpClient();
        return instance;
    }

    public <T> void get(final String url, final Class<T> type, final JsonCallback<T> callback) {
        worker.execute(() -> {
            T result = null;
            try {
                result = gson.fromJson(fetch(url), type);
            } catch (Exception e) {
                result = null;
            }
            final T answer = result;
            main.post(() -> {
                if (answer != null) callback.onSuccess(answer);
                else callback.onError();
                callback.onFinish();
            });
        });
    }

    private static String fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl(url)).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IllegalStateException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }

    /** The address with the configured server's scheme, host and port in place of its own. */
    static String serverUrl(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) return url;
        URI uri = URI.create(url);
        String rest = uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
        return server.replaceAll("/+$", "") + rest;
    }

    public abstract static class JsonCallback<T> {
        /** The callers name the screen that asks; the answer always comes on the main thread. */
        public JsonCallback(Context context) {
        }

        public abstract void onSuccess(T result);

        public abstract void onError();

        public abstract void onFinish();
    }
}
