/*
 * Writes document scan results and clears the whole document_scan_result table; with REPLACE,
 * inserting a result whose key already exists overwrites it, and the Single emits its row id.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document.DocumentScanResult
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface DocumentScanResultDao {

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertDocumentScanResult(documentScanResult: DocumentScanResult): Single<Long>

  @Query("DELETE FROM document_scan_result")
  fun deleteAll(): Completable

}
