/*
 * Collects a stream's text as UTF-8, line by line, into one string; readStream closes the stream
 * in every case, so callers cannot read from it afterwards.
 */
package com.aldavik.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Reads the JSON text of an answer (UTF-8) from its stream, which it closes.
 */
public class GetJsonStr {
    private Context context;

    public GetJsonStr(Context context) {
        this.context = context;
    }

    public String readStream(InputStream is) throws IOException {
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops the line breaks, so lines are joined with nothing between them;
                // for JSON this only removes whitespace.
                sb.append(line);
            }
        } finally {
            reader.close();
        }
        return sb.toString();
    }
}
