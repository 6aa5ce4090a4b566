/*
 * The last, non-open level of the tuple chain, adding a private fifth value e to Tuple4.
 */
package com.rentetor.bil_lib.models.entities.sunmi

class Tuple5<A, B, C, D, E>(a: A, b: B, private val c: C, private val d: D, private val e: E) :
    Tuple4<A, B, C, D>(a, b, c, d) {
    override fun equals(other: Any?): Boolean {
        // Only the type is checked, so the result is true whenever all five values match through
        // equalsEx, nulls included.
        if (other !is Tuple5<*, *, *, *, *>) {
            return false
        }
        val t5 = other
        return (equalsEx(t5.a, a) && equalsEx(t5.b, b)
                && equalsEx(t5.c, c) && equalsEx(t5.d, d)
                && equalsEx(t5.e, e))
    }

    override fun hashCode(): Int {
        // With all values null this yields 17*31^5 = 17*28629151 = 486695567, which still fits in
        // an Int.
        var result = 17
        result = 31 * result + hashCodeEx(a)
        result = 31 * result + hashCodeEx(b)
        result = 31 * result + hashCodeEx(c)
        result = 31 * result + hashCodeEx(d)
        result = 31 * result + hashCodeEx(e)
        return result
    }
}
