// Stand-in for the Xiaomi game-center SDK (sign-in service), which no registry serves: only what XiaomiSdk calls.
package com.xiaomi.gamecenter.sdk;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

public interface OnLoginProcessListener {
    void finishLoginProcess(int code, MiAccountInfo info);
}
