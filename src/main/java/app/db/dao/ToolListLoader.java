/*
 * Serves as the callable behind the tools flow, and each call runs the same pooled query again.
 * The eighteen column positions are looked up by name, then one item is built per row in cursor
 * order, which is displayOrder order for the query that getTools supplies. The query object is
 * kept across calls and returned to Room's pool only when the loader is finalized, so nothing else
 * should release it while the flow is alive.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.taldavan.pojo.TaldavanToolItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs a tool query on the database of the given ToolDaoImpl and maps every row to a
 * TaldavanToolItem.
 */
public class ToolListLoader implements Callable<List<TaldavanToolItem>> {

    /**
     * Bound once by its creator and reused on every call; this loader is responsible for releasing
     * it.
     */
    public final RoomSQLiteQuery statement;
    /**
     * Only its database field is used, to run the query.
     */
    public final ToolDaoImpl toolDao;

    public ToolListLoader(ToolDaoImpl toolDao, RoomSQLiteQuery statement) {
        this.toolDao = toolDao;
        this.statement = statement;
    }

    @Override
    public List<TaldavanToolItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(toolDao.__db, statement, false, null);
        try {
            // A missing column makes getColumnIndexOrThrow throw, instead of the code reading from
            // a wrong position.
            final int _cursorIndexOfAndroidEndVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "androidEndVersion");
            final int _cursorIndexOfAndroidStartVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "androidStartVersion");
            final int _cursorIndexOfBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundUrl");
            final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
            final int _cursorIndexOfGotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "gotoUrl");
            final int _cursorIndexOfGotoUrlCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "gotoUrlCategory");
            final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
            final int _cursorIndexOfIosEndVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "iosEndVersion");
            final int _cursorIndexOfIosStartVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "iosStartVersion");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfIsInApp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_app");
            final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "object_id");
            final int _cursorIndexOfRequireCertified = CursorUtil.getColumnIndexOrThrow(_cursor, "requireCertified");
            final int _cursorIndexOfRequireLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "requireLogin");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
            final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
            final int _cursorIndexOfIsService = CursorUtil.getColumnIndexOrThrow(_cursor, "isService");
            // Pre-sized to the row count so the list does not grow while it is filled.
            final List<TaldavanToolItem> _result = new ArrayList<TaldavanToolItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TaldavanToolItem _item;
                final String _tmpAndroidEndVersion;
                _tmpAndroidEndVersion = _cursor.getString(_cursorIndexOfAndroidEndVersion);
                final String _tmpAndroidStartVersion;
                _tmpAndroidStartVersion = _cursor.getString(_cursorIndexOfAndroidStartVersion);
                final String _tmpBackgroundUrl;
                _tmpBackgroundUrl = _cursor.getString(_cursorIndexOfBackgroundUrl);
                final int _tmpDisplayOrder;
                // displayOrder is read as a plain int, matching the bindLong without a null check
                // on the write side.
                _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
                final String _tmpGotoUrl;
                _tmpGotoUrl = _cursor.getString(_cursorIndexOfGotoUrl);
                final String _tmpGotoUrlCategory;
                _tmpGotoUrlCategory = _cursor.getString(_cursorIndexOfGotoUrlCategory);
                final String _tmpIconUrl;
                _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
                final String _tmpIosEndVersion;
                _tmpIosEndVersion = _cursor.getString(_cursorIndexOfIosEndVersion);
                final String _tmpIosStartVersion;
                _tmpIosStartVersion = _cursor.getString(_cursorIndexOfIosStartVersion);
                final boolean _tmpIsDeleted;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
                // Any non-zero value reads as true, matching the 0 or 1 written by ToolDaoImpl.
                _tmpIsDeleted = _tmp != 0;
                final boolean _tmpIsInApp;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsInApp);
                _tmpIsInApp = _tmp_1 != 0;
                final String _tmpObjectId;
                _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
                final boolean _tmpRequireCertified;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfRequireCertified);
                _tmpRequireCertified = _tmp_2 != 0;
                final boolean _tmpRequireLogin;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfRequireLogin);
                _tmpRequireLogin = _tmp_3 != 0;
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpSubtitle;
                _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                final Boolean _tmpIsNew;
                final Integer _tmp_4;
                // NULL gives null, 0 gives false and any other value gives true; isService below
                // uses the same three-state mapping.
                if (_cursor.isNull(_cursorIndexOfIsNew)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfIsNew);
                }
                if (_tmp_4 == null) {
                    _tmpIsNew = null;
                } else {
                    _tmpIsNew = _tmp_4 != 0;
                }
                final Boolean _tmpIsService;
                final Integer _tmp_5;
                if (_cursor.isNull(_cursorIndexOfIsService)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getInt(_cursorIndexOfIsService);
                }
                if (_tmp_5 == null) {
                    _tmpIsService = null;
                } else {
                    _tmpIsService = _tmp_5 != 0;
                }
                // The argument order must match the TaldavanToolItem constructor. Many neighbouring
                // arguments are Strings, so a swap would still compile.
                _item = new TaldavanToolItem(_tmpAndroidEndVersion, _tmpAndroidStartVersion, _tmpBackgroundUrl, _tmpDisplayOrder, _tmpGotoUrl, _tmpGotoUrlCategory, _tmpIconUrl, _tmpIosEndVersion, _tmpIosStartVersion, _tmpIsDeleted, _tmpIsInApp, _tmpObjectId, _tmpRequireCertified, _tmpRequireLogin, _tmpTitle, _tmpSubtitle, _tmpIsNew, _tmpIsService);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closed on every path, while the query itself stays alive for the next call.
            _cursor.close();
        }
    }

    @Override
    public void finalize() {
        statement.release();
    }
}
