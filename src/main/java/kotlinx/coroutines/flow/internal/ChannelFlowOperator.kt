/*
 * Abstract ChannelFlow subclass that makes b, c and toString final, so subclasses supply only e.
 */
package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

internal abstract class ChannelFlowOperator<S, T> : ChannelFlow<T>() {
    abstract suspend fun e(collector: FlowCollector<T>)

    final override suspend fun b(collector: FlowCollector<T>) = super.b(collector)

    /**
     * Wraps the producer scope in a SendingCollector and passes it to e.
     */
    final override suspend fun c(scope: ProducerScope<T>) =
        e(SendingCollector(scope))

    final override fun toString(): String = "null -> ${super.toString()}"
}
