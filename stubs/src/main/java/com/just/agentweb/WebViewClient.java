// Stand-in for AgentWeb (com.just.agentweb), which no registry here serves: the web view client
// apps subclass; it is an android.webkit.WebViewClient.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
