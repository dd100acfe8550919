package keys;

/**
 * The inputs of an AES key derivation: three hex parts of keyLength bytes each, a salt, the
 * PBKDF2 algorithm name and its iteration count.
 */
public class AesKeyParams {
    public final String part1;
    public final String part2;
    public final String part3;
    public final String salt;
    public final String algorithm;
    public final int iterationCount;
    public final int keyLength;

    public AesKeyParams(String part1, String part2, String part3, String salt, String algorithm,
            int iterationCount, int keyLength) {
        this.part1 = part1;
        this.part2 = part2;
        this.part3 = part3;
        this.salt = salt;
        this.algorithm = algorithm;
        this.iterationCount = iterationCount;
        this.keyLength = keyLength;
    }
}
