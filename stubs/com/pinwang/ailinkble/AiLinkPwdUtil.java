// Stand-in for the AiLink SDK's payload decryption (com.pinwang.ailinkble), not the SDK: the stand-in scale sends its payload unencrypted, so this returns a copy of it.
package com.pinwang.ailinkble;

public class AiLinkPwdUtil {
    public static byte[] decryptKeyInt(int[] key, byte[] payload, boolean isBroadcast) { return payload.clone(); }
}
