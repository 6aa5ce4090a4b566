/*
 * Carries a single user token as an immutable value with generated equals, hashCode and copy.
 */
package com.rentetor.bil_lib.models.entities

data class UserDevicesParam(
    val userToken : String
)
