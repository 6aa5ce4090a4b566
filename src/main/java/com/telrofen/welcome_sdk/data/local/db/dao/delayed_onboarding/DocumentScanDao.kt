/*
 * Saves and updates document scan rows by id, and lists synced rows that still hold a
 * document_path so those stored files can be found.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.entity.DocumentScan
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface DocumentScanDao {

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertDocumentScan(documentScan: DocumentScan): Single<Long>

  @Query("SELECT * FROM document_scan WHERE id = :id")
  fun getDocumentScanById(id: Long): Maybe<DocumentScan>

  @Update
  fun update(documentScan: DocumentScan): Completable

  /**
   * A row drops out of this list once it is updated with a null document_path or with is_synced
   * other than 1.
   */
  @Query("SELECT * FROM document_scan WHERE is_synced = 1 AND document_path IS NOT NULL")
  fun getFilesForDeletion(): Single<List<DocumentScan>>
}
