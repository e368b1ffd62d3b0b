/*
 * Both getters return whatever ApiClient.getClient returns; they differ only in name.
 */
package unnamed;

import retrofit2.Retrofit;

/** The particle screens' clients of the content API. */
public class RetrofitClient {
    public static Retrofit getThemesRetrofit() {
        return ApiClient.getClient();
    }

    public static Retrofit getCategoriesRetrofit() {
        return ApiClient.getClient();
    }
}
