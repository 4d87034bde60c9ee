package com.ibm.events.android.core.user.kotlin

/**
 * Base for a companion object that keeps one instance of its class per process, built on the first
 * getInstance call from that call's argument; later arguments are ignored.
 */
open class SingletonHolder<out T, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        instance?.let { return it }
        return synchronized(this) {
            instance ?: creator!!(arg).also {
                instance = it
                creator = null
            }
        }
    }
}
