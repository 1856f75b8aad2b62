/*
 * Lazily creates a single instance using double-checked locking: the first getInstance argument
 * builds it, and later arguments are ignored.
 */
package uttarpradesh.citizen.app.utility

open class SingletonHolder<out T : Any, in A>(private val initializer: (A) -> T) {

    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A? = null): T {
        return instance ?: synchronized(this) {
            instance ?: initializer(arg!!).also { instance = it }
        }
    }
}
