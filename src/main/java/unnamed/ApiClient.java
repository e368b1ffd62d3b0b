/*
 * Builds one shared Retrofit instance on first use and rebuilds it whenever the lyrical.server
 * property changes. All the per-area getters return that same instance.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit clients of the content API. The server's base URL is the setting "lyrical.server"
 * (a system property), by default this machine.
 */
public class ApiClient {
    private static Retrofit retrofit;
    private static String baseUrl;

    public static String serverUrl() {
        // The fallback is the loopback address. Retrofit requires the trailing slash so that
        // relative paths such as "lyrical/themes" resolve.
        return System.getProperty("lyrical.server", "http://127.0.0.1:8080/");
    }

    public static synchronized Retrofit getClient() {
        // The URL is compared on every call, so changing the property switches servers for
        // services created afterwards. Services built from the old instance keep the old base URL.
        if (retrofit == null || !serverUrl().equals(baseUrl)) {
            baseUrl = serverUrl();
            // Callbacks run on the main thread, where they update the screens.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainHandler::post).build();
        }
        return retrofit;
    }

    public static Retrofit getVideoClient() {
        return getClient();
    }

    public static Retrofit getCategoryClient() {
        return getClient();
    }

    public static Retrofit getLyricalClient() {
        return getClient();
    }

    public static Retrofit getParticleClient() {
        return getClient();
    }
}
