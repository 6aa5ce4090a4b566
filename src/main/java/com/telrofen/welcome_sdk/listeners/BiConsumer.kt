/*
 * Functional interface that takes two values and returns nothing, so a lambda can implement it.
 */
package com.telrofen.welcome_sdk.listeners

fun interface BiConsumer<A, B> {
    /**
     * Performs this operation on the given arguments.
     */
    fun accept(a: A, b: B)
}
