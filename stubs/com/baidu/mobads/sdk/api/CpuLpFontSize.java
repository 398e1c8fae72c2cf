// Stand-in for the Baidu content feed SDK (com.baidu.mobads.sdk.api): the landing page font size.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR
}
