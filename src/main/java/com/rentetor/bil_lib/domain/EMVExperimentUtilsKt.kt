package com.rentetor.bil_lib.domain

// Returns a mutable copy of the list that keeps only the elements in the set; the set is left unchanged
inline fun <E> retainAll(set: Set<E>, list: List<E>) = list.toMutableList().apply { retainAll(set) }
