package uttarpradesh.citizen.app.utility

import java.lang.ref.WeakReference

/**
 * [SingletonHolder] that destroys instance when the initializer argument changes.
 *
 * @param T the instance to hold.
 * @param A the parameters needed to initialize the instance.
 */
open class ConflatedSingletonHolder<T: Any, in A : kotlin.Any> protected constructor() : SingletonHolder<T, A>() {

    /**
     * Holds the last initializer argument weakly, so keeping it here never stops it being
     * collected.
     */
    @Volatile private var instance: WeakReference<Any?>? = null

    override fun invokeInitializer(arg: A): T {
        instance = WeakReference(arg)
        return initializer(arg)
    }

    override fun getInstance(arg: A): T {
        // A different non-null argument drops the cached singleton; once the stored argument is
        // collected, any non-null argument rebuilds.
        if (arg != instance?.get() && arg != null) {
            singleton = null
        }
        return super.getInstance(arg)
    }

}
