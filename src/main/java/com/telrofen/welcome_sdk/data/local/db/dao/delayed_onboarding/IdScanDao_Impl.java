package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.entity.IdScan;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of IdScanDao over the id_scan table (the columns of entity.IdScan), as
 * DelayedOnboardingDatabase_Impl builds it.
 */
public final class IdScanDao_Impl implements IdScanDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<IdScan> __insertionAdapterOfIdScan;
    private final EntityDeletionOrUpdateAdapter<IdScan> __updateAdapterOfIdScan;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public IdScanDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfIdScan = new EntityInsertionAdapter<IdScan>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `id_scan` (`id`,`front_id_image_path`,`back_id_image_path`,`id_type`,`is_second_id`,`scan_step`,`capture_type`,`is_completed`,`is_synced`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, IdScan value) {
                bindIdScan(stmt, value);
            }
        };
        this.__updateAdapterOfIdScan = new EntityDeletionOrUpdateAdapter<IdScan>(__db) {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `id_scan` SET `id` = ?,`front_id_image_path` = ?,`back_id_image_path` = ?,`id_type` = ?,`is_second_id` = ?,`scan_step` = ?,`capture_type` = ?,`is_completed` = ?,`is_synced` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, IdScan value) {
                bindIdScan(stmt, value);
                stmt.bindLong(10, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM id_scan";
            }
        };
    }

    private static void bindIdScan(SupportSQLiteStatement stmt, IdScan value) {
        stmt.bindLong(1, value.getId());
        bindText(stmt, 2, value.getFrontIdImagePath());
        bindText(stmt, 3, value.getBackIdImagePath());
        bindText(stmt, 4, value.getIdType());
        stmt.bindLong(5, value.isSecondId() ? 1 : 0);
        bindText(stmt, 6, value.getScanStep());
        stmt.bindString(7, value.getCaptureType().name());
        stmt.bindLong(8, value.isCompleted() ? 1 : 0);
        stmt.bindLong(9, value.isSynced() ? 1 : 0);
    }

    private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    @Override
    public Single<Long> insertIdScan(final IdScan idScan) {
        return Single.fromCallable(() -> {
            __db.beginTransaction();
            try {
                long id = __insertionAdapterOfIdScan.insertAndReturnId(idScan);
                __db.setTransactionSuccessful();
                return id;
            } finally {
                __db.endTransaction();
            }
        });
    }

    @Override
    public Maybe<IdScan> getIdScanById(long id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM id_scan WHERE id = ?", 1);
        _statement.bindLong(1, id);
        return Maybe.fromCallable(() -> {
            List<IdScan> scans = read(_statement);
            return scans.isEmpty() ? null : scans.get(0);
        });
    }

    @Override
    public Completable update(final IdScan idScan) {
        return Completable.fromCallable(() -> {
            __db.beginTransaction();
            try {
                __updateAdapterOfIdScan.handle(idScan);
                __db.setTransactionSuccessful();
                return null;
            } finally {
                __db.endTransaction();
            }
        });
    }

    @Override
    public Completable deleteAll() {
        return Completable.fromCallable(() -> {
            SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
                return null;
            } finally {
                __db.endTransaction();
                __preparedStmtOfDeleteAll.release(_stmt);
            }
        });
    }

    @Override
    public Single<List<IdScan>> getFilesForDeletion() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM id_scan WHERE is_synced = 1 AND (front_id_image_path IS NOT NULL OR back_id_image_path IS NOT NULL)", 0);
        return Single.fromCallable(() -> read(_statement));
    }

    private List<IdScan> read(RoomSQLiteQuery statement) {
        Cursor cursor = DBUtil.query(__db, statement, false, null);
        try {
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int front = CursorUtil.getColumnIndexOrThrow(cursor, "front_id_image_path");
            int back = CursorUtil.getColumnIndexOrThrow(cursor, "back_id_image_path");
            int idType = CursorUtil.getColumnIndexOrThrow(cursor, "id_type");
            int secondId = CursorUtil.getColumnIndexOrThrow(cursor, "is_second_id");
            int scanStep = CursorUtil.getColumnIndexOrThrow(cursor, "scan_step");
            int captureType = CursorUtil.getColumnIndexOrThrow(cursor, "capture_type");
            int completed = CursorUtil.getColumnIndexOrThrow(cursor, "is_completed");
            int synced = CursorUtil.getColumnIndexOrThrow(cursor, "is_synced");
            List<IdScan> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new IdScan(cursor.getLong(id),
                        cursor.isNull(front) ? null : cursor.getString(front),
                        cursor.isNull(back) ? null : cursor.getString(back),
                        cursor.isNull(idType) ? null : cursor.getString(idType),
                        cursor.getInt(secondId) != 0,
                        cursor.isNull(scanStep) ? null : cursor.getString(scanStep),
                        CaptureType.valueOf(cursor.getString(captureType)),
                        cursor.getInt(completed) != 0,
                        cursor.getInt(synced) != 0));
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
