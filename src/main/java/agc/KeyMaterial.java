package agc;

import keys.AesKeyParams;

/**
 * Key parameters read from the app's configuration: three parts and a salt, with the algorithm
 * and iteration count; the key is 16 bytes (AES-128).
 */
public final class KeyMaterial extends AesKeyParams {
    public KeyMaterial(String part1, String part2, String part3, String salt, String algorithm,
            int iterationCount) {
        super(part1, part2, part3, salt, algorithm, iterationCount, 16);
    }
}
