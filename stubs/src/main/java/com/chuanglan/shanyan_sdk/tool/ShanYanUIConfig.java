// Stand-in for the one-tap login SDK (com.chuanglan.shanyan_sdk), which no registry here serves:
// the authorization-page style. The stand-in shows no authorization page, so the Builder only
// accepts the settings the app makes.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

public final class ShanYanUIConfig {

    private ShanYanUIConfig() {
    }

    public static final class Builder {

        public Builder setAuthBGImgPath(Drawable drawable) { return this; }

        public Builder setNavText(String text) { return this; }

        public Builder setNavReturnImgPath(Drawable drawable) { return this; }

        public Builder setNavReturnBtnWidth(int width) { return this; }

        public Builder setNavReturnBtnHeight(int height) { return this; }

        public Builder setNavReturnBtnOffsetX(int offsetX) { return this; }

        public Builder setLogoHidden(boolean hidden) { return this; }

        public Builder setNumFieldOffsetY(int offsetY) { return this; }

        public Builder setNumberSize(int size) { return this; }

        public Builder setNumberBold(boolean bold) { return this; }

        public Builder setSloganOffsetY(int offsetY) { return this; }

        public Builder setSloganHidden(boolean hidden) { return this; }

        public Builder setLogBtnTextSize(int size) { return this; }

        public Builder setLogBtnTextBold(boolean bold) { return this; }

        public Builder setLogBtnOffsetY(int offsetY) { return this; }

        public Builder setLogBtnWidth(int width) { return this; }

        public Builder setLogBtnHeight(int height) { return this; }

        public Builder setLogBtnImgPath(Drawable drawable) { return this; }

        public Builder addCustomView(View view, boolean finishAfterClick, boolean keepOnDialog,
                                     ShanYanCustomInterface listener) { return this; }

        public Builder setPrivacyState(boolean checked) { return this; }

        public Builder setAppPrivacyOne(String name, String url) { return this; }

        public Builder setAppPrivacyTwo(String name, String url) { return this; }

        public Builder setPrivacyText(String before, String and1, String and2, String and3, String after) { return this; }

        public Builder setAppPrivacyColor(int textColor, int linkColor) { return this; }

        public Builder setPrivacyTextSize(int size) { return this; }

        public Builder setCheckBoxWH(int width, int height) { return this; }

        public Builder setCheckedImgPath(Drawable drawable) { return this; }

        public Builder setUncheckedImgPath(Drawable drawable) { return this; }

        public Builder setPrivacyOffsetX(int offsetX) { return this; }

        public Builder setCheckBoxMargin(int left, int top, int right, int bottom) { return this; }

        public Builder setcheckBoxOffsetXY(int offsetX, int offsetY) { return this; }

        public Builder setPrivacyOffsetGravityLeft(boolean left) { return this; }

        public Builder setPrivacyOffsetBottomY(int offsetY) { return this; }

        public Builder setLoadingView(View view) { return this; }

        /**
         * The config returned here holds none of the settings made on this Builder, whereas the
         * SDK's build keeps them to draw the authorization page.
         */
        public ShanYanUIConfig build() {
            return new ShanYanUIConfig();
        }
    }
}
