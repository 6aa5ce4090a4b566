/*
 * Extends Tuple with a private third value c, widening equality and hashing to all three values.
 */
package com.rentetor.bil_lib.models.entities.sunmi

open class Tuple3<A, B, C>(a: A, b: B, private val c: C) : Tuple<A, B>(a, b) {
    override fun equals(other: Any?): Boolean {
        // Unlike Tuple, this checks only the type, so any Tuple3 subclass instance with equal a, b
        // and c also passes.
        if (other !is Tuple3<*, *, *>) {
            return false
        }
        val t3 = other
        return (equalsEx(t3.a, a) && equalsEx(t3.b, b)
                && equalsEx(t3.c, c))
    }

    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + hashCodeEx(a)
        result = 31 * result + hashCodeEx(b)
        result = 31 * result + hashCodeEx(c)
        return result
    }
}
