/*
 * Hosts the Capacitor web app in a bridge activity, locks the screen to portrait, and sends back
 * presses into the WebView, so page history is walked back before the user is asked to confirm
 * exit.
 */
package com.bridalia.shuju;

import android.os.Bundle;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 固定竖屏显示
        setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    // 重写返回键处理：优先页面内返回，无历史记录时弹出退出确认框
    @Override
    public void onBackPressed() {
        // canGoBack() runs in Java and is pasted into the script as the literal true or false, so
        // the script branches on the WebView history as it stood when back was pressed.
        if (getBridge() != null) {
            // 注入JS：有历史记录则返回，无历史记录则弹退出确认框
            getBridge().getWebView().evaluateJavascript(
                "javascript:if(" + getBridge().getWebView().canGoBack() + "){window.history.back();}else{if(confirm('确定要退出示例应用吗？')){navigator.app.exitApp();}}",
                null
            );
        } else {
            // 兜底：若桥接未初始化，使用默认退出
            super.onBackPressed();
        }
    }
}
