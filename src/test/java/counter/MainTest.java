/*
 * Runs counter.Main in a child JVM inside a temporary tree and checks the file listing and the
 * closing line-count total.
 */
package counter;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class MainTest {
    @Test
    public void printsJavaFilesOfTreeAndTheirTotalLines() throws Exception {
        Path dir = Files.createTempDirectory("counter");
        Files.createDirectories(dir.resolve("sub"));
        Files.writeString(dir.resolve("A.java"), "class A {\n}\n");
        Files.writeString(dir.resolve("sub/B.java"), "class B {\n\n}");
        // Neither this file nor the directory named lib.java should be listed or counted.
        Files.writeString(dir.resolve("notes.javascript"), "not\ncounted\n");
        Files.createDirectories(dir.resolve("lib.java"));
        Files.writeString(dir.resolve("lib.java/readme.txt"), "not counted\n");
        // The temp directory is the working directory, so paths print relative, starting with
        // "./".
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), "counter.Main").directory(dir.toFile()).start();
        List<String> out = new ArrayList<>(List.of(new String(p.getInputStream().readAllBytes()).split("\n")));
        assertEquals(0, p.waitFor());
        // 5 is A.java's two lines plus B.java's three, the last without a trailing newline.
        assertEquals("Total lines: 5", out.remove(out.size() - 1));
        // Sorting removes dependence on traversal order.
        Collections.sort(out);
        assertEquals(List.of("./A.java", "./sub/B.java"), out);
    }
}
