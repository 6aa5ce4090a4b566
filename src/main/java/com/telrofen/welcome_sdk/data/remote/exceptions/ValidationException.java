package com.telrofen.welcome_sdk.data.remote.exceptions;

public class ValidationException extends ApiException {
}
