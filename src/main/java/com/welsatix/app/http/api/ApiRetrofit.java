/*
 * Builds Retrofit clients for ApiServer: one shared instance for the main server, fresh instances
 * for another host, and download instances whose response bodies report read progress. Each
 * instance gets its own OkHttpClient from the same timeout settings, uses Gson for bodies, and
 * uses RxJava 2 call adapters. ProgressBody wraps a response body and posts each change in read
 * percentage to the main thread.
 */
package com.welsatix.app.http.api;

import android.os.Handler;
import android.os.Looper;

import com.welsatix.app.BuildConfig;
import com.welsatix.app.http.base.mvp.BaseView;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit over OkHttp for ApiServer. The base URL is BuildConfig.HTTP_BASE unless the system
 * property welsatix.http.base names another server.
 */
public class ApiRetrofit {
    /**
     * The shared instance, created lazily by getInstance; the other factories never store into it.
     */
    private static ApiRetrofit apiRetrofit;
    private final ApiServer apiServer;

    private ApiRetrofit(String baseUrl, OkHttpClient client) {
        apiServer = new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiServer.class);
    }

    /**
     * Returns a new builder on every call, so the interceptor added by getFileInstance stays off
     * the other clients. Timeouts are 20 s to connect and 30 s to read and write.
     */
    private static OkHttpClient.Builder client() {
        return new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
    }

    /**
     * The system property is read only when the instance is first created; later changes to it do
     * not affect the cached instance.
     */
    public static synchronized ApiRetrofit getInstance() {
        if (apiRetrofit == null) {
            apiRetrofit = new ApiRetrofit(System.getProperty("welsatix.http.base", BuildConfig.HTTP_BASE), client().build());
        }
        return apiRetrofit;
    }

    /**
     * A client on another host, such as the upload host the server names.
     */
    public static ApiRetrofit getBaseUrlInstance(String url) {
        // Not cached: each call builds a new Retrofit and OkHttpClient.
        return new ApiRetrofit(url, client().build());
    }

    /**
     * A download client whose bodies report their read percentage to view.onProgress.
     */
    public static ApiRetrofit getFileInstance(BaseView view) {
        // As a network interceptor it wraps each response that comes from the network in a
        // ProgressBody bound to view.
        OkHttpClient client = client().addNetworkInterceptor(chain -> {
            okhttp3.Response response = chain.proceed(chain.request());
            return response.newBuilder().body(new ProgressBody(response.body(), view)).build();
        }).build();
        return new ApiRetrofit(System.getProperty("welsatix.http.base", BuildConfig.HTTP_BASE), client);
    }

    public ApiServer getApiService() {
        return apiServer;
    }

    private static final class ProgressBody extends ResponseBody {
        /**
         * Reads run on OkHttp's worker thread, so progress is posted to the main looper before it
         * reaches the view.
         */
        private static final Handler MAIN = new Handler(Looper.getMainLooper());
        private final ResponseBody body;
        private final BaseView view;
        /**
         * Created once on first call, so repeated source() calls share one stream and one running
         * total.
         */
        private BufferedSource source;

        ProgressBody(ResponseBody body, BaseView view) {
            this.body = body;
            this.view = view;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    long total;
                    int last = -1;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        // n is -1 at the end of the stream, which adds nothing to total.
                        long n = super.read(sink, byteCount);
                        total += n == -1 ? 0 : n;
                        // Example: with contentLength 2,000,000 and 500,000 bytes read, 500,000 *
                        // 100 / 2,000,000 = 50. An unknown length of -1 gives 0 on every read.
                        int percent = contentLength() > 0 ? (int) (total * 100 / contentLength()) : 0;
                        // Posts only when the percentage changes; it never decreases, so one body
                        // posts at most 101 updates.
                        if (percent != last && view != null) {
                            last = percent;
                            MAIN.post(() -> view.onProgress(percent));
                        }
                        return n;
                    }
                });
            }
            return source;
        }
    }
}
