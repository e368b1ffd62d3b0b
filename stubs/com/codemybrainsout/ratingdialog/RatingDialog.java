// Stand-in for com.codemybrainsout.ratingdialog.RatingDialog: the served 1.0.8 is built on the old support library
// and cannot run here. A working replacement with only what Activity_Mainscreen calls: Builder(context).session(n)
// .build() and show(); being a Dialog, it has the platform's cancel/dismiss listeners, getWindow() and isShowing().
// show() counts sessions in SharedPreferences ("RatingDialog", key "session_count") and shows the dialog on each
// n-th session only. The dialog asks for a rating; "Maybe Later" cancels it, a rating closes it.
package com.codemybrainsout.ratingdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

public class RatingDialog extends Dialog {
    public static final String PREFS = "RatingDialog";
    public static final String SESSION_COUNT = "session_count";

    private final Builder builder;

    public RatingDialog(Context context, Builder builder) {
        super(context);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(32, 32, 32, 32);
        TextView title = new TextView(getContext());
        title.setText("How was your experience with us?");
        layout.addView(title);
        RatingBar ratingBar = new RatingBar(getContext());
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
                // Any rating only closes the dialog here, while the library goes on to the store
                // page or a feedback form, depending on the rating.
                if (fromUser) dismiss();
            }
        });
        layout.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        Button later = new Button(getContext());
        later.setText("Maybe Later");
        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        layout.addView(later);
        setContentView(layout);
    }

    /** Counts this session; the dialog appears only when the count reaches a multiple of the builder's session. */
    @Override
    public void show() {
        SharedPreferences prefs = getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        int count = prefs.getInt(SESSION_COUNT, 0) + 1;
        prefs.edit().putInt(SESSION_COUNT, count).apply();
        if (count % builder.session == 0) {
            super.show();
        }
    }

    public static class Builder {
        private final Context context;
        private int session = 1;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder session(int session) {
            this.session = session;
            return this;
        }

        public RatingDialog build() {
            return new RatingDialog(context, this);
        }
    }
}
