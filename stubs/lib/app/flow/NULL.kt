// Stand-in for kotlinx.coroutines' internal NULL symbol, for the library copy in app/flow/StateFlowImpl.kt; no job reaches it.
package app.flow

object NULL
