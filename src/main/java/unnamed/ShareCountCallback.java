package unnamed;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Answer to a posted share count of a theme row: the server's new count is shown in the row's text, formatted by the adapter. */
public class ShareCountCallback implements Callback<JsonObject> {
    public final RecyclerView.Adapter<?> adapter;
    public final TextView countText;

    public ShareCountCallback(RecyclerView.Adapter<?> adapter, TextView countText) {
        this.adapter = adapter;
        this.countText = countText;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            JsonObject body = response.body();
            if (body != null && body.has("count")) {
                double count = Double.parseDouble(body.get("count").getAsString());
                countText.setText(adapter instanceof VideoListAdapter ? ((VideoListAdapter) adapter).formatCount(count) : ((VideoListAdapter2) adapter).formatCount(count));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
    }
}
