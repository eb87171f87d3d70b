// Stand-in for AgentWeb (com.just.agentweb), which no registry here serves: the chrome client
// apps subclass; it is an android.webkit.WebChromeClient.
package com.just.agentweb;

import android.net.Uri;
import android.webkit.ValueCallback;

public class WebChromeClient extends android.webkit.WebChromeClient {

    /** File chooser of old WebViews; subclasses override it. */
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
    }
}
