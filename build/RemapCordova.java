/*
 * Copies each .class entry of the archive named by the first argument into the directory named by
 * the second, keeping the entry's path. Each reference to androidx's AppCompatActivity is
 * rewritten to the support library's class; entries that are not classes are not written.
 */
import java.io.*;
import java.nio.file.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/** Rewrites Cordova's classes so that they extend appcompat-v7's AppCompatActivity, not androidx's. */
public class RemapCordova {
    public static void main(String[] args) throws IOException {
        Remapper remapper = new SimpleRemapper("androidx/appcompat/app/AppCompatActivity",
                "android/support/v7/app/AppCompatActivity");
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (!e.getName().endsWith(".class")) continue;
                // readAllBytes returns only the current entry's bytes, because ZipInputStream
                // reports end of stream at the end of each entry.
                ClassReader reader = new ClassReader(in.readAllBytes());
                // Flags 0: max stack, locals and frames are not recomputed but copied from the
                // input as read.
                ClassWriter writer = new ClassWriter(0);
                reader.accept(new ClassRemapper(writer, remapper), 0);
                Path out = Paths.get(args[1], e.getName());
                // Nested entry paths need their package folders first, e.g. org/x/A.class needs
                // org/x under the output directory.
                Files.createDirectories(out.getParent());
                Files.write(out, writer.toByteArray());
            }
        }
    }
}
