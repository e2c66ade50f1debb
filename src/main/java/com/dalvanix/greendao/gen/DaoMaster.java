/*
 * Opens the greenDAO schema at version 1 around the Note table. The constructor wraps a raw SQLite
 * database and registers NoteDao's config. Each newSession passes that shared config map to a new
 * DaoSession. DevOpenHelper creates the table on a fresh database and rebuilds it on any version
 * change.
 */
package com.dalvanix.greendao.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public DaoMaster(SQLiteDatabase db) {
        super(new StandardDatabase(db), SCHEMA_VERSION);
        registerDaoClass(NoteDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Defaults to IdentityScopeType.Session; the overload below lets the caller pick another
        // scope type for the same config map.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** WARNING: Drops all tables on upgrade. Use only during development. */
    public static class DevOpenHelper extends DatabaseOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Plain CREATE TABLE without IF NOT EXISTS: here it runs on a fresh database, or right
            // after the drop in onUpgrade.
            NoteDao.createTable(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // The drop uses IF EXISTS, so a missing table does not fail the upgrade; every stored
            // note is discarded before the table is recreated.
            NoteDao.dropTable(db, true);
            onCreate(db);
        }
    }
}
