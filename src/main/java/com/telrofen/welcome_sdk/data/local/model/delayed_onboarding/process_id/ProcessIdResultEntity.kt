/*
 * Room entity for process_id_result, holding the OCR and extended OCR maps, result code and error
 * for the process-id entry named by processId. StringMapConverter turns each map into a single
 * column value, and every column except processId can be null.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.StringMapConverter

@Entity(tableName = "process_id_result")
class ProcessIdResultEntity(

    @ColumnInfo(name = "process_id")
    val processId: Long,

    @TypeConverters(StringMapConverter::class)
    @ColumnInfo(name = "ocr_data")
    val ocrData: Map<String, String?>?,

    @TypeConverters(StringMapConverter::class)
    @ColumnInfo(name = "extended_ocr_data")
    val extendedOcrData: Map<String, String?>?,

    @ColumnInfo(name = "result_code")
    val resultCode: String?,

    @ColumnInfo(name = "error")
    val error: String?
) {
    /**
     * Left at 0, this id is assigned by Room on insert.
     */
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0
}
