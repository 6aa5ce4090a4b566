/*
 * Base presenter that sends a module's result to an Rx Subject and closes the view. In workflow
 * flows it first calls processWorkflowNode on IncodeWelcome. Inside that callback it publishes the
 * result, closes the screen, and then emits the returned event on nextWorkflowModuleBus.
 * IncodeWelcome resolves to iwTestInstance when set, otherwise to the shared instance.
 */
package com.telrofen.welcome_sdk.ui

import androidx.annotation.VisibleForTesting
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.FlowType
import com.telrofen.welcome_sdk.data.remote.beans.RetrySnackbarEvent
import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.results.ResultCode
import io.reactivex.subjects.Subject
import kotlin.jvm.JvmOverloads

abstract class BaseModulePresenter(val mView: BaseView) {
    @VisibleForTesting
    var iwTestInstance: IncodeWelcome? = null

    /**
     * Resolved again on every access, so setting iwTestInstance later affects every following
     * call.
     */
    private val incodeWelcome: IncodeWelcome
        get() {
            if (iwTestInstance == null) {
                return IncodeWelcome.getInstance()
            }
            return iwTestInstance!!
        }

    /**
     * The result is emitted before closeScreen is called on the view.
     */
    private fun <R : BaseResult> publishResultAndCloseScreen(resultSubject: Subject<R>, result: R) {
        resultSubject.onNext(result)
        mView.closeScreen()
    }

    /**
     * In workflow branches, publishing and closing happen only inside this callback, so they run
     * only if processWorkflowNode invokes it.
     */
    private fun dispatchWorkflowNode(resultConsumer: (RetrySnackbarEvent) -> Unit) {
        incodeWelcome.processWorkflowNode { resultConsumer(it) }
    }

    private fun publishIdScanResultAndCloseScreen(resultSubject: Subject<IdScanResult>, result: IdScanResult) {
        resultSubject.onNext(result)
        mView.closeScreen()
    }

    /**
     * Publish an IDScanResult and close the view; when [proceedToIdBackScan] is false in a workflow,
     * the next workflow node is published as well.
     */
    @JvmOverloads
    fun publishIdScanResult(
            resultSubject: Subject<IdScanResult>,
            idScanResult: IdScanResult,
            proceedToIdBackScan: Boolean = false
    ) {
        // For example, scanStatus 9 goes to the final else branch and publishes without calling
        // processWorkflowNode, even in a workflow.
        val scanStatus = idScanResult.scanStatus
        // Scan statuses -2 and 9 always publish and close without moving the workflow on
        if (scanStatus != -2 && scanStatus != 9 && !proceedToIdBackScan) {
            if (incodeWelcome.flowType == FlowType.WORKFLOW) {
                // The result is published and the screen closed before the node event is forwarded
                // on nextWorkflowModuleBus.
                dispatchWorkflowNode { workflowNode: RetrySnackbarEvent ->
                    publishIdScanResultAndCloseScreen(resultSubject, idScanResult)
                    incodeWelcome.nextWorkflowModuleBus.onNext(workflowNode)
                }
            } else {
                publishIdScanResultAndCloseScreen(resultSubject, idScanResult)
            }
        } else {
            publishIdScanResultAndCloseScreen(resultSubject, idScanResult)
        }
    }

    /**
     * Lets callers write subject.publishResult(result). The JVM name avoids a signature clash with
     * the two-argument member, since the receiver compiles to the first parameter.
     */
    @JvmName("publishTo")
    fun <R : BaseResult> Subject<R>.publishResult(result: R) = publishResult(this, result)

    /**
     * Publish a result and close the view. In a workflow, results other than USER_CANCELLED and
     * EMULATOR_DETECTED also publish the next workflow node.
     */
    fun <R : BaseResult> publishResult(resultSubject: Subject<R>, result: R) {
        val resultCode = result.resultCode

        // These codes never reach processWorkflowNode, whatever the flow type.
        if (resultCode == ResultCode.USER_CANCELLED || resultCode == ResultCode.EMULATOR_DETECTED) {
            publishResultAndCloseScreen(resultSubject, result)
        } else {
            if (incodeWelcome.flowType == FlowType.WORKFLOW) {
                dispatchWorkflowNode { success: RetrySnackbarEvent ->
                    publishResultAndCloseScreen(
                            resultSubject,
                            result
                    )
                    incodeWelcome.nextWorkflowModuleBus.onNext(success)
                }
            } else {
                publishResultAndCloseScreen(resultSubject, result)
            }
        }
    }
}
