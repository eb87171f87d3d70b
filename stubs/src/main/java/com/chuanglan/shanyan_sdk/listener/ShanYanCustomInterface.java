// Stand-in for the one-tap login SDK (com.chuanglan.shanyan_sdk), which no registry here serves:
// click callback of a custom view on the authorization page.
package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

public interface ShanYanCustomInterface {

    void onClick(Context context, View view);
}
