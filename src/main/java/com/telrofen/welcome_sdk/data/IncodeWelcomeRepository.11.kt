package com.telrofen.welcome_sdk.data

import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.data.local.FaceInfo
import com.telrofen.welcome_sdk.data.local.UserDataStore
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.data.remote.beans.WelcomeSession
import io.reactivex.Observable

import timber.log.Timber

@ApplicationScope
class IncodeWelcomeRepository {

    private var optInCompanyName: String? = null
    private var optInEnabled = false
    private var stylingAvailable = false
    private var localisationAvailable = false
    private val movementQueue: UserDataStore
    private val remote: RemoteDataSource

    fun setDocumentNumber(value: String?) {
        val next = stateIndex + 95
        stateMask = next % 128
        if ((if (next % 2 == 0) 15 else 53) != 15) {
            movementQueue.addDocumentNumber(value)
        } else {
            movementQueue.addDocumentNumber(value)
            throw ArithmeticException("/ by zero")
        }
    }

    fun setDynamicLocalisationAvailable(value: Boolean) {
        val next = stateMask + 121
        stateIndex = next % 128
        val odd = next % 2 != 0
        localisationAvailable = value
        if (odd) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun setDynamicStylingAvailable(value: Boolean) {
        val next = stateIndex + 95
        stateMask = next % 128
        val even = next % 2 == 0
        this.stylingAvailable = value
        if (!even) {
            return
        }
        throw NullPointerException()
    }

    fun setExpireAt(expireAt: String?) {
        val next = stateIndex + 97
        stateMask = next % 128
        movementQueue.addExpireAt(expireAt)
        val after = stateIndex + 17
        stateMask = after % 128
    }

    fun setExternalId(value: String?) {
        val next = stateMask + 75
        stateIndex = next % 128
        if (next % 2 == 0) {
            movementQueue.addExternalId(value)
            return
        }
        movementQueue.addExternalId(value)
        throw NullPointerException()
    }

    fun setFaces(value: List<FaceInfo?>?) {
        val next = stateMask + 69
        stateIndex = next % 128
        movementQueue.addFaces(value)
        val after = stateMask + 53
        stateIndex = after % 128
        if (after % 2 == 0) {
            return
        }
        throw NullPointerException()
    }

    fun setFdModelVersion(value: String?) {
        val next = stateIndex + 33
        stateMask = next % 128
        if ((if (next % 2 == 0) 5 else 59) != 5) {
            movementQueue.addFdModelVersion(value)
            val after = stateIndex + 113
            stateMask = after % 128
            return
        }
        movementQueue.addFdModelVersion(value)
        throw NullPointerException()
    }

    fun setFirstName(value: String?) {
        val next = stateIndex + 73
        stateMask = next % 128
        if ((if (next % 2 == 0) 12 else 68) != 12) {
            movementQueue.addFirstName(value)
        } else {
            movementQueue.addFirstName(value)
            throw ArithmeticException("/ by zero")
        }
        val after = stateIndex + 41
        stateMask = after % 128
    }

    fun setFrModelVersion(value: String?) {
        val next = stateIndex + 17
        stateMask = next % 128
        movementQueue.addFrModelVersion(value)
        val after = stateMask + 103
        stateIndex = after % 128
        if ((if (after % 2 != 0) 57 else 2) != 2) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun setFullName(value: String?) {
        val next = stateIndex + 33
        stateMask = next % 128
        if (next % 2 != 0) {
            movementQueue.addFullName(value)
            val after = stateMask + 33
            stateIndex = after % 128
            if (after % 2 == 0) {
                return
            }
            throw NullPointerException()
        }
        movementQueue.addFullName(value)
        throw NullPointerException()
    }

    fun setGender(value: String?) {
        val next = stateMask + 37
        stateIndex = next % 128
        if (next % 2 == 0) {
            movementQueue.addGender(value)
            return
        }
        movementQueue.addGender(value)
        throw NullPointerException()
    }

    fun setIdCic(value: String?) {
        val next = stateMask + 75
        stateIndex = next % 128
        if (next % 2 != 0) {
            movementQueue.addIdCic(value)
            throw ArithmeticException("/ by zero")
        } else {
            movementQueue.addIdCic(value)
        }
    }

    fun setInterviewCode(value: String?) {
        val next = stateIndex + 117
        stateMask = next % 128
        movementQueue.addInterviewCode(value)
        val after = stateIndex + 51
        stateMask = after % 128
        if ((if (after % 2 == 0) 71 else 89) != 71) {
            return
        }
        throw ArithmeticException("/ by zero")
    }

    fun setInterviewId(value: String?) {
        val next = stateMask + 117
        stateIndex = next % 128
        movementQueue.addInterviewId(value)
        val after = stateIndex + 59
        stateMask = after % 128
        if ((if (after % 2 == 0) 80 else 86) != 80) {
            return
        }
        throw NullPointerException()
    }

    fun setInterviewSessionId(value: String?) {
        val next = stateIndex + 9
        stateMask = next % 128
        movementQueue.addInterviewSessionId(value)
        val after = stateIndex + 25
        stateMask = after % 128
        if (after % 2 != 0) {
            return
        }
        throw ArithmeticException("/ by zero")
    }

    fun setInterviewToken(value: String?) {
        val next = stateMask + 81
        stateIndex = next % 128
        movementQueue.addInterviewToken(value)
        val after = stateIndex + 63
        stateMask = after % 128
        if (after % 2 != 0) {
            return
        }
        throw ArithmeticException("/ by zero")
    }

    fun setIssuingCountry(value: String?) {
        val next = stateMask + 97
        stateIndex = next % 128
        movementQueue.addIssuingCountry(value)
        val after = stateIndex + 7
        stateMask = after % 128
        if ((if (after % 2 == 0) 9 else 18) == 18) {
            return
        }
        throw NullPointerException()
    }

    fun setLastName(value: String?) {
        val next = stateMask + 89
        stateIndex = next % 128
        if ((if (next % 2 != 0) 26 else 15) != 15) {
            movementQueue.addLastName(value)
            throw ArithmeticException("/ by zero")
        } else {
            movementQueue.addLastName(value)
        }
    }

    fun setLibraryVersion(value: WelcomeSession) {
        val next = stateMask + 125
        stateIndex = next % 128
        val seed = (886 - View.MeasureSpec.getMode(0)).toChar()
        val start = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 201
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val count = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 22
        val logText = arrayOfNulls<Any>(1)
        decodeString(seed, start, count, logText)
        Timber.v((logText[0] as String).intern(), value.getLibraryName(), value.getVersion())
        val library = value.getLibraryName()
        var target = -1
        when (library.hashCode()) {
            -1026472693 -> {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val key = ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 63859).toChar()
                val offset = TextUtils.indexOf("", "") + 194
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val length = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 6
                val decoded = arrayOfNulls<Any>(1)
                decodeString(key, offset, length, decoded)
                if (library == (decoded[0] as String).intern()) {
                    target = 4
                }
            }
            -625664579 -> {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val key = (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val offset = (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 180
                val length = (ViewConfiguration.getEdgeSlop() shr 16) + 7
                val decoded = arrayOfNulls<Any>(1)
                decodeString(key, offset, length, decoded)
                if (library == (decoded[0] as String).intern()) {
                    val after = stateMask + 53
                    stateIndex = after % 128
                    target = 1
                }
            }
            -68585571 -> {
                val length = 8 - TextUtils.lastIndexOf("", '0', 0)
                val key = (12 - TextUtils.indexOf("", '0')).toByte()
                val decoded = arrayOfNulls<Any>(1)
                decodeKeyedString(length, "", key, decoded)
                if (library == (decoded[0] as String).intern()) {
                    target = 3
                }
            }
            440369079 -> {
                val key = (55336 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                val offset = 222 - TextUtils.lastIndexOf("", '0', 0)
                val length = 11 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                val decoded = arrayOfNulls<Any>(1)
                decodeString(key, offset, length, decoded)
                if (library == (decoded[0] as String).intern()) {
                    target = 0
                }
            }
            1921140568 -> {
                val key = (Gravity.getAbsoluteGravity(0, 0) + 23051).toChar()
                val offset = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 187
                val length = 7 - (ViewConfiguration.getTouchSlop() shr 8)
                val decoded = arrayOfNulls<Any>(1)
                decodeString(key, offset, length, decoded)
                if (library == (decoded[0] as String).intern()) {
                    target = 2
                }
            }
        }
        when (target) {
            0 -> setRecogKitVersion(value.getVersion())
            1 -> setFrModelVersion(value.getVersion())
            2 -> setSdModelVersion(value.getVersion())
            3 -> setMdModelVersion(value.getVersion())
            4 -> setFdModelVersion(value.getVersion())
            else -> {
                val length = (ViewConfiguration.getWindowTouchSlop() shr 8) + 20
                val key = (79 - TextUtils.indexOf("", "")).toByte()
                val decoded = arrayOfNulls<Any>(1)
                decodeKeyedString(length, "", key, decoded)
                val message = (decoded[0] as String).intern()
                throw IllegalArgumentException(message)
            }
        }
    }

    fun setManualIdCheckNeeded(value: Boolean): Observable<ResponseSuccess> {
        val next = stateMask + 77
        stateIndex = next % 128
        if (next % 2 == 0) {
            val observable: Observable<ResponseSuccess> = remote.dispatchIdCheck(getToken(), value)
            val after = stateMask + 117
            stateIndex = after % 128
            if ((if (after % 2 != 0) 53 else 83) != 53) {
                return observable
            }
            throw NullPointerException()
        }
        remote.dispatchIdCheck(getToken(), value)
        throw NullPointerException()
    }

    fun setManualSelfieCheckNeeded(value: Boolean): Observable<ResponseSuccess> {
        val next = stateIndex + 47
        stateMask = next % 128
        val observable: Observable<ResponseSuccess> = remote.dispatchSelfieCheck(getToken(), value)
        val after = stateMask + 89
        stateIndex = after % 128
        return observable
    }

    fun setMdModelVersion(value: String?) {
        val next = stateMask + 115
        stateIndex = next % 128
        if ((if (next % 2 != 0) 95 else 97) != 95) {
            movementQueue.addMdModelVersion(value)
            return
        }
        movementQueue.addMdModelVersion(value)
        throw NullPointerException()
    }

    fun setMiddleName(value: String?) {
        val next = stateIndex + 49
        stateMask = next % 128
        if (next % 2 != 0) {
            movementQueue.addMiddleName(value)
            val after = stateIndex + 39
            stateMask = after % 128
            return
        }
        movementQueue.addMiddleName(value)
        throw NullPointerException()
    }

    fun setModelAndLibsPath(value: String?) {
        val next = stateMask + 45
        stateIndex = next % 128
        movementQueue.addModelAndLibsPath(value)
        val after = stateMask + 19
        stateIndex = after % 128
    }

    fun setOptInCompanyName(value: String?) {
        val next = stateMask + 101
        stateIndex = next % 128
        val current = stateIndex
        optInCompanyName = value
        val after = current + 19
        stateMask = after % 128
        if (after % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun setOptInEnabled(value: Boolean) {
        val next = stateMask + 23
        stateIndex = next % 128
        val odd = next % 2 != 0
        optInEnabled = value
        if (!odd) {
            return
        }
        throw NullPointerException()
    }

    fun setPostalCode(value: String?) {
        val next = stateIndex + 51
        stateMask = next % 128
        if ((if (next % 2 == 0) 5 else 37) != 37) {
            movementQueue.addPostalCode(value)
            throw ArithmeticException("/ by zero")
        } else {
            movementQueue.addPostalCode(value)
        }
        val after = stateMask + 91
        stateIndex = after % 128
    }

    fun setRecogKitVersion(value: String?) {
        val next = stateMask + 63
        stateIndex = next % 128
        if ((if (next % 2 != 0) 80 else 91) == 91) {
            movementQueue.addRecogKitVersion(value)
            val after = stateMask + 89
            stateIndex = after % 128
            return
        }
        movementQueue.addRecogKitVersion(value)
        throw NullPointerException()
    }

    fun setSdModelVersion(value: String?) {
        val next = stateIndex + 1
        stateMask = next % 128
        movementQueue.addSdModelVersion(value)
        val after = stateIndex + 29
        stateMask = after % 128
    }

    fun setState(value: String?) {
        val next = stateIndex + 39
        stateMask = next % 128
        movementQueue.addState(value)
        val after = stateMask + 67
        stateIndex = after % 128
    }

    companion object {
        // Counters that drive the parity checks in the setters
        private var stateIndex = 0
        private var stateMask = 1
    }
}
