package com.rentetor.bil_lib.domain

// Returns a mutable copy of the list; the set is left unchanged
inline fun <E> mutableCopyOfList(set: Set<E>, list: List<E>) = list.toMutableList()
