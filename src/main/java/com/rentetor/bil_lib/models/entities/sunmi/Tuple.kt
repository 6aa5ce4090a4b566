/*
 * A generic immutable pair with value equality that Tuple3 through Tuple5 extend, reusing its
 * null-tolerant helpers.
 */
package com.rentetor.bil_lib.models.entities.sunmi

open class Tuple<A, B>(val a: A, val b: B) {
    override fun equals(other: Any?): Boolean {
        // Requires the exact same runtime class, so a Tuple never equals a Tuple3 with matching a
        // and b.
        if (other !is Tuple<*, *> || other.javaClass != javaClass) {
            return false
        }
        return (equalsEx(other.a, a) && equalsEx(other.b, b))
    }

    fun equalsEx(a: Any?, b: Any?): Boolean {
        // True when both are null or the same reference; otherwise it uses a's equals.
        return a === b || a != null && a == b
    }

    override fun hashCode(): Int {
        // With a and b both null this gives 31*(31*17) = 16337.
        var result = 17
        result = 31 * result + hashCodeEx(a)
        result = 31 * result + hashCodeEx(b)
        return result
    }

    fun hashCodeEx(o: Any?): Int {
        return o?.hashCode() ?: 0
    }
}
