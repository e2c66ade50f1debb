/*
 * Application subclass that publishes itself and a greenDAO session through static fields, reached
 * directly or through Companion. onCreate sets the instance first, then screen-size adaptation,
 * crash reporting and the database. Both getters return null until onCreate has run.
 */
package com.dalvanix.remind.base;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.dalvanix.greendao.gen.DaoMaster;
import com.dalvanix.greendao.gen.DaoSession;
import com.tencent.bugly.crashreport.CrashReport;

import me.jessyan.autosize.AutoSize;

public final class RemindApp extends Application {
    public static RemindApp instance;

    public static DaoSession session;

    public static final Companion Companion = new Companion();

    public static final RemindApp getInstance() {
        return instance;
    }

    public static final DaoSession getSession() {
        return session;
    }

    private void initDatabase() {
        // Opens or creates rain.db for writing on the calling thread during startup and wraps it
        // in one session that the whole app shares.
        SQLiteDatabase database = new DaoMaster.DevOpenHelper(this, "rain.db").getWritableDatabase();
        session = new DaoMaster(database).newSession();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AutoSize.initCompatMultiProcess(this);

        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        initDatabase();
    }

    public static final class Companion {
        private Companion() {}

        public final RemindApp getApp() {
            return RemindApp.getInstance();
        }

        public final DaoSession getDaoSession() {
            return RemindApp.getSession();
        }
    }
}
