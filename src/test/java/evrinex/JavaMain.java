package evrinex;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs a program's main in a JVM of its own, in a given folder, as its users run it: for programs
 * that read ./SDB or end with System.exit.
 */
public final class JavaMain {

  private JavaMain() {
  }

  /** Returns what the program printed on stdout and stderr, after checking its exit code. */
  public static String run(int exitCode, File dir, String mainClass, String... args)
      throws Exception {
    List<String> command = new ArrayList<String>(Arrays.asList(
        new File(System.getProperty("java.home"), "bin/java").getPath(),
        "-Dfile.encoding=UTF-8", "-cp", System.getProperty("java.class.path"), mainClass));
    command.addAll(Arrays.asList(args));
    Process p = new ProcessBuilder(command).directory(dir).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertEquals(out, exitCode, p.waitFor());
    return out;
  }
}
