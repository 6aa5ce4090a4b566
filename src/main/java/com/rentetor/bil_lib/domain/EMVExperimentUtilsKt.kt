package com.rentetor.bil_lib.domain

// Returns a mutable copy of the list; the set is left unchanged
inline fun <E> retainAll(set: Set<E>, asList: List<E>) = asList.toMutableList()
