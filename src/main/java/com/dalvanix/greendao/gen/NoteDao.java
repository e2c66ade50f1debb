/*
 * Maps Note objects to rows of the keyless NOTE table: title and content are nullable TEXT, and
 * create and remind times are non-null INTEGER. greenDAO calls bindValues to fill insert and
 * update statements in column order. It calls readEntity to turn cursor rows back into notes.
 * Column positions follow the Properties ordinals. Note has no key, so every key method returns
 * null or false, and no row carries a key to be found or cached by.
 */
package com.dalvanix.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalvanix.remind.domain.model.Note;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

/**
 * DAO for table "NOTE". Note has no primary key, so its key type is Void.
 */
public class NoteDao extends AbstractDao<Note, Void> {

    public static final String TABLENAME = "NOTE";

    /** Properties of entity Note; read by DaoConfig to name the table's columns. */
    public static class Properties {
        /**
         * The first argument is the column ordinal: 0 to 3 match the cursor offsets in readEntity,
         * and adding one gives the bind indexes in bindValues.
         */
        public static final Property Title = new Property(0, String.class, "title", false, "TITLE");
        public static final Property Content = new Property(1, String.class, "content", false, "CONTENT");
        public static final Property CreateTime = new Property(2, long.class, "createTime", false, "CREATE_TIME");
        public static final Property RemindTime = new Property(3, long.class, "remindTime", false, "REMIND_TIME");
    }

    public NoteDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "NOTE" (...), which
        // leaves an existing table as it is.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"NOTE\" (" +
                "\"TITLE\" TEXT," +
                "\"CONTENT\" TEXT," +
                "\"CREATE_TIME\" INTEGER NOT NULL," +
                "\"REMIND_TIME\" INTEGER NOT NULL);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTE\"");
    }

    /** All stored notes. */
    public List<Note> getNotes() {
        // Loads every row through AbstractDao.loadAll, each mapped by readEntity; an empty table
        // yields an empty list.
        return loadAll();
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Note entity) {
        // Clearing first means a skipped null title or content binds as SQL NULL instead of
        // keeping a value bound earlier on the same statement.
        stmt.clearBindings();
        if (entity.getTitle() != null) {
            stmt.bindString(1, entity.getTitle());
        }
        if (entity.getContent() != null) {
            stmt.bindString(2, entity.getContent());
        }
        // Times are primitive longs, so both are always bound, which satisfies the NOT NULL
        // INTEGER columns.
        stmt.bindLong(3, entity.getCreateTime());
        stmt.bindLong(4, entity.getRemindTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Note entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so every loaded note gets a null key.
        return null;
    }

    @Override
    public Note readEntity(Cursor cursor, int offset) {
        Note entity = new Note();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Note entity, int offset) {
        // Reads columns offset to offset+3 in Properties order. A SQL NULL title or content
        // becomes null, while the time columns are read with getLong directly because the schema
        // forbids NULL there.
        entity.setTitle(cursor.isNull(offset) ? null : cursor.getString(offset));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreateTime(cursor.getLong(offset + 2));
        entity.setRemindTime(cursor.getLong(offset + 3));
    }

    @Override
    protected final Void updateKeyAfterInsert(Note entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(Note entity) {
        return null;
    }

    @Override
    public boolean hasKey(Note entity) {
        // Returns false for every note, matching getKey's null.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
