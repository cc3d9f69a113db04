/*
 * Maps the first row of a user query to a UserInfo built with the no-argument constructor and
 * filled through setters. It returns null when the query yields no row, so the flow from
 * loadUserInfo can emit null. The same pooled query runs on every call and goes back to Room's
 * pool in finalize.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.taldavan.pojo.UserInfo;

import java.util.concurrent.Callable;

public class UserInfoLoader implements Callable<UserInfo> {

    public final RoomSQLiteQuery statement;
    public final UserDaoImpl userDao;

    public UserInfoLoader(UserDaoImpl userDao, RoomSQLiteQuery statement) {
        this.userDao = userDao;
        this.statement = statement;
    }

    @Override
    public UserInfo call() throws Exception {
        final UserInfo _result;
        final Cursor _cursor = DBUtil.query(userDao.__db, statement, false, null);
        try {
            final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "object_id");
            final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
            final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            // Only the first row is read, and any further rows are ignored.
            if (_cursor.moveToFirst()) {
                _result = new UserInfo();
                final String _tmpObjectId;
                _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
                _result.setObjectId(_tmpObjectId);
                final String _tmpAvatarUrl;
                _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
                _result.setAvatarUrl(_tmpAvatarUrl);
                final String _tmpNickname;
                _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
                _result.setNickname(_tmpNickname);
                final String _tmpSignature;
                _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
                _result.setSignature(_tmpSignature);
                final String _tmpGender;
                _tmpGender = _cursor.getString(_cursorIndexOfGender);
                _result.setGender(_tmpGender);
            } else {
                _result = null;
            }
        } finally {
            // Closed before returning, including when a column lookup or a setter throws.
            _cursor.close();
        }
        return _result;
    }

    @Override
    public void finalize() {
        statement.release();
    }
}
