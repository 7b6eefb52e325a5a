/*
 * Holds a MessageDigest and a DigesterPool created with the instance. getDigester returns that
 * same pool on every call.
 */
package cache;

import digest.DigesterPool;

import pools.DigesterProvider;

import java.security.MessageDigest;

public final class MessageDigestHasher implements DigesterProvider {
    public final DigesterPool digesterPool = new DigesterPool();
    public final MessageDigest messageDigest;

    public MessageDigestHasher(MessageDigest messageDigest2) {
        this.messageDigest = messageDigest2;
    }

    @Override
    public final DigesterPool getDigester() {
        return this.digesterPool;
    }
}
