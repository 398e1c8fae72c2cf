// Stand-in for the Baidu content feed SDK (com.baidu.mobads.sdk.api): the options of a feed request.
package com.baidu.mobads.sdk.api;

public class CPUWebAdRequestParam {
    final CpuLpFontSize lpFontSize;
    final boolean lpDarkMode;
    final String customUserId;

    private CPUWebAdRequestParam(Builder builder) {
        lpFontSize = builder.lpFontSize;
        lpDarkMode = builder.lpDarkMode;
        customUserId = builder.customUserId;
    }

    public static class Builder {
        private CpuLpFontSize lpFontSize = CpuLpFontSize.REGULAR;
        private boolean lpDarkMode;
        private String customUserId;

        public Builder setLpFontSize(CpuLpFontSize size) {
            lpFontSize = size;
            return this;
        }

        public Builder setLpDarkMode(boolean dark) {
            lpDarkMode = dark;
            return this;
        }

        public Builder setCustomUserId(String userId) {
            customUserId = userId;
            return this;
        }

        public CPUWebAdRequestParam build() {
            return new CPUWebAdRequestParam(this);
        }
    }
}
