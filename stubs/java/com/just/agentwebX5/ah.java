// Stand-in for AgentWebX5's DefaultWebClient (com.just.agentwebX5, obfuscated `ah`; not served): b_2 =
// OpenOtherPageWays, what a link to another app (a scheme other than http/https) does: nothing, ask first,
// or open it.
package com.just.agentwebX5;

public class ah {
    public enum b_2 {
        DISALLOW, ASK, ALLOW
    }
}
