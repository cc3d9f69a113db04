/*
 * Maps station beans to and from rows of the stations table through Room. A shared insertion
 * adapter writes each bean's twenty columns with insert-or-replace. A bounding-box query returns a
 * Flow that reads matching rows again whenever the table changes, and a bulk delete removes rows
 * of chosen types whose update stamp differs from a given one. The station type crosses the
 * boundary only as text made and parsed by one parser instance, so the type sets passed to both
 * queries must use that text form. Blocking writes run in their own transaction on the calling
 * thread, while the query runs when the Flow is collected.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taldavan.pojo.StationBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class StationDaoImpl implements ClickCallback {

    /**
     * Every statement and transaction runs on this database, and its invalidation of the stations
     * table is what makes the observing flow query again.
     */
    public final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by every insert call, so its compiled statement can
     * be shared instead of being prepared per call.
     */
    public final EntityInsertionAdapter<StationBean> __insertionAdapterOfStationBean;

    /**
     * One converter instance is used by both the write binding and the read mapping, so a type
     * written here parses back through the same rules.
     */
    public final StationBean.StationTypeParser __stationTypeParser = new StationBean.StationTypeParser();

    public StationDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfStationBean = new EntityInsertionAdapter<StationBean>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, StationBean entity) {
                if (entity.getObjectId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getObjectId());
                }
                if (entity.getNid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getNid());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getTitle());
                }
                statement.bindDouble(4, entity.getLongitude());
                statement.bindDouble(5, entity.getLatitude());
                if (entity.getCountry() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getCountry());
                }
                // Flags are stored as the integers 0 or 1, and the read mapping turns any non-zero
                // value back into true.
                final int tmp = entity.getHotel() ? 1 : 0;
                statement.bindLong(7, tmp);
                final int tmp_1 = entity.isNewGB() ? 1 : 0;
                statement.bindLong(8, tmp_1);
                if (entity.getAcPile() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, entity.getAcPile());
                }
                if (entity.getDcPile() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity.getDcPile());
                }
                if (entity.getAvailableStalls() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, entity.getAvailableStalls());
                }
                if (entity.getTotalStalls() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, entity.getTotalStalls());
                }
                // isClosed has three states: null stays SQL NULL, true becomes 1 and false becomes
                // 0, so an unknown state survives the round trip instead of turning into false.
                final Integer _tmp;
                if (entity.isClosed() == null) {
                    _tmp = null;
                } else {
                    _tmp = entity.isClosed() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, _tmp);
                }
                if (entity.getAddress() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getAddress());
                }
                if (entity.getElevation() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindDouble(15, entity.getElevation());
                }
                // The parser's text, not the enum itself, is stored, and a null from stringify is
                // stored as NULL; the type filters in the queries compare against this text.
                final StationBean.StationType _tmp_1 = entity.getStationType();
                final String _tmp_2 = __stationTypeParser.stringify(_tmp_1);
                if (_tmp_2 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, _tmp_2);
                }
                // Always bound as a number; deleteStaleStations decides which rows to remove by
                // comparing this column with its lastUpdate argument.
                statement.bindLong(17, entity.getUpdatedAt());
                if (entity.getCompany() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getCompany());
                }
                if (entity.getTel() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getTel());
                }
                if (entity.getOtherInfo() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.getOtherInfo());
                }
            }

            @Override
            public String createQuery() {
                // INSERT OR REPLACE means a new row that conflicts on a unique or primary-key
                // constraint deletes the old row and takes its place, so inserting a station that
                // is already stored overwrites it instead of failing.
                return "INSERT OR REPLACE INTO `stations` (`object_id`,`nid`,`title`,`longitude`,`latitude`,`country`,`hotel`,`is_new_gb`,`ac_pile`,`dc_pile`,`availableStalls`,`totalStalls`,`isClosed`,`address`,`elevation`,`station_type`,`updated_at`,`company`,`tel`,`other_info`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        new EntityDeletionOrUpdateAdapter<StationBean>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, StationBean entity) {
                if (entity.getObjectId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getObjectId());
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `stations` WHERE `object_id` = ?";
            }
        };
        new EntityDeletionOrUpdateAdapter<StationBean>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, StationBean entity) {
                if (entity.getObjectId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getObjectId());
                }
                if (entity.getNid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getNid());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getTitle());
                }
                statement.bindDouble(4, entity.getLongitude());
                statement.bindDouble(5, entity.getLatitude());
                if (entity.getCountry() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getCountry());
                }
                statement.bindLong(7, entity.getHotel() ? 1 : 0);
                statement.bindLong(8, entity.isNewGB() ? 1 : 0);
                if (entity.getAcPile() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, entity.getAcPile());
                }
                if (entity.getDcPile() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity.getDcPile());
                }
                if (entity.getAvailableStalls() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, entity.getAvailableStalls());
                }
                if (entity.getTotalStalls() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, entity.getTotalStalls());
                }
                if (entity.isClosed() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, entity.isClosed() ? 1 : 0);
                }
                if (entity.getAddress() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getAddress());
                }
                if (entity.getElevation() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindDouble(15, entity.getElevation());
                }
                final String _tmp = __stationTypeParser.stringify(entity.getStationType());
                if (_tmp == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, _tmp);
                }
                statement.bindLong(17, entity.getUpdatedAt());
                if (entity.getCompany() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getCompany());
                }
                if (entity.getTel() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getTel());
                }
                if (entity.getOtherInfo() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.getOtherInfo());
                }
                // key for the WHERE clause
                if (entity.getObjectId() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, entity.getObjectId());
                }
            }

            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `stations` SET `object_id` = ?,`nid` = ?,`title` = ?,`longitude` = ?,`latitude` = ?,`country` = ?,`hotel` = ?,`is_new_gb` = ?,`ac_pile` = ?,`dc_pile` = ?,`availableStalls` = ?,`totalStalls` = ?,`isClosed` = ?,`address` = ?,`elevation` = ?,`station_type` = ?,`updated_at` = ?,`company` = ?,`tel` = ?,`other_info` = ? WHERE `object_id` = ?";
            }
        };
    }

    @Override
    public void insert(StationBean... stationBeanArr) {
        // Room check that throws when this blocking call is made from inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfStationBean.insert(stationBeanArr);
            __db.setTransactionSuccessful();
        } finally {
            // Runs on every path and closes the transaction begun above, committing only if the
            // success flag was set.
            __db.endTransaction();
        }
    }

    @Override
    public Flow<List<StationBean>> observeStationsInBounds(final double left, final double right, final double bottom, final double top, final Set<String> types) {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" FROM stations WHERE longitude BETWEEN (");
        _stringBuilder.append("?");
        _stringBuilder.append(") AND (");
        _stringBuilder.append("?");
        _stringBuilder.append(") AND latitude BETWEEN (");
        _stringBuilder.append("?");
        _stringBuilder.append(") AND (");
        _stringBuilder.append("?");
        _stringBuilder.append(") AND station_type IN (");
        // The size is read once and used for both the placeholder count and the argument count, so
        // the set must keep the same size until the binding loop below has finished.
        final int _inputSize = types.size();
        // An empty set leaves the list as IN (), which SQLite accepts and which matches no row, so
        // the flow then emits empty lists.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        final String _sql = _stringBuilder.append(")").toString();
        final int _argCount = 4 + _inputSize;
        // The pooled query is sized to the exact argument count. It is bound once here and reused
        // by every run of the callable, so every emission uses the same bounds and types.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        statement.bindDouble(_argIndex, left);
        _argIndex = 2;
        statement.bindDouble(_argIndex, right);
        _argIndex = 3;
        statement.bindDouble(_argIndex, bottom);
        _argIndex = 4;
        statement.bindDouble(_argIndex, top);
        _argIndex = 5;
        // Binding walks the set in iteration order, starting at index 5 after the four bounds. A
        // null entry binds NULL, and NULL never satisfies IN, so it adds no rows.
        for (String _item : types) {
            if (_item == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // No query runs yet. createFlow runs the callable when the flow is collected and again
        // each time a write through this database, such as insert or deleteStaleStations,
        // invalidates the stations table. The false argument runs the read outside a transaction.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"stations"}, new Callable<List<StationBean>>() {
            @Override
            public List<StationBean> call() throws Exception {
                // Runs the bound query with no cursor copy and no cancellation signal; the cursor
                // is closed in finally even when mapping throws.
                final Cursor _cursor = DBUtil.query(__db, statement, false, null);
                try {
                    // Column positions are looked up by name once per run instead of once per row,
                    // and a missing column throws instead of reading the wrong position.
                    final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "object_id");
                    final int _cursorIndexOfNid = CursorUtil.getColumnIndexOrThrow(_cursor, "nid");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                    final int _cursorIndexOfHotel = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel");
                    final int _cursorIndexOfIsNewGB = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new_gb");
                    final int _cursorIndexOfAcPile = CursorUtil.getColumnIndexOrThrow(_cursor, "ac_pile");
                    final int _cursorIndexOfDcPile = CursorUtil.getColumnIndexOrThrow(_cursor, "dc_pile");
                    final int _cursorIndexOfAvailableStalls = CursorUtil.getColumnIndexOrThrow(_cursor, "availableStalls");
                    final int _cursorIndexOfTotalStalls = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStalls");
                    final int _cursorIndexOfIsClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "isClosed");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfElevation = CursorUtil.getColumnIndexOrThrow(_cursor, "elevation");
                    final int _cursorIndexOfStationType = CursorUtil.getColumnIndexOrThrow(_cursor, "station_type");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
                    final int _cursorIndexOfTel = CursorUtil.getColumnIndexOrThrow(_cursor, "tel");
                    final int _cursorIndexOfOtherInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "other_info");
                    // Pre-sized to the row count so the list does not grow while it is filled.
                    final List<StationBean> _result = new ArrayList<StationBean>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final StationBean _item;
                        final String _tmpObjectId;
                        // Text columns are read directly, while the nullable numeric columns below
                        // are checked with isNull first so that a NULL becomes a null wrapper and
                        // not a number.
                        _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
                        final Long _tmpNid;
                        if (_cursor.isNull(_cursorIndexOfNid)) {
                            _tmpNid = null;
                        } else {
                            _tmpNid = _cursor.getLong(_cursorIndexOfNid);
                        }
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        final String _tmpCountry;
                        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                        final boolean _tmpHotel;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfHotel);
                        // Any non-zero stored value reads as true, which matches the 0 or 1
                        // written by the insertion adapter.
                        _tmpHotel = _tmp != 0;
                        final boolean _tmpIsNewGB;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsNewGB);
                        _tmpIsNewGB = _tmp_1 != 0;
                        final Integer _tmpAcPile;
                        if (_cursor.isNull(_cursorIndexOfAcPile)) {
                            _tmpAcPile = null;
                        } else {
                            _tmpAcPile = _cursor.getInt(_cursorIndexOfAcPile);
                        }
                        final Integer _tmpDcPile;
                        if (_cursor.isNull(_cursorIndexOfDcPile)) {
                            _tmpDcPile = null;
                        } else {
                            _tmpDcPile = _cursor.getInt(_cursorIndexOfDcPile);
                        }
                        final Integer _tmpAvailableStalls;
                        if (_cursor.isNull(_cursorIndexOfAvailableStalls)) {
                            _tmpAvailableStalls = null;
                        } else {
                            _tmpAvailableStalls = _cursor.getInt(_cursorIndexOfAvailableStalls);
                        }
                        final Integer _tmpTotalStalls;
                        if (_cursor.isNull(_cursorIndexOfTotalStalls)) {
                            _tmpTotalStalls = null;
                        } else {
                            _tmpTotalStalls = _cursor.getInt(_cursorIndexOfTotalStalls);
                        }
                        final Boolean _tmpIsClosed;
                        final Integer _tmp_2;
                        // Reverse of the three-state write: NULL gives null, 0 gives false and any
                        // other value gives true.
                        if (_cursor.isNull(_cursorIndexOfIsClosed)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsClosed);
                        }
                        if (_tmp_2 == null) {
                            _tmpIsClosed = null;
                        } else {
                            _tmpIsClosed = _tmp_2 != 0;
                        }
                        final String _tmpAddress;
                        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        final Float _tmpElevation;
                        if (_cursor.isNull(_cursorIndexOfElevation)) {
                            _tmpElevation = null;
                        } else {
                            _tmpElevation = _cursor.getFloat(_cursorIndexOfElevation);
                        }
                        final StationBean.StationType _tmpStationType;
                        final String _tmp_4;
                        _tmp_4 = _cursor.getString(_cursorIndexOfStationType);
                        // The stored text goes back through the same parser used when writing;
                        // what parse returns for unknown or null text is up to that parser.
                        _tmpStationType = __stationTypeParser.parse(_tmp_4);
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        final String _tmpCompany;
                        _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
                        final String _tmpTel;
                        _tmpTel = _cursor.getString(_cursorIndexOfTel);
                        final String _tmpOtherInfo;
                        _tmpOtherInfo = _cursor.getString(_cursorIndexOfOtherInfo);
                        // Values are passed in the bean constructor's positional order. Neighbours
                        // such as the four nullable integers share a type, so a swap would still
                        // compile but would put data in the wrong field.
                        _item = new StationBean(_tmpObjectId, _tmpNid, _tmpTitle, _tmpLongitude, _tmpLatitude, _tmpCountry, _tmpHotel, _tmpIsNewGB, _tmpAcPile, _tmpDcPile, _tmpAvailableStalls, _tmpTotalStalls, _tmpIsClosed, _tmpAddress, _tmpElevation, _tmpStationType, _tmpUpdatedAt, _tmpCompany, _tmpTel, _tmpOtherInfo);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Frees the cursor even when a lookup or the mapping throws; the pooled query
                    // is kept for the next run and released only in finalize below.
                    _cursor.close();
                }
            }

            // hands the pooled query back once the flow's callable is collected
            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public void deleteStaleStations(final long lastUpdate,
                                    final Set<String> types) {
        // Throws if called from inside a suspending transaction, as in insert.
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("DELETE FROM stations WHERE updated_at != (");
        _stringBuilder.append("?");
        _stringBuilder.append(") AND station_type IN (");
        final int _inputSize = types.size();
        // Uses the same placeholder scheme as the query above: one ? per type after the single
        // lastUpdate argument, so the arguments run from 1 to 1 plus the set size. An empty set
        // yields IN () and deletes nothing.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled on each call because the SQL text depends on how many types are given.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, lastUpdate);
        _argIndex = 2;
        for (String _item : types) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // The delete runs in its own transaction and rolls back if executeUpdateDelete throws; a
        // committed change invalidates the stations table, so open flows query again.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
