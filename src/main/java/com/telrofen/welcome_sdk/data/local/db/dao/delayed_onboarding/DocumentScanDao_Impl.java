package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.entity.DocumentScan;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of DocumentScanDao over the document_scan table (the columns of
 * entity.DocumentScan), as DelayedOnboardingDatabase_Impl builds it.
 */
public final class DocumentScanDao_Impl implements DocumentScanDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<DocumentScan> __insertionAdapterOfDocumentScan;
    private final EntityDeletionOrUpdateAdapter<DocumentScan> __updateAdapterOfDocumentScan;

    public DocumentScanDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDocumentScan = new EntityInsertionAdapter<DocumentScan>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `document_scan` (`id`,`document_path`,`document_type`,`mime_type`,`is_completed`,`is_synced`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, DocumentScan value) {
                bindDocumentScan(stmt, value);
            }
        };
        this.__updateAdapterOfDocumentScan = new EntityDeletionOrUpdateAdapter<DocumentScan>(__db) {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `document_scan` SET `id` = ?,`document_path` = ?,`document_type` = ?,`mime_type` = ?,`is_completed` = ?,`is_synced` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, DocumentScan value) {
                bindDocumentScan(stmt, value);
                stmt.bindLong(7, value.getId());
            }
        };
    }

    private static void bindDocumentScan(SupportSQLiteStatement stmt, DocumentScan value) {
        stmt.bindLong(1, value.getId());
        bindText(stmt, 2, value.getDocumentPath());
        bindText(stmt, 3, value.getDocumentType() == null ? null : value.getDocumentType().name());
        bindText(stmt, 4, value.getMimeType());
        stmt.bindLong(5, value.isCompleted() ? 1 : 0);
        stmt.bindLong(6, value.isSynced() ? 1 : 0);
    }

    private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    @Override
    public Single<Long> insertDocumentScan(final DocumentScan documentScan) {
        return Single.fromCallable(() -> {
            __db.beginTransaction();
            try {
                long id = __insertionAdapterOfDocumentScan.insertAndReturnId(documentScan);
                __db.setTransactionSuccessful();
                return id;
            } finally {
                __db.endTransaction();
            }
        });
    }

    @Override
    public Maybe<DocumentScan> getDocumentScanById(long id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM document_scan WHERE id = ?", 1);
        _statement.bindLong(1, id);
        return Maybe.fromCallable(() -> {
            List<DocumentScan> scans = read(_statement);
            return scans.isEmpty() ? null : scans.get(0);
        });
    }

    @Override
    public Completable update(final DocumentScan documentScan) {
        return Completable.fromCallable(() -> {
            __db.beginTransaction();
            try {
                __updateAdapterOfDocumentScan.handle(documentScan);
                __db.setTransactionSuccessful();
                return null;
            } finally {
                __db.endTransaction();
            }
        });
    }

    @Override
    public Single<List<DocumentScan>> getFilesForDeletion() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM document_scan WHERE is_synced = 1 AND document_path IS NOT NULL", 0);
        return Single.fromCallable(() -> read(_statement));
    }

    private List<DocumentScan> read(RoomSQLiteQuery statement) {
        Cursor cursor = DBUtil.query(__db, statement, false, null);
        try {
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int path = CursorUtil.getColumnIndexOrThrow(cursor, "document_path");
            int type = CursorUtil.getColumnIndexOrThrow(cursor, "document_type");
            int mimeType = CursorUtil.getColumnIndexOrThrow(cursor, "mime_type");
            int completed = CursorUtil.getColumnIndexOrThrow(cursor, "is_completed");
            int synced = CursorUtil.getColumnIndexOrThrow(cursor, "is_synced");
            List<DocumentScan> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new DocumentScan(cursor.getLong(id),
                        cursor.isNull(path) ? null : cursor.getString(path),
                        cursor.isNull(type) ? null : DocumentType.valueOf(cursor.getString(type)),
                        cursor.isNull(mimeType) ? null : cursor.getString(mimeType),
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
