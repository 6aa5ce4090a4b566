package com.rentetor.bil_lib.domain.transaction

import com.google.gson.reflect.TypeToken

import java.util.HashMap

/**
 * Type token for reading the errors map as a HashMap<String, String>
 */
class ErrorsMapTypeToken : TypeToken<HashMap<String, String>>()
