/*
 * Exchanges resource type ids 0x01 and 0x03 within package 0x7f, both in source text and in the
 * binary resources of an APK. main picks the mode from its first argument. Text is handled by a
 * regex over hex literals. In APK mode, rewriteApk copies each zip entry and patches
 * resources.arsc down the chain patchTable, patchPackage, patchType and patchValue, while compiled
 * XML goes through patchXml. Every binary edit overwrites bytes in place through a little-endian
 * ByteBuffer, so no entry changes length and no chunk offsets need moving.
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Build step around Debian's aapt 1, which aborts unless type 0x01 is attr, while the code's
 * literal ids have anim at 0x7f01 and attr at 0x7f03.
 *
 * <p>{@code public IN OUT}: writes a copy of public.xml with the type ids 0x01 and 0x03 swapped.
 * <p>{@code output R_IN R_OUT APK_IN APK_OUT}: swaps them back in R.java, in resources.arsc (type
 * chunks, type-string offsets, reference values, bag parents and keys) and in every compiled XML
 * (resource maps and attribute values).
 */
public class ResSwap {

    /**
     * A and B are used together everywhere: swapId, the type chunk id byte and the type-string
     * offsets, where a type's index is its id minus one.
     */
    private static final int A = 0x01;
    private static final int B = 0x03;

    public static void main(String[] args) throws IOException {
        // Any first argument other than "public" selects output mode, which reads args[1] through
        // args[4].
        if ("public".equals(args[0])) {
            String text = Files.readString(Path.of(args[1]));
            Files.writeString(Path.of(args[2]), swapHexLiterals(text));
        } else {
            Path rOut = Path.of(args[2]);
            Files.createDirectories(rOut.getParent());
            Files.writeString(rOut, swapHexLiterals(Files.readString(Path.of(args[1]))));
            rewriteApk(Path.of(args[3]), Path.of(args[4]));
        }
    }

    private static String swapHexLiterals(String text) {
        // Only lowercase-prefixed literals with exactly four hex digits after the type match; for
        // example 0x7f010002 becomes 0x7f030002 and 0x7f020002 is left as it is.
        Matcher m = Pattern.compile("0x7f0([13])([0-9a-fA-F]{4})").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            m.appendReplacement(sb, "0x7f0" + ("1".equals(m.group(1)) ? "3" : "1") + m.group(2));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    private static int swapId(int value) {
        // Framework ids such as 0x01xxxxxx are left alone. For example 0x7f030005 masks to
        // 0x7f000005, and or-ing in A << 16 gives 0x7f010005.
        if ((value >>> 24) == 0x7f) {
            int type = (value >>> 16) & 0xff;
            if (type == A) {
                return (value & 0xff00ffff) | (B << 16);
            }
            if (type == B) {
                return (value & 0xff00ffff) | (A << 16);
            }
        }
        return value;
    }

    private static void rewriteApk(Path in, Path out) throws IOException {
        try (ZipFile zip = new ZipFile(in.toFile());
             ZipOutputStream zos = new ZipOutputStream(Files.newOutputStream(out))) {
            for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                byte[] data;
                try (InputStream is = zip.getInputStream(e)) {
                    data = is.readAllBytes();
                }
                if (e.getName().equals("resources.arsc")) {
                    patchTable(data);
                } else if (e.getName().endsWith(".xml") && data.length > 8 && data[0] == 3 && data[1] == 0) {
                    patchXml(data);
                }
                // A fresh entry keeps the old sizes and CRC from being copied. STORED entries must
                // have size, compressed size and CRC set before putNextEntry, and the CRC changes
                // after patching.
                ZipEntry ne = new ZipEntry(e.getName());
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    ne.setMethod(ZipEntry.STORED);
                    ne.setSize(data.length);
                    ne.setCompressedSize(data.length);
                    ne.setCrc(crc.getValue());
                }
                zos.putNextEntry(ne);
                zos.write(data);
                zos.closeEntry();
            }
        }
    }

    private static ByteBuffer le(byte[] data) {
        return ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
    }

    /** Swaps the id of a Res_value at pos when it is a reference or an attribute. */
    private static void patchValue(ByteBuffer b, int pos) {
        // Res_value is laid out as size (2), res0 (1), dataType (1), data (4). Types 0x01, 0x02,
        // 0x07 and 0x08 are the reference and attribute kinds, static and dynamic.
        int dataType = b.get(pos + 3) & 0xff;
        if (dataType == 0x01 || dataType == 0x02 || dataType == 0x07 || dataType == 0x08) {
            b.putInt(pos + 4, swapId(b.getInt(pos + 4)));
        }
    }

    private static void patchTable(byte[] data) {
        ByteBuffer b = le(data);
        int headerSize = b.getShort(2) & 0xffff;
        int end = b.getInt(4);
        // Each chunk's total size sits at offset 4, so adding it moves to the next sibling chunk.
        for (int pos = headerSize; pos < end; pos += b.getInt(pos + 4)) {
            if ((b.getShort(pos) & 0xffff) == 0x0200) {
                patchPackage(b, pos);
            }
        }
    }

    private static void patchPackage(ByteBuffer b, int pkg) {
        int headerSize = b.getShort(pkg + 2) & 0xffff;
        int size = b.getInt(pkg + 4);
        // The package header is the 8-byte chunk header, a 4-byte id and a 256-byte name. The next
        // field is the typeStrings offset, counted from the package start.
        int typeStrings = pkg + b.getInt(pkg + 8 + 4 + 256);
        // type-string offsets: index 0 is type 0x01, index 2 is type 0x03
        int offsets = typeStrings + (b.getShort(typeStrings + 2) & 0xffff);
        // Swapping the two offsets gives id 0x01 the name that was stored at index 2, and the
        // reverse.
        int o1 = b.getInt(offsets + 4 * (A - 1));
        b.putInt(offsets + 4 * (A - 1), b.getInt(offsets + 4 * (B - 1)));
        b.putInt(offsets + 4 * (B - 1), o1);
        for (int pos = pkg + headerSize; pos < pkg + size; pos += b.getInt(pos + 4)) {
            int type = b.getShort(pos) & 0xffff;
            // 0x0202 is the type spec chunk and 0x0201 the type chunk; both keep their type id
            // byte at offset 8, but only type chunks hold entries.
            if (type == 0x0202 || type == 0x0201) {
                int id = b.get(pos + 8) & 0xff;
                b.put(pos + 8, (byte) (id == A ? B : id == B ? A : id));
            }
            if (type == 0x0201) {
                patchType(b, pos);
            }
        }
    }

    private static void patchType(ByteBuffer b, int chunk) {
        int headerSize = b.getShort(chunk + 2) & 0xffff;
        int entryCount = b.getInt(chunk + 12);
        int entriesStart = chunk + b.getInt(chunk + 16);
        for (int i = 0; i < entryCount; i++) {
            int off = b.getInt(chunk + headerSize + 4 * i);
            // An offset of -1 (0xFFFFFFFF) means the resource has no value in this configuration.
            if (off == -1) {
                continue;
            }
            int entry = entriesStart + off;
            int entrySize = b.getShort(entry) & 0xffff;
            int flags = b.getShort(entry + 2) & 0xffff;
            // Flag 0x0001 marks a map entry: parent at +8, count at +12, then 12-byte items, each
            // a 4-byte key followed by a Res_value.
            if ((flags & 0x0001) != 0) {
                b.putInt(entry + 8, swapId(b.getInt(entry + 8)));
                int count = b.getInt(entry + 12);
                int map = entry + entrySize;
                for (int k = 0; k < count; k++, map += 12) {
                    b.putInt(map, swapId(b.getInt(map)));
                    patchValue(b, map + 4);
                }
            } else {
                patchValue(b, entry + entrySize);
            }
        }
    }

    private static void patchXml(byte[] data) {
        ByteBuffer b = le(data);
        int end = b.getInt(4);
        for (int pos = b.getShort(2) & 0xffff; pos < end; pos += b.getInt(pos + 4)) {
            int type = b.getShort(pos) & 0xffff;
            int headerSize = b.getShort(pos + 2) & 0xffff;
            int size = b.getInt(pos + 4);
            // 0x0180 is the resource map chunk, a flat array of attribute ids that follows the
            // chunk header.
            if (type == 0x0180) {
                for (int p = pos + headerSize; p < pos + size; p += 4) {
                    b.putInt(p, swapId(b.getInt(p)));
                }
            } else if (type == 0x0102) {
                int ext = pos + headerSize;
                int attrStart = b.getShort(ext + 8) & 0xffff;
                int attrSize = b.getShort(ext + 10) & 0xffff;
                int attrCount = b.getShort(ext + 12) & 0xffff;
                for (int k = 0; k < attrCount; k++) {
                    patchValue(b, ext + attrStart + k * attrSize + 12);
                }
            }
        }
    }
}
