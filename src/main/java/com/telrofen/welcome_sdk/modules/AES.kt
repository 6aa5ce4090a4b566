/*
 * Holds upload and download flags for a module registered under Modules.AE_SIGNATURE, set through
 * the nested Builder, which passes them to the constructor. The getters and builder methods also
 * update counters kept modulo 128 in companion objects, so all instances share that state. Both
 * branches of every parity check return the same value.
 */
package com.telrofen.welcome_sdk.modules

import androidx.annotation.Keep

@Keep
class AES(
    private val uploadDocumentValue: Boolean = false,
    private val downloadDocumentValue: Boolean = false
) : BaseModule(Modules.AE_SIGNATURE) {
    val downloadDocument: Boolean
            get() {
                // With stateCounter at 1, step is 10, and stateMirror ends at 48. Both branches
                // return the flag, so the counter never changes the result.
                val step = stateCounter + 9
                stateMirror = step % 128
                stateMirror = (stateCounter + 47) % 128
                if (step % 2 == 0) {
                    return downloadDocumentValue
                }

                return downloadDocumentValue
            }
    val uploadDocument: Boolean
            get() {
                // With stateCounter at 1, step is 106 and stateCounter becomes 61. The returned
                // flag is the same either way.
                val step =
                    stateCounter + 105
                stateMirror = step % 128
                stateCounter = (stateMirror + 83) % 128
                if (step % 2 != 0) {
                    return uploadDocumentValue
                }

                return uploadDocumentValue
            }

    @Keep
    class Builder {
        private var uploadDocument = false
        private var downloadDocument = false
        fun build(): AES {
            // The flags are copied as they stand at this call, so later setter calls do not affect
            // this instance.
            val aes = AES(uploadDocument, downloadDocument)
            val step = builderMirror + 99
            builderCounter = step % 128
            if (step % 2 != 0) {
                return aes
            }

            return aes
        }

        fun setUploadDocument(uploadDocument: Boolean): Builder {
            this.uploadDocument = uploadDocument
            val step =
                builderCounter + 87
            builderMirror = step % 128
            builderCounter = (builderMirror + 51) % 128
            if (step % 2 != 0) {
                return this
            }

            return this
        }

        fun setDownloadDocument(downloadDocument: Boolean): Builder {
            this.downloadDocument = downloadDocument
            val step =
                builderCounter + 61
            builderMirror = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return this
        }

        companion object {
            private var builderCounter = 1
            private var builderMirror = 0

            init {
                // The sum is 122, which is even, so the branch is skipped and builderMirror starts
                // at 122.
                val step = 1 + 121
                builderMirror = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
            }
        }
    }

    companion object {
        private var stateCounter = 1
        private var stateMirror = 0

        init {
            // With stateCounter at 1, stateMirror becomes 20 when the companion is first
            // initialized.
            val step =
                stateCounter + 19
            stateMirror = step % 128
        }
    }
}
