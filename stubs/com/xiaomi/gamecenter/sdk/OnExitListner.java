// Stand-in for the Xiaomi game-center SDK (sign-in service), which no registry serves: only what XiaomiSdk calls.
package com.xiaomi.gamecenter.sdk;

public interface OnExitListner {
    void onExit(int code);
}
