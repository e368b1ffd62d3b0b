// Plain stand-in for Firebase's com.google.firebase.FirebaseApp (not served): the default app and its application
// context. The real SDK starts it at process start; here the app's first Firebase call that passes a Context
// (FirebaseAnalytics.getInstance in LyricalVideoApp.onCreate) starts it.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp defaultApp;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // A new Application (a new process, or the next Robolectric test in this class loader) gets a new default app.
        if (defaultApp == null || defaultApp.applicationContext != app) {
            // Firebase keeps its first default app and hands it back again; only this stub
            // replaces it when the application context differs.
            defaultApp = new FirebaseApp(app);
        }
        return defaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
