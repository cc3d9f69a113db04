/*
 * Writes and observes user rows through Room. insert stores one UserInfo with insert-or-replace
 * inside a blocking transaction. loadUserInfo binds one object_id into a pooled query and returns
 * a Flow that runs a UserInfoLoader, running it again whenever a write through the same database
 * changes the users table.
 */
package app.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taldavan.pojo.UserInfo;

import kotlinx.coroutines.flow.Flow;

public final class UserDaoImpl implements ScrollCallback {

    public final RoomDatabase __db;
    public final EntityInsertionAdapter<UserInfo> __insertionAdapterOfUserInfo;

    public UserDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserInfo = new EntityInsertionAdapter<UserInfo>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, UserInfo entity) {
                if (entity.getObjectId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getObjectId());
                }
                if (entity.getAvatarUrl() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getAvatarUrl());
                }
                if (entity.getNickname() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getNickname());
                }
                if (entity.getSignature() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getSignature());
                }
                if (entity.getGender() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getGender());
                }
            }

            @Override
            public String createQuery() {
                // A key conflict replaces the stored row, so saving the same user again overwrites
                // its fields.
                return "INSERT OR REPLACE INTO `users` (`object_id`,`avatar_url`,`nickname`,`signature`,`gender`) VALUES (?,?,?,?,?)";
            }
        };
    }

    @Override
    public void insert(UserInfo userInfo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfUserInfo.insert(userInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Flow<UserInfo> loadUserInfo(final String id) {
        // A pooled query with one argument; the loader takes ownership and releases it in
        // finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `users` WHERE `object_id` = ?", 1);
        // Bound once here, so every emission of the flow is for this same id.
        _statement.bindString(1, id);
        return CoroutinesRoom.createFlow(__db, false, new String[]{"users"}, new UserInfoLoader(this, _statement));
    }
}
