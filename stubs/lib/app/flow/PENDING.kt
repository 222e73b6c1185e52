// Stand-in for kotlinx.coroutines' private PENDING symbol of StateFlow.kt, for the library copy in app/flow/StateFlowImpl.kt; no job reaches it.
package app.flow

object PENDING
