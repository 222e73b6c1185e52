// Stand-in for kotlinx.coroutines' internal CancellableFlow, for the library copy in app/flow/StateFlowImpl.kt; no job reaches it.
package app.flow

import kotlinx.coroutines.flow.Flow

interface CancellableFlow<out T> : Flow<T>
