import java.io.*;
import java.nio.file.*;
import java.util.stream.Stream;

/**
 * Maps the old android.support RecyclerView names in compiled classes to androidx ones, in place:
 * each Utf8 entry of a class file's constant pool that names android/support/v7/widget/RecyclerView
 * (or a nested class of it) is rewritten, everything else is copied as it is. Run by android.sh
 * with `java Jetify.java DIR...` on the classes of libraries built on the support library.
 */
public class Jetify {
    static final String FROM = "android/support/v7/widget/RecyclerView";
    static final String TO = "androidx/recyclerview/widget/RecyclerView";

    public static void main(String[] args) throws IOException {
        for (String dir : args) {
            try (Stream<Path> files = Files.walk(Paths.get(dir))) {
                for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    Files.write(p, rewrite(Files.readAllBytes(p)));
                }
            }
        }
    }

    static byte[] rewrite(byte[] cls) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(cls));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(cls.length + 256);
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(in.readInt());       // magic
        out.writeInt(in.readInt());       // minor, major version
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: out.writeUTF(in.readUTF().replace(FROM, TO)); break;           // Utf8
                case 7: case 8: case 16: case 19: case 20: copy(in, out, 2); break;     // Class, String, MethodType, Module, Package
                case 15: copy(in, out, 3); break;                                        // MethodHandle
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: copy(in, out, 4); break;
                case 5: case 6: copy(in, out, 8); i++; break;                             // Long, Double take two slots
                default: throw new IOException("unknown constant pool tag " + tag);
            }
        }
        in.transferTo(out);               // the rest refers to the pool by index only
        out.flush();
        return bytes.toByteArray();
    }

    static void copy(DataInputStream in, DataOutputStream out, int n) throws IOException {
        byte[] b = new byte[n];
        in.readFully(b);
        out.write(b);
    }
}
