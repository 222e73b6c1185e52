// Stand-in for kotlinx.coroutines' internal SafeCollector (named app.channel.ChannelScope; close = releaseIntercepted), for the library copy in app/flow/FlowAdapter.kt; no job reaches it.
package app.channel;

public class ChannelScope {
    public ChannelScope(kotlinx.coroutines.flow.FlowCollector<?> collector, kotlin.coroutines.CoroutineContext context) {
    }

    public void close() {
    }
}
