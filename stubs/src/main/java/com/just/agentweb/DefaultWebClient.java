// Stand-in for AgentWeb (com.just.agentweb), which no registry here serves.
package com.just.agentweb;

public class DefaultWebClient {

    /** Whether links may open other apps; DISALLOW keeps every link inside the page. */
    public enum OpenOtherPageWays {
        DISALLOW
    }
}
