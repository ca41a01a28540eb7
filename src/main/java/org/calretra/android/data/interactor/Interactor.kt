/*
 * Declares a single no-argument execute that returns a result of type T.
 */
package org.calretra.android.data.interactor

interface Interactor<T> {
    abstract fun execute(): T
}
