/*
 * Reads the device's GL_MAX_TEXTURE_SIZE by making a throwaway off-screen OpenGL ES 1.x context,
 * querying it and tearing it down again; the EGL14 and EGL10 methods take the same steps in the
 * same order. Each returns 0 when no pbuffer config is found or an EGL call throws a
 * RuntimeException.
 */
package com.aldavik.util;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES10;

import javax.microedition.khronos.egl.EGL10;

/**
 * 最大纹理尺寸: the largest bitmap side the device's OpenGL ES can draw (GL_MAX_TEXTURE_SIZE);
 * taller pictures must be scaled down before they are shown. 0 when it can't be read.
 */
public class GLES10Utils {

    /** Reads the limit in a small EGL14 context of its own (Lollipop and later). */
    public static int getGLESTextureLimitEqualAboveLollipop() {
        try {
            EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
            int[] version = new int[2];
            // Major and minor version land in the one array at offsets 0 and 1.
            EGL14.eglInitialize(display, version, 0, version, 1);
            // Only pbuffer-capable configs are asked for, since there is no window to draw on.
            int[] attributes = {EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT, EGL14.EGL_NONE};
            EGLConfig[] configs = new EGLConfig[1];
            int[] count = new int[1];
            EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0);
            if (count[0] == 0) {
                return 0;
            }
            // The query needs a context made current on a surface; a 64 by 64 pbuffer satisfies
            // that without showing anything.
            EGLSurface surface = EGL14.eglCreatePbufferSurface(display, configs[0],
                    new int[]{EGL14.EGL_WIDTH, 64, EGL14.EGL_HEIGHT, 64, EGL14.EGL_NONE}, 0);
            // Client version 1 asks for ES 1.x, matching the GLES10 query below.
            EGLContext context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT,
                    new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 1, EGL14.EGL_NONE}, 0);
            EGL14.eglMakeCurrent(display, surface, surface, context);
            int[] maxSize = new int[1];
            GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxSize, 0);
            // The context is unbound from the thread before surface and context are destroyed, and
            // the display is terminated last.
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroySurface(display, surface);
            EGL14.eglDestroyContext(display, context);
            EGL14.eglTerminate(display);
            return maxSize[0];
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The same through the older EGL10 interface (before Lollipop). */
    public static int getGLESTextureLimitBelowLollipop() {
        try {
            EGL10 egl = (EGL10) javax.microedition.khronos.egl.EGLContext.getEGL();
            javax.microedition.khronos.egl.EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
            egl.eglInitialize(display, new int[2]);
            javax.microedition.khronos.egl.EGLConfig[] configs = new javax.microedition.khronos.egl.EGLConfig[1];
            int[] count = new int[1];
            egl.eglChooseConfig(display, new int[]{EGL10.EGL_SURFACE_TYPE, EGL10.EGL_PBUFFER_BIT, EGL10.EGL_NONE},
                    configs, 1, count);
            // As above, no config means no context can exist, so 0 stands for unknown.
            if (count[0] == 0) {
                return 0;
            }
            javax.microedition.khronos.egl.EGLSurface surface = egl.eglCreatePbufferSurface(display, configs[0],
                    new int[]{EGL10.EGL_WIDTH, 64, EGL10.EGL_HEIGHT, 64, EGL10.EGL_NONE});
            // A null attribute list leaves the client version at EGL's default of 1, the ES 1.x
            // context GLES10 needs.
            javax.microedition.khronos.egl.EGLContext context = egl.eglCreateContext(display, configs[0],
                    EGL10.EGL_NO_CONTEXT, null);
            egl.eglMakeCurrent(display, surface, surface, context);
            int[] maxSize = new int[1];
            GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxSize, 0);
            // Same release order as in the EGL14 method.
            egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
            egl.eglDestroySurface(display, surface);
            egl.eglDestroyContext(display, context);
            egl.eglTerminate(display);
            return maxSize[0];
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
