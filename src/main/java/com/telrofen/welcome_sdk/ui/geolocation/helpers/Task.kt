package com.telrofen.welcome_sdk.ui.geolocation.helpers

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
internal class Task<T> {

	private val listeners: MutableList<OnSuccessListener<T>> = ArrayList()

	fun addOnSuccessListener(onSuccessListener: OnSuccessListener<T>) {
		listeners.add(onSuccessListener)
	}

	fun onSuccess(result: T) {
		notifySuccess(result)
	}

	private fun notifySuccess(result: T) {
		for (listener: OnSuccessListener<T> in this.listeners) {
			listener.onSuccess(result)
		}
	}

	fun interface OnSuccessListener<T> {

		fun onSuccess(result: T)

	}
}
