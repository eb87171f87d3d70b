/*
 * Builds one object-storage client per instance from the class's fixed credentials and endpoint,
 * with timeouts and limits set once; callers take it from getOss and upload with it.
 */
package com.aldavik.util;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;

/**
 * The object-storage client that pictures are uploaded with (the same server, keys and settings
 * as BaseImgActivity's).
 */
public class ImageUpload {

    private static final String accessKeyId = "YOUR_OSS_ACCESS_KEY_ID";
    private static final String accessKeySecret = "YOUR_OSS_ACCESS_KEY_SECRET";
    private static final String endpoint = "http://oss-cn-shanghai.aliyuncs.com";

    private final OSS oss;

    public ImageUpload(Context context) {
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret);
        ClientConfiguration conf = new ClientConfiguration();
        // Both timeouts are 15 * 1000 ms, that is 15 seconds; at most 5 requests run at once and a
        // failed one is retried up to 2 times.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        // The application context is passed so the client does not hold on to an activity.
        oss = new OSSClient(context.getApplicationContext(), endpoint, credentialProvider, conf);
    }

    public OSS getOss() {
        return oss;
    }
}
