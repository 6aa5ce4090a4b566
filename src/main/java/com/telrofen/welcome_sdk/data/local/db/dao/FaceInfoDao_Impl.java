package com.telrofen.welcome_sdk.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.data.local.FaceInfo;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FaceInfoDao_Impl implements FaceInfoDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<FaceInfo> __insertionAdapterOfFaceInfo;
    private final SharedSQLiteStatement __preparedStmtOfDeleteFaceInfos;
    private final SharedSQLiteStatement __preparedStmtOfRemoveFaceInfo;

    public FaceInfoDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFaceInfo = new EntityInsertionAdapter<FaceInfo>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `face_info_table` (`id`,`face`,`face_template`,`customer_uuid`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FaceInfo value) {
                stmt.bindLong(1, value.getId());
                stmt.bindString(2, value.getFace());
                stmt.bindString(3, value.getFaceTemplate());
                if (value.getInterviewId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getInterviewId());
                }
            }
        };
        this.__preparedStmtOfDeleteFaceInfos = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM face_info_table";
            }
        };
        this.__preparedStmtOfRemoveFaceInfo = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM face_info_table WHERE customer_uuid = ?";
            }
        };
    }

    @Override
    public Completable setFaceInfos(final List<FaceInfo> faces) {
        return Completable.fromCallable(() -> {
            __db.beginTransaction();
            try {
                __insertionAdapterOfFaceInfo.insert(faces);
                __db.setTransactionSuccessful();
                return null;
            } finally {
                __db.endTransaction();
            }
        });
    }

    @Override
    public Completable addFaceInfo(final FaceInfo faceInfo) {
        return Completable.fromCallable(() -> {
            __db.beginTransaction();
            try {
                __insertionAdapterOfFaceInfo.insert(faceInfo);
                __db.setTransactionSuccessful();
                return null;
            } finally {
                __db.endTransaction();
            }
        });
    }

    @Override
    public Maybe<List<FaceInfo>> getFaceInfos() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM face_info_table", 0);
        return Maybe.fromCallable(() -> readFaceInfos(_statement));
    }

    @Override
    public Maybe<List<FaceInfo>> getFaceInfosByCustomerId(final String customerUUID) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM face_info_table WHERE customer_uuid = ?", 1);
        _statement.bindString(1, customerUUID);
        return Maybe.fromCallable(() -> readFaceInfos(_statement));
    }

    @Override
    public Completable deleteFaceInfos() {
        return Completable.fromCallable(() -> runStatement(__preparedStmtOfDeleteFaceInfos, null));
    }

    @Override
    public Completable removeFaceInfo(final String customerUUID) {
        return Completable.fromCallable(() -> runStatement(__preparedStmtOfRemoveFaceInfo, customerUUID));
    }

    private Void runStatement(SharedSQLiteStatement statement, String customerUUID) {
        final SupportSQLiteStatement _stmt = statement.acquire();
        if (customerUUID != null) {
            _stmt.bindString(1, customerUUID);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
        } finally {
            __db.endTransaction();
            statement.release(_stmt);
        }
    }

    private List<FaceInfo> readFaceInfos(RoomSQLiteQuery _statement) {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFace = CursorUtil.getColumnIndexOrThrow(_cursor, "face");
            final int _cursorIndexOfFaceTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "face_template");
            final int _cursorIndexOfCustomerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_uuid");
            final List<FaceInfo> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new FaceInfo(_cursor.getLong(_cursorIndexOfId), _cursor.getString(_cursorIndexOfFace),
                        _cursor.getString(_cursorIndexOfFaceTemplate),
                        _cursor.isNull(_cursorIndexOfCustomerUuid) ? null : _cursor.getString(_cursorIndexOfCustomerUuid)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
