/*
 * The AES signature screen, written for the tree's collectors and screen states: AESViewModel runs
 * the steps and this screen shows them in ActivityAesBinding's panels (upload, progress, documents
 * with their consents, success, failure).
 */
package com.telrofen.welcome_sdk.ui.aes

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.ActivityAesBinding
import com.telrofen.welcome_sdk.databinding.AesDocsRvItemBinding
import com.telrofen.welcome_sdk.modules.AES
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class AESActivity : BaseActivity() {

    override val module = Modules.AE_SIGNATURE
    override val screenName = ScreenName.AES
    internal lateinit var binding: ActivityAesBinding
    internal lateinit var viewModel: AESViewModel
    internal lateinit var rvAdapter: DocumentsAdapter
    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = AESViewModel(intent.getSerializableExtra(EXTRA_MODULE) as? AES ?: AES(), scope)
        rvAdapter = DocumentsAdapter()
        binding.rvDocuments.adapter = rvAdapter
        binding.uploadLayout.addDocumentText.setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("application/pdf"), PICK_DOCUMENT)
        }
        binding.uploadLayout.removeDocumentText.setOnClickListener { showChosenDocument(null, null) }
        binding.uploadLayout.continueButton.setOnClickListener { viewModel.uploadDocument() }
        val consents = listOf(binding.checkBoxTermsAndConditions, binding.checkBoxSignLegalBinding, binding.checkBoxSignGenerateCert)
        consents.forEach { box -> box.setOnCheckedChangeListener { _, _ -> viewModel.acceptConsents(consents.all { it.isChecked }) } }
        binding.btnContinue.setOnClickListener { viewModel.signDocuments() }
        binding.btnContinueAndFinish.setOnClickListener { viewModel.finishSigned() }
        scope.launch { observeUiState() }
        scope.launch { viewModel.finish.collect(AESFinishCollector(this@AESActivity)) }
        viewModel.start()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode == PICK_DOCUMENT && resultCode == RESULT_OK && uri != null) {
            showChosenDocument(uri.lastPathSegment, uri)
        }
    }

    private fun showChosenDocument(name: String?, uri: Uri?) {
        binding.uploadLayout.contractNameText.text = name
        viewModel.chooseDocument(uri?.let { contentResolver.openInputStream(it)?.use { input -> input.readBytes() } })
    }

    internal fun updateViewState(state: AESScreenState) {
        val loading = state is LastAPICallState || state == AESScreenState.GeneratingUploadLinkSuccess ||
            state == AESScreenState.UploadingSuccess || state == AESScreenState.SigningSuccess
        val failed = state == AESScreenState.GeneratingUploadLinkFailed || state == AESScreenState.UploadingFailed ||
            state == AESScreenState.FetchingUnsignedDocumentsFailed || state == AESScreenState.SigningFailed ||
            state == AESScreenState.FetchingSignedDocumentsFailed
        binding.uploadLayout.root.visibility = visibleIf(state == AESScreenState.UploadDocument)
        binding.loadingLayout.visibility = visibleIf(loading)
        binding.signatureLayout.visibility = visibleIf(state == AESScreenState.UnsignedDocumentsFetched)
        binding.successLayout.visibility = visibleIf(state == AESScreenState.SignedDocumentsFetched)
        binding.rvDocuments.visibility =
            visibleIf(state == AESScreenState.UnsignedDocumentsFetched || state == AESScreenState.SignedDocumentsFetched)
        binding.failLayout.visibility = visibleIf(failed)
        if (state is AESScreenState.NoInternetConnection) {
            showNoNetworkMessage { viewModel.retry(state.getLastAPICall()) }
        }
    }

    private fun visibleIf(shown: Boolean) = if (shown) View.VISIBLE else View.GONE

    override fun publishUserCancelled() {
        viewModel.cancel()
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    /**
     * The listed documents; each opens where the server shows it.
     */
    internal inner class DocumentsAdapter : RecyclerView.Adapter<DocumentsAdapter.Holder>() {
        private var count = 0

        inner class Holder(val item: AesDocsRvItemBinding) : RecyclerView.ViewHolder(item.root)

        fun updatedNumberOfDocs(number: Int) {
            count = number
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(AesDocsRvItemBinding.inflate(layoutInflater, parent))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val document = viewModel.uiState.value.pdfDocuments[position]
            holder.item.tvContractName.text = document.name
            holder.item.tvViewDoc.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(document.url))) }
        }

        override fun getItemCount() = count
    }

    companion object {
        private const val EXTRA_MODULE = "aes"
        private const val PICK_DOCUMENT = 1

        /**
         * Starts the AES signature of [module].
         */
        @JvmStatic
        fun start(context: Context, module: AES) {
            context.startActivity(Intent(context, AESActivity::class.java).putExtra(EXTRA_MODULE, module))
        }
    }
}
