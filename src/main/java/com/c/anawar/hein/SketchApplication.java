package com.c.anawar.hein;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import app.playlist.CrashHandler;

public class SketchApplication extends MultiDexApplication {
    private static Context appContext;

    @Override
    public void onCreate() {
        appContext = getApplicationContext();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
        super.onCreate();
    }
}
