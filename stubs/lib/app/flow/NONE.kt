// Stand-in for kotlinx.coroutines' private NONE symbol of StateFlow.kt, for the library copy in app/flow/StateFlowImpl.kt; no job reaches it.
package app.flow

object NONE
