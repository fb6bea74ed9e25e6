// Stand-in for AgentWebX5's DefaultWebClient (com.just.agentwebX5; not served): OpenOtherPageWays, what a link
// to another app (a scheme other than http/https) does: nothing, ask first, or open it.
package com.just.agentwebX5;

public class DefaultWebClient {
    public enum OpenOtherPageWays {
        DISALLOW, ASK, ALLOW
    }
}
