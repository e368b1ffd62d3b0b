/*
 * Retrofit endpoint declarations relative to ApiClient's base URL. They fall into two parallel
 * groups, "lyrical/" and "particle/", and each group has lists, search, and view, share and
 * download counters.
 */
package unnamed;

import com.google.gson.JsonObject;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/** The content API: theme lists, categories, search, counts and the push token. */
public interface ApiService {
    /**
     * Requests are sent as multipart bodies of form fields. The counter and token POSTs return a
     * raw JsonObject for callers to read.
     */
    @POST("token")
    Call<JsonObject> addToken(@Body MultipartBody body);

    @GET("lyrical/categories")
    Call<CategoryResponse> getCategory();

    /**
     * Themes and videos use SearchResponse, the same type that search returns, so one response
     * model serves all three lists.
     */
    @GET("lyrical/themes")
    Call<SearchResponse> getThemeList();

    @GET("lyrical/videos")
    Call<SearchResponse> getVideoList();

    @POST("lyrical/search")
    Call<SearchResponse> searchVideos(@Body MultipartBody body);

    @POST("lyrical/view")
    Call<JsonObject> countView(@Body MultipartBody body);

    @POST("lyrical/share")
    Call<JsonObject> countShare(@Body MultipartBody body);

    @POST("lyrical/download")
    Call<JsonObject> countDownload(@Body MultipartBody body);

    /**
     * The particle group mirrors the lyrical one but has its own response types.
     */
    @GET("particle/categories")
    Call<CategoriesResponse> getCategories();

    @GET("particle/themes")
    Call<StatusListResponse> getThemes();

    @GET("particle/videos")
    Call<StatusListResponse> getVideos();

    @POST("particle/search")
    Call<StatusListResponse> searchStatuses(@Body MultipartBody body);

    @POST("particle/view")
    Call<JsonObject> updateViewCount(@Body MultipartBody body);

    @POST("particle/share")
    Call<JsonObject> updateShareCount(@Body MultipartBody body);

    @POST("particle/download")
    Call<JsonObject> updateDownloadCount(@Body MultipartBody body);
}
