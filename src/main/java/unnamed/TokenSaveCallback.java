/*
 * Retrofit callback for registering a push token. Only a body whose "success" is true stores the
 * token through the activity's prefsHelper. Any other answer or a network failure leaves the
 * stored token as it was; failures are logged.
 */
package unnamed;

import android.util.Log;

import com.google.gson.JsonObject;

import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_Mainscreen;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Answer of the push-token registration: the token is kept under "token" once the server took it. */
public class TokenSaveCallback implements Callback<JsonObject> {
    public final Activity_Mainscreen activity;
    public final String token;

    public TokenSaveCallback(Activity_Mainscreen activity, String token) {
        this.activity = activity;
        this.token = token;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        JsonObject body = response.body();
        // A missing body, a missing "success" key or a false value skips saving.
        if (body != null && body.has("success") && body.get("success").getAsBoolean()) {
            activity.prefsHelper.putString("token", token);
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        Log.e("tokenadded", "failed", t);
    }
}
