/*
 * Shows a spinning icon while a tax ID check runs, then swaps in a success or failure icon and
 * title once the result arrives. The rotation starts when the view is created, and updateUiState
 * stops it and shows the outcome.
 */
package com.telrofen.welcome_sdk.ui.tax_id_validation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.ui.BaseFragment
import com.telrofen.welcome_sdk.databinding.FragmentValidatingTaxIdBinding

class ValidatingTaxIdFragment : BaseFragment<Unit>() {

    /**
     * Set only in onCreateView, so calling updateUiState before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentValidatingTaxIdBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentValidatingTaxIdBinding.inflate(inflater, container)
        startRotation()
        return binding.root
    }

    private fun startRotation() {
        val rotation = AnimationUtils.loadAnimation(context, R.anim.onboard_sdk_rotate)
        // Keeps the last rotated frame when the animation ends instead of snapping back.
        rotation.fillAfter = true
        rotation.interpolator = LinearInterpolator()
        binding.ivIcon.startAnimation(rotation)
    }

    fun updateUiState(success: Boolean) {
        with(binding) {
            // Stops the spin first, so the result icon does not keep rotating.
            ivIcon.clearAnimation()
            ivIcon.setImageResource(
                if (success) R.drawable.onboard_sdk_ic_success
                else R.drawable.onboard_sdk_ic_failure)
            tvTitle.setText(
                if (success) R.string.onboard_sdk_tax_id_verified
                else R.string.onboard_sdk_tax_id_not_verified)
        }
    }

    companion object {

        fun newInstance() = ValidatingTaxIdFragment()

    }

}
