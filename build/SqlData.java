import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Build step that makes the asset databases from their plain SQL: {@code SQL_DIR OUT_DIR} runs
 * every {@code SQL_DIR/**.sql} through sqlite3 into {@code OUT_DIR/<same path less .sql>}.
 *
 * <p>Before that, two markers in the SQL are written in the form the program reads the column:
 * <ul>
 * <li>{@code t('text')}, a column read through {@code AppUtil.getDecodedString}: the app's stored
 * text form, a two-character salt in front of the text (as {@code withRandomPrefix} writes it;
 * the program's lookups compare {@code SUBSTR(column, 3)}).
 * <li>{@code e('text')}, a column read through {@code AppUtil.getDecryptedString}: AES/CBC/PKCS5
 * keyed by the SHA-256 of that reader's default password, a random 16-byte IV in front, Base64.
 * </ul>
 */
public class SqlData {

    /** The default password of AppUtil.getDecryptedString ("db_encrypt_password"). */
    private static final String PASSWORD = "2FpbmkyMDI2";
    private static final String SALT_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final Pattern MARKER = Pattern.compile("\\b([te])\\('((?:[^']|'')*)'\\)");
    private static final SecureRandom RANDOM = new SecureRandom();

    public static void main(String[] args) throws Exception {
        Path sqlDir = Path.of(args[0]);
        Path outDir = Path.of(args[1]);
        List<Path> files;
        try (Stream<Path> walk = Files.walk(sqlDir)) {
            files = walk.filter(p -> p.toString().endsWith(".sql")).sorted().collect(Collectors.toList());
        }
        for (Path sql : files) {
            String rel = sqlDir.relativize(sql).toString();
            Path out = outDir.resolve(rel.substring(0, rel.length() - 4));
            Files.createDirectories(out.getParent());
            Files.deleteIfExists(out);
            String text = markers(Files.readString(sql));
            Process sqlite = new ProcessBuilder("sqlite3", "-bail", out.toString())
                    .redirectOutput(ProcessBuilder.Redirect.INHERIT)
                    .redirectError(ProcessBuilder.Redirect.INHERIT)
                    .start();
            try (OutputStream in = sqlite.getOutputStream()) {
                in.write(text.getBytes(StandardCharsets.UTF_8));
            }
            if (sqlite.waitFor() != 0) {
                throw new IOException("sqlite3 failed on " + sql);
            }
        }
    }

    static String markers(String sql) throws GeneralSecurityException {
        Matcher m = MARKER.matcher(sql);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String value = m.group(2).replace("''", "'");
            String stored = m.group(1).equals("t") ? salt(value) + value : encrypt(value);
            m.appendReplacement(sb, Matcher.quoteReplacement("'" + stored.replace("'", "''") + "'"));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** Two characters of the salt alphabet, taken from the text's hash so a build is repeatable. */
    static String salt(String value) {
        int h = value.hashCode() & 0x7fffffff;
        return "" + SALT_CHARS.charAt(h % 62) + SALT_CHARS.charAt((h / 62) % 62);
    }

    static String encrypt(String value) throws GeneralSecurityException {
        byte[] key = MessageDigest.getInstance("SHA-256").digest(PASSWORD.getBytes(StandardCharsets.UTF_8));
        byte[] iv = new byte[16];
        RANDOM.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        byte[] body = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
        byte[] all = new byte[16 + body.length];
        System.arraycopy(iv, 0, all, 0, 16);
        System.arraycopy(body, 0, all, 16, body.length);
        return Base64.getEncoder().encodeToString(all);
    }
}
