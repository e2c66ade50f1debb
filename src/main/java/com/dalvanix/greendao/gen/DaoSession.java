/*
 * Builds one session over a database. It clones the NoteDao config from the shared map so the
 * identity scope set here belongs to this session only. It then creates the session's NoteDao and
 * registers it for Note.
 */
package com.dalvanix.greendao.gen;

import com.dalvanix.remind.domain.model.Note;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    private final NoteDao noteDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope of each session apart, since every session is built
        // from the same map entry registered by DaoMaster.
        DaoConfig noteDaoConfig = daoConfigMap.get(NoteDao.class).clone();
        noteDaoConfig.initIdentityScope(type);

        noteDao = new NoteDao(noteDaoConfig, this);
        registerDao(Note.class, noteDao);
    }

    public NoteDao getNoteDao() {
        return noteDao;
    }
}
