// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

import java.security.GeneralSecurityException;

public class CipherFactory {
    public static CipherFactory CIPHER;
    public Object getInstance(String a) throws GeneralSecurityException { return null; }
}
