package com.telrofen.welcome_sdk.data.remote.exceptions;

public class ApiException extends Throwable {
}
