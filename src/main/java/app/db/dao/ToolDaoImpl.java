/*
 * Writes, clears and observes stored tool items through Room. insertTools and clearAll take a
 * Kotlin continuation and hand their work to CoroutinesRoom.execute, which runs it on Room's
 * transaction context and resumes the caller with Unit. getTools does not query at once: it builds
 * a pooled query and passes ownership of it to a ToolListLoader. The flow runs that loader again
 * whenever a write through the same database changes the table.
 */
package app.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taldavan.pojo.TaldavanToolItem;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room data access for the `taldavan_tools` table. It keeps one insert adapter and one reusable
 * statement that deletes every row.
 */
public final class ToolDaoImpl implements DismissCallback {

    /**
     * Also read by ToolListLoader through this public field, so the loader queries the same
     * database that the writes here invalidate.
     */
    public final RoomDatabase __db;
    /**
     * Holds the insert-or-replace statement, reused by each insertTools call when it is free.
     */
    public final EntityInsertionAdapter<TaldavanToolItem> __insertionAdapterOfTaldavanToolItem;
    /**
     * Handed out by acquire and returned by release after each use so the next call can reuse the
     * compiled statement.
     */
    public final SharedSQLiteStatement __preparedStmtOfClearAll;

    public ToolDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTaldavanToolItem = new EntityInsertionAdapter<TaldavanToolItem>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, TaldavanToolItem entity) {
                if (entity.getAndroidEndVersion() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getAndroidEndVersion());
                }
                if (entity.getAndroidStartVersion() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getAndroidStartVersion());
                }
                if (entity.getBackgroundUrl() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getBackgroundUrl());
                }
                statement.bindLong(4, entity.getDisplayOrder());
                if (entity.getGotoUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getGotoUrl());
                }
                if (entity.getGotoUrlCategory() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getGotoUrlCategory());
                }
                if (entity.getIconUrl() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getIconUrl());
                }
                if (entity.getIosEndVersion() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getIosEndVersion());
                }
                if (entity.getIosStartVersion() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getIosStartVersion());
                }
                // Two-state flags become 0 or 1, and ToolListLoader reads any non-zero value back
                // as true.
                final int tmp = entity.isDeleted() ? 1 : 0;
                statement.bindLong(10, tmp);
                final int tmp_1 = entity.isInApp() ? 1 : 0;
                statement.bindLong(11, tmp_1);
                if (entity.getObjectId() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getObjectId());
                }
                final int tmp_2 = entity.getRequireCertified() ? 1 : 0;
                statement.bindLong(13, tmp_2);
                final int tmp_3 = entity.getRequireLogin() ? 1 : 0;
                statement.bindLong(14, tmp_3);
                if (entity.getTitle() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getTitle());
                }
                if (entity.getSubtitle() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getSubtitle());
                }
                // isNew and isService have three states: null is kept as NULL instead of being
                // folded into false.
                final Integer _tmp;
                if (entity.isNew() == null) {
                    _tmp = null;
                } else {
                    _tmp = entity.isNew() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, _tmp);
                }
                final Integer _tmp_1;
                if (entity.isService() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = entity.isService() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, _tmp_1);
                }
            }

            @Override
            public String createQuery() {
                // A row that conflicts on a unique or primary key is replaced, so inserting a tool
                // that is already stored overwrites it.
                return "INSERT OR REPLACE INTO `taldavan_tools` (`androidEndVersion`,`androidStartVersion`,`backgroundUrl`,`displayOrder`,`gotoUrl`,`gotoUrlCategory`,`iconUrl`,`iosEndVersion`,`iosStartVersion`,`isDeleted`,`is_in_app`,`object_id`,`requireCertified`,`requireLogin`,`title`,`subtitle`,`isNew`,`isService`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        new EntityDeletionOrUpdateAdapter<TaldavanToolItem>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, TaldavanToolItem entity) {
                if (entity.getObjectId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getObjectId());
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `taldavan_tools` WHERE `object_id` = ?";
            }
        };
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM taldavan_tools";
                return _query;
            }
        };
    }

    @Override
    public Object insertTools(final TaldavanToolItem[] tools, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfTaldavanToolItem.insert(tools);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object clearAll(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquired before the transaction and released in finally after endTransaction, so
                // the shared statement is returned even when the delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfClearAll.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * The stored tools in display order; the flow queries again whenever the table changes.
     */
    @Override
    public Flow<List<TaldavanToolItem>> getTools() {
        final String _sql = "SELECT * FROM taldavan_tools ORDER BY displayOrder";
        // The query has no arguments, so it is acquired with a count of 0. Ownership passes to the
        // loader, which releases the query in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.createFlow(__db, false, new String[]{"taldavan_tools"}, new ToolListLoader(this, _statement));
    }
}
