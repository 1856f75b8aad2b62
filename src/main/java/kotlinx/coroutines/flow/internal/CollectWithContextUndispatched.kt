/*
 * Extension on ChannelFlowOperator that hands the given collector directly to its e.
 */
package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> ChannelFlowOperator<*, T>.collectWithContextUndispatched(collector: FlowCollector<T>) {
    e(collector)
}
