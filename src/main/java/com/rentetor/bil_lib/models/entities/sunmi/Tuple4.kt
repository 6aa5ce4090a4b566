/*
 * Adds a private fourth value d on top of Tuple3. Its own private c shadows the one passed to
 * Tuple3, and both hold the same value.
 */
package com.rentetor.bil_lib.models.entities.sunmi

open class Tuple4<A, B, C, D>(a: A, b: B, private val c: C, private val d: D) : Tuple3<A, B, C>(a, b, c) {
    override fun equals(other: Any?): Boolean {
        if (other !is Tuple4<*, *, *, *>) {
            return false
        }
        val t4 = other
        return (equalsEx(t4.a, a) && equalsEx(t4.b, b)
                && equalsEx(t4.c, c) && equalsEx(t4.d, d))
    }

    override fun hashCode(): Int {
        // Folds a, b, c and d in order from seed 17, so each position weights its value's hash by
        // a different power of 31.
        var result = 17
        result = 31 * result + hashCodeEx(a)
        result = 31 * result + hashCodeEx(b)
        result = 31 * result + hashCodeEx(c)
        result = 31 * result + hashCodeEx(d)
        return result
    }
}
