/*
 * Declares feeding an offset and length into several message digests, plus a size query.
 */
package unnamed;

import java.io.IOException;
import java.security.MessageDigest;

public interface DigestUpdater
{
    void updateDigests(MessageDigest[] digests, long offset, int length) throws IOException;
    
    long size();
}
