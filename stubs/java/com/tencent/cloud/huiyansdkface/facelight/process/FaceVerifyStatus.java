// Stand-in for the Tencent face SDK's FaceVerifyStatus: the verification modes.
package com.tencent.cloud.huiyansdkface.facelight.process;

public class FaceVerifyStatus {
    public enum Mode { GRADE }
}
